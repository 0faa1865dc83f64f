/*
 * Tests BillBreakdownAPI.getInvoiceAccountCharge, which turns a GetInvoiceDetails reply into the
 * account charges of one account and one item charge. Each test picks a reply set, and the tests
 * that switch away from 'bills' restore it in finally, so the order in which JUnit runs them does
 * not matter. Read failures must surface as WrapSystemException.
 */
package com.ixvoza.online.eserv.api.ebillingv2;

import static org.junit.Assert.assertEquals;

import com.ixvoza.online.eserv.BusReplies;
import com.ixvoza.online.eserv.ebillingv2.InvoiceAccountCharge;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The account charges of one item charge of a bill, from a GetInvoiceDetails reply.
 */
public class BillBreakdownAPITest {

	@BeforeClass
	public static void replies() throws Exception {
		BusReplies.use("bills");
	}

	@Test
	public void getInvoiceAccountChargeGivesEachChargeInPoundsWithItsDescription() throws Exception {
		// The config gives the Adjustment type code and the description for adjustments; the first
		// charge's description matches this entry, while the second keeps its text from the reply.
		Map<String, String> config = new HashMap<String, String>();
		config.put("type_code_Adjustment", "ADJ");
		config.put("desc_adjustment", "Adjustment");

		List<InvoiceAccountCharge> charges = BillBreakdownAPI.getInvoiceAccountCharge("AC-1", "IC-1", "AccountCharges",
				true, config);

		assertEquals(2, charges.size());
		assertEquals("Adjustment", charges.get(0).getDescription());
		// BigDecimal.equals also compares scale, so the value must come back as -5.00, not as -5
		// or -5.0.
		assertEquals(new BigDecimal("-5.00"), charges.get(0).getValue());
		assertEquals("Paper bill fee", charges.get(1).getDescription());
		assertEquals(new BigDecimal("2.00"), charges.get(1).getValue());
		// The account id on each charge is the one passed in.
		assertEquals("AC-1", charges.get(1).getAccountID());
	}

	@Test
	public void getInvoiceAccountChargeGivesEachLineOfEveryDataAreaOnce() throws Exception {
		BusReplies.use("bills/areas");
		try {
			List<InvoiceAccountCharge> charges = BillBreakdownAPI.getInvoiceAccountCharge("AC-1", "IC-1",
					"AccountCharges", true, new HashMap<String, String>());

			// With no config entries, the lines spread over the data areas still give exactly two
			// charges, with none repeated.
			assertEquals(2, charges.size());
			assertEquals("Paper bill fee", charges.get(0).getDescription());
			assertEquals("Late payment fee", charges.get(1).getDescription());
			assertEquals(new BigDecimal("10.00"), charges.get(1).getValue());
		} finally {
			BusReplies.use("bills");
		}
	}

	/** A charge whose total amount is not a number: the caller gets an error, not a bill without charges. */
	@Test(expected = WrapSystemException.class)
	public void getInvoiceAccountChargeFailsOnAChargeItCannotRead() throws Exception {
		BusReplies.use("bills/unpriced");
		try {
			BillBreakdownAPI.getInvoiceAccountCharge("AC-1", "IC-1", "AccountCharges", true, new HashMap<String, String>());
		} finally {
			BusReplies.use("bills");
		}
	}
}
