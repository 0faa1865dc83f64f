/*
 * Builds the customer's billing profile from the profiles replies using only a user name. It
 * checks that each billing profile id maps to its entity with account type and primary flag. It
 * also checks that the customer party id is taken from the reply.
 */
package com.ixvoza.online.eserv.managers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ixvoza.online.eserv.BusReplies;
import com.ixvoza.online.eserv.managedbeans.session.BillingEntity;
import com.ixvoza.online.eserv.managedbeans.session.BillingProfileBean;

import java.util.Map;

import org.junit.Test;

/**
 * The customer's profile from the customer party list: its billing profiles keyed by their ids.
 */
public class SessionInitializationManagerTest {

	@Test
	public void billingProfilesOfTheCustomerAreKeyedByTheirIds() throws Exception {
		BusReplies.use("profiles");

		// Only the user name is passed in; the customer party id ACC-1 comes from the bus reply.
		BillingProfileBean profile = SessionInitializationManager.prepareCustomerInfo("jane");

		Map<String, BillingEntity> billingProfiles = profile.getBillEntityMap();
		assertEquals("ACC-1", profile.getCustomerPartyId());
		assertEquals(2, billingProfiles.size());
		// Both profiles are kept: BP-1 prepay and not primary, BP-2 postpay and primary.
		assertEquals(BillingEntity.ACCOUNT_PREPAY, billingProfiles.get("BP-1").getAccountType());
		assertFalse(billingProfiles.get("BP-1").isPrimary());
		assertEquals(BillingEntity.ACCOUNT_POSTPAY, billingProfiles.get("BP-2").getAccountType());
		assertTrue(billingProfiles.get("BP-2").isPrimary());
	}
}
