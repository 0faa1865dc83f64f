package com.ixvoza.online.eserv.sessioncontextapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ixvoza.online.eserv.PortalSession;

import org.junit.Test;

/**
 * The subscriptions of the active account and a subscription's payment type from its billing profile.
 */
public class SessionContextSubscriptionAPITest {

	@Test
	public void paymentTypeOfASubscriptionFromItsBillingProfile() throws Exception {
		PortalSession.open(LoggedInSession.build());

		assertEquals("447700900001", SessionContextSubscriptionAPI.getActiveSubscription().getSerialNumber());
		assertEquals(1, SessionContextSubscriptionAPI.getAllSubscription().size());
		assertEquals("POSTPAID", SessionContextSubscriptionAPI.getSubscriptionPaymentType("447700900001"));
		assertNull(SessionContextSubscriptionAPI.getSubscriptionPaymentType("447700900002"));
	}
}
