/*
 * Tests GetBalanceAPI.getBalance. A subscription's balance request goes out on the bus as
 * GetBalance and is answered from the 'bills' reply set. The result comes back keyed by the
 * balance types asked for, and the test checks both the summed sharer figures and what was written
 * into the sent message.
 */
package com.ixvoza.online.eserv.api.dynamiclanding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ixvoza.online.eserv.BusReplies;
import com.ixvoza.online.eserv.dynamiclanding.SharerBalance;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.Subscription;
import com.tangosol.net.CacheFactory;
import com.tibco.jtc.ems.EMSCommunication;

import java.util.Arrays;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Balances of a subscription: GetBalance through the bus, the sharers' allowances summed per type.
 */
public class GetBalanceAPITest {

	@BeforeClass
	public static void replies() throws Exception {
		BusReplies.use("bills");
	}

	@AfterClass
	public static void leaveTheCluster() {
		// CacheFactory.shutdown stops the Coherence services started in this JVM, so the class
		// leaves no cluster member running.
		CacheFactory.shutdown();
	}

	@Test
	public void getBalanceSumsTheSharersDataAllowances() throws Exception {
		Subscription subscription = new Subscription();
		subscription.setSerialNumber("07700900123");
		subscription.setBillingProfileID("BP-1");

		Map<String, SharerBalance> balances = GetBalanceAPI.getBalance(subscription, Arrays.asList("DATA"));

		SharerBalance data = balances.get("DATA");
		// The 3.5 used and the 5.5 available add up to the 9 maximum; the threshold of 5 is
		// reported on its own.
		assertEquals("3.5", data.getUsageQuantity());
		assertEquals("5.5", data.getAvailableQuantity());
		assertEquals("9", data.getMaximumQuantity());
		assertEquals("5", data.getTresholdQuantity());
		// Only DATA was asked for, so ETDATA has no entry.
		assertNull(balances.get("ETDATA"));
		String sent = EMSCommunication.lastSent("GetBalance");
		// The message carries the serial number with its leading 0 replaced by 44, so 07700900123
		// becomes 447700900123, and also the billing profile BP-1.
		assertTrue(sent.contains("447700900123") && sent.contains("BP-1"));
	}
}
