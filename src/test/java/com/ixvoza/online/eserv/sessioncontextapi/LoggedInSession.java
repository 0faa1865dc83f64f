/*
 * Builds a fresh, fully linked session context graph for the session context API tests. It creates
 * one address, billing profile, installed product, subscription, promotion, account and contact,
 * then puts them into the active slots and into the account and contact maps. Each call returns
 * new objects, so a test may change the graph without affecting other tests.
 */
package com.ixvoza.online.eserv.sessioncontextapi;

import com.ixvoza.online.eserv.managedbeans.sessioncontext.Account;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.Address;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.BillingProfile;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.Contact;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.ContactAssociation;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.InstalledProduct;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.Promotion;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.SessionContext;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.Subscription;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.SubscriptionAssociation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * The session context as log-in leaves it: contact C-1 (Owner of account ACC-1), whose subscription 447700900001
 * is billed on the POSTPAID profile BP-1, has the promotion asset PA-1 and the installed product SHARER-LEADER.
 */
public final class LoggedInSession {

	/**
	 * No instances; the graph is only built through the static build method.
	 */
	private LoggedInSession() {
	}

	public static SessionContext build() {
		Address main = new Address();
		main.setAddressID("AD-1");
		main.setAddressType("Billing_Main");
		main.setPostcode("RG14 2FN");
		// POSTPAID is what the billing profile and subscription tests read back as the payment
		// type.
		BillingProfile billingProfile = new BillingProfile("BP-1", "Active", "ACC-1", true, "POSTPAID", "DirectDebit", "Main");
		InstalledProduct product = new InstalledProduct();
		product.setProductID("SHARER-LEADER");
		product.setAssetId("AS-1");
		Subscription subscription = new Subscription();
		subscription.setSerialNumber("447700900001");
		// Lower case while the profile is BP-1, so the billing profile and payment type tests pass
		// only when that match ignores case.
		subscription.setBillingProfileID("bp-1");
		subscription.setPromotionAssetId("PA-1");
		subscription.setInstalledProducts(new ArrayList<InstalledProduct>(Arrays.asList(product)));
		Promotion promotion = new Promotion();
		promotion.setPromotionId("PROMO-1");
		// Lower case against the subscription's PA-1, so the promotion test finds PROMO-1 only
		// when the alternate id is matched to the promotion asset without regard to case.
		promotion.setAlternatePromotionId("pa-1");
		Account account = new Account();
		account.setAccountID("ACC-1");
		account.setStatus("Active");
		// Each list is copied into an ArrayList so code under test can add to it; a bare
		// Arrays.asList list throws UnsupportedOperationException on add.
		account.setBillingProfile(new ArrayList<BillingProfile>(Arrays.asList(billingProfile)));
		account.setAddressList(new ArrayList<Address>(Arrays.asList(main)));
		account.setPromotionList(new ArrayList<Promotion>(Arrays.asList(promotion)));
		account.setSAssociation(new ArrayList<SubscriptionAssociation>(
				Arrays.asList(new SubscriptionAssociation("ACC-1", subscription, true, true, false))));
		Contact contact = new Contact();
		contact.setContactID("C-1");
		contact.setUsername("jane");
		contact.setAssociation(new ArrayList<ContactAssociation>(
				Arrays.asList(new ContactAssociation("C-1", account, Arrays.asList("Owner")))));
		SessionContext sessionContext = new SessionContext();
		sessionContext.setActiveContact(contact);
		sessionContext.setActiveAccount(account);
		sessionContext.setActiveSubscription(subscription);
		// Both maps are keyed by upper-case ids, while the account test looks them up as acc-1 and
		// c-1.
		sessionContext.setAccountMap(new HashMap<String, Account>());
		sessionContext.getAccountMap().put("ACC-1", account);
		sessionContext.setContactMap(new HashMap<String, Contact>());
		sessionContext.getContactMap().put("C-1", contact);
		return sessionContext;
	}
}
