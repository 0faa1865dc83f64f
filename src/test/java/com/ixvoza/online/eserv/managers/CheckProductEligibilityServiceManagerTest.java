/*
 * Asks eligibility for TV service TV-77 of contact CON-1 against the bills replies. It checks that
 * the call returns true and that the message sent carried both ids.
 */
package com.ixvoza.online.eserv.managers;

import static org.junit.Assert.assertTrue;

import com.ixvoza.online.eserv.BusReplies;
import com.tibco.jtc.ems.EMSCommunication;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The eligibility of a TV service's products, from a CheckProductEligibility reply.
 */
public class CheckProductEligibilityServiceManagerTest {

	@BeforeClass
	public static void replies() throws Exception {
		// The reply set is chosen once for the whole class.
		BusReplies.use("bills");
	}

	@Test
	public void checkProductEligibilityIsTrueWhenAProductIsNotEligible() throws Exception {
		assertTrue(CheckProductEligibilityServiceManager.checkProductEligibility("CON-1", "TV-77"));
		String sent = EMSCommunication.lastSent("CheckProductEligibility");
		assertTrue(sent.contains("CON-1") && sent.contains("TV-77"));
	}
}
