package com.ixvoza.online.eserv.basketmanagementapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.fail;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;

import com.ixvoza.online.eserv.basket.PackageContext;
import com.ixvoza.online.eserv.basket.SalesPackage;
import com.ixvoza.online.eserv.basket.SystemInfo;
import com.ixvoza.online.eserv.framework.utility.exception.BasketAPIException;
import com.ixvoza.online.eserv.framework.coherence.client.ProductSchemaCacheClient;
import com.ixvoza.online.eserv.framework.utility.cookie.IOnlineUtilities;
import com.ixvoza.online.eserv.productcatalog.Bundle;
import com.tangosol.net.CacheFactory;

import java.util.ArrayList;

import org.junit.AfterClass;
import org.junit.Test;

/**
 * A basket kept by BasketAPI in the Coherence cache of this JVM, through its POF type; the catalogue bundle that a
 * package names is read from BundleCache through the catalogue chain (settings/ECARE_PRODCATALOGUE_CHAIN_CONF.xml).
 */
public class BasketAPITest {

	@AfterClass
	public static void stopCluster() {
		CacheFactory.shutdown();
	}

	private static Basket webBasket() {
		SystemInfo systemInfo = new SystemInfo();
		systemInfo.setSource("WEB");
		systemInfo.setReturnURLSuccess("/ok");
		systemInfo.setReturnURLFail("/fail");
		systemInfo.setReturnURLAmend("/amend");
		Basket basket = new Basket();
		basket.setSystemInfo(systemInfo);
		return basket;
	}

	@Test
	public void readBasketGivesTheBasketStoredUnderItsKey() throws Exception {
		Basket stored = webBasket();
		stored.setReasonForAmend("Price changed");
		ProductSchemaCacheClient.put("BasketCache", "basket-key-1", stored);

		Basket read = BasketAPI.readBasket("basket-key-1");

		assertNotSame(stored, read);
		assertEquals("WEB", read.getSystemInfo().getSource());
		assertEquals("Price changed", read.getReasonForAmend());
	}

	@Test
	public void createdBasketTakesAnAcquisitionPackageOfACatalogueBundle() throws Exception {
		Bundle bundle = new Bundle("110011", "Red 4GB", "Red plan", null, new ArrayList(), null, null, "Prepaid", null);
		bundle.setDisplayName("Red 4GB SIM only");
		ProductSchemaCacheClient.put("BundleCache", "110011", bundle);
		IOnlineUtilities portal = mock(IOnlineUtilities.class);

		String basketKey = BasketAPI.createBasket(webBasket(), portal);
		verify(portal).createCookie(anyString(), eq("DF_NEWCO_VFBASKET_COOKIE_CONF"));
		Basket basket = BasketAPI.readBasket(basketKey);
		PackageContext context = new PackageContext();
		context.setPackageType("Acquisition");
		String packageLineRef = basket.addAcquisitionPackage(context, "110011", "Consumer");
		BasketAPI.updateBasket(basketKey, basket);

		SalesPackage salesPackage = BasketAPI.readPackage(BasketAPI.readBasket(basketKey), packageLineRef);
		assertEquals("110011", salesPackage.getTargetPackage().getPromotionId());
		assertEquals("Red 4GB SIM only", salesPackage.getTargetPackage().getName());
		assertEquals("Consumer", salesPackage.getTargetPackage().getCustomerSegment());
	}

	@Test
	public void basketWithoutSystemInfoIsRefused() throws Exception {
		try {
			BasketAPI.createBasket(new Basket(), mock(IOnlineUtilities.class));
			fail();
		} catch (BasketAPIException e) {
			assertEquals("BAS_0002", e.getErrorCode());
		}
	}
}
