/*
 * Checks tariff-migration product comparison. Two bundles are put into the product schema cache,
 * and the session's active subscription holds products installed from the old bundle.
 * EcareFMWKFacade.compareProducts must then list, under "nolonger", the installed products that
 * the new promotion lacks. The session context reaches the facade only through a mocked
 * IOnlineUtilities that resolves "#{sessioncontext}". The Coherence cluster joined by the cache
 * calls is left once, after the class.
 */
package com.ixvoza.online.eserv.filterfmwk;

import static org.junit.Assert.assertEquals;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.ixvoza.online.eserv.framework.coherence.client.ProductSchemaCacheClient;
import com.ixvoza.online.eserv.framework.utility.cookie.IOnlineUtilities;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.InstalledProduct;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.SessionContext;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.Subscription;
import com.ixvoza.online.eserv.productcatalog.AssetBundleProduct;
import com.ixvoza.online.eserv.productcatalog.Bundle;
import com.ixvoza.online.eserv.productcatalog.BundleProduct;
import com.ixvoza.online.eserv.productcatalog.IRelationShip;
import com.ixvoza.online.eserv.productcatalog.Product;
import com.tangosol.net.CacheFactory;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.Test;

/**
 * Tariff migration's product comparison: the installed products that the target promotion no longer holds
 * (TariffMigrationAPIHelper), matched to the source bundle's products by TARIFF_MIGRATION_CHAIN (TariffMigrationFilter);
 * both bundles read from the Coherence cache of this JVM through BUNDLE_CHAIN.
 */
public class CompareProductsTest {

	@AfterClass
	public static void stopCluster() {
		CacheFactory.shutdown();
	}

	@Test
	public void compareProductsGivesTheInstalledProductsThatTheTargetPromotionNoLongerHolds() throws Exception {
		// PROMO-OLD holds products 200077 and 100001, while PROMO-NEW keeps only 100001, so 200077
		// is the one product the move drops.
		ProductSchemaCacheClient.put("BundleCache", "PROMO-OLD", bundle("PROMO-OLD", 200077, 100001));
		ProductSchemaCacheClient.put("BundleCache", "PROMO-NEW", bundle("PROMO-NEW", 100001));
		Subscription subscription = new Subscription();
		subscription.setBundleId("PROMO-OLD");
		// Both installed products belong to PROMO-OLD, and only 200077 should come back as no
		// longer held.
		subscription.setInstalledProducts(List.of(installed("200077"), installed("100001")));
		SessionContext sessionContext = new SessionContext();
		sessionContext.setActiveSubscription(subscription);
		IOnlineUtilities portal = mock(IOnlineUtilities.class);
		// Only this exact expression is stubbed; Mockito answers any other expression with null,
		// so the facade would then find no session context.
		when(portal.resolveExpression("#{sessioncontext}")).thenReturn(sessionContext);
		Map<String, List<String>> noLongerRequired = new HashMap<String, List<String>>();
		noLongerRequired.put("*", Collections.<String>emptyList());

		// PROMO-NEW is the target promotion; the null argument and "0" are passed as they stand.
		Map<String, List<AssetBundleProduct>> compared = EcareFMWKFacade.compareProducts(noLongerRequired, null,
				"PROMO-NEW", "0", portal);

		List<AssetBundleProduct> noLonger = compared.get("nolonger");
		assertEquals(1, noLonger.size());
		// The product id is held as a BigInteger, so the expected value is built the same way and
		// not compared with the string "200077".
		assertEquals(BigInteger.valueOf(200077), noLonger.get(0).getBundleProduct().getProductID());
	}

	/**
	 * Builds a bundle with one BundleProduct per id. Each gets relationship id
	 * "<bundle>-<product>" (e.g. "PROMO-OLD-200077"), relationship path MOBILE and a commercial
	 * product that is not a services product.
	 */
	private static Bundle bundle(String id, long... productIds) {
		List<IRelationShip> composition = new ArrayList<IRelationShip>();
		for (long productId : productIds) {
			BundleProduct bundleProduct = new BundleProduct();
			bundleProduct.setRelationshipID(id + "-" + productId);
			bundleProduct.setProductID(BigInteger.valueOf(productId));
			bundleProduct.setRelationShipPath("MOBILE");
			Product product = new Product();
			product.setServicesProduct(Boolean.FALSE);
			bundleProduct.setCommercialProduct(product);
			composition.add(bundleProduct);
		}
		Bundle bundle = new Bundle();
		bundle.setCommercialBundleID(id);
		bundle.setBundleCompositionList(composition);
		return bundle;
	}

	/**
	 * Gives an installed product whose asset id is "ASSET-" plus the product id, e.g.
	 * ASSET-200077.
	 */
	private static InstalledProduct installed(String productId) {
		InstalledProduct product = new InstalledProduct();
		product.setProductID(productId);
		product.setAssetId("ASSET-" + productId);
		return product;
	}
}
