/*
 * Calls getOffersJourneyData with a category-to-description map, a number, account and contact
 * details, and a mocked portal. The portal resolves #{sessioncontext} to a prepared session.
 * Offers come from the bus replies, and groups already held for the number in the
 * offersJourneyData session attribute are reused. The result has groups only for the categories
 * asked for. The third test swaps in the bills/offers replies and restores bills in a finally
 * block, because the replies are chosen once for the class.
 */
package com.ixvoza.online.eserv.offerListAPI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.anyMap;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.ixvoza.online.eserv.BusReplies;
import com.ixvoza.online.eserv.framework.utility.cookie.IOnlineUtilities;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.SessionContext;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.Subscription;
import com.ixvoza.online.eserv.myoffers.OfferDetails;
import com.tibco.jtc.ems.EMSCommunication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpSession;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The marketing offers of a number grouped by category, from a GetMarketingOfferList reply, and kept on the session.
 */
public class MarketingOffersAPITest {

	@BeforeClass
	public static void replies() throws Exception {
		BusReplies.use("bills");
	}

	@Test
	public void getOffersJourneyDataGroupsTheOffersOfACategoryAndKeepsThemOnTheSession() throws Exception {
		Subscription subscription = new Subscription();
		subscription.setSerialNumber("07700900123");
		SessionContext sessionContext = new SessionContext();
		sessionContext.setActiveSubscription(subscription);
		HttpSession httpSession = mock(HttpSession.class);
		IOnlineUtilities portal = mock(IOnlineUtilities.class);
		// The API reaches the session context through this expression rather than through its
		// arguments.
		when(portal.resolveExpression("#{sessioncontext}")).thenReturn(sessionContext);
		when(portal.getApplicationHTTPSession()).thenReturn(httpSession);
		Map<String, String> categories = new HashMap<String, String>();
		categories.put("Upgrades", "Upgrade offers");

		// Each category key becomes a group's name and its value the group's description.
		List<OfferDetails> offers = MarketingOffersAPI.getOffersJourneyData(categories, "07700900123", "AC-1", "Active",
				"Consumer", "CON-1", "Owner", Boolean.FALSE, portal);

		assertEquals(1, offers.size());
		OfferDetails upgrades = offers.get(0);
		assertEquals("Upgrades", upgrades.getCategoryName());
		assertEquals("Upgrade offers", upgrades.getCategoryDesc());
		// The account category argument is copied onto the group.
		assertEquals("Consumer", upgrades.getAccountCategory());
		assertEquals(2, upgrades.getOfferList().size());
		assertEquals("OF-1", upgrades.getOfferList().get(0).getOfferID());
		assertEquals("New phone", upgrades.getOfferList().get(1).getOfferDisplayName());
		// The grouped offers are stored on the HTTP session under offersJourneyData, the attribute
		// the second test reads back as a cache.
		verify(httpSession).setAttribute(eq("offersJourneyData"), anyMap());
		String sent = EMSCommunication.lastSent("GetMarketingOfferList");
		// The sent request must carry the account id and an element whose text is 5.
		assertTrue(sent.contains("AC-1") && sent.contains(">5<"));
	}

	@Test
	public void getOffersJourneyDataGivesOnlyTheCategoriesAskedForWhenSomeAreCached() throws Exception {
		Subscription subscription = new Subscription();
		subscription.setSerialNumber("07700900123");
		SessionContext sessionContext = new SessionContext();
		sessionContext.setActiveSubscription(subscription);
		List<OfferDetails> cached = new ArrayList<OfferDetails>();
		for (String category : new String[] { "Bolt-ons", "Roaming" }) {
			OfferDetails group = new OfferDetails();
			group.setCategoryName(category);
			cached.add(group);
		}
		Map<String, List<OfferDetails>> sessionData = new HashMap<String, List<OfferDetails>>();
		// Cached groups are keyed by serial number, which matches the active subscription's
		// 07700900123.
		sessionData.put("07700900123", cached);
		HttpSession httpSession = mock(HttpSession.class);
		// Returning this map makes the API see the Bolt-ons and Roaming groups as already loaded
		// for the number.
		when(httpSession.getAttribute("offersJourneyData")).thenReturn(sessionData);
		IOnlineUtilities portal = mock(IOnlineUtilities.class);
		when(portal.resolveExpression("#{sessioncontext}")).thenReturn(sessionContext);
		when(portal.getApplicationHTTPSession()).thenReturn(httpSession);
		Map<String, String> categories = new HashMap<String, String>();
		categories.put("Bolt-ons", "Bolt-on offers");
		categories.put("Upgrades", "Upgrade offers");

		List<OfferDetails> offers = MarketingOffersAPI.getOffersJourneyData(categories, "07700900123", "AC-1", "Active",
				"Consumer", "CON-1", "Owner", Boolean.FALSE, portal);

		// Roaming is cached but not asked for, so it is left out; Upgrades is asked for but not
		// cached, yet still returned.
		assertEquals(2, offers.size());
		assertEquals("Bolt-ons", offers.get(0).getCategoryName());
		assertEquals("Upgrades", offers.get(1).getCategoryName());
	}

	@Test
	public void getOffersJourneyDataLeavesAnOfferWithoutCustomerInteractionOutOfTheCategoryBeforeIt() throws Exception {
		// The finally block puts the bills replies back, because BeforeClass selects them only
		// once and later tests expect them.
		BusReplies.use("bills/offers");
		try {
			SessionContext sessionContext = new SessionContext();
			// The active subscription has no serial number here, unlike in the other tests.
			sessionContext.setActiveSubscription(new Subscription());
			IOnlineUtilities portal = mock(IOnlineUtilities.class);
			when(portal.resolveExpression("#{sessioncontext}")).thenReturn(sessionContext);
			when(portal.getApplicationHTTPSession()).thenReturn(mock(HttpSession.class));
			Map<String, String> categories = new HashMap<String, String>();
			categories.put("Upgrades", "Upgrade offers");

			List<OfferDetails> offers = MarketingOffersAPI.getOffersJourneyData(categories, "07700900123", "AC-1",
					"Active", "Consumer", "CON-1", "Owner", Boolean.TRUE, portal);

			assertEquals("Upgrades", offers.get(0).getCategoryName());
			// Only one offer, OF-1, ends up in the Upgrades group.
			assertEquals(1, offers.get(0).getOfferList().size());
			assertEquals("OF-1", offers.get(0).getOfferList().get(0).getOfferID());
		} finally {
			BusReplies.use("bills");
		}
	}
}
