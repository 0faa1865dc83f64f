package com.ixvoza.online.eserv.sessioncontextapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ixvoza.online.eserv.PortalSession;

import java.util.Arrays;

import org.junit.Test;

/**
 * The roles of a contact on an account, from the active contact's associations.
 */
public class SessionContextContactAPITest {

	@Test
	public void rolesOfTheContactOnAnAccount() throws Exception {
		PortalSession.open(LoggedInSession.build());

		assertEquals(Arrays.asList("Owner"), SessionContextContactAPI.getContactRole("ACC-1", "c-1"));
		assertEquals(Arrays.asList("Owner"), SessionContextContactAPI.getContactRole("ACC-1"));
		assertNull(SessionContextContactAPI.getContactRole("ACC-2", "C-1"));
	}
}
