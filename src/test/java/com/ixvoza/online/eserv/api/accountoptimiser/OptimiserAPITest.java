package com.ixvoza.online.eserv.api.accountoptimiser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.ixvoza.online.eserv.api.accountoptimiser.response.Optimisation;
import com.ixvoza.online.eserv.framework.solr.ProductSchemaSolrClient;
import com.ixvoza.online.eserv.framework.solr.SolrCloud;
import com.ixvoza.online.eserv.framework.utility.cookie.IOnlineUtilities;
import com.ixvoza.online.eserv.framework.utility.exception.AccountOptimisationAPIException;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.Account;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.SessionContext;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.Subscription;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.SubscriptionAssociation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import com.tangosol.net.CacheFactory;

import org.apache.solr.common.SolrInputDocument;
import org.junit.AfterClass;
import org.junit.Test;

/**
 * The optimisations of the session's account: its TV and fixed line subscriptions are optimised on the work
 * manager (commonj stand-in, looked up under the name that Environment.properties gives), against the banding product
 * lines of the settings and the bundles of the product search (SolrCloud).
 */
public class OptimiserAPITest {

	@AfterClass
	public static void leaveCoherence() {
		CacheFactory.shutdown();
	}

	private static SubscriptionAssociation association(String serialNumber, String subscriptionType, String bundleID) {
		Subscription subscription = new Subscription();
		subscription.setSerialNumber(serialNumber);
		subscription.setSubscriptionType(subscriptionType);
		subscription.setBundleId(bundleID);
		SubscriptionAssociation association = new SubscriptionAssociation();
		association.setSubscription(subscription);
		return association;
	}

	private static IOnlineUtilities portal(Account account) {
		SessionContext sessionContext = new SessionContext();
		sessionContext.setActiveAccount(account);
		IOnlineUtilities portal = mock(IOnlineUtilities.class);
		when(portal.resolveExpression("#{sessioncontext}")).thenReturn(sessionContext);
		return portal;
	}

	private static SolrInputDocument bundle(String bundleID, String productLine) {
		SolrInputDocument bundle = new SolrInputDocument();
		bundle.addField("id", bundleID + "_BND");
		bundle.addField("objectType", "Bundle");
		bundle.addField("productLines", productLine);
		return bundle;
	}

	@Test
	public void getOptimisationsOffersTheBandingLinesThatTheSubscriptionsBundlesLack() throws Exception {
		// the catalogue: the TV bundle lacks the TV banding line of the settings, the fixed line bundle has its own
		ProductSchemaSolrClient solr = SolrCloud.client();
		solr.addSolrDocuments(Arrays.asList(bundle("8001", "TV Basic"), bundle("8002", "Fibre Unlimited")));
		solr.performHardCommit();
		Account account = new Account();
		account.setAccountID("AC-1");
		account.setSAssociation(Arrays.asList(association("TV-77", "TV Service", "8001"),
				association("01632960001", "FixedLine", "8002")));
		IOnlineUtilities portal = portal(account);
		// the session already holds the account's pending orders
		((SessionContext) portal.resolveExpression("#{sessioncontext}")).setPendingOrderMap(
				Collections.singletonMap("AC-1", (List<Object>) new ArrayList<Object>()));

		List<Optimisation> optimisations = OptimiserAPI.getOptimisations(portal);

		assertEquals(1, optimisations.size());
		assertEquals("TV-77", optimisations.get(0).getSubject().getAccountSubscriptionId());
		assertEquals(Arrays.asList("TV Premium"), optimisations.get(0).getTargetProductlines());
	}

	@Test
	public void noAccountAndNoBasketIsRefused() throws Exception {
		try {
			OptimiserAPI.getOptimisations(portal(null));
			fail();
		} catch (AccountOptimisationAPIException e) {
			assertEquals("AOP,201", e.getErrorCode());
		}
	}
}
