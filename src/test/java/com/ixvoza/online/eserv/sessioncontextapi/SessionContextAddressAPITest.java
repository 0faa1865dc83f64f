package com.ixvoza.online.eserv.sessioncontextapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ixvoza.online.eserv.PortalSession;

import org.junit.Test;

/**
 * The addresses of an account in the session context: an address typed "Billing_Main" is its main address.
 */
public class SessionContextAddressAPITest {

	@Test
	public void mainAddressIsFoundByATokenOfItsType() throws Exception {
		PortalSession.open(LoggedInSession.build());

		assertEquals("RG14 2FN", SessionContextAddressAPI.getMainAddress("ACC-1").getPostcode());
		assertEquals(1, SessionContextAddressAPI.getAllAddress("ACC-1").size());
		assertNull(SessionContextAddressAPI.getMainAddress("ACC-2"));
	}
}
