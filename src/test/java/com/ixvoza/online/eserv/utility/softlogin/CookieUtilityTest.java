/*
 * Checks CookieUtility. createSLCookie makes the soft login cookie for the open portal session,
 * and getCookieUserName reads the user name back. validateAndUpdateSLCookie compares the cookie's
 * accounts with a given list, keeping the cookie's age on a match and setting it to 0 on a
 * refusal. setCookieForMSISDNInjection writes a preference cookie through a raw Set-Cookie header.
 * Each test opens a session and stubs its response first, because the cookies are checked on that
 * response.
 */
package com.ixvoza.online.eserv.utility.softlogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.ixvoza.online.eserv.PortalSession;
import com.ixvoza.online.eserv.framework.utility.cookie.IOnlineUtilities;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.Account;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.ContactAssociation;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.SessionContext;
import com.ixvoza.online.eserv.sessioncontextapi.LoggedInSession;

import java.util.Arrays;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.junit.Test;
import org.mockito.ArgumentCaptor;

/**
 * The soft login cookie: made for the logged-in user and his accounts, read back, and refused once its accounts are
 * not the user's.
 */
public class CookieUtilityTest {

	@Test
	public void cookieMadeAtLogInIsValidForTheUsersAccountsAndIsRenewed() throws Exception {
		HttpServletResponse response = mock(HttpServletResponse.class);
		IOnlineUtilities utilities = PortalSession.open(LoggedInSession.build());
		when(utilities.getApplicationHTTPResponse()).thenReturn(response);

		Cookie cookie = CookieUtility.createSLCookie("jane");

		assertEquals("x-vodafone-solo", cookie.getName());
		// Thirty days in seconds: 30 * 24 * 60 * 60 = 2,592,000.
		assertEquals(30 * 24 * 60 * 60, cookie.getMaxAge());
		assertEquals("jane", CookieUtility.getCookieUserName(cookie));
		// A null account list is accepted, and the cookie is expected to have been added to the
		// stubbed response.
		assertTrue(CookieUtility.validateAndUpdateSLCookie(cookie, null));
		verify(response).addCookie(cookie);
	}

	/** The cookie of ACC-1 and ACC-2 holds while either is among the user's accounts, wherever it stands in the list. */
	@Test
	public void cookieIsValidWhileAnyOfItsAccountsIsAmongTheUsersAccounts() throws Exception {
		HttpServletResponse response = mock(HttpServletResponse.class);
		SessionContext sessionContext = LoggedInSession.build();
		Account second = new Account();
		second.setAccountID("ACC-2");
		// Adds ACC-2 as a second account of the active contact, so the cookie made next carries
		// both accounts.
		sessionContext.getActiveContact().getAssociation().add(new ContactAssociation("C-1", second, Arrays.asList("Owner")));
		IOnlineUtilities utilities = PortalSession.open(sessionContext);
		when(utilities.getApplicationHTTPResponse()).thenReturn(response);
		Cookie cookie = CookieUtility.createSLCookie("jane");
		Account other = new Account();
		other.setAccountID("ACC-9");

		assertTrue(CookieUtility.validateAndUpdateSLCookie(cookie, Arrays.asList(other, sessionContext.getActiveAccount())));
		assertTrue(CookieUtility.validateAndUpdateSLCookie(cookie, Arrays.asList(second)));
		// After two successful checks the cookie still has its full thirty-day age.
		assertEquals(30 * 24 * 60 * 60, cookie.getMaxAge());
	}

	/** With no contact id in the session there are no accounts to put in the cookie: it is made, and refused later. */
	@Test
	public void cookieWithoutSessionAccountsIsMadeAndRefused() throws Exception {
		HttpServletResponse response = mock(HttpServletResponse.class);
		SessionContext sessionContext = LoggedInSession.build();
		// Clearing the contact id leaves createSLCookie no accounts to write, yet the user name is
		// still stored.
		sessionContext.getActiveContact().setContactID(null);
		IOnlineUtilities utilities = PortalSession.open(sessionContext);
		when(utilities.getApplicationHTTPResponse()).thenReturn(response);

		Cookie cookie = CookieUtility.createSLCookie("jane");

		assertEquals("jane", CookieUtility.getCookieUserName(cookie));
		// Even the session's own active account is refused, because the cookie lists no account.
		assertFalse(CookieUtility.validateAndUpdateSLCookie(cookie, Arrays.asList(sessionContext.getActiveAccount())));
	}

	@Test
	public void cookieForOtherAccountsIsRefusedAndDeleted() throws Exception {
		HttpServletResponse response = mock(HttpServletResponse.class);
		IOnlineUtilities utilities = PortalSession.open(LoggedInSession.build());
		when(utilities.getApplicationHTTPResponse()).thenReturn(response);
		Cookie cookie = CookieUtility.createSLCookie("jane");
		Account other = new Account();
		other.setAccountID("ACC-9");

		assertFalse(CookieUtility.validateAndUpdateSLCookie(cookie, Arrays.asList(other)));
		// A max age of 0 tells the browser to delete the refused cookie.
		assertEquals(0, cookie.getMaxAge());
	}

	/**
	 * A contact of two accounts gets the MSISDN preference cookie of his active subscription in the Set-Cookie header,
	 * on his first visit and when he comes back with a stale one.
	 */
	@Test
	public void preferenceCookieHeaderCarriesTheActiveSubscription() throws Exception {
		HttpServletResponse response = mock(HttpServletResponse.class);
		SessionContext sessionContext = LoggedInSession.build();
		sessionContext.getActiveSubscription().setStatus("Active");
		Account second = new Account();
		second.setAccountID("ACC-2");
		sessionContext.getActiveContact().getAssociation().add(new ContactAssociation("C-1", second, Arrays.asList("Owner")));
		IOnlineUtilities utilities = PortalSession.open(sessionContext);
		when(utilities.getApplicationHTTPResponse()).thenReturn(response);
		ArgumentCaptor<String> header = ArgumentCaptor.forClass(String.class);

		// A bare mock request returns null from getCookies, which is the first-visit case.
		Cookie cookie = CookieUtility.setCookieForMSISDNInjection(mock(HttpServletRequest.class), sessionContext);

		verify(response).setHeader(eq("Set-Cookie"), header.capture());
		// The test rebuilds the expected header text from the returned cookie, with the HttpOnly
		// flag, and checks that the value decrypts to the active subscription's number.
		assertEquals("VODAFONE-MSISDN=" + cookie.getValue() + ";HttpOnly;", header.getValue());
		assertEquals("447700900001", CookieUtility.getDecryptedCTNFromCookieValue(cookie.getValue()));

		// A fresh response mock keeps the second visit's header apart from the first.
		HttpServletResponse returning = mock(HttpServletResponse.class);
		when(utilities.getApplicationHTTPResponse()).thenReturn(returning);
		HttpServletRequest request = mock(HttpServletRequest.class);
		// Coming back with an outdated value must still yield a new header whose value decrypts to
		// the subscription's number.
		when(request.getCookies()).thenReturn(new Cookie[] { new Cookie("VODAFONE-MSISDN", "stale") });

		cookie = CookieUtility.setCookieForMSISDNInjection(request, sessionContext);

		verify(returning).setHeader(eq("Set-Cookie"), header.capture());
		assertEquals("VODAFONE-MSISDN=" + cookie.getValue() + ";HttpOnly;", header.getValue());
		assertEquals("447700900001", CookieUtility.getDecryptedCTNFromCookieValue(cookie.getValue()));
	}
}
