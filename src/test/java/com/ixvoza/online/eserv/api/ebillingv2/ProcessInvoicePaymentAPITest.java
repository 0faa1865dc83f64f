/*
 * Tests ProcessInvoicePaymentAPI.getProcessInvoicePayment, which sends a ProcessInvoicePayment
 * request for a card payment and reports from the 'bills' reply whether the payment was taken. The
 * sent message is checked for the invoice, the card token and the amount.
 */
package com.ixvoza.online.eserv.api.ebillingv2;

import static org.junit.Assert.assertTrue;

import com.ixvoza.online.eserv.BusReplies;
import com.ixvoza.online.eserv.ebillingv2.PIPRequestData;
import com.tibco.jtc.ems.EMSCommunication;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * A card payment of an invoice, taken as the ProcessInvoicePayment reply says.
 */
public class ProcessInvoicePaymentAPITest {

	@BeforeClass
	public static void replies() throws Exception {
		BusReplies.use("bills");
	}

	@Test
	public void getProcessInvoicePaymentIsTrueWhenThePaymentIsTaken() throws Exception {
		PIPRequestData request = new PIPRequestData();
		request.setAccountID("AC-1");
		request.setBillingProfileID("BP-1");
		request.setInvoiceID("INV-11");
		request.setAuthorizationAmount("42.50");
		request.setTokenisedCardNumber("4111110000001111");

		// the amount goes to the bus in pence
		assertTrue(ProcessInvoicePaymentAPI.getProcessInvoicePayment(request));
		String sent = EMSCommunication.lastSent("ProcessInvoicePayment");
		// 42.50 pounds times 100 gives 4250, written with a trailing .0 as a double; the message
		// must also carry the invoice id and the card token.
		assertTrue(sent.contains("INV-11") && sent.contains(">4250.0<") && sent.contains("4111110000001111"));
	}

	@Test
	public void theAmountGoesToTheBusInExactPence() throws Exception {
		PIPRequestData request = new PIPRequestData();
		request.setAccountID("AC-1");
		request.setAuthorizationAmount("19.99");

		ProcessInvoicePaymentAPI.getProcessInvoicePayment(request);
		// In double arithmetic 19.99 * 100 is 1998.9999999999998, so this checks that the amount
		// still reaches the bus as exactly 1999.0.
		assertTrue(EMSCommunication.lastSent("ProcessInvoicePayment").contains(">1999.0<"));
	}
}
