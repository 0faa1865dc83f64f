/*
 * Tests contextual log-in along two paths. First, a session is built for a signed-in user from
 * canned bus replies, with a mocked request and HTTP session. Second, signed links are checked,
 * where the digest is made over the MSISDN followed by a timestamp and a stale or future stamp is
 * refused. CacheFactory.shutdown runs once after all tests so the cache cluster does not outlive
 * the class.
 */
package com.ixvoza.online.eserv.helper.contextualLogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.contains;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.ixvoza.online.eserv.BusReplies;
import com.ixvoza.online.eserv.PortalSession;
import com.ixvoza.online.eserv.framework.utility.cookie.IOnlineUtilities;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.SessionContext;
import com.tangosol.net.CacheFactory;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.junit.AfterClass;
import org.junit.Test;

/**
 * Contextual log-in: the session of the signed-in user built from the bus, and links signed with the HMAC key of
 * DF_SUBSCRIPTIONTYPECONFIG.
 */
public class ContextualLoginHelperTest {

	@AfterClass
	public static void stopCluster() {
		CacheFactory.shutdown();
	}

	@Test
	public void signedInUserGetsHisSessionAndTheThankYouTags() throws Exception {
		BusReplies.use("login");
		HttpServletRequest request = mock(HttpServletRequest.class);
		when(request.getHeader("User-Agent")).thenReturn("Mozilla/5.0 (Windows NT 10.0)");
		HttpSession httpSession = mock(HttpSession.class);
		// PortalSession.open returns the portal utilities that the following when calls stub, so
		// it has to be a mock.
		IOnlineUtilities utilities = PortalSession.open(new SessionContext());
		when(utilities.getApplicationHTTPRequest()).thenReturn(request);
		when(utilities.getApplicationHTTPSession()).thenReturn(httpSession);
		when(utilities.getUserName()).thenReturn("jane");
		when(utilities.isAuthenticated()).thenReturn(true);

		SessionContext built = ContextualLoginHelper.buildSessionForContextualLogin("/myaccount", utilities);

		assertEquals("ACC-1", built.getActiveAccount().getAccountID());
		assertEquals(Arrays.asList("Owner"), built.getActiveRole());
		// The thank-you analytics tag must carry the line number wrapped in single quotes.
		verify(utilities).generateAnalyticTags(eq("LoginThankYou"), contains("'07700900001'"));
	}

	@Test
	public void visitorWhoseNameChangedFlagIsSetGetsANewSessionWhenNoneIsStored() throws Exception {
		HttpSession httpSession = mock(HttpSession.class);
		when(httpSession.getAttribute("isUserNameChanged")).thenReturn(Boolean.TRUE);
		// No session context is stored, so with the name-changed flag set the helper builds a
		// fresh one, which has no active contact.
		IOnlineUtilities utilities = PortalSession.open(null);
		when(utilities.getApplicationHTTPRequest()).thenReturn(mock(HttpServletRequest.class));
		when(utilities.getApplicationHTTPSession()).thenReturn(httpSession);

		SessionContext built = ContextualLoginHelper.buildSessionForContextualLogin("/myaccount", utilities);

		assertNull(built.getActiveContact());
	}

	@Test
	public void linkWithItsDigestIsValidATamperedOneIsNot() throws Exception {
		// Fourteen digits from year down to second, the form the link's contextualTimeStamp
		// carries.
		String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss", Locale.UK).format(new Date());
		// The digest covers the MSISDN and the timestamp joined with nothing between them, the
		// same order the link parameters give.
		String digest = ContextualLoginHelper.createDigest("eservlocalcontextualkey", "447700900001" + timeStamp);
		String link = "contextualMSISDN=447700900001&contextualTimeStamp=" + timeStamp + "&contextualDigest=";

		// validateDigestMessage returns a map from MSISDN to whether its digest matched.
		assertTrue(ContextualLoginHelper.validateDigestMessage(link + digest).get("447700900001"));
		// A single extra character in front of the digest is enough to make it fail.
		assertFalse(ContextualLoginHelper.validateDigestMessage(link + "x" + digest).get("447700900001"));
	}

	@Test
	public void linkStampedInTheFutureIsRefused() {
		String inAnHour = new SimpleDateFormat("yyyyMMddHHmmss", Locale.UK).format(new Date(System.currentTimeMillis() + 3600000L));

		// One hour ahead is past the 300000 ms (five minute) tolerance, so the stamp is refused.
		assertFalse(ContextualLoginHelper.isToleranceLimit(inAnHour, 300000L));
	}
}
