/*
 * Stores a built logged-in session on a portal session and checks that the helper hands back that
 * same object. It also checks that data protection answers are compared with the active contact's
 * PIN and memorable word.
 */
package com.ixvoza.online.eserv.helper.sessioncontextapi;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ixvoza.online.eserv.PortalSession;
import com.ixvoza.online.eserv.framework.utility.cookie.IOnlineUtilities;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.SessionContext;
import com.ixvoza.online.eserv.sessioncontextapi.LoggedInSession;

import org.junit.Test;

/**
 * The session context taken from the portal's HTTP session, and the data protection answers checked against the
 * active contact.
 */
public class SessionContextAPIHelperTest {

	@Test
	public void sessionContextOfTheHttpSessionAndItsContactsPinAndMemorableWord() throws Exception {
		SessionContext sessionContext = LoggedInSession.build();
		sessionContext.getActiveContact().setPin("1234");
		sessionContext.getActiveContact().setMemorableWord("Blue");
		IOnlineUtilities utilities = PortalSession.open(sessionContext);

		// assertSame shows the helper returns the stored object itself, not a copy.
		assertSame(sessionContext, SessionContextAPIHelper.getsessionContext(utilities));
		// validateDPA takes no session argument, so it works against the session opened just
		// before.
		assertTrue(SessionContextAPIHelper.validateDPA("PIN", "1234"));
		// "Blue" is stored and "blue" matches, so the memorable word is compared without regard to
		// case.
		assertTrue(SessionContextAPIHelper.validateDPA("memorableWord", "blue"));
		assertFalse(SessionContextAPIHelper.validateDPA("PIN", "4321"));
		// An unknown question type gives false even when the answer equals the PIN.
		assertFalse(SessionContextAPIHelper.validateDPA("postcode", "1234"));
	}
}
