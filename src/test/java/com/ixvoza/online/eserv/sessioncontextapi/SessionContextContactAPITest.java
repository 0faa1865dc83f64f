package com.ixvoza.online.eserv.sessioncontextapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ixvoza.online.eserv.BusReplies;
import com.ixvoza.online.eserv.PortalSession;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.SessionContext;

import java.util.Arrays;

import org.junit.Test;

/**
 * The roles of a contact on an account, from the active contact's associations; the contacts of an account read
 * from the customer party list of the bus.
 */
public class SessionContextContactAPITest {

	@Test
	public void rolesOfTheContactOnAnAccount() throws Exception {
		PortalSession.open(LoggedInSession.build());

		assertEquals(Arrays.asList("Owner"), SessionContextContactAPI.getContactRole("ACC-1", "c-1"));
		assertEquals(Arrays.asList("Owner"), SessionContextContactAPI.getContactRole("ACC-1"));
		assertNull(SessionContextContactAPI.getContactRole("ACC-2", "C-1"));
	}

	@Test
	public void contactsOfAnAccountAreReadFromTheCustomerPartyList() throws Exception {
		BusReplies.use("login");
		SessionContext sessionContext = LoggedInSession.build();
		sessionContext.getContactMap().clear();
		PortalSession.open(sessionContext);

		SessionContextContactAPI.sessionBuildContact("ACC-1");

		assertEquals("jane", sessionContext.getContactMap().get("C-1").getUsername());
		assertEquals(Arrays.asList("Owner"), sessionContext.getContactMap().get("C-1").getAssociation().get(0).getRole());
	}
}
