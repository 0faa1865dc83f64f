package test.com.vodafone.online.eserv.framework.utility.common;

import com.ixvoza.online.eserv.framework.utility.common.CountryCodesHelper;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

import test.com.vodafone.online.eserv.UnitTestFixture;

/**
 * Test Class For CountryCodesHelper Class.
 */
public class CountryCodesHelperTest {
	private transient UnitTestFixture fixture1 = new UnitTestFixture();

	/**
	 * Method to set up the fixture.
	 * 
	 * @throws Exception
	 *             occurs if there is a configuration exception
	 */
	@Before
	public final void setUp() throws Exception {
		// This runs before each test, and tearDown runs after each one.
		fixture1.setUp();
	}
	/**
    *Method to Tear down the Fixture.
    * @throws Exception
    * If there is a configuration Exception.
    */
    
   @After
    public final void tearDown() throws  Exception{
       fixture1.tearDown();
    } 	
	/**
	 * Method to get CountryName of CountryCodesHelper
	 */
	@Test
	public final void  testGetCountryName() {
		
		String expectedName="France";
		// The lookup uses the three-letter code "FRA". assertEquals compares strings exactly, so
		// the case and spelling of "France" must match.
		String countryname=CountryCodesHelper.getCountryName("FRA");
	
		Assert.assertEquals("Country name expected is",expectedName,countryname);

}
}
