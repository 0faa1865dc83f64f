/*
 * Tests GetInvoiceListAPI.getinvoiceList. A request for an account's invoices is sent as
 * GetInvoiceList and answered from a reply set. Each invoice of the reply is mapped into
 * InvoiceDetails, and the tests check the mapped fields, the paging start written into the
 * request, invoices that lack optional parts, and an invoice that cannot be mapped. Tests that
 * switch reply sets restore 'bills' in finally.
 */
package com.ixvoza.online.eserv.api.ebillingv2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ixvoza.online.eserv.BusReplies;
import com.ixvoza.online.eserv.ebillingv2.GILRequestData;
import com.ixvoza.online.eserv.ebillingv2.InvoiceDetails;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.tibco.jtc.ems.EMSCommunication;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The invoices of a billing profile, from a GetInvoiceList reply.
 */
public class GetInvoiceListAPITest {

	@BeforeClass
	public static void replies() throws Exception {
		BusReplies.use("bills");
	}

	@Test
	public void getinvoiceListGivesOneInvoiceDetailsPerInvoice() throws Exception {
		GILRequestData request = new GILRequestData();
		request.setAccountID("AC-1");
		request.setBillingProfID("BP-1");
		request.setMaxItems(2);
		request.setResponseCode("Summary");

		List<InvoiceDetails> invoices = GetInvoiceListAPI.getinvoiceList(request);

		assertEquals(2, invoices.size());
		assertEquals("INV-11", invoices.get(0).getInvoiceId());
		assertEquals("11", invoices.get(0).getIdentificationID());
		assertEquals("BP-1", invoices.get(0).getBillPOID());
		assertEquals(42.5, invoices.get(0).getAmount(), 0);
		assertEquals(42.5, invoices.get(0).getDueAmount(), 0);
		assertEquals(38.0, invoices.get(1).getAmount(), 0);
		// The account id must reach the sent request.
		assertTrue(EMSCommunication.lastSent("GetInvoiceList").contains("AC-1"));
	}

	@Test
	public void getinvoiceListAsksForThePageFromTheFirstInvoiceOn() throws Exception {
		GILRequestData request = new GILRequestData();
		request.setAccountID("AC-1");
		request.setMaxItems(10);

		GetInvoiceListAPI.getinvoiceList(request);

		// (?s) lets the pattern run across a multi-line message, and [^>]* allows attributes on
		// the RecordSetStart tag, whose text must be exactly 1.
		assertTrue(EMSCommunication.lastSent("GetInvoiceList").matches("(?s).*RecordSetStart[^>]*>1<.*"));
	}

	@Test
	public void getinvoiceListKeepsAnInvoiceWithoutPeriodPaymentTermOrPartyKey() throws Exception {
		BusReplies.use("bills/undated");
		try {
			GILRequestData request = new GILRequestData();
			request.setAccountID("AC-1");
			request.setMaxItems(2);

			List<InvoiceDetails> invoices = GetInvoiceListAPI.getinvoiceList(request);

			assertEquals(2, invoices.size());
			// getDate is the day of the month, here 30, of the first invoice's end date.
			assertEquals(30, invoices.get(0).getEndDate().getDate());
			assertEquals("INV-12", invoices.get(1).getInvoiceId());
			assertEquals(7.0, invoices.get(1).getAmount(), 0);
			// The second invoice is kept with null dates instead of being dropped or causing a
			// failure.
			assertNull(invoices.get(1).getEndDate());
			assertNull(invoices.get(1).getDueDate());
		} finally {
			BusReplies.use("bills");
		}
	}

	/** An invoice whose billing profile reference carries no identification: the caller gets an error. */
	@Test(expected = WrapSystemException.class)
	public void getinvoiceListFailsOnAnInvoiceItCannotMap() throws Exception {
		BusReplies.use("bills/unprofiled");
		try {
			GILRequestData request = new GILRequestData();
			request.setAccountID("AC-1");
			request.setMaxItems(2);
			GetInvoiceListAPI.getinvoiceList(request);
		} finally {
			BusReplies.use("bills");
		}
	}
}
