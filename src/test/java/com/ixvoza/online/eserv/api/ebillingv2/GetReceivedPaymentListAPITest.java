/*
 * Tests GetReceivedPaymentListAPI.getReceivedPayments: a request bounded by a bill's end and due
 * dates is answered from a reply set and mapped into ReceivedPayments. The tests cover the mapped
 * fields, a reply with an entry that has no payment, and a request with no account id, which is
 * refused as a business error.
 */
package com.ixvoza.online.eserv.api.ebillingv2;

import static org.junit.Assert.assertEquals;

import com.ixvoza.online.eserv.BusReplies;
import com.ixvoza.online.eserv.ebillingv2.GRPLRequestData;
import com.ixvoza.online.eserv.ebillingv2.ReceivedPayments;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;

import java.util.Date;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The payments received between a bill's end and due dates, from a GetReceivedPaymentList reply.
 */
public class GetReceivedPaymentListAPITest {

	@BeforeClass
	public static void replies() throws Exception {
		BusReplies.use("bills");
	}

	/**
	 * Both bill dates are set to the current time and only the account id varies; a null id is
	 * used to test the refusal.
	 */
	private static GRPLRequestData request(String accountID) {
		GRPLRequestData request = new GRPLRequestData();
		request.setAccountID(accountID);
		request.setBillingProfileID("BP-1");
		request.setBillEndDate(new Date());
		request.setBillDueDate(new Date());
		return request;
	}

	@Test
	public void getReceivedPaymentsGivesThePaymentsOfTheReply() throws Exception {
		List<ReceivedPayments> payments = GetReceivedPaymentListAPI.getReceivedPayments(request("AC-1"));

		assertEquals(1, payments.size());
		assertEquals(20.0, payments.get(0).getAuthorizationAmount(), 0);
		assertEquals("CreditCard", payments.get(0).getPaymentMethodCode());
		// SimpleDateFormat parses to midnight in the default time zone, so the creation date must
		// carry no time of day.
		assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd").parse("2026-12-05"), payments.get(0).getCreationDate());
	}

	@Test
	public void anEntryWithNoPaymentLeavesTheOthers() throws Exception {
		BusReplies.use("bills/partial");
		try {
			List<ReceivedPayments> payments = GetReceivedPaymentListAPI.getReceivedPayments(request("AC-1"));

			// Although one entry of the reply has no payment, two payments still come back, the
			// second being the credit card payment.
			assertEquals(2, payments.size());
			assertEquals("CreditCard", payments.get(1).getPaymentMethodCode());
		} finally {
			BusReplies.use("bills");
		}
	}

	@Test(expected = WrapBusinessException.class)
	public void noAccountIdIsRefused() throws Exception {
		// A null account id ends in WrapBusinessException rather than an empty list.
		GetReceivedPaymentListAPI.getReceivedPayments(request(null));
	}
}
