/*
 * Tests OptimiserAPI.getOptimisations against sessions built from mocked IOnlineUtilities, product
 * bundles indexed in SolrCloud and compatibility rules and bundles put through
 * ProductSchemaCacheClient. Each test builds an Account, wraps it with portal, stubs
 * authentication, and asserts on the order and target product lines of the returned optimisations,
 * or on the refusal code "AOP,201". The concurrency tests use whileLookingForTheBasketCookie to
 * run a second request to completion at a fixed point, inside the first request's cookie check.
 * Solr documents and cache entries written by one test are not removed, so later tests run with
 * them present.
 */
package com.ixvoza.online.eserv.api.accountoptimiser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.ixvoza.online.eserv.api.accountoptimiser.helper.OptimiserAPIHelper;
import com.ixvoza.online.eserv.api.accountoptimiser.response.Optimisation;
import com.ixvoza.online.eserv.basket.SystemInfo;
import com.ixvoza.online.eserv.basketmanagementapi.Basket;
import com.ixvoza.online.eserv.basketmanagementapi.BasketAPI;
import com.ixvoza.online.eserv.framework.coherence.client.ProductSchemaCacheClient;
import com.ixvoza.online.eserv.framework.solr.ProductSchemaSolrClient;
import com.ixvoza.online.eserv.framework.solr.SolrCloud;
import com.ixvoza.online.eserv.framework.utility.cookie.IOnlineUtilities;
import com.ixvoza.online.eserv.framework.utility.exception.AccountOptimisationAPIException;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.Account;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.Contact;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.InstalledProduct;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.SessionContext;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.Subscription;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.SubscriptionAssociation;
import com.ixvoza.online.eserv.productcatalog.Bundle;
import com.ixvoza.online.eserv.productcatalog.BundleProduct;
import com.ixvoza.online.eserv.productcatalog.IRelationShip;
import com.ixvoza.online.eserv.productcatalog.Path;
import com.ixvoza.online.eserv.productcatalog.Product;
import com.ixvoza.online.eserv.productcompatiblity.AdjustmentGroupImpexpBc;
import com.ixvoza.online.eserv.productcompatiblity.CompatibilityDetails;
import com.ixvoza.online.eserv.productcompatiblity.ProductCompatibility;
import com.ixvoza.online.eserv.utility.BasketUtility;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletResponse;

import com.tangosol.net.CacheFactory;

import org.apache.solr.common.SolrInputDocument;
import org.junit.AfterClass;
import org.junit.Test;

/**
 * The optimisations of the session's account: its TV and fixed line subscriptions are optimised on the work
 * manager (commonj stand-in, looked up under the name that Environment.properties gives), against the banding product
 * lines of the settings and the bundles of the product search (SolrCloud); its red sharer subscription against the
 * compatibility rules and migration paths of its bundle in Coherence.
 */
public class OptimiserAPITest {

	/**
	 * Runs once after every test of the class, so the Coherence state written by the fixtures
	 * stays shared between tests until then.
	 */
	@AfterClass
	public static void leaveCoherence() {
		CacheFactory.shutdown();
	}

	/**
	 * Only the serial number, subscription type and bundle id are set; every other Subscription
	 * field keeps its default.
	 */
	private static SubscriptionAssociation association(String serialNumber, String subscriptionType, String bundleID) {
		Subscription subscription = new Subscription();
		subscription.setSerialNumber(serialNumber);
		subscription.setSubscriptionType(subscriptionType);
		subscription.setBundleId(bundleID);
		SubscriptionAssociation association = new SubscriptionAssociation();
		association.setSubscription(subscription);
		return association;
	}

	/**
	 * Only resolveExpression("#{sessioncontext}") is stubbed, so every other call returns the
	 * Mockito default (false or null), and isAuthenticated stays false until a test stubs it. A
	 * null account gives a session context with no active account, which the tests use as a
	 * visitor who is not logged in.
	 */
	private static IOnlineUtilities portal(Account account) {
		SessionContext sessionContext = new SessionContext();
		sessionContext.setActiveAccount(account);
		IOnlineUtilities portal = mock(IOnlineUtilities.class);
		when(portal.resolveExpression("#{sessioncontext}")).thenReturn(sessionContext);
		return portal;
	}

