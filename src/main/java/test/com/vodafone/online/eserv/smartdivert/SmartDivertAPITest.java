/*
 * Exercises the SmartDivert PIN API against live service configuration: before each test, system
 * properties point the service framework at the services and properties files supplied by the
 * shared helper. One test then updates a customer PIN and another reads a PIN for the same
 * subscription, type code and PIN type. The update test turns wrapped business and system
 * exceptions into test failures. The read test lets those exceptions propagate, so JUnit reports
 * them as errors. A main method runs the class through JUnitCore.
 */
package test.com.vodafone.online.eserv.smartdivert;

import com.ixvoza.online.eserv.api.smartdivert.SmartDivertAPI;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

import test.com.vodafone.online.eserv.util.GeneralServicesJunitHelper;

public class SmartDivertAPITest {

	/**
	 * Shared by both tests, so the update and the read target the same subscription, type code and
	 * PIN type.
	 */
	private static String subscriptionId = "447700900123";
	private static String typeCode = "FLN";
	private static String pinTypeId = "SMARTDIVERT";
	

	/**
	 * @throws java.lang.Exception
	 */
	@Before
	public final void setUp() throws Exception {
		
		GeneralServicesJunitHelper.getInstance();
		// Both properties are set in the @Before method, so they are in place before any test
		// calls the API.
		System.setProperty("jtc.services.file",
				GeneralServicesJunitHelper.getAllServicesFileLocation());

		GeneralServicesJunitHelper.getInstance();
		System.setProperty("jtc.properties.file",
				GeneralServicesJunitHelper.getPropsFileLocation());

	}

	/**
	 * @throws java.lang.Exception
	 */
	@After
	public void tearDown() throws Exception {
	}

	@Test
	public final void updateCustomerPIN() {
		Boolean ucpResponse=false;
		try {
	
				// A business or system exception here is logged and then fails the test.
				ucpResponse = SmartDivertAPI.updateCustomerPIN(subscriptionId, typeCode, pinTypeId, "5421");
				
				Assert.assertNotNull("deviceList not null ", ucpResponse);
		
			

		} catch (WrapBusinessException wbe) {
			VodafoneLogger.log("DEBUG", " inside WrapBusinessException "
					+ wbe.getMessage());
			Assert.fail("WrapBusinessException: " + wbe.getMessage());
		} catch (WrapSystemException wse) {
			VodafoneLogger.log("DEBUG", "inside WrapSystemException "
					+ wse.getMessage());
			Assert.fail("WrapSystemException: " + wse.getMessage());
		}

	}
	
	/**
	 * Verify that the Smart Divert getCustomerPIN works 
	 * @throws WrapBusinessException
	 * @throws WrapSystemException 
	 */
	@Test
	public final void getCustomerTestAPI() throws WrapBusinessException, WrapSystemException {

		String pin = null;

		// A wrapped exception thrown here is declared by the method, so JUnit reports it as an
		// error rather than an assertion failure.
		pin = SmartDivertAPI.getCustomerPIN(subscriptionId,typeCode,pinTypeId);

		Assert.assertNotNull("pin is not null ", pin);

	}
	 

	/**
	 * To run junit test cases through main method.
	 * 
	 * @param args
	 *            :- String [].
	 */
	public static void main(final String[] args) {
		// Runs the tests without an external runner; the returned Result is not inspected here.
		new JUnitCore().run(SmartDivertAPITest.class);
	}

}
