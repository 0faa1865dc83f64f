/*
 * Tests GetEstimatedInvoiceSummaryAPI.getInvoiceEstimate: a Summary request for account AC-1 and
 * profile BP-1 is answered from the 'bills' replies and mapped into an InvoiceEstimate.
 */
package com.ixvoza.online.eserv.api.ebillingv2;

import static org.junit.Assert.assertEquals;

import com.ixvoza.online.eserv.BusReplies;
import com.ixvoza.online.eserv.ebillingv2.GEISRequestData;
import com.ixvoza.online.eserv.ebillingv2.InvoiceEstimate;

import java.math.BigDecimal;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The estimate of the next bill, from a GetEstimatedInvoiceSummary reply.
 */
public class GetEstimatedInvoiceSummaryAPITest {

	@BeforeClass
	public static void replies() throws Exception {
		BusReplies.use("bills");
	}

	@Test
	public void getInvoiceEstimateGivesTheBalanceSummary() throws Exception {
		GEISRequestData request = new GEISRequestData();
		request.setAccountID("AC-1");
		request.setBillingProfileID("BP-1");
		request.setResponseCode("Summary");

		InvoiceEstimate estimate = GetEstimatedInvoiceSummaryAPI.getInvoiceEstimate(request);

		// Doubles are compared with a delta of 0, so each must match exactly; the total of 52.6 is
		// the balance of 12.3 plus the 40.3 due.
		assertEquals(12.3, estimate.getBalanceQuantity(), 0);
		assertEquals(40.3, estimate.getDueQuantity(), 0);
		assertEquals(52.6, estimate.getTotalQuantity(), 0);
		assertEquals(10.3, estimate.getUnbilledUsageQuantity(), 0);
		// The recurring estimate is a BigDecimal, whose equals also demands a scale of 2.
		assertEquals(new BigDecimal("30.00"), estimate.getEstimatedRecurringQuantity());
		assertEquals(2026, estimate.getNextBillDate().get(java.util.Calendar.YEAR));
	}
}
