package com.ixvoza.online.eserv.callforwarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ixvoza.online.eserv.BusReplies;
import com.ixvoza.online.eserv.callForward.CallForward;
import com.ixvoza.online.eserv.callForward.Divert;
import com.tibco.jtc.ems.EMSCommunication;

import org.junit.Before;
import org.junit.Test;

/**
 * Diverts read through GetVoiceSettings: the number put in international form by DF_VF_NUMBER_CONF.
 */
public class CallForwardingAPITest {

	@Before
	public void replies() throws Exception {
		BusReplies.use("lines");
	}

	@Test
	public void getDivertsVoiceSettingGivesTheDivertsOfTheLine() throws Exception {
		Divert divert = CallForwardingAPI.getDivertsVoiceSetting("07700900101", "Mobile");

		assertEquals("Success", divert.getOutcome());
		CallForward busy = divert.getCallForwardSettings().get(0);
		assertEquals("BUSY", busy.getSubType());
		assertEquals("SET", busy.getStatus());
		assertEquals("447700900202", busy.getCallForwardNo());
		assertTrue(EMSCommunication.lastSent("GetVoiceSettings").contains("447700900101"));
	}

	@Test
	public void getDivertsVoiceSettingWithAnEmptyCtnCallsNoServiceAndGivesAnEmptyDivert() throws Exception {
		Divert divert = CallForwardingAPI.getDivertsVoiceSetting("", "Mobile");

		assertNull(divert.getOutcome());
		assertNull(divert.getCallForwardSettings());
	}
}
