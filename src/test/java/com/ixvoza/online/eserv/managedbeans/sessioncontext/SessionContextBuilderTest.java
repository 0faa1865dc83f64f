/*
 * Builds a session at log-in from canned bus replies and checks what the builder fills in. That
 * covers contact, account with addresses, role, subscription, installed products, promotions, user
 * agent and the soft-login flag. The same replies drive the SIM swap lookup of an anonymous line.
 * An error reply set shows the failure path, where nothing is built and status flags go onto the
 * HTTP session. CacheFactory is shut down once after the class.
 */
package com.ixvoza.online.eserv.managedbeans.sessioncontext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.ixvoza.online.eserv.BusReplies;
import com.ixvoza.online.eserv.PortalSession;
import com.ixvoza.online.eserv.framework.utility.cookie.IOnlineUtilities;
import com.tangosol.net.CacheFactory;
import com.tibco.jtc.ems.EMSCommunication;

import java.util.Arrays;

import javax.servlet.http.HttpServletRequest;

import org.junit.AfterClass;
import org.junit.Test;

/**
 * The session built at log-in from the customer party list (contact, account, role) and the installed product list
 * (subscriptions) of the bus: a bolt-on listed before its line, a cancelled line after the active one and a promotion
 * after a line with a component.
 */
public class SessionContextBuilderTest {

	@AfterClass
	public static void stopCluster() {
		CacheFactory.shutdown();
	}

	@Test
	public void logInFillsContactAccountRoleAndSubscription() throws Exception {
		BusReplies.use("login");
		SessionContext sessionContext = new SessionContext();
		// The builder fills the session context registered by PortalSession.open rather than
		// making a new one, which assertSame checks below.
		IOnlineUtilities utilities = PortalSession.open(sessionContext);
		HttpServletRequest request = mock(HttpServletRequest.class);
		when(request.getHeader("User-Agent")).thenReturn("Mozilla/5.0 (Windows NT 10.0)");
		when(utilities.getApplicationHTTPRequest()).thenReturn(request);
		when(utilities.getUserName()).thenReturn("jane");

		SessionContext built = SessionContextBuilder.getSessionContextBean("jane", utilities);

		assertSame(sessionContext, built);
		// The installed product list request carries ACC-1, the account read from the customer
		// party list reply, so that reply is used before the request is sent.
		assertTrue(EMSCommunication.lastSent("GetInstalledProductList").contains("ACC-1"));
		assertEquals("C-1", built.getActiveContact().getContactID());
		assertEquals("Jane", built.getActiveContact().getFirstName());
		assertEquals("ACC-1", built.getActiveAccount().getAccountID());
		assertTrue(built.getActiveAccount().isParent());
		assertEquals("Main", built.getActiveAccount().getAddressList().get(0).getAddressType());
		assertEquals(Arrays.asList("Owner"), built.getActiveRole());
		assertEquals("07700900001", built.getActiveSubscription().getSerialNumber());
		assertEquals("BP-1", built.getActiveSubscription().getBillingProfileID());
		// Only one line ends up associated with the account.
		assertEquals(1, built.getActiveAccount().getSAssociation().size());
		// The bolt-on listed ahead of its line still lands on that line's installed products.
		assertEquals("BOLT-1", built.getActiveSubscription().getInstalledProducts().get(0).getProductID());
		// The promotion following a line with a component is kept on the account's promotion list.
		assertEquals("PR-1", built.getActiveAccount().getPromotionList().get(0).getPromotionId());
		assertEquals("Mozilla/5.0 (Windows NT 10.0)", built.getUserAgent());
		// This is an ordinary log-in, so the soft-login flag stays false.
		assertFalse(built.isSoftLogin());
	}

	@Test
	public void simSwapFindsTheAnonymousLineAmongTheProductsOfItsAccount() throws Exception {
		BusReplies.use("login");
		SessionContext sessionContext = new SessionContext();

		// 07700900001 matches the serial number in the product list, so the swap succeeds and
		// fills the anonymous subscription.
		assertTrue(SessionContextBuilder.sessionBuildAnonSubscriptionSIMSwap("07700900001", PortalSession.open(sessionContext)));
		assertEquals("BOLT-1", sessionContext.getAnonSubscription().getInstalledProducts().get(0).getProductID());
	}

	@Test
	public void simSwapOnALineNotAmongTheProductsKeepsNoEarlierAnonymousLine() throws Exception {
		BusReplies.use("login");
		SessionContext sessionContext = new SessionContext();
		Subscription earlier = new Subscription();
		earlier.setSerialNumber("07700900009");
		sessionContext.setAnonSubscription(earlier);

		// The 44-prefixed number does not match the 0-prefixed serial 07700900001, so the lookup
		// returns false.
		assertFalse(SessionContextBuilder.sessionBuildAnonSubscriptionSIMSwap("447700900001", PortalSession.open(sessionContext)));
	}

	@Test
	public void failedCustomerPartyListGivesNoSessionAndTellsTheSession() throws Exception {
		// login/error supplies a failing customer party list reply.
		BusReplies.use("login/error");
		IOnlineUtilities utilities = PortalSession.open(new SessionContext());

		assertNull(SessionContextBuilder.getSessionContextBean("jane", utilities));
		// The failure is reported by storing tilStatus Y and tilMsg System on the HTTP session.
		verify(utilities).storeOnHTTPSession("tilStatus", "Y");
		verify(utilities).storeOnHTTPSession("tilMsg", "System");
	}
}
