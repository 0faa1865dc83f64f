/*
 * Checks EasyLoginCookieUtility.easyLoginCookieValidation, which looks through the request's
 * cookies for a cookie made by CookieUtility.createSLCookie and records in the session context
 * whether one matched. The browser helper stubs the request and response behind the
 * IOnlineUtilities that PortalSession.open returns. Tests that expect a match open the session
 * before making the cookie, so the cookie is built for that session.
 */
package com.ixvoza.online.eserv.utility.easylogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.ixvoza.online.eserv.PortalSession;
import com.ixvoza.online.eserv.framework.utility.cookie.IOnlineUtilities;
import com.ixvoza.online.eserv.framework.utility.encrypt.HexUtility;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.SessionContext;
import com.ixvoza.online.eserv.sessioncontextapi.LoggedInSession;
import com.ixvoza.online.eserv.utility.softlogin.CookieUtility;

import java.security.Principal;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.junit.Test;

/**
 * Easy login: the soft login cookie that the browser sends back matches the signed-in user and his accounts.
 */
public class EasyLoginCookieUtilityTest {

	private static IOnlineUtilities browser(SessionContext sessionContext, Cookie... cookies) throws Exception {
		HttpServletRequest request = mock(HttpServletRequest.class);
		when(request.getCookies()).thenReturn(cookies);
		// The code compares the principal's text with the user name in the cookie.
		when(request.getUserPrincipal()).thenReturn(new Principal() {
			public String getName() {
				return "jane";
			}

			public String toString() {
				return "jane";
			}
		});
		IOnlineUtilities utilities = PortalSession.open(sessionContext);
		when(utilities.getApplicationHTTPRequest()).thenReturn(request);
		when(utilities.getApplicationHTTPResponse()).thenReturn(mock(HttpServletResponse.class));
		return utilities;
	}

	@Test
	public void cookieOfTheSignedInUserMatches() throws Exception {
		SessionContext sessionContext = LoggedInSession.build();
		// Opening the session before createSLCookie lets the cookie be made for this session's
		// user and accounts; browser then opens it again to stub the request.
		PortalSession.open(sessionContext);
		Cookie cookie = CookieUtility.createSLCookie("jane");
		IOnlineUtilities utilities = browser(sessionContext, new Cookie("JSESSIONID", "1"), cookie);

		EasyLoginCookieUtility.easyLoginCookieValidation(sessionContext, utilities);

		assertTrue(sessionContext.getLoginCookieMatched());
		// Of the two cookies sent, checkSLCookie is expected to pick out one, not the JSESSIONID
		// cookie.
		assertEquals(1, EasyLoginCookieUtility.checkSLCookie(utilities.getApplicationHTTPRequest()).size());
	}

	@Test
	public void noCookieIsNoMatch() throws Exception {
		SessionContext sessionContext = LoggedInSession.build();
		IOnlineUtilities utilities = browser(sessionContext);

		EasyLoginCookieUtility.easyLoginCookieValidation(sessionContext, utilities);

		assertFalse(sessionContext.getLoginCookieMatched());
	}

	@Test
	public void aMalformedCookieBeforeTheUsersCookieLeavesItMatched() throws Exception {
		SessionContext sessionContext = LoggedInSession.build();
		PortalSession.open(sessionContext);
		// A cookie with a similar name and a hex-encoded value comes first; the test expects the
		// user's valid cookie after it still to set the match to TRUE.
		Cookie malformed = new Cookie("x-vodafone-solo-1", HexUtility.stringToHex("key1=20300101000000&key2=abc"));
		IOnlineUtilities utilities = browser(sessionContext, malformed, CookieUtility.createSLCookie("jane"));

		EasyLoginCookieUtility.easyLoginCookieValidation(sessionContext, utilities);

		assertEquals(Boolean.TRUE, sessionContext.getLoginCookieMatched());
	}
}
