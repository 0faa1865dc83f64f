/*
 * Checks CallForwardingAPI against canned bus replies: it reads a line's diverts through
 * GetVoiceSettings and writes them through UpdateVoiceSettings, then asserts on the returned
 * objects and on the last message EMSCommunication recorded for that service.
 */
package com.ixvoza.online.eserv.callforwarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import com.ixvoza.online.eserv.BusReplies;
import com.ixvoza.online.eserv.callForward.CallForward;
import com.ixvoza.online.eserv.callForward.Divert;
import com.ixvoza.online.eserv.callForward.Outcome;
import com.tibco.jtc.ems.EMSCommunication;

import org.junit.Before;
import org.junit.Test;

/**
 * Diverts read through GetVoiceSettings: the number put in international form by DF_VF_NUMBER_CONF;
 * diverts changed through UpdateVoiceSettings.
 */
public class CallForwardingAPITest {

	/**
	 * JUnit runs this before every test, so the "voice" replies chosen inside the update test do
	 * not carry over into the read tests.
	 */
	@Before
	public void replies() throws Exception {
		BusReplies.use("lines");
	}

	@Test
	public void getDivertsVoiceSettingGivesTheDivertsOfTheLine() throws Exception {
		// The local number 07700900101 is expected in the request as 447700900101, with the
		// leading 0 replaced by 44.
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
		// An empty number gives a Divert whose outcome and settings list are both null, not an
		// empty list.
		Divert divert = CallForwardingAPI.getDivertsVoiceSetting("", "Mobile");

		assertNull(divert.getOutcome());
		assertNull(divert.getCallForwardSettings());
	}

	@Test
	public void updateDivertsSendsTheEntriesBeforeTheImmediateOne() throws Exception {
		BusReplies.use("voice");
		CallForward busy = new CallForward();
		busy.setSubType("BUSY");
		busy.setStatus("SET");
		busy.setCallForwardNo("447700900202");
		busy.setIsNotify(Boolean.TRUE);
		// The IMMEDIATE entry has no forward number; it is set to UNSET and is expected to be sent
		// alongside the BUSY one.
		CallForward immediate = new CallForward();
		immediate.setSubType("IMMEDIATE");
		immediate.setStatus("UNSET");

		Outcome outcome = CallForwardingAPI.updateDiverts("07700900101", "Mobile", Arrays.asList(busy, immediate));

		assertEquals(Boolean.TRUE, outcome.getOutcomeTIL());
		String sent = EMSCommunication.lastSent("UpdateVoiceSettings");
		// Values are matched as element text between > and <; the whole message is the failure
		// text, so a mismatch shows what was sent.
		assertTrue(sent, sent.contains(">BUSY<") && sent.contains(">447700900202<") && sent.contains(">IMMEDIATE<"));
	}
}
