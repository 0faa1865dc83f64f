package com.ixvoza.online.eserv.pacruleapi;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ixvoza.online.eserv.BusReplies;
import com.tangosol.net.CacheFactory;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;

/**
 * The PAC rule: a product not on the account and not in the basket is found when an open sales order adds it.
 */
public class PacRuleAPITest {

	@Before
	public void replies() throws Exception {
		BusReplies.use("lines");
	}

	@AfterClass
	public static void stopCluster() {
		CacheFactory.shutdown();
	}

	@Test
	public void isProductFoundWhenASalesOrderAddsIt() throws Exception {
		PacRuleAPI pacRule = new PacRuleAPI();

		assertTrue(pacRule.isProductFound("100056", null, "3000000091", "no-such-basket"));
		assertTrue(pacRule.isAddedInOrder());
		assertFalse(pacRule.isPresentOnAccount());
	}

	@Test
	public void isProductFoundIsFalseForAProductThatNoOrderNames() throws Exception {
		assertFalse(new PacRuleAPI().isProductFound("999999", null, "3000000091", "no-such-basket"));
	}
}
