/*
 * Checks the subscription API on the LoggedInSession graph: the active subscription and all
 * subscriptions, payment type through the billing profile, and the commitment end date set from
 * the agreement reply of the login set.
 */
package com.ixvoza.online.eserv.sessioncontextapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ixvoza.online.eserv.BusReplies;
import com.ixvoza.online.eserv.PortalSession;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.SessionContext;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.Subscription;

import java.util.Calendar;

import org.junit.Test;

/**
 * The subscriptions of the active account, a subscription's payment type from its billing profile, and the
 * commitment end date that the agreement service gives.
 */
public class SessionContextSubscriptionAPITest {

	@Test
	public void paymentTypeOfASubscriptionFromItsBillingProfile() throws Exception {
		PortalSession.open(LoggedInSession.build());

		assertEquals("447700900001", SessionContextSubscriptionAPI.getActiveSubscription().getSerialNumber());
		assertEquals(1, SessionContextSubscriptionAPI.getAllSubscription().size());
		assertEquals("POSTPAID", SessionContextSubscriptionAPI.getSubscriptionPaymentType("447700900001"));
		// An unknown serial number gives null.
		assertNull(SessionContextSubscriptionAPI.getSubscriptionPaymentType("447700900002"));
	}

	@Test
	public void commitmentEndDateOfTheAgreementIsSetOnItsSubscriptions() throws Exception {
		BusReplies.use("login");
		SessionContext sessionContext = LoggedInSession.build();
		Subscription subscription = sessionContext.getActiveSubscription();
		// Both ids are set before the session opens, so the subscription is in place for agreement
		// AGR-1 when the reply is applied.
		subscription.setAgreementId("AGR-1");
		subscription.setAssetId("AS-1");
		PortalSession.open(sessionContext);

		// Returns true, and the date is set on the subscription object itself, which is read back
		// below.
		assertTrue(SessionContextSubscriptionAPI.populatecommitmentenddate("ACC-1", "AGR-1"));
		Calendar endDate = Calendar.getInstance();
		endDate.setTime(subscription.getCommitmentEndDate());
		// Only the year is checked, read through a Calendar in the default time zone.
		assertEquals(2027, endDate.get(Calendar.YEAR));
		// A null agreement id returns false.
		assertFalse(SessionContextSubscriptionAPI.populatecommitmentenddate("ACC-1", null));
	}
}
