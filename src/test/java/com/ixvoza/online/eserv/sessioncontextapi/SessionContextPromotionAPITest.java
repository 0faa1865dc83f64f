package com.ixvoza.online.eserv.sessioncontextapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ixvoza.online.eserv.PortalSession;

import org.junit.Test;

/**
 * A subscription's promotion: the active account's promotion whose alternate id is the subscription's promotion asset.
 */
public class SessionContextPromotionAPITest {

	@Test
	public void promotionOfASubscription() throws Exception {
		PortalSession.open(LoggedInSession.build());

		assertEquals("PROMO-1", SessionContextPromotionAPI.getSubscriptionPromotion("447700900001").getPromotionId());
		assertEquals(1, SessionContextPromotionAPI.getAllPromotion("ACC-1").size());
		assertNull(SessionContextPromotionAPI.getSubscriptionPromotion("447700900002"));
	}
}
