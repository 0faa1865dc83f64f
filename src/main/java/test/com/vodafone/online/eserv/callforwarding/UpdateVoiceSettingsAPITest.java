package test.com.vodafone.online.eserv.callforwarding;

import com.ixvoza.online.eserv.callForward.CallForward;
import com.ixvoza.online.eserv.callForward.Divert;
import com.ixvoza.online.eserv.callForward.Outcome;
import com.ixvoza.online.eserv.callforwarding.CallForwardingAPI;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

import test.com.vodafone.online.eserv.util.GeneralServicesJunitHelper;

/**
 * The Class UpdateVoiceSettingsAPITest.
 * This Test class tests the API updateVoiceSettings api.
 */
public class UpdateVoiceSettingsAPITest {

	/**
	 * This sets the jtc.properties and jtc.services xml locations.
	 * 
	 * @throws Exception
	 *             the exception
	 */
	@Before
	public final void setUp() throws Exception {
		// Sets the JTC services and properties file locations as JVM-wide system properties before
		// each test.
		GeneralServicesJunitHelper.getInstance();
		System.setProperty("jtc.services.file",
				GeneralServicesJunitHelper.getAllServicesFileLocation());

		GeneralServicesJunitHelper.getInstance();
		System.setProperty("jtc.properties.file",
				GeneralServicesJunitHelper.getPropsFileLocation());

	}

	/**
	 * Tears down the set up done in setUp(). it does nothing at the moment.
	 * 
	 * @throws Exception
	 *             the exception
	 */
	@After
	public void tearDown() throws Exception {
	}

	/**
	 * This will set the data to Divert object for set .
	 * 
	 * @param ctn
	 *            the ctn
	 * @return Divert
	 *         This will return the Divert object which will hold the Divert
	 *         entity.
	 */
	public final Divert dataprovider(String ctn) {

		// Builds three entries: NOTREACHABLE with only notify set, NOREPLY with status "Set" and a
		// forward number, and BUSY with status "UNSET" and no number.
		Divert initialSettings = new Divert();
		initialSettings.setCtn(ctn);
		List<CallForward> callForwardList = new ArrayList<CallForward>();
		CallForward callForwardNot = new CallForward();
		// This entry has no status and no forward number, only its subtype and the notify flag.
		callForwardNot.setSubType("NOTREACHABLE");
		callForwardNot.setIsNotify(Boolean.TRUE);
		callForwardList.add(callForwardNot);
		CallForward callForwardNorply = new CallForward();
		callForwardNorply.setSubType("NOREPLY");
		callForwardNorply.setStatus("Set");
		callForwardNorply.setIsNotify(Boolean.TRUE);
		callForwardNorply.setCallForwardNo("07700900245");
		callForwardList.add(callForwardNorply);
		CallForward callForwardBusy = new CallForward();
		callForwardBusy.setSubType("BUSY");
		callForwardBusy.setStatus("UNSET");
		callForwardBusy.setIsNotify(Boolean.TRUE);
		callForwardList.add(callForwardBusy);
		initialSettings.setCallForwardSettings(callForwardList);
		return initialSettings;

	}

	/**
	 * This will set the data to Divert object for Unset with subtype modified.
	 * 
	 * @param ctn
	 *            the ctn
	 * @param subType
	 *            the sub type
	 * @return Divert
	 *            This will return the Divert object which will hold the Divert
	 *         entity.
	 */
	public final Divert dataproviderDonotForwardImm(String ctn, String subType) {

		// The single entry carries only the given subtype, leaving status, forward number and
		// notify unset.
		Divert initialSettings = new Divert();
		initialSettings.setCtn(ctn);
		List<CallForward> callForwardList = new ArrayList<CallForward>();
		CallForward callForward = new CallForward();
		callForward.setSubType(subType);

		callForwardList.add(callForward);

		initialSettings.setCallForwardSettings(callForwardList);
		return initialSettings;

	}

	/**
	 * Tests the updateVoiceSetting API .
	 * 
	 */
	@Test
	public final void testUpdateVoiceSettingsAPI() {
		Outcome outcome = null;

		VodafoneLogger.log("INFO",
				"start of method testUpdateVoiceSettingsAPI");
		// One IMMEDIATE divert, status "SET", forwarding to the given number with notify on.
		CallForward callForward = new CallForward();
		List<CallForward> callForwardList = new ArrayList<CallForward>();
		callForward.setStatus("SET");
		callForward.setSubType("IMMEDIATE");
		callForward.setCallForwardNo("0123456789");
		callForward.setIsNotify(Boolean.TRUE);

		callForwardList.add(callForward);
		try {
			// The same list is sent for two CTNs, with the subscription type spelt "Mobile" and
			// then "MOBILE". Outcome keeps only the last successful result.
			outcome = CallForwardingAPI.updateDiverts("07700900334",
					"Mobile", callForwardList);
			outcome = CallForwardingAPI.updateDiverts("07700900634",
					"MOBILE", callForwardList);
		} catch (WrapSystemException e) {
			VodafoneLogger.log("INFO",
					"update voice sett System error::::: " + e);
			Assert.fail("update voice sett System error::::: " + e);
		} catch (WrapBusinessException businessEx) {
			VodafoneLogger.log("INFO",
					"update voice sett business error::::: " + businessEx);
			Assert.fail("update voice sett business error::::: " + businessEx);

		}

		// Only checks that an Outcome object came back, not what it contains.
		Assert.assertNotNull("update not Null", outcome);
		VodafoneLogger.log("INFO",
				"end of method testUpdateVoiceSettingsAPI");

	}

}
