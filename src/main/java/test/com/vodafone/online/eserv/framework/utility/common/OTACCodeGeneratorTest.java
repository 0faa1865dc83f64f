package test.com.vodafone.online.eserv.framework.utility.common;

import com.ixvoza.online.eserv.framework.utility.common.OTACCodeGenerator;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

import test.com.vodafone.online.eserv.UnitTestFixture;

/**
 * Test Class for OTACCodeGenerator Class.
 */
public class OTACCodeGeneratorTest {
	private transient UnitTestFixture fixture1 = new UnitTestFixture();

	/**
	 * Method to set up the fixture.
	 * 
	 * @throws Exception
	 *             occurs if there is a configuration exception
	 */
	@Before
	public final void setUp() throws Exception {
		fixture1.setUp();
	}

	/**
	 * Method to  test generateOTACCode of OTACCodeGenerator
	 */
	@Test
	public final void testGenerateOTACCode() {
		
		final String ctn = "447123456789";
		final String otacSequence = "8";
		String originalOTACCode;
		
		// The sequence is the first argument and the CTN the second. Only a non-null result is
		// checked, not the code's value.
		originalOTACCode = OTACCodeGenerator.generateOTACCode(otacSequence, ctn);
		Assert.assertNotNull("Expected value of OTAC code is not null", originalOTACCode);
	}
}
