/*
 * Checks the caller id setting read for a mobile line against canned bus replies.
 */
package com.ixvoza.online.eserv.callerid;

import static org.junit.Assert.assertEquals;

import com.ixvoza.online.eserv.BusReplies;

import org.junit.Before;
import org.junit.Test;

/**
 * The caller id setting read through GetVoiceSettings.
 */
public class CallerIdSettingsAPITest {

	@Before
	public void replies() throws Exception {
		// Each test selects the "lines" reply set before it runs.
		BusReplies.use("lines");
	}

	@Test
	public void getCallerIdSettingGivesTheCliOfTheLine() throws Exception {
		assertEquals("WITHHELD", CallerIdSettingsAPI.getCallerIdSetting("07700900101", "Mobile"));
	}
}
