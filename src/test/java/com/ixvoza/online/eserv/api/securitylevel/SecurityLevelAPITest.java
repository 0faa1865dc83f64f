/*
 * Checks SecurityLevelAPI.getSecurityLevel for a logged-in portal session whose second-level check
 * state lives in the SessionContext. The same utilities object is called again after that context
 * is changed, so each answer reflects the current state. Another test puts a SecurityLevelMap on
 * the mocked HTTP session. The last test pins the error codes for a missing taskflow name and for
 * an unauthenticated user.
 */
package com.ixvoza.online.eserv.api.securitylevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.ixvoza.online.eserv.PortalSession;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.utility.cookie.IOnlineUtilities;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.SessionContext;
import com.ixvoza.online.eserv.securitylevel.SecurityLevel;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpSession;

import org.junit.Test;

/**
 * The security level of a taskflow action from df_newco_security_levels_v02, and whether the logged-in user still
 * needs a second-level check for it.
 */
public class SecurityLevelAPITest {

	/**
	 * The when() calls need PortalSession.open to return a Mockito mock. The stubs give it a
	 * mocked HTTP session and make it report an authenticated user.
	 */
	private static IOnlineUtilities loggedIn(SessionContext sessionContext) throws Exception {
		HttpSession httpSession = mock(HttpSession.class);
		IOnlineUtilities utilities = PortalSession.open(sessionContext);
		when(utilities.getApplicationHTTPSession()).thenReturn(httpSession);
		when(utilities.isAuthenticated()).thenReturn(true);
		return utilities;
	}

	@Test
	public void manageAsksForTwoLAUntilItIsPassed() throws Exception {
		SessionContext sessionContext = new SessionContext();
		IOnlineUtilities utilities = loggedIn(sessionContext);

		// The first call comes before the check is passed. setAuthPassed then changes the same
		// context that utilities resolves, so the second call sees the check as passed and reports
		// no type.
		SecurityLevel required = SecurityLevelAPI.getSecurityLevel("manageMyData", "manage", utilities);
		sessionContext.getSecondLevelAuthObj().setAuthPassed(true);
		SecurityLevel passed = SecurityLevelAPI.getSecurityLevel("manageMyData", "manage", utilities);

		assertTrue(required.isRequired2LA());
		assertEquals("2LA", required.getTypeOf2LA());
		assertFalse(passed.isRequired2LA());
		assertNull(passed.getTypeOf2LA());
		// The view action of the same taskflow gives NO2LA even after the check has passed.
		assertEquals("NO2LA", SecurityLevelAPI.getSecurityLevel("manageMyData", "view", utilities).getTypeOf2LA());
	}

	@Test
	public void actionListedInAnEarlierMapOfItsTaskflowKeepsItsLevel() throws Exception {
		IOnlineUtilities utilities = loggedIn(new SessionContext());
		Map<String, List<Map<String, String>>> securityMap = new HashMap<String, List<Map<String, String>>>();
		// Two single-entry maps for one taskflow: view maps to C1 first and manage to C2 second.
		// The test expects view to keep a level that needs no 2LA.
		securityMap.put("manageMyData", Arrays.asList(Collections.singletonMap("view", "C1"), Collections.singletonMap("manage", "C2")));
		// getApplicationHTTPSession returns the stubbed mock, so this stubs the attribute that the
		// API reads from the session.
		when(utilities.getApplicationHTTPSession().getAttribute("SecurityLevelMap")).thenReturn(securityMap);

		assertEquals("NO2LA", SecurityLevelAPI.getSecurityLevel("manageMyData", "view", utilities).getTypeOf2LA());
	}

	@Test
	public void missingInputsAndAnonymousUsersAreRefused() throws Exception {
		IOnlineUtilities utilities = loggedIn(new SessionContext());
		try {
			SecurityLevelAPI.getSecurityLevel("", "manage", utilities);
			// fail() makes the test break if the call returns instead of throwing.
			fail();
		} catch (WrapSystemException e) {
			assertEquals("SECURITY_AUTH_0001", e.getErrorCode());
		}
		// Re-stubbing isAuthenticated turns the same session anonymous for the next call, which
		// must fail with SECURITY_AUTH_0006.
		when(utilities.isAuthenticated()).thenReturn(false);
		try {
			SecurityLevelAPI.getSecurityLevel("manageMyData", "manage", utilities);
			fail();
		} catch (WrapSystemException e) {
			assertEquals("SECURITY_AUTH_0006", e.getErrorCode());
		}
	}
}
