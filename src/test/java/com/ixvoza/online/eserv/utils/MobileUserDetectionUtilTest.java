/*
 * Checks MobileUserDetectionUtil.isUserAgentForMobile in both forms: without an argument it reads
 * the User-Agent of the request held by the portal session, and with an argument it reads the
 * given request's header.
 */
package com.ixvoza.online.eserv.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.ixvoza.online.eserv.PortalSession;
import com.ixvoza.online.eserv.framework.utility.cookie.IOnlineUtilities;

import javax.servlet.http.HttpServletRequest;

import org.junit.Test;

/**
 * Mobile browsers told from the User-Agent header: fixed keywords, then the fragment of DF_TOPUP_ERROR_MESSAGES.
 */
public class MobileUserDetectionUtilTest {

	private static HttpServletRequest agent(String userAgent) {
		HttpServletRequest request = mock(HttpServletRequest.class);
		when(request.getHeader("User-Agent")).thenReturn(userAgent);
		return request;
	}

	@Test
	public void configuredFragmentAndKeywordsAreMobileADesktopIsNot() throws Exception {
		HttpServletRequest request = agent("Mozilla/5.0 (BB10; Touch) Version/10.3");
		// A null session context is enough here, since the test needs only the stubbed request.
		IOnlineUtilities utilities = PortalSession.open(null);
		when(utilities.getApplicationHTTPRequest()).thenReturn(request);

		// The BB10 agent has none of the common phone keywords, so this case rests on the
		// configured fragment.
		assertTrue(MobileUserDetectionUtil.isUserAgentForMobile());
		assertTrue(MobileUserDetectionUtil.isUserAgentForMobile(agent("Mozilla/5.0 (iPhone; CPU iPhone OS 16_0)")));
		assertFalse(MobileUserDetectionUtil.isUserAgentForMobile(agent("Mozilla/5.0 (Windows NT 10.0; Win64; x64)")));
	}

	@Test
	public void noUserAgentIsNoMobile() {
		// A request without the header gives false rather than failing.
		assertFalse(MobileUserDetectionUtil.isUserAgentForMobile(agent(null)));
	}
}
