package com.ixvoza.online.eserv.sessioncontextapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ixvoza.online.eserv.PortalSession;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.SessionContext;

import java.util.Arrays;

import org.junit.Test;

/**
 * Account roles, status and objects read from the session context of the portal's HTTP session.
 */
public class SessionContextAccountAPITest {

	@Test
	public void rolesStatusAndObjectOfTheContactsAccount() throws Exception {
		SessionContext sessionContext = LoggedInSession.build();
		PortalSession.open(sessionContext);

		assertEquals(Arrays.asList("owns", "pays"), SessionContextAccountAPI.getAccountRoles("acc-1", "447700900001"));
		assertEquals("Active", SessionContextAccountAPI.getAccountStatus("ACC-1"));
		assertNull(SessionContextAccountAPI.getAccountStatus("ACC-2"));
		assertSame(sessionContext.getActiveAccount(), SessionContextAccountAPI.getAllAccount("c-1").get(0));
	}

	@Test
	public void noSessionContextGivesNoRoles() throws Exception {
		PortalSession.open(null);

		assertTrue(SessionContextAccountAPI.getAccountRoles("ACC-1", "447700900001").isEmpty());
	}
}
