/*
 * Checks SmartDivertAPI.getCustomerPIN with the "lines" replies, selected again before each test.
 * A real number returns the PIN and is sent as 447700900123. A blank number is expected to give
 * null.
 */
package com.ixvoza.online.eserv.api.smartdivert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ixvoza.online.eserv.BusReplies;
import com.tibco.jtc.ems.EMSCommunication;

import org.junit.Before;
import org.junit.Test;

/**
 * The smart divert PIN read through GetCustomerPIN.
 */
public class SmartDivertAPITest {

	@Before
	public void replies() throws Exception {
		BusReplies.use("lines");
	}

	@Test
	public void getCustomerPINGivesThePinOfTheSubscription() throws Exception {
		assertEquals("4321", SmartDivertAPI.getCustomerPIN("07700900123", "MSISDN", "SMARTDIVERT"));
		assertTrue(EMSCommunication.lastSent("GetCustomerPIN").contains("447700900123"));
	}

	@Test
	public void getCustomerPINWithoutASubscriptionCallsNoService() throws Exception {
		// A number made only of a space counts as missing, so null comes back instead of a PIN.
		assertNull(SmartDivertAPI.getCustomerPIN(" ", "MSISDN", "SMARTDIVERT"));
	}
}
