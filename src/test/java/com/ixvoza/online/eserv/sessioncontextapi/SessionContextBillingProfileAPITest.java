/*
 * Checks that subscription 447700900001 of the LoggedInSession graph resolves to billing profile
 * BP-1, that POSTPAID lists only that number, and that an unknown number gives null.
 */
package com.ixvoza.online.eserv.sessioncontextapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ixvoza.online.eserv.PortalSession;

import java.util.Arrays;

import org.junit.Test;

/**
 * The billing profile of a subscription, found through the accounts of the active contact.
 */
public class SessionContextBillingProfileAPITest {

	@Test
	public void billingProfileOfASubscriptionAndSubscriptionsByPaymentType() throws Exception {
		PortalSession.open(LoggedInSession.build());

		assertEquals("BP-1", SessionContextBillingProfileAPI.getBillingProfile("447700900001").getBillingProfileID());
		assertEquals(Arrays.asList("447700900001"), SessionContextBillingProfileAPI.getAllSerialNumberWithPaymentType("POSTPAID"));
		assertNull(SessionContextBillingProfileAPI.getBillingProfile("447700900002"));
	}
}
