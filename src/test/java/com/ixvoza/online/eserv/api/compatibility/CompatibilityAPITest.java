package com.ixvoza.online.eserv.api.compatibility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.mockito.Mockito.mock;

import com.ixvoza.online.eserv.basket.BasketContents;
import com.ixvoza.online.eserv.basket.SalesPackage;
import com.ixvoza.online.eserv.basket.SystemInfo;
import com.ixvoza.online.eserv.basket.TargetPackage;
import com.ixvoza.online.eserv.basketmanagementapi.Basket;
import com.ixvoza.online.eserv.compatibilityRule.CompatibilityRule;
import com.ixvoza.online.eserv.framework.coherence.client.ProductSchemaCacheClient;
import com.ixvoza.online.eserv.framework.utility.cookie.IOnlineUtilities;
import com.ixvoza.online.eserv.productcatalog.Bundle;
import com.ixvoza.online.eserv.productcatalog.BundleProduct;
import com.ixvoza.online.eserv.productcatalog.IRelationShip;
import com.ixvoza.online.eserv.productcatalog.Product;
import com.ixvoza.online.eserv.productcompatiblity.AdjustmentGroupImpexpBc;
import com.ixvoza.online.eserv.productcompatiblity.CompatibilityDetails;
import com.ixvoza.online.eserv.productcompatiblity.ProductCompatibility;
import com.tangosol.net.CacheFactory;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.junit.AfterClass;
import org.junit.Test;

/**
 * Compatibility rules of the catalogue (CompatibilityCache, key 1, as the catalogue load leaves them) evaluated by
 * CompatibilityAPI for product lines against a basket in BasketCache.
 */
public class CompatibilityAPITest {

	@AfterClass
	public static void stopCluster() {
		CacheFactory.shutdown();
	}

	private static ProductCompatibility requiresRouter(String ruleId, CompatibilityDetails subject) {
		CompatibilityDetails object = new CompatibilityDetails();
		object.setProductID(BigInteger.valueOf(3001));
		object.setProductLine("Router");
		ProductCompatibility rule = new ProductCompatibility();
		rule.setRuleID(ruleId);
		rule.setScope("Projected Asset Cache");
		rule.setRelationShipType("REQUIRES");
		rule.setSubjectCompatibility(subject);
		rule.setObjectCompatibility(object);
		return rule;
	}

	/**
	 * Rules of the catalogue, each requiring the router 3001 in the projected asset cache: R1 for the Broadband line,
	 * R2 for the product 2301, R3 for the class Hub.
	 */
	private static void broadbandRequiresRouter() throws Exception {
		CompatibilityDetails line = new CompatibilityDetails();
		line.setProductLine("Broadband");
		CompatibilityDetails product = new CompatibilityDetails();
		product.setProductID(BigInteger.valueOf(2301));
		CompatibilityDetails productClass = new CompatibilityDetails();
		productClass.setProductClass("Hub");
		AdjustmentGroupImpexpBc rules = new AdjustmentGroupImpexpBc();
		rules.setCompatibilityID(BigInteger.ONE);
		rules.setProductCompatibilityList(Arrays.asList(requiresRouter("R1", line), requiresRouter("R2", product),
				requiresRouter("R3", productClass)));
		ProductSchemaCacheClient.put("CompatibilityCache", BigInteger.ONE, rules);
	}

	@Test
	public void broadbandLineRequiresARouterThatAnEmptyBasketLacks() throws Exception {
		broadbandRequiresRouter();
		SystemInfo systemInfo = new SystemInfo();
		systemInfo.setSource("WEB");
		Basket basket = new Basket();
		basket.setSystemInfo(systemInfo);
		ProductSchemaCacheClient.put("BasketCache", "compatibility-basket", basket);

		Map<String, List<CompatibilityRule>> evaluated = CompatibilityAPI.getCompatibilityForPLs(
				Arrays.asList("Broadband", "Mobile"), null, "compatibility-basket", null, mock(IOnlineUtilities.class));

		assertEquals(1, evaluated.size());
		CompatibilityRule broadband = evaluated.get("Broadband").get(0);
		assertEquals("R1", broadband.getRuleID());
		assertFalse(broadband.getCompliance().isCompliant());
	}

	@Test
	public void productsOfAPackageGetTheirRulesAndOthersAreNotCompliant() throws Exception {
		broadbandRequiresRouter();
		BundleProduct hubInBundle = new BundleProduct();
		hubInBundle.setRelationshipID("R1");
		hubInBundle.setRelationshipType("PRODUCT");
		hubInBundle.setProductID(BigInteger.valueOf(2301));
		ProductSchemaCacheClient.put("BundleCache", "130001", new Bundle("130001", "Home 50", null, null,
				new ArrayList<IRelationShip>(Arrays.asList(hubInBundle)), null, null, "Postpaid", null));
		SalesPackage salesPackage = new SalesPackage();
		salesPackage.setPackageLineId("PL1");
		salesPackage.setTargetPackage(new TargetPackage());
		salesPackage.getTargetPackage().setPromotionId("130001");
		Basket basket = new Basket();
		basket.setBasketContents(new BasketContents());
		basket.getBasketContents().setSalesPackages(new ArrayList<SalesPackage>(Arrays.asList(salesPackage)));
		ProductSchemaCacheClient.put("BasketCache", "compatibility-products", basket);
		Product hub = new Product();
		hub.setProductID("2301");
		hub.setProductClass("Hub");
		hub.setProductLineList(Arrays.asList("Broadband"));
		Product stranger = new Product();
		stranger.setProductID("9999");

		Map<String, List<CompatibilityRule>> rules = CompatibilityAPI.getCompatibilityForProducts(Arrays.asList(hub, stranger),
				"PL1", null, null, "compatibility-products", null, null, mock(IOnlineUtilities.class));

		Set<String> hubRules = new TreeSet<String>();
		for (CompatibilityRule rule : rules.get("2301")) {
			hubRules.add(rule.getRuleID() + ":" + rule.getCompliance().isCompliant());
		}
		assertEquals("[R1:false, R2:false, R3:false]", hubRules.toString());
		assertFalse(rules.get("9999").get(0).getCompliance().isCompliant());
	}

	@Test
	public void noProductLinesGiveNoRules() throws Exception {
		assertNull(CompatibilityAPI.getCompatibilityForPLs(Collections.<String>emptyList(), null, "any", null));
	}
}
