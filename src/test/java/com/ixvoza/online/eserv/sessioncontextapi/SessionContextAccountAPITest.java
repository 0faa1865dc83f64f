/*
 * Checks the account API against the LoggedInSession graph opened as the portal session: roles,
 * status and account lookup, the case with no session context, and pending orders read from the
 * sales order service through the login reply sets. Each test opens its own session first, because
 * the API reads the context from that session.
 */
package com.ixvoza.online.eserv.sessioncontextapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ixvoza.online.eserv.BusReplies;
import com.ixvoza.online.eserv.PortalSession;
import com.ixvoza.online.eserv.framework.utility.exception.SIException;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.SessionContext;
import com.ixvoza.online.eserv.services.response.getsalesorderlist.QuerySalesOrderListResponseDTO;

import java.util.Arrays;

import org.junit.Test;

/**
 * Account roles, status and objects read from the session context of the portal's HTTP session; the account's
 * pending orders from the sales order service kept on it.
 */
public class SessionContextAccountAPITest {

	@Test
	public void rolesStatusAndObjectOfTheContactsAccount() throws Exception {
		SessionContext sessionContext = LoggedInSession.build();
		PortalSession.open(sessionContext);

		// acc-1 is lower case while the account is ACC-1, so the roles lookup must ignore case;
		// the roles must come back as owns and then pays.
		assertEquals(Arrays.asList("owns", "pays"), SessionContextAccountAPI.getAccountRoles("acc-1", "447700900001"));
		assertEquals("Active", SessionContextAccountAPI.getAccountStatus("ACC-1"));
		// An unknown account gives null rather than an exception.
		assertNull(SessionContextAccountAPI.getAccountStatus("ACC-2"));
		// assertSame requires the very object held as the active account, not an equal copy.
		assertSame(sessionContext.getActiveAccount(), SessionContextAccountAPI.getAllAccount("c-1").get(0));
	}

	@Test
	public void noSessionContextGivesNoRoles() throws Exception {
		PortalSession.open(null);

		// With no session context the roles are an empty list, not null.
		assertTrue(SessionContextAccountAPI.getAccountRoles("ACC-1", "447700900001").isEmpty());
	}

	@Test
	public void pendingOrdersOfAnAccountAreKeptOnTheSessionOnce() throws Exception {
		BusReplies.use("login");
		SessionContext sessionContext = LoggedInSession.build();
		PortalSession.open(sessionContext);

		// The first call stores ORD-1 in the pending order map under ACC-1 and returns true; the
		// second call for the same account returns false.
		assertTrue(SessionContextAccountAPI.updateSessionWithPendingOrders("ACC-1"));
		assertEquals("ORD-1", ((QuerySalesOrderListResponseDTO) sessionContext.getPendingOrderMap().get("ACC-1").get(0)).getOrderID());
		assertFalse(SessionContextAccountAPI.updateSessionWithPendingOrders("ACC-1"));
	}

	@Test
	public void errorReplyOfTheOrderServiceIsTilDown() throws Exception {
		BusReplies.use("login/error");
		PortalSession.open(LoggedInSession.build());
		try {
			SessionContextAccountAPI.updateSessionWithPendingOrders("ACC-1");
			// Reached only if no exception is thrown; the AssertionError from fail is not an
			// SIException, so the catch below does not swallow it.
			fail();
		} catch (SIException e) {
			// The error reply set must surface as an SIException with code SI_ERR_003.
			assertEquals("SI_ERR_003", e.getErrorCode());
		}
	}
}
