/*
 * Checks that a soft-login cookie lets the builder rebuild a session from the bus for its user. A
 * request carrying no cookie fails with a WrapBusinessException whose message starts with
 * "Cookie-Validation Failed". returningBrowser opens a new portal session and stubs its request
 * cookies, user agent, response and user name.
 */
package com.ixvoza.online.eserv.managedbeans.sessioncontext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.ixvoza.online.eserv.BusReplies;
import com.ixvoza.online.eserv.PortalSession;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.utility.cookie.IOnlineUtilities;
import com.ixvoza.online.eserv.sessioncontextapi.LoggedInSession;
import com.ixvoza.online.eserv.utility.softlogin.CookieUtility;
import com.tangosol.net.CacheFactory;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.junit.AfterClass;
import org.junit.Test;

/**
 * Soft log-in: the session is built again from the bus for the user of a valid soft login cookie, and refused without one.
 */
public class SessionContextSoftLoginBuilderTest {

	@AfterClass
	public static void stopCluster() {
		CacheFactory.shutdown();
	}

	/**
	 * The varargs cookies become what getCookies returns; with none passed, that is an empty
	 * array.
	 */
	private static IOnlineUtilities returningBrowser(SessionContext sessionContext, Cookie... cookies) throws Exception {
		HttpServletRequest request = mock(HttpServletRequest.class);
		when(request.getCookies()).thenReturn(cookies);
		when(request.getHeader("User-Agent")).thenReturn("Mozilla/5.0 (Windows NT 10.0)");
		IOnlineUtilities utilities = PortalSession.open(sessionContext);
		when(utilities.getApplicationHTTPRequest()).thenReturn(request);
		when(utilities.getApplicationHTTPResponse()).thenReturn(mock(HttpServletResponse.class));
		when(utilities.getUserName()).thenReturn("jane");
		return utilities;
	}

	@Test
	public void softLoginCookieRebuildsTheUsersSession() throws Exception {
		BusReplies.use("login");
		// The cookie is created while a logged-in session is open; a second portal session
		// carrying that cookie is opened below for the rebuild.
		returningBrowser(LoggedInSession.build());
		Cookie cookie = CookieUtility.createSLCookie("jane");
		// The rebuild starts from an empty session context, so every value checked below comes
		// from the bus replies.
		SessionContext sessionContext = new SessionContext();

		SessionContext built = SessionContextSoftLoginBuilder.getSessionContextBeanForSoftLogin("jane",
				returningBrowser(sessionContext, cookie));

		assertEquals("ACC-1", built.getActiveAccount().getAccountID());
		assertEquals("07700900001", built.getActiveSubscription().getSerialNumber());
		// The payment type POSTPAID is taken from the login replies.
		assertEquals("POSTPAID", built.getActiveSubscription().getSubscriptionPaymentType());
	}

	@Test
	public void noSoftLoginCookieIsRefused() throws Exception {
		BusReplies.use("login");
		try {
			// No cookies are passed, so the request's cookie array is empty and validation fails.
			SessionContextSoftLoginBuilder.getSessionContextBeanForSoftLogin("jane", returningBrowser(new SessionContext()));
			// Reached only if no exception is thrown, which makes the test fail.
			fail();
		} catch (WrapBusinessException e) {
			assertTrue(e.getMessage().startsWith("Cookie-Validation Failed"));
		}
	}
}
