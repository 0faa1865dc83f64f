package test.com.vodafone.online.eserv.callforwarding;

import com.ixvoza.online.eserv.callForward.Divert;
import com.ixvoza.online.eserv.callforwarding.CallForwardingAPI;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

import test.com.vodafone.online.eserv.util.GeneralServicesJunitHelper;

/**
 * The Class CallForwardingAPITest.
 * 
 */
public class CallForwardingAPITest {

	/** The ctn. */
	private String ctn = "07700900101";

	/** The subscription type. */
	private String subscriptionType = "Mobile";

	/**
	 * Points the JTC services and properties files at the helper's locations through JVM-wide
	 * system properties before each test. The properties stay set after the test ends.
	 */
	@Before
	public final void setUp() throws Exception {
		// getInstance is called before each location getter, and its return value is not used.
		GeneralServicesJunitHelper.getInstance();
		System.setProperty("jtc.services.file",
				GeneralServicesJunitHelper.getAllServicesFileLocation());

		GeneralServicesJunitHelper.getInstance();
		System.setProperty("jtc.properties.file",
				GeneralServicesJunitHelper.getPropsFileLocation());

	}

	/**
	 * Tests the getDivertsVoiceSetting API is working.
	 */
	@Test
	public final void testgetDivertsVoiceSetting() {
		VodafoneLogger.log("DEBUG",
				"Start of testgetDivertsVoiceSetting method");
		Divert divert = null;

		// Preparing getting divertsVoicesetting information
		VodafoneLogger.log("DEBUG", "CTN being passed :: "
				+ getCtn());
		VodafoneLogger.log("DEBUG", "subscriptionType being passed :: "
				+ subscriptionType);
		// Either wrapped exception is logged with its message and fails the test with that
		// message.
		try {

			// Made real API call
			divert = CallForwardingAPI.getDivertsVoiceSetting(getCtn(),
					subscriptionType);

		} catch (WrapSystemException e) {
			
			VodafoneLogger.log("DEBUG","WrapSystemException :: " + e.getMessage());
			Assert.fail("WrapSystemException :: " + e.getMessage());


		} catch (WrapBusinessException businessEx) {
			
			VodafoneLogger.log("DEBUG","WrapBusinessException :: " + businessEx.getMessage());
			Assert.fail("WrapBusinessException :: " + businessEx.getMessage());
		}

		VodafoneLogger.log("DEBUG",
				"getDivertsVoiceSetting API Response :: divert :: " + divert);

		// Checked before the outcome so that a null divert fails with a message rather than a
		// NullPointerException.
		Assert.assertNotNull("divert not Null", divert);
		Assert.assertEquals(divert.getOutcome(), "Success");

		VodafoneLogger.log("DEBUG", "End of testgetDivertsVoiceSetting method");
	}

	/**
	 * Tests the getDivertsVoiceSetting getResultStatus when input from JTC is
	 * not appropriate.
	 */
	@Test
	public final void testgetDivertsVoiceSettingCFScenario() {
		VodafoneLogger.log("DEBUG",
				"Start of testgetDivertsVoiceSettingCFScenario method");
		Divert divert = null;

		// Preparing getting divertsVoicesetting information
		VodafoneLogger.log("DEBUG", "CTN being passed : " + getCtn());
		VodafoneLogger.log("DEBUG", "subscriptionType being passed : "
				+ subscriptionType);
		// Both exceptions are logged with their messages and then swallowed, so a thrown exception
		// leaves divert null.
		try {

			// Calling real API call
			divert = CallForwardingAPI.getDivertsVoiceSetting(getCtn(),
					subscriptionType);
		} catch (WrapSystemException e) {

			VodafoneLogger.log("DEBUG",
					"WrapSystemException :: " + e.getMessage());

		} catch (WrapBusinessException businessEx) {

			VodafoneLogger.log("DEBUG",
					"WrapBusinessException :: " + businessEx.getMessage());
		}
		// getting divert response from jtc
		VodafoneLogger.log("DEBUG",
				"getDivertsVoiceSetting API Response :: " + divert);
		// A non-null divert is checked for a CTN first, but the null assertion below still fails
		// the test. The test passes only when the call throws or returns null.
		if (divert != null) {
			Assert.assertNotNull("ctn not Null", divert.getCtn());
		}
		Assert.assertNull(divert);
		VodafoneLogger.log("DEBUG",
				"End of testgetDivertsVoiceSettingCFScenario method");
	}

	/**
	 * Sets the ctn.
	 * 
	 * @param ctn
	 *            the new ctn
	 */
	public final void setCtn(String ctn) {
		this.ctn = ctn;
	}

	/**
	 * Gets the ctn.
	 * 
	 * @return the ctn
	 */
	public final String getCtn() {
		return ctn;
	}

	/**
	 * Sets the subscription type.
	 * 
	 * @param subscriptionType
	 *            the new subscription type
	 */
	public final void setSubscriptionType(String subscriptionType) {
		this.subscriptionType = subscriptionType;
	}

	/**
	 * Gets the subscription type.
	 * 
	 * @return the subscription type
	 */
	public final String getSubscriptionType() {
		return subscriptionType;
	}

}
