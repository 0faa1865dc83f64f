/*
 * Checks the proxy login API against a bare SessionContext or against none: an interaction id
 * written through the API must land on the context, and the flag must read false when there is no
 * context.
 */
package com.ixvoza.online.eserv.sessioncontextapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ixvoza.online.eserv.PortalSession;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.SessionContext;

import org.junit.Test;

/**
 * The proxy login flag and interaction id, read and changed on the session context of the portal's HTTP session.
 */
public class SessionContextProxyLoginAPITest {

	@Test
	public void interactionIdIsStoredOnTheSessionContextAndTheFlagIsRead() throws Exception {
		SessionContext sessionContext = new SessionContext();
		sessionContext.setProxyLogin(true);
		PortalSession.open(sessionContext);

		// Written through the API and read back directly from the context object.
		SessionContextProxyLoginAPI.setProxyLoginInteractionId("INT-42");

		assertEquals("INT-42", sessionContext.getProxyLoginInteractionID());
		assertTrue(SessionContextProxyLoginAPI.isProxyLogin());
	}

	@Test
	public void noSessionContextIsNoProxyLogin() throws Exception {
		PortalSession.open(null);

		// With no context this call must return without throwing.
		SessionContextProxyLoginAPI.setProxyLoginInteractionId("INT-42");

		assertFalse(SessionContextProxyLoginAPI.isProxyLogin());
	}
}
