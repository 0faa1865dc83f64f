package com.ixvoza.online.eserv.sessioncontextapi;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ixvoza.online.eserv.PortalSession;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.Subscription;

import org.junit.Test;

/**
 * A subscription is a sharer leader when one of its installed products is among the DF_SUBSCRIPTIONTYPECONFIG
 * leader products.
 */
public class SessionContextSharerAPITest {

	@Test
	public void leaderProductMakesASharerLeaderNotAChild() throws Exception {
		Subscription subscription = LoggedInSession.build().getActiveSubscription();
		PortalSession.open(null);

		assertTrue(SessionContextSharerAPI.isSharerLeader(subscription));
		assertFalse(SessionContextSharerAPI.isSharerChild(subscription));
	}
}