	/**
	 * The document id is the bundle id with "_BND" appended, so "8001" is stored as "8001_BND".
	 */
	private static SolrInputDocument bundle(String bundleID, String productLine) {
		SolrInputDocument bundle = new SolrInputDocument();
		bundle.addField("id", bundleID + "_BND");
		bundle.addField("objectType", "Bundle");
		bundle.addField("productLines", productLine);
		return bundle;
	}

	/**
	 * A red sharer subscription (its product among DF_SUBSCRIPTIONTYPECONFIG "Red Sharer") on the bundle 9003, whose
	 * hub 2301 requires a router that nothing holds; the bundle migrates to the Red Unlimited line.
	 */
	private static SubscriptionAssociation redSharerWithoutItsRouter() throws Exception {
		// Rule R2 says hub 2301 REQUIRES product 3001. The subscription built below holds no 3001,
		// so the requirement is unmet.
		CompatibilityDetails subject = new CompatibilityDetails();
		subject.setProductID(BigInteger.valueOf(2301));
		CompatibilityDetails object = new CompatibilityDetails();
		object.setProductID(BigInteger.valueOf(3001));
		ProductCompatibility rule = new ProductCompatibility();
		rule.setRuleID("R2");
		rule.setScope("Projected Asset Cache");
		rule.setRelationShipType("REQUIRES");
		rule.setSubjectCompatibility(subject);
		rule.setObjectCompatibility(object);
		AdjustmentGroupImpexpBc rules = new AdjustmentGroupImpexpBc();
		rules.setCompatibilityID(BigInteger.ONE);
		rules.setProductCompatibilityList(Arrays.asList(rule));
		// The rules are stored under key BigInteger.ONE in "CompatibilityCache".
		ProductSchemaCacheClient.put("CompatibilityCache", BigInteger.ONE, rules);
		// The hub is a non-services product in the bundle, on relationship path "Bundle&&Hub".
		BundleProduct hubInBundle = new BundleProduct();
		hubInBundle.setRelationshipID("R1");
		hubInBundle.setRelationshipType("PRODUCT");
		hubInBundle.setProductID(BigInteger.valueOf(2301));
		hubInBundle.setRelationShipPath("Bundle&&Hub");
		Product hub = new Product();
		hub.setProductID("2301");
		hub.setServicesProduct(Boolean.FALSE);
		hubInBundle.setCommercialProduct(hub);
		Bundle bundle = new Bundle("9003", "Red Share", null, null, new ArrayList<IRelationShip>(Arrays.asList(hubInBundle)),
				null, null, "Postpaid", null);
		// This single migration path is where the "Red Unlimited" target line expected by the
		// tests comes from.
		Path migration = new Path();
		migration.setPromotionProductLine("Red Unlimited");
		bundle.setMigrationPaths(Arrays.asList(migration));
		ProductSchemaCacheClient.put("BundleCache", "9003", bundle);
		// RED-SHARER is the only installed product on the subscription.
		InstalledProduct sharer = new InstalledProduct();
		sharer.setProductID("RED-SHARER");
		SubscriptionAssociation association = association("07700900003", "Mobile", "9003");
		association.getSubscription().setInstalledProducts(new ArrayList<InstalledProduct>(Arrays.asList(sharer)));
		return association;
	}

