package com.ixvoza.online.eserv.sessioncontextapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ixvoza.online.eserv.BusReplies;
import com.ixvoza.online.eserv.PortalSession;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.SessionContext;
import com.tibco.jtc.ems.EMSCommunication;

import org.junit.Test;

/**
 * The addresses of an account in the session context: an address typed "Billing_Main" is its main address; the
 * addresses read again from the customer party list of the bus.
 */
public class SessionContextAddressAPITest {

	@Test
	public void mainAddressIsFoundByATokenOfItsType() throws Exception {
		PortalSession.open(LoggedInSession.build());

		assertEquals("RG14 2FN", SessionContextAddressAPI.getMainAddress("ACC-1").getPostcode());
		assertEquals(1, SessionContextAddressAPI.getAllAddress("ACC-1").size());
		assertNull(SessionContextAddressAPI.getMainAddress("ACC-2"));
	}

	@Test
	public void addressesOfAnAccountAreReadAgainFromTheCustomerPartyList() throws Exception {
		BusReplies.use("login");
		SessionContext sessionContext = LoggedInSession.build();
		sessionContext.getActiveAccount().setAddressList(null);
		PortalSession.open(sessionContext);

		SessionContextAddressAPI.sessionBuildAddress("ACC-1");

		assertEquals("RG14 2FN", SessionContextAddressAPI.getMainAddress("ACC-1").getPostcode());
		assertTrue(EMSCommunication.lastSent("GetCustomerPartyList").contains("ACC-1"));
	}
}
