package test.com.vodafone.online.eserv.framework.utility.common;

import com.ixvoza.online.eserv.framework.utility.common.CTNFormatHelper;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

import test.com.vodafone.online.eserv.UnitTestFixture;

/**
 * Test Class for CTNFormatHelper class.
 */
public class CTNFormatHelperTest {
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
    * Test Method to test localizeCTN().
     */	
	@Test
	public final void testLocalizeCTN()  { 		
		String expectedCtn = "071234567890";
		
		// The expected output replaces the leading "44" with "0": "4471234567890" (13 digits)
		// becomes "071234567890" (12 digits).
		String localizedCtn = CTNFormatHelper.localizeCTN("4471234567890");
	
		Assert.assertEquals("Localized CTN is",expectedCtn,localizedCtn);	
	}
	/**
    * Test Method to test delocalizeCTN().
     */	
	@Test
	public final void testDelocalizeCTN()  { 		
		String expectedCtn = "4471234567891";
		
		// This is the reverse mapping: the leading "0" becomes "44". "071234567891" becomes
		// "4471234567891".
		String delocalizedCtn = CTNFormatHelper.delocalizeCTN("071234567891");
	
		Assert.assertEquals("DeLocalized CTN is",expectedCtn,delocalizedCtn);	
	}
	/**
    * Test Method to test localizeCTN() with null input.
     */	
	@Test
	public final void testLocalizeCTNNull()  { 		
		String expectedCtn = null;
		
		// A null CTN must come back as null rather than throw.
		String localizedCtn = CTNFormatHelper.localizeCTN(null);
	
		Assert.assertEquals("Localized CTN is ",expectedCtn,localizedCtn);	
		Assert.assertNull("ctn value expected is null",localizedCtn);
	}
	/**
    * Test Method to test delocalizeCTN() with null input.
     */	
	@Test
	public final void testDelocalizeCTNNull()  { 		
		String delocalizedCtn = CTNFormatHelper.delocalizeCTN(null);
	
		Assert.assertNull("ctn value expected is",delocalizedCtn);	
	}

}