	@Test
	public void getOptimisationsOffersTheBandingLinesThatTheSubscriptionsBundlesLack() throws Exception {
		// the catalogue: the TV bundle lacks the TV banding line of the settings, the fixed line bundle has its own
		ProductSchemaSolrClient solr = SolrCloud.client();
		// The TV bundle 8001 carries "TV Basic" and the fixed line bundle 8002 carries "Fibre
		// Unlimited". The hard commit makes both visible to searches before getOptimisations runs.
		solr.addSolrDocuments(Arrays.asList(bundle("8001", "TV Basic"), bundle("8002", "Fibre Unlimited")));
		solr.performHardCommit();
		Account account = new Account();
		account.setAccountID("AC-1");
		account.setSAssociation(Arrays.asList(association("TV-77", "TV Service", "8001"),
				association("01632960001", "FixedLine", "8002"), redSharerWithoutItsRouter()));
		IOnlineUtilities portal = portal(account);
		// the session of a logged-in contact already holds the account's pending orders
		SessionContext sessionContext = (SessionContext) portal.resolveExpression("#{sessioncontext}");
		// The pending order map holds an empty list under the account id, and an active contact is
		// set, matching a logged-in session.
		sessionContext.setPendingOrderMap(Collections.singletonMap("AC-1", (List<Object>) new ArrayList<Object>()));
		sessionContext.setActiveContact(new Contact());
		when(portal.isAuthenticated()).thenReturn(true);

		List<Optimisation> optimisations = OptimiserAPI.getOptimisations(portal);

		// Three subscriptions go in but only two optimisations come out, because the fixed line
		// bundle already has its banding line. The list order is asserted: TV-77 first, then the
		// red sharer.
		assertEquals(2, optimisations.size());
		assertEquals("TV-77", optimisations.get(0).getSubject().getAccountSubscriptionId());
		assertEquals(Arrays.asList("TV Premium"), optimisations.get(0).getTargetProductlines());
		assertEquals("07700900003", optimisations.get(1).getSubject().getAccountSubscriptionId());
		assertEquals(Arrays.asList("Red Unlimited"), optimisations.get(1).getTargetProductlines());
	}

	@Test
	public void aBundleStoredWithoutProductLinesLacksTheBandingLine() throws Exception {
		// The productLines field is removed, so the indexed document carries no product lines at
		// all.
		SolrInputDocument bare = bundle("8101", null);
		bare.removeField("productLines");
		ProductSchemaSolrClient solr = SolrCloud.client();
		solr.addSolrDocuments(Arrays.asList(bare));
		solr.performHardCommit();
		Account account = new Account();
		account.setAccountID("AC-2");
		account.setSAssociation(Arrays.asList(association("TV-78", "TV Service", "8101")));
		IOnlineUtilities portal = portal(account);
		SessionContext sessionContext = (SessionContext) portal.resolveExpression("#{sessioncontext}");
		sessionContext.setPendingOrderMap(Collections.singletonMap("AC-2", (List<Object>) new ArrayList<Object>()));
		sessionContext.setActiveContact(new Contact());
		when(portal.isAuthenticated()).thenReturn(true);

		List<Optimisation> optimisations = OptimiserAPI.getOptimisations(portal);

		assertEquals(1, optimisations.size());
		assertEquals(Arrays.asList("TV Premium"), optimisations.get(0).getTargetProductlines());
		// For a bundle with no product lines, getTechnologyPL with "Fibre Unlimited" is expected
		// to return null.
		assertNull(OptimiserAPIHelper.getTechnologyPL("8101", Arrays.asList("Fibre Unlimited")));
	}

	/** While the portal's request looks for its basket cookie, another request runs on another thread. */
	private static void whileLookingForTheBasketCookie(IOnlineUtilities portal, Callable<?> otherRequest) {
		// Exceptions from the other request are swallowed, so only the assertions on the portal's
		// own request decide the test.
		Thread other = new Thread(() -> {
			try {
				otherRequest.call();
			} catch (Exception e) {
				// only the portal's request is judged
			}
		});
		// The first isCookieExists call starts the other thread and joins it, so the other request
		// runs to completion while the portal's request waits inside its cookie check. Later calls
		// find the thread no longer NEW and do not start it again. The stub always answers false,
		// so the portal's request never sees a basket cookie.
		when(portal.isCookieExists(anyString())).thenAnswer(i -> {
			if (other.getState() == Thread.State.NEW) {
				other.start();
				other.join();
			}
			return false;
		});
	}

