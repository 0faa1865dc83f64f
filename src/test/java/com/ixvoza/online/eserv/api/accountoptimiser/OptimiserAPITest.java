package com.ixvoza.online.eserv.api.accountoptimiser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.ixvoza.online.eserv.api.accountoptimiser.response.Optimisation;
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

import org.junit.Test;

/**
 * The optimisations of the session's account: its TV and fixed line subscriptions are optimised on the work
 * manager (commonj stand-in, looked up under the name that Environment.properties gives).
 */
public class OptimiserAPITest {

	private static SubscriptionAssociation association(String serialNumber, String subscriptionType) {
		Subscription subscription = new Subscription();
		subscription.setSerialNumber(serialNumber);
		subscription.setSubscriptionType(subscriptionType);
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

	@Test
	public void getOptimisationsRunsTheAccountsOptimisersOnTheWorkManager() throws Exception {
		Account account = new Account();
		account.setAccountID("AC-1");
		account.setSAssociation(Arrays.asList(association("TV-77", "TV Service"), association("01632960001", "FixedLine")));
		IOnlineUtilities portal = portal(account);
		// the session already holds the account's pending orders
		((SessionContext) portal.resolveExpression("#{sessioncontext}")).setPendingOrderMap(
				Collections.singletonMap("AC-1", (List<Object>) new ArrayList<Object>()));

		List<Optimisation> optimisations = OptimiserAPI.getOptimisations(portal);

		// no TV or fixed banding product line is configured, so neither optimiser finds a better one
		assertTrue(optimisations.isEmpty());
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
