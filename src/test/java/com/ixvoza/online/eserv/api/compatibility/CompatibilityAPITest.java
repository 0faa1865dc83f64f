/*
 * Tests how CompatibilityAPI evaluates catalogue compatibility rules against baskets held in
 * caches. Each test first loads a rule set with broadbandRequiresRouter, where every rule requires
 * the router 3001. It then stores a basket, and for package tests a bundle, under its own key
 * before calling the API. Rules reach a product by its id, its class or its line, so the
 * assertions show which products pick up which rules and whether the basket satisfies them. The TV
 * scenarios also build a logged-in session with a pending order and answer bus calls from the
 * 'schema' reply set.
 */
package com.ixvoza.online.eserv.api.compatibility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.ixvoza.online.eserv.BusReplies;
import com.ixvoza.online.eserv.PortalSession;

import com.ixvoza.online.eserv.basket.BasketContents;
import com.ixvoza.online.eserv.basket.OptionalProduct;
import com.ixvoza.online.eserv.basket.SalesPackage;
import com.ixvoza.online.eserv.basket.SystemInfo;
import com.ixvoza.online.eserv.basket.TargetPackage;
import com.ixvoza.online.eserv.basketmanagementapi.Basket;
import com.ixvoza.online.eserv.compatibilityRule.CompatabilityRulesEvaluation;
import com.ixvoza.online.eserv.compatibilityRule.CompatibilityRule;
import com.ixvoza.online.eserv.framework.coherence.client.ProductSchemaCacheClient;
import com.ixvoza.online.eserv.framework.utility.cookie.IOnlineUtilities;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.SessionContext;
import com.ixvoza.online.eserv.productcatalog.Bundle;
import com.ixvoza.online.eserv.productcatalog.BundleProduct;
import com.ixvoza.online.eserv.productcatalog.IRelationShip;
import com.ixvoza.online.eserv.productcatalog.Product;
import com.ixvoza.online.eserv.productcompatiblity.AdjustmentGroupImpexpBc;
import com.ixvoza.online.eserv.productcompatiblity.CompatibilityDetails;
import com.ixvoza.online.eserv.productcompatiblity.ProductCompatibility;
import com.ixvoza.online.eserv.services.response.getsalesorderlist.OrderLineDTO;
import com.ixvoza.online.eserv.services.response.getsalesorderlist.QuerySalesOrderListResponseDTO;
import com.ixvoza.online.eserv.sessioncontextapi.LoggedInSession;
import com.tangosol.net.CacheFactory;
import com.tibco.jtc.ems.EMSCommunication;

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

	/**
	 * Runs once after all tests, so the rules, bundles and baskets put in the caches stay shared
	 * between tests; that is why each test stores its basket under a key of its own.
	 */
	@AfterClass
	public static void stopCluster() {
		// CacheFactory.shutdown stops the Coherence services started in this JVM, so the class
		// leaves no cluster member running.
		CacheFactory.shutdown();
	}

	/**
	 * Builds one REQUIRES rule in the 'Projected Asset Cache' scope whose object is product 3001
	 * of the Router line; tests whose package adds 3001 see it compliant, and those without it see
	 * it fail.
	 */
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
	 * A null id stays null instead of being parsed, so setting one field alone gives a rule that
	 * matches by that field only; subject(null, "Hub", null), for example, is R3's match by class.
	 */
	private static CompatibilityDetails subject(String productId, String productClass, String productLine) {
		CompatibilityDetails subject = new CompatibilityDetails();
		subject.setProductID(null == productId ? null : new BigInteger(productId));
		subject.setProductClass(productClass);
		subject.setProductLine(productLine);
		return subject;
	}

	/**
	 * Rules of the catalogue, each requiring the router 3001 in the projected asset cache: R1 for the Broadband line,
	 * R2 for the product 2301, R3 for the class Hub, and the rules given. As a load of the catalogue, it leaves no rule
	 * list filtered from earlier rules (FilteredCompatibilityCache).
	 */
	public static void broadbandRequiresRouter(ProductCompatibility... moreRules) throws Exception {
		AdjustmentGroupImpexpBc rules = new AdjustmentGroupImpexpBc();
		rules.setCompatibilityID(BigInteger.ONE);
		// Arrays.asList gives a fixed-size list, so the rules are copied into an ArrayList;
		// without that copy the addAll below would throw UnsupportedOperationException.
		rules.setProductCompatibilityList(new ArrayList<ProductCompatibility>(Arrays.asList(
				requiresRouter("R1", subject(null, null, "Broadband")), requiresRouter("R2", subject("2301", null, null)),
				requiresRouter("R3", subject(null, "Hub", null)))));
		rules.getProductCompatibilityList().addAll(Arrays.asList(moreRules));
		// Key 1 matches the compatibility id set above and replaces whatever rule set an earlier
		// test left under it.
		ProductSchemaCacheClient.put("CompatibilityCache", BigInteger.ONE, rules);
		ProductSchemaCacheClient.clear("FilteredCompatibilityCache");
	}

	/** A basket whose one package (the bundle holding the given products) adds the optional products given. */
	private static void basketWithAPackageOf(String basketId, String packageLineId, String bundleId,
			List<OptionalProduct> optionalProducts, String... productIds) throws Exception {
		// The bundle's composition is built from the ids given, in the order given.
		List<IRelationShip> composition = new ArrayList<IRelationShip>();
		for (String productId : productIds) {
			BundleProduct inBundle = new BundleProduct();
			// Each product becomes a PRODUCT relationship whose id is 'R' plus the product id, so
			// 2301 gives R2301.
			inBundle.setRelationshipID("R" + productId);
			inBundle.setRelationshipType("PRODUCT");
			inBundle.setProductID(new BigInteger(productId));
			composition.add(inBundle);
		}
		// The bundle is stored under its own id, and the package below points at it by setting its
		// target promotion id to that same id.
		ProductSchemaCacheClient.put("BundleCache", bundleId, new Bundle(bundleId, "Bundle " + bundleId, null, null,
				composition, null, null, "Postpaid", null));
		SalesPackage salesPackage = new SalesPackage();
		salesPackage.setPackageLineId(packageLineId);
		salesPackage.setTargetPackage(new TargetPackage());
		salesPackage.getTargetPackage().setPromotionId(bundleId);
		salesPackage.getTargetPackage().setOptionalProducts(optionalProducts);
		// The basket holds this single package and, unlike the TV scenario, no SystemInfo.
		Basket basket = new Basket();
		basket.setBasketContents(new BasketContents());
		basket.getBasketContents().setSalesPackages(new ArrayList<SalesPackage>(Arrays.asList(salesPackage)));
		ProductSchemaCacheClient.put("BasketCache", basketId, basket);
	}

	@Test
	public void broadbandLineRequiresARouterThatAnEmptyBasketLacks() throws Exception {
		broadbandRequiresRouter();
		// With only a WEB source, the basket holds no products, so nothing in it can satisfy a
		// rule that requires the router.
		SystemInfo systemInfo = new SystemInfo();
		systemInfo.setSource("WEB");
		Basket basket = new Basket();
		basket.setSystemInfo(systemInfo);
		ProductSchemaCacheClient.put("BasketCache", "compatibility-basket", basket);

		// Among the default rules only R1 names a line (Broadband), so Mobile gets no entry and
		// the map has a single key.
		Map<String, List<CompatibilityRule>> evaluated = CompatibilityAPI.getCompatibilityForPLs(
				Arrays.asList("Broadband", "Mobile"), null, "compatibility-basket", null, mock(IOnlineUtilities.class));

		assertEquals(1, evaluated.size());
		CompatibilityRule broadband = evaluated.get("Broadband").get(0);
		assertEquals("R1", broadband.getRuleID());
		// R1 fails because the router 3001 is absent from the basket.
		assertFalse(broadband.getCompliance().isCompliant());
	}

	/** The hub 2301 and the TV box 200002 of the bundle 130001, the TV box with rules T1 by id, T2 by class, T3 by line. */
	@Test
	public void productsOfAPackageGetTheirRulesAndOthersAreNotCompliant() throws Exception {
		// Adds three TV rules, one for each way of matching, beside the default R1 to R3.
		broadbandRequiresRouter(requiresRouter("T1", subject("200002", null, null)),
				requiresRouter("T2", subject(null, "TV", null)), requiresRouter("T3", subject(null, null, "TV")));
		// Both products sit in package PL1 of bundle 130001 with no optional products, so no
		// router is added.
		basketWithAPackageOf("compatibility-products", "PL1", "130001", null, "2301", "200002");
		Product hub = new Product();
		hub.setProductID("2301");
		hub.setProductClass("Hub");
		hub.setProductLineList(Arrays.asList("Broadband"));
		Product tvBox = new Product();
		tvBox.setProductID("200002");
		tvBox.setProductClass("TV");
		tvBox.setProductLineList(Arrays.asList("TV"));
		// 9999 belongs to no package and has neither a class nor a line.
		Product stranger = new Product();
		stranger.setProductID("9999");

		Map<String, List<CompatibilityRule>> rules = CompatibilityAPI.getCompatibilityForProducts(
				Arrays.asList(hub, tvBox, stranger), "PL1", null, null, "compatibility-products", null, null,
				mock(IOnlineUtilities.class));

		// The TreeSet sorts the entries, so the expected string does not depend on the order the
		// API returns rules in; "200002" sorts before "2301" because '0' is below '3'.
		Set<String> packageRules = new TreeSet<String>();
		for (String productId : Arrays.asList("2301", "200002")) {
			for (CompatibilityRule rule : rules.get(productId)) {
				packageRules.add(productId + " " + rule.getRuleID() + ":" + rule.getCompliance().isCompliant());
			}
		}
		// 2301 matches R1 by its Broadband line, R2 by its id and R3 by its Hub class; 200002
		// matches T1, T2 and T3 in the same three ways. None is compliant, since no router is
		// present.
		assertEquals("[200002 T1:false, 200002 T2:false, 200002 T3:false, 2301 R1:false, 2301 R2:false, 2301 R3:false]",
				packageRules.toString());
		// The product outside the package still gets an entry, and its first rule is not
		// compliant.
		assertFalse(rules.get("9999").get(0).getCompliance().isCompliant());
	}

	/**
	 * Two rules of the product 2401 for different classes (K1 for Hub, K2 for Modem): the other hub 2402 gets the Hub
	 * rules alone.
	 */
	@Test
	public void aClassGetsOnlyTheRulesOfThatClass() throws Exception {
		// Both K rules name product 2401 but differ in class.
		broadbandRequiresRouter(requiresRouter("K1", subject("2401", "Hub", null)), requiresRouter("K2", subject("2401", "Modem", null)));
		basketWithAPackageOf("compatibility-classes", "PL-K", "130002", null, "2401", "2402");
		Product hub = new Product();
		hub.setProductID("2401");
		hub.setProductClass("Hub");
		hub.setProductLineList(Arrays.asList("Home"));
		Product otherHub = new Product();
		otherHub.setProductID("2402");
		otherHub.setProductClass("Hub");
		otherHub.setProductLineList(Arrays.asList("Home"));

		Map<String, List<CompatibilityRule>> rules = CompatibilityAPI.getCompatibilityForProducts(
				Arrays.asList(hub, otherHub), "PL-K", null, null, "compatibility-classes", null, null,
				mock(IOnlineUtilities.class));

		Set<String> otherHubRules = new TreeSet<String>();
		for (CompatibilityRule rule : rules.get("2402")) {
			otherHubRules.add(rule.getRuleID());
		}
		// 2402 takes K1 through its Hub class although K1 names 2401, and R3 through the same
		// class. K2 (Modem) stays out, and so do R1 and R2, because its line is Home and its id is
		// not 2301.
		assertEquals("[K1, R3]", otherHubRules.toString());
	}

	/**
	 * The TV box 3402 of the bundle 990001 has a rule by id (FX-2) and none by its class or line; the basket's package
	 * adds the router 3001 that FX-2 requires.
	 */
	@Test
	public void aProductWithRulesByIdOnlyGetsThem() throws Exception {
		// FX-1 names the Fibre line, which the TV box does not have.
		broadbandRequiresRouter(requiresRouter("FX-1", subject(null, null, "Fibre")),
				requiresRouter("FX-2", subject("3402", null, null)));
		Product routerInCatalogue = new Product();
		routerInCatalogue.setProductID("3001");
		routerInCatalogue.setProductClass("Router");
		routerInCatalogue.setServicesProduct(Boolean.FALSE);
		routerInCatalogue.setProductLineList(Arrays.asList("Router"));
		// The catalogue entry for 3001, the product FX-2 requires, is a non-services Router
		// product; the package below adds it with action ADD.
		ProductSchemaCacheClient.put("ProductCache", "3001", routerInCatalogue);
		OptionalProduct router = new OptionalProduct();
		router.setProductId("3001");
		router.setAction("ADD");
		basketWithAPackageOf("compatibility-by-id", "PK-cmp-prod", "990001", Arrays.asList(router), "3402");
		Product tvBox = new Product();
		tvBox.setProductID("3402");
		tvBox.setProductClass("TV");
		tvBox.setProductLineList(Arrays.asList("TV"));
		Product stranger = new Product();
		stranger.setProductID("3999");

		Map<String, List<CompatibilityRule>> rules = CompatibilityAPI.getCompatibilityForProducts(
				Arrays.asList(tvBox, stranger), "PK-cmp-prod", null, null, "compatibility-by-id", null, null,
				mock(IOnlineUtilities.class));

		List<String> tvBoxRules = new ArrayList<String>();
		for (CompatibilityRule rule : rules.get("3402")) {
			tvBoxRules.add(rule.getRuleID() + ":" + rule.getCompliance().isCompliant());
		}
		// Only FX-2 reaches the box, and it is compliant because the package adds 3001; FX-1
		// (Fibre) and the default R rules match neither the box's TV class nor its TV line.
		assertEquals("[FX-2:true]", tvBoxRules.toString());
		// The outsider 3999 is still not compliant, even though the basket's package adds the
		// router.
		assertFalse(rules.get("3999").get(0).getCompliance().isCompliant());
	}

	/**
	 * COMP_API_CHAIN: a logged-in owner adding the TV product (DF_SUBSCRIPTIONTYPECONFIG "TV Service"), eligible by
	 * CheckProductEligibility, while an order adding a TV is pending: the custom TV rule is not compliant, blocked by
	 * that order; the promotion's own rules follow.
	 */
	private static List<CompatabilityRulesEvaluation> addATvWhileATvOrderIsPending(boolean loggedIn) throws Exception {
		// Bus calls in this scenario are answered from the 'schema' reply set.
		BusReplies.use("schema");
		broadbandRequiresRouter();
		// The last argument puts bundle 160001 on the Broadband line, and the tests below find R1
		// among the promotion's own rules.
		ProductSchemaCacheClient.put("BundleCache", "160001",
				new Bundle("160001", "TV and Broadband", null, null, null, null, null, "Postpaid", Arrays.asList("Broadband")));
		SystemInfo systemInfo = new SystemInfo();
		systemInfo.setSource("WEB");
		Basket basket = new Basket();
		basket.setSystemInfo(systemInfo);
		ProductSchemaCacheClient.put("BasketCache", "compatibility-tv", basket);
		Product tvBox = new Product();
		tvBox.setProductID("200001");
		tvBox.setProductClass("TV");
		tvBox.setServicesProduct(Boolean.FALSE);
		tvBox.setProductLineList(Arrays.asList("TV"));
		ProductSchemaCacheClient.put("ProductCache", "200001", tvBox);
		OptionalProduct tv = new OptionalProduct();
		tv.setProductId("200001");
		tv.setAction("ADD");
		TargetPackage targetPackage = new TargetPackage();
		targetPackage.setPromotionId("160001");
		targetPackage.setOptionalProducts(new ArrayList<OptionalProduct>(Arrays.asList(tv)));
		// Pending order line OL-7 adds the same product 200001, and the TV rule reports this line
		// as its blocker.
		OrderLineDTO line = new OrderLineDTO();
		line.setOrderLineID("OL-7");
		line.setOrderLineProductID("200001");
		line.setOrderLineServiceActionCode("Add");
		QuerySalesOrderListResponseDTO order = new QuerySalesOrderListResponseDTO();
		order.setOrderLineList(Arrays.asList(line));
		SessionContext sessionContext = LoggedInSession.build();
		// The pending order is filed under account ACC-1 in the session's pending order map.
		sessionContext.getPendingOrderMap().put("ACC-1", new ArrayList<Object>(Arrays.asList(order)));
		// The active subscription is left with no installed products, so the only TV in the
		// session is the one in the pending order.
		sessionContext.getActiveSubscription().getInstalledProducts().clear();
		IOnlineUtilities portal = PortalSession.open(sessionContext);
		// when() can stub only a Mockito mock, so the portal that PortalSession opens is one; the
		// flag switches between a logged-in owner and a visitor.
		when(portal.isAuthenticated()).thenReturn(loggedIn);
		// The target package is passed both as the package under evaluation and as the whole list
		// of packages.
		return CompatibilityAPI.getCompatibilityForPackage(targetPackage, Arrays.asList(targetPackage), "compatibility-tv",
				portal);
	}

	@Test
	public void aSecondTvIsBlockedByThePendingOrderOfTheFirst() throws Exception {
		List<CompatabilityRulesEvaluation> evaluations = addATvWhileATvOrderIsPending(true);

		CompatibilityRule tvRule = evaluations.get(0).getCompatibilityRuleList().get(0);
		// The first evaluation is the custom TV rule, with promotion 160001 as its subject.
		assertEquals("Custom-1-TVSubscription 160001", tvRule.getRuleID() + " " + evaluations.get(0).getSubjectPromotionId());
		assertFalse(tvRule.getCompliance().isCompliant());
		// The blocking order is identified by the order line id OL-7.
		assertEquals("OL-7", tvRule.getCompliance().getExcludeRule().getBlocker().getBlockingOrder().getOrderId());
		// The promotion's own rules come second, with R1 first among them.
		assertEquals("R1", evaluations.get(1).getCompatibilityRuleList().get(0).getRuleID());
		// The eligibility request sent on the bus carries C-1 as the whole text of an element.
		assertTrue(EMSCommunication.lastSent("CheckProductEligibility").contains(">C-1<"));
	}

	@Test
	public void noTvRuleForAVisitorWhoIsNotLoggedIn() throws Exception {
		List<CompatabilityRulesEvaluation> evaluations = addATvWhileATvOrderIsPending(false);

		// A visitor gets no custom TV evaluation, so only the promotion's rules remain, starting
		// with R1.
		assertEquals(1, evaluations.size());
		assertEquals("R1", evaluations.get(0).getCompatibilityRuleList().get(0).getRuleID());
	}

	@Test
	public void noProductLinesGiveNoRules() throws Exception {
		// An empty list of lines gives null rather than an empty map, and the basket key 'any' is
		// never stored; this call uses the overload without an IOnlineUtilities.
		assertNull(CompatibilityAPI.getCompatibilityForPLs(Collections.<String>emptyList(), null, "any", null));
	}
}
