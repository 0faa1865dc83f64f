/*
 * Checks SIMSwapV2API.createSalesOrder against canned replies. With the "lines" set, the order ID
 * comes back and the sent message carries the international number, the SIM serial and the asset
 * ID. With "lines/errors", the back end's refusal surfaces as WrapBusinessException.
 */
package com.ixvoza.online.eserv.api.simswapv2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixvoza.online.eserv.BusReplies;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.tibco.jtc.ems.EMSCommunication;

import org.junit.Test;

/**
 * A SIM swap ordered through CreateSalesOrder: the line modified, the new SIM added and the old one removed.
 */
public class SIMSwapV2APITest {

	@Test
	public void createSalesOrderOrdersTheNewSimForTheLine() throws Exception {
		// "lines" supplies a successful CreateSalesOrder reply with order ID SO-2002.
		BusReplies.use("lines");

		assertEquals("SO-2002", SIMSwapV2API.createSalesOrder("07700900123", "SIM-4G", "8944100000000000001", "ASSET-9")
				.getSalesOrderID());
		String sent = EMSCommunication.lastSent("CreateSalesOrder");
		assertTrue(sent.contains("447700900123"));
		assertTrue(sent.contains("8944100000000000001"));
		assertTrue(sent.contains("ASSET-9"));
	}

	@Test(expected = WrapBusinessException.class)
	public void createSalesOrderRefusedByTheBackEndThrows() throws Exception {
		// The error reply set makes the back end refuse the order.
		BusReplies.use("lines/errors");

		SIMSwapV2API.createSalesOrder("07700900123", "SIM-4G", "8944100000000000001", "ASSET-9");
	}
}