	/** The red sharer of a logged-in user is judged for that user while a visitor, not logged in, asks at the same time. */
	@Test
	public void theOptimisersOfARequestGetItsOwnSessionWhileAVisitorsRequestRuns() throws Exception {
		Account account = new Account();
		account.setAccountID("AC-1");
		account.setSAssociation(Arrays.asList(redSharerWithoutItsRouter()));
		IOnlineUtilities portal = portal(account);
		SessionContext sessionContext = (SessionContext) portal.resolveExpression("#{sessioncontext}");
		sessionContext.setPendingOrderMap(Collections.singletonMap("AC-1", (List<Object>) new ArrayList<Object>()));
		sessionContext.setActiveContact(new Contact());
		when(portal.isAuthenticated()).thenReturn(true);
		// The concurrent request uses portal(null): no account, and not authenticated.
		whileLookingForTheBasketCookie(portal, () -> OptimiserAPI.getOptimisations(portal(null)));

		// The assertions check that the logged-in user's red sharer is still judged for that
		// user's account while the visitor's request runs in between.
		List<Optimisation> optimisations = OptimiserAPI.getOptimisations(portal);

		assertEquals(1, optimisations.size());
		assertEquals(Arrays.asList("Red Unlimited"), optimisations.get(0).getTargetProductlines());
	}

	/** A visitor, not logged in, whose basket cookie names a basket. */
	private static IOnlineUtilities visitorWithABasket() throws Exception {
		IOnlineUtilities visitor = portal(null);
		HttpServletResponse response = mock(HttpServletResponse.class);
		List<Cookie> cookies = new ArrayList<Cookie>();
		// Cookies added to the mocked response are collected in this list.
		doAnswer(i -> cookies.add(i.getArgument(0))).when(response).addCookie(any(Cookie.class));
		// createCookie on the visitor is routed through BasketUtility.createCookie with the mocked
		// response, so a cookie it creates lands in the list.
		doAnswer(i -> {
			BasketUtility.createCookie(i.getArgument(0), i.getArgument(1), response);
			return null;
		}).when(visitor).createCookie(anyString(), anyString());
		SystemInfo systemInfo = new SystemInfo();
		systemInfo.setSource("WEB");
		systemInfo.setReturnURLSuccess("/ok");
		systemInfo.setReturnURLFail("/fail");
		systemInfo.setReturnURLAmend("/amend");
		Basket basket = new Basket();
		basket.setSystemInfo(systemInfo);
		// createBasket must create a cookie here, or cookies.get(0) below throws
		// IndexOutOfBoundsException.
		BasketAPI.createBasket(basket, visitor);
		// From here on, any cookie name is reported as present and answers with the basket
		// cookie's value.
		when(visitor.isCookieExists(anyString())).thenReturn(true);
		when(visitor.getCookieValue(anyString())).thenReturn(cookies.get(0).getValue());
		return visitor;
	}

	/**
	 * fail() throws AssertionError, which this catch does not take, so a call that returns
	 * normally fails the test. A call that throws AccountOptimisationAPIException must carry the
	 * code "AOP,201".
	 */
	private static void assertRefused(IOnlineUtilities portal) throws Exception {
		try {
			OptimiserAPI.getOptimisations(portal);
			fail();
		} catch (AccountOptimisationAPIException e) {
			assertEquals("AOP,201", e.getErrorCode());
		}
	}

	@Test
	public void aCallWithoutABasketCookieDoesNotReadTheBasketOfAnEarlierCall() throws Exception {
		// The earlier call holds a basket cookie. The later call from a visitor with no account
		// and no cookie must still be refused, so nothing from the earlier call may carry over.
		OptimiserAPI.getOptimisations(visitorWithABasket());

		assertRefused(portal(null));
	}

	@Test
	public void aCallWithoutABasketCookieDoesNotReadTheBasketOfACallAtTheSameTime() throws Exception {
		IOnlineUtilities withABasket = visitorWithABasket();
		IOnlineUtilities portal = portal(null);
		// The call with a basket runs to completion inside the portal's cookie check, which still
		// answers false for the portal itself.
		whileLookingForTheBasketCookie(portal, () -> OptimiserAPI.getOptimisations(withABasket));

		assertRefused(portal);
	}

	@Test
	public void noAccountAndNoBasketIsRefused() throws Exception {
		// With no account and no basket cookie, the call is refused.
		assertRefused(portal(null));
	}
}
