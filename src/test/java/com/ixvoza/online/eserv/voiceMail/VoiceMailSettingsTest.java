/*
 * Checks VoiceMailSettings.getVoiceMailSettings against the lines reply set, which the @Before
 * method selects so every test reads the same replies.
 */
package com.ixvoza.online.eserv.voiceMail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixvoza.online.eserv.BusReplies;
import com.ixvoza.online.eserv.services.response.getVoiceMailSetting.GetVoiceMailSettingsResposeDTO;
import com.tibco.jtc.ems.EMSCommunication;

import org.junit.Before;
import org.junit.Test;

/**
 * Voice mail settings read through the GetVoiceMailSettings accessor and the bus stand-in.
 */
public class VoiceMailSettingsTest {

	@Before
	public void replies() throws Exception {
		BusReplies.use("lines");
	}

	@Test
	public void getVoiceMailSettingsSendsTheInternationalCtnAndReadsTheStatus() throws Exception {
		GetVoiceMailSettingsResposeDTO response = VoiceMailSettings.getVoiceMailSettings("07700900123");

		assertEquals("SUCCESS", response.getOutcome());
		assertEquals("Active", response.getVoiceMailSettings().getStatus().getCode());
		// The national number 07700900123 is expected to go out with its leading 0 replaced by 44,
		// as 447700900123.
		assertTrue(EMSCommunication.lastSent("GetVoiceMailSettings").contains("447700900123"));
	}
}
