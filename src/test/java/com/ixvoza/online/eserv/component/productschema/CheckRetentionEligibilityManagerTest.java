/*
 * Checks that CheckRetentionEligibilityManager, given a Mobile subscription, sends its number in
 * 44 form with an MSISDN type and reads the eligibility flag from the "bills" reply.
 */
package com.ixvoza.online.eserv.component.productschema;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixvoza.online.eserv.BusReplies;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.Subscription;
import com.tibco.jtc.ems.EMSCommunication;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The upgrade eligibility of a mobile subscription, asked for under its number in 44 form.
 */
public class CheckRetentionEligibilityManagerTest {

	@BeforeClass
	public static void replies() throws Exception {
		BusReplies.use("bills");
	}

	@Test
	public void checkRetentionEligibilityAsksForTheMobileNumberAsMsisdn() throws Exception {
		Subscription subscription = new Subscription();
		// 07700900123 is expected in the request as 447700900123; the indexOf check shows that the
		// local form is absent.
		subscription.setSerialNumber("07700900123");
		subscription.setSubscriptionType("Mobile");

		assertTrue(CheckRetentionEligibilityManager.checkRetentionEligibility(subscription).getEligibilityIndicator());
		String sent = EMSCommunication.lastSent("CheckRetentionEligibility");
		assertTrue(sent.contains(">447700900123<") && sent.contains(">MSISDN<"));
		assertEquals(-1, sent.indexOf(">07700900123<"));
	}
}
