/*
 * Checks UnbilledUsageAPI.getUnbilledSummary against canned bus replies chosen once per class. The
 * active account is reached through a mocked IOnlineUtilities that resolves "#{sessioncontext}". A
 * config map supplies the usage type rows and the account charge descriptions that the reply is
 * matched against. One test builds an account with one PAYM subscription and checks both the
 * per-subscription usage and the account charges. The other shows that a null session context
 * gives a null result.
 */
package com.ixvoza.online.eserv.api.ebillingv2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.ixvoza.online.eserv.BusReplies;
import com.ixvoza.online.eserv.ebillingv2.AccountDetails;
import com.ixvoza.online.eserv.ebillingv2.InvoiceAccountCharge;
import com.ixvoza.online.eserv.ebillingv2.InvoiceSummarySubscriptions;
import com.ixvoza.online.eserv.ebillingv2.UsageDetails;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.Account;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.SessionContext;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.Subscription;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.SubscriptionAssociation;
import com.ixvoza.online.eserv.framework.utility.cookie.IOnlineUtilities;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The unbilled charges of the session's subscriptions and of the account, from a GetUnbilledSummary reply.
 */
public class UnbilledUsageAPITest {

	@BeforeClass
	public static void replies() throws Exception {
		// The "bills" set is selected once for the class, so both tests read the same canned
		// GetUnbilledSummary reply.
		BusReplies.use("bills");
	}

	/**
	 * Pairs alternating arguments into a map: row("a", "1", "b", "2") gives {a=1, b=2}. An odd
	 * count of arguments throws ArrayIndexOutOfBoundsException on the last key.
	 */
	private static Map<String, String> row(String... keysAndValues) {
		Map<String, String> row = new HashMap<String, String>();
		for (int i = 0; i < keysAndValues.length; i += 2) {
			row.put(keysAndValues[i], keysAndValues[i + 1]);
		}
		return row;
	}

	private static IOnlineUtilities portal(SessionContext sessionContext) {
		IOnlineUtilities portal = mock(IOnlineUtilities.class);
		// Only this exact expression is stubbed, and the mock answers any other expression with
		// null.
		when(portal.resolveExpression("#{sessioncontext}")).thenReturn(sessionContext);
		return portal;
	}

	private static Map<String, List> config() {
		Map<String, List> config = new HashMap<String, List>();
		// The order of these rows is the order the test expects from getExtraUsageDetails: CALLS
		// at index 0 and ROAM at index 1.
		config.put("results_view_options_paym",
				Arrays.asList(row("till_value", "CALLS", "type", "calls"), row("till_value", "ROAM", "type", "roaming")));
		// Maps the LATE type code to the description that the account charge assertion expects.
		config.put("til_type_code", Arrays.asList(row("type_code", "LATE", "type_description", "Late payment fee")));
		return config;
	}

	@Test
	public void getUnbilledSummaryAddsTheChargesOfEachSubscriptionAndTheAccount() throws Exception {
		Subscription subscription = new Subscription();
		subscription.setSerialNumber("07700900123");
		subscription.setSubscriptionType("PAYM");
		subscription.setReferenceName("Anna's phone");
		SubscriptionAssociation association = new SubscriptionAssociation();
		association.setSubscription(subscription);
		Account account = new Account();
		account.setSAssociation(Arrays.asList(association));
		SessionContext sessionContext = new SessionContext();
		sessionContext.setActiveAccount(account);

		AccountDetails details = UnbilledUsageAPI.getUnbilledSummary("AC-1", "BP-1", config(), portal(sessionContext));

		// The subscription summaries are keyed by serial number, so the lookup uses the number set
		// on the subscription above.
		InvoiceSummarySubscriptions summary = details.getUnbilledInvoiceSubSummary().get("07700900123");
		assertEquals("Anna's phone", summary.getSubDescription());
		UsageDetails calls = summary.getExtraUsageDetails().get(0);
		UsageDetails roaming = summary.getExtraUsageDetails().get(1);
		assertEquals(new BigDecimal("0.00"), calls.getExtraUsageCharge());
		assertEquals(new BigDecimal("3.75"), roaming.getExtraUsageCharge());
		assertEquals("CHG-2", roaming.getSubscriptionChargeID().get("ROAM"));
		InvoiceAccountCharge fee = details.getUnbilledAccountCharges().get(0);
		assertEquals("Late payment fee", fee.getDescription());
		assertEquals(0, new BigDecimal("5").compareTo(fee.getValue()));
		assertEquals("AC-1", fee.getAccountID());
	}

	@Test
	public void noSessionContextGivesNoSummary() throws Exception {
		// With portal(null), resolveExpression yields null, and the API returns null instead of a
		// summary.
		assertNull(UnbilledUsageAPI.getUnbilledSummary("AC-1", "BP-1", config(), portal(null)));
	}
}
