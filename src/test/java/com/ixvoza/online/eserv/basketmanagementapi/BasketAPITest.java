package com.ixvoza.online.eserv.basketmanagementapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import com.ixvoza.online.eserv.basket.SystemInfo;
import com.ixvoza.online.eserv.framework.coherence.client.ProductSchemaCacheClient;
import com.tangosol.net.CacheFactory;

import org.junit.AfterClass;
import org.junit.Test;

/**
 * A basket read back by BasketAPI from the Coherence cache of this JVM, through its POF type.
 */
public class BasketAPITest {

	@AfterClass
	public static void stopCluster() {
		CacheFactory.shutdown();
	}

	@Test
	public void readBasketGivesTheBasketStoredUnderItsKey() throws Exception {
		SystemInfo systemInfo = new SystemInfo();
		systemInfo.setSource("WEB");
		Basket stored = new Basket();
		stored.setSystemInfo(systemInfo);
		stored.setReasonForAmend("Price changed");
		ProductSchemaCacheClient.put("BasketCache", "basket-key-1", stored);

		Basket read = BasketAPI.readBasket("basket-key-1");

		assertNotSame(stored, read);
		assertEquals("WEB", read.getSystemInfo().getSource());
		assertEquals("Price changed", read.getReasonForAmend());
	}
}
