/*
 * Looks up billing profiles in the session context that SessionContextAPIHelper returns, and links
 * them to accounts and subscriptions by their ids. Most lookups find an account in the active
 * contact's account list through getBillingProfiles, or start from the active account, and then
 * scan its billing profiles, mostly matching ids without regard to case. Subscriptions come from
 * SessionContextSubscriptionAPI and point to their billing profile by id. The class keeps no state
 * of its own and reads the session context whenever it is called, passing the optional
 * IOnlineUtilities on to the helper and to the other APIs.
 */
package com.ixvoza.online.eserv.sessioncontextapi;

import com.ixvoza.online.eserv.framework.utility.cookie.IOnlineUtilities;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.helper.sessioncontextapi.SessionContextAPIHelper;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.Account;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.BankAccountDetails;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.BillingProfile;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.CardDetails;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.Contact;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.SessionContext;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.Subscription;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * SessionContext API for all Active Billing Profiles
 * 
 */
public final class SessionContextBillingProfileAPI {
	/**
	 * The private constructor stops instances from being made, so the class is used only through
	 * its static methods.
	 */
	private SessionContextBillingProfileAPI() {
	}
    
	/**
	 * This method returns the BillingProfile by passing AccountId  
	 * @return all Billing Profile
	 */
	public static Collection<BillingProfile> getBillingProfiles(String accountId, IOnlineUtilities... iOnlineUtilities) {
		SessionContext sessionContextBean = null;
		Collection<BillingProfile> billingProfileList = null;
		// The bean is used at once with no null check, so a null session context throws
		// NullPointerException here.
		sessionContextBean = SessionContextAPIHelper.getsessionContext(iOnlineUtilities);
		Contact contact = sessionContextBean.getActiveContact();
		List<Account> accountList = null;
		Account account = null;
		
		if (contact != null) {
			// Only accounts of the active contact are searched; with no active contact,
			// accountList stays null and the method returns null.
			accountList = SessionContextAccountAPI.getAllAccount((contact).getContactID(), iOnlineUtilities);
		}
	
		if (accountList != null) {
			// The loop does not break, so if several accounts match without regard to case the
			// last one is kept; a null accountId matches none, because equalsIgnoreCase(null) is
			// false.
			for (Account accountObj : accountList) {
				if (accountObj.getAccountID().equalsIgnoreCase(accountId))
					account = accountObj;
			}
		}
	
		// A null account here means nothing matched, and the method then returns null rather than
		// an empty collection.
		if (account != null) {
			VodafoneLogger.log("DEBUG", "Account Id is : " + account.getAccountID());
			billingProfileList = account.getBillingProfile();
		}
	
		return billingProfileList;
	}

	/**
	 * This method retrieves billing Profile using serial Number
	 * 
	 * @param serialNumber
	 * @return BillingProfile
	 */
	public static BillingProfile getBillingProfile(String serialNumber, IOnlineUtilities... iOnlineUtilities) {
		SessionContext sessionContextBean = null;
	
		Subscription subscription = null;
		BillingProfile billingProfile = null;
		Contact contact = null;
		sessionContextBean = SessionContextAPIHelper.getsessionContext(iOnlineUtilities);
	
		List<Account> accountList = null;
		contact = sessionContextBean.getActiveContact();
		// Subscriptions are fetched even when there is no active contact, but they are only used
		// when accountList is also non-null.
		Collection<Subscription> subscriptionList = SessionContextSubscriptionAPI.getAllSubscription(iOnlineUtilities);
	
		if (contact != null) {
			accountList = SessionContextAccountAPI.getAllAccount((contact).getContactID(), iOnlineUtilities);
		}
	
		if (subscriptionList != null) {
			for (Subscription subScription : subscriptionList) {
				// Takes the first subscription whose serial number matches without regard to case.
				if (subScription.getSerialNumber().equalsIgnoreCase(serialNumber)) {
					subscription = subScription;
					break;
				}
			}
		}
		boolean isBillingProfileFound = false;
		// Both the account list and the matching subscription are needed; without either, the
		// method returns null.
		if ((accountList != null) && (subscription != null)) {
			VodafoneLogger.log("DEBUG", "Subscription Found.." + subscription.getSerialNumber());
	
			// Searches the billing profiles of every account of the active contact, not only the
			// one holding the subscription; the first profile whose id matches the subscription's
			// billing profile id wins.
			for (Account accountObj : accountList) {
				if (accountObj.getBillingProfile() != null) {
					for (BillingProfile billProfileObj : accountObj.getBillingProfile()) {
	
						if (billProfileObj.getBillingProfileID().equalsIgnoreCase(subscription.getBillingProfileID())) {
							billingProfile = billProfileObj;
							// The flag lets the outer loop stop as well, since the break below
							// leaves only the inner loop.
							isBillingProfileFound = true;
							VodafoneLogger.log("DEBUG", "Billing Profile Found" + billingProfile.getBillingProfileID());
							break;
						}
					}
	
					if (isBillingProfileFound) {
						break;
					}
				}
			}
		}
		return billingProfile;
	}
	/**
	 * This Methods return Subscription SerialNumbers whose billing profile has the given payment type
	 * 
	 * @param paymentType
	 * @return Subscription SerialNumber List
	 */
	
	public static List<String> getAllSerialNumberWithPaymentType(String paymentType, IOnlineUtilities... iOnlineUtilities) {
		SessionContext sessionContextBean = null;
		String billingProfileId = null;
		List<String> allSerialNumberWithPaymentType = null;
		sessionContextBean = SessionContextAPIHelper.getsessionContext(iOnlineUtilities);
	
		// Billing profiles come from the active account only, not from the contact's other
		// accounts; a null active account throws here.
		Collection<BillingProfile> billingProfileList = sessionContextBean.getActiveAccount().getBillingProfile();
		// The result is never null: it is empty when paymentType is null or when nothing matches.
		allSerialNumberWithPaymentType = new ArrayList<String>();
		VodafoneLogger.log("DEBUG", "Payment Type is :: " + paymentType);
		
		if (paymentType != null) {
			List<Subscription> allSubscription = SessionContextSubscriptionAPI.getAllSubscription(iOnlineUtilities);
	
			if (allSubscription != null && !allSubscription.isEmpty()) {
	
				for (Subscription subscriptionObj : allSubscription) {
	
					// Null entries in the subscription list are skipped.
					if (null != subscriptionObj) {
	
						billingProfileId = subscriptionObj.getBillingProfileID();
						VodafoneLogger.log("DEBUG", "Billing profile from subscription is ::" + billingProfileId);
						
						if (billingProfileList != null) {
							VodafoneLogger.log("DEBUG", "Billing profile List size :: " + billingProfileList.size());
	
							for (BillingProfile billingprofile : billingProfileList) {
	
								// A subscription is included when its billing profile is in the
								// active account and that profile's payment type equals
								// paymentType without regard to case. For example, with
								// paymentType "postpaid", a subscription on BP1 and the profile
								// BP1 of type "Postpaid", its serial number is added. The break
								// adds each serial number at most once.
								if (billingProfileId.equalsIgnoreCase(billingprofile.getBillingProfileID())
										&& billingprofile.getPaymentType().equalsIgnoreCase(paymentType)) {
									VodafoneLogger.log("DEBUG", "Billing profile id matched ::" + billingProfileList.size());
									allSerialNumberWithPaymentType.add(subscriptionObj.getSerialNumber());
									break;
								}
							}
						}
					}
				}
			}
		}
		return allSerialNumberWithPaymentType;
	}
	/**
	 * This method checks BillingProfile is of PAYM Type  
	 * @return boolean value
	 */
    public static boolean isBillingProfileIsPAYM(String accountId) {
    	boolean billingProfileIsPAYM = Boolean.FALSE;
    	Collection<BillingProfile> billingProfileList = null;
    	
    	VodafoneLogger.log("DEBUG", "Account id :: " + accountId);
    	
       if(accountId!=null){
         // Called without IOnlineUtilities, so the helper receives an empty varargs array.
         billingProfileList = getBillingProfiles(accountId);
       }
	
	   // A null accountId, or one that matches no account of the active contact, leaves the list
	   // null, and the result is false.
	   if(billingProfileList!=null) {  
		VodafoneLogger.log("DEBUG", "Billing profile list size ::"+billingProfileList.size());
		for (BillingProfile billingprofile : billingProfileList) {
			VodafoneLogger.log("DEBUG", "Billing profile PaymentType:: "+billingprofile.getPaymentType());
			// Putting the constant first means a null payment type gives false instead of
			// throwing; the answer is true as soon as any profile is "Postpaid" in any case.
			if("Postpaid".equalsIgnoreCase(billingprofile.getPaymentType())){
				billingProfileIsPAYM = Boolean.TRUE;
				break;
			}
		}
	   }
	   return billingProfileIsPAYM;	
    }
   
	/**
	 * This method retrieves card Details
	 * 
	 * @param billing profile id
	 * @return  Card Details
	 */
	public static CardDetails getCardDetails(String billingProfileId, IOnlineUtilities... iOnlineUtilities) {
		SessionContext sessionContextBean = null;
    
		Collection<BillingProfile> billingProfileList = null;
		CardDetails cardDetails = null;
		sessionContextBean = SessionContextAPIHelper.getsessionContext(iOnlineUtilities);
       	   
		// The active account's id is used to find the account again in the active contact's list;
		// a null active account throws here.
		String accountId = sessionContextBean.getActiveAccount().getAccountID();
		billingProfileList = getBillingProfiles(accountId, iOnlineUtilities);
		
		// The collection is iterated without a null check, so the active account must be among the
		// active contact's accounts and have a billing profile collection.
		for(BillingProfile billingProfile : billingProfileList){
			// There is no break, so the last profile that matches without regard to case supplies
			// the card details; the result is null if none matches.
			if(billingProfile.getBillingProfileID().equalsIgnoreCase(billingProfileId)){
				cardDetails = billingProfile.getBillingCardDetails();
			}
		}
			return cardDetails;
	     }	
          
	
	
	/**
	 * This method retrieves bank Account Details
	 * 
	 * @param billing profile  
	 * @return  bank Account Details
	 */
	public static BankAccountDetails getBankAccountDetails(String billingProfileId, IOnlineUtilities... iOnlineUtilities) {
		SessionContext sessionContextBean = null;
    
		Collection<BillingProfile> billingProfileList = null;
		BankAccountDetails bankAccountDetails = null;
		sessionContextBean = SessionContextAPIHelper.getsessionContext(iOnlineUtilities);
       	   
		String accountId = sessionContextBean.getActiveAccount().getAccountID();
		billingProfileList = getBillingProfiles(accountId, iOnlineUtilities);
		
		// Needs the same non-null profile collection as getCardDetails; the last matching profile
		// supplies the result, and it is null when none matches.
		for(BillingProfile billingProfile : billingProfileList){
			if(billingProfile.getBillingProfileID().equalsIgnoreCase(billingProfileId)){
				bankAccountDetails = billingProfile.getBillingBankAccoutDetails();
			}
		}
			return bankAccountDetails;
	     } 
	
	
	/**
	 * This method retrieves billing profile by Id 
	 * 
	 * @param billing profile Id  
	 * @return  billing profile details
	 */
	public static BillingProfile getBillingProfileById(String billingProfileId, IOnlineUtilities... iOnlineUtilities) {
		SessionContext sessionContextBean = null;
		Collection<BillingProfile> billingProfileList = null;
		BillingProfile billingProfile = null;
		String accountId = null;
		sessionContextBean = SessionContextAPIHelper.getsessionContext(iOnlineUtilities);
		// With no active account, accountId stays null; getBillingProfiles then matches no account
		// and returns null, so this method returns null.
		if(null != sessionContextBean.getActiveAccount()) {
			accountId = sessionContextBean.getActiveAccount().getAccountID();
		}
		billingProfileList = getBillingProfiles(accountId, iOnlineUtilities);
		if(null != billingProfileList && !billingProfileList.isEmpty()){
			for(BillingProfile billingProfile2 : billingProfileList){
				// Profiles with a null id are skipped. The loop does not break, so the last
				// profile that matches without regard to case is returned.
				if(null != billingProfile2.getBillingProfileID() && 
						billingProfile2.getBillingProfileID().equalsIgnoreCase(billingProfileId)){
					billingProfile = billingProfile2;
				}
			}
		}
		return billingProfile;
	}
	
		/**
		 * This method retrieves all Subscriptions based on Billing Profile Id
		 * 
		 * @param billing profile  
		 * @return  List<Subscription> all Subscriptions having the same billing profile Id
		 */
		public static List<Subscription> getAllSubscriptionsForBP(String billingProfileId){
			VodafoneLogger.log("DEBUG", "Start of getAllSubscriptionsForBP method :: "+billingProfileId);
			List<Subscription> subscriptionList = null;
			List<Subscription> subscriptionForBPList = null;
			// Called without IOnlineUtilities, so the subscriptions come from the helper's default
			// lookup.
			subscriptionList = SessionContextSubscriptionAPI.getAllSubscription();
			// Returns null, not an empty list, when there are no subscriptions; otherwise it
			// returns a new list, which may be empty.
			if(null != subscriptionList && !subscriptionList.isEmpty()){
				subscriptionForBPList = new ArrayList<Subscription>();
				for(Subscription subObj : subscriptionList){
					// Unlike the other lookups, this uses a case-sensitive equals, and a null
					// billingProfileId throws as soon as there is a subscription to compare.
					if(billingProfileId.equals(subObj.getBillingProfileID())){
						subscriptionForBPList.add(subObj);
						VodafoneLogger.log("DEBUG", "Subscription with matching billingProfileID :: "+subObj.getSerialNumber());
					}
				}				
			}
			if(null != subscriptionForBPList)
			VodafoneLogger.log("DEBUG", "Number of subscriptions for BillingProfileId"+billingProfileId+" :: "+subscriptionForBPList.size());
			VodafoneLogger.log("DEBUG", "End of getAllSubscriptionsForBP method");
			return subscriptionForBPList;
		}
		
		/**
		 * This method capture all billing profiles linked with account
		 * 
		 * @param accountId  
		 * @param iOnlineUtilities - iOnlineUtilities - Cookie Utils
		 * @return  List - all billing profiles
		 */
		public static List<String> getAllBPForAccount(String accountId, IOnlineUtilities... iOnlineUtilities){
			VodafoneLogger.log("DEBUG", "Start of getAllBPForAccount method");
			SessionContext sessionContextObj = SessionContextAPIHelper.getsessionContext(iOnlineUtilities);
			List<String> billingProfileIdList = new ArrayList<String>();
			List<BillingProfile> billingProfileListFromAccount = null;
			// The cast assumes getBillingProfiles returns a List; any other Collection type would
			// throw ClassCastException.
			billingProfileListFromAccount = (List<BillingProfile>) SessionContextBillingProfileAPI
					.getBillingProfiles(accountId, iOnlineUtilities);
			// To fetch the active Subscription linked billing profile
			if(null != sessionContextObj.getActiveSubscription()) {
				// The active subscription's billing profile is added first, so it always heads the
				// result when there is an active subscription.
				billingProfileIdList.add(sessionContextObj.getActiveSubscription().getBillingProfileID());
			}
			VodafoneLogger.log("DEBUG", "billingProfileIdList with active Subscription "+billingProfileIdList);
			//To fetch the billing profiles of the account
			if(null != billingProfileListFromAccount) {
				for(BillingProfile billingProfile : billingProfileListFromAccount) {
					// Duplicates are skipped with a case-sensitive contains, so ids keep the order
					// in which they are first seen. For example, an active subscription on BP2, an
					// account with BP1 and BP2, and a subscription on BP3 give [BP2, BP1, BP3].
					if(null != billingProfile.getBillingProfileID() && 
							!billingProfileIdList.contains(billingProfile.getBillingProfileID())) {
						billingProfileIdList.add(billingProfile.getBillingProfileID());
					}
				}
			}
			VodafoneLogger.log("DEBUG", "billingProfileIdList after account Addition "+billingProfileIdList);
			//To fetch the billing profiles of all subscriptions
			List<Subscription> subscriptionList = SessionContextSubscriptionAPI.getAllSubscription();
			// The subscription list is iterated without a null check, and these ids skip the
			// null-id test used for the account's profiles.
			for(Subscription subscription : subscriptionList) {
				if(!billingProfileIdList.contains(subscription.getBillingProfileID())) {
					billingProfileIdList.add(subscription.getBillingProfileID());
				}
			}
			
			VodafoneLogger.log("DEBUG", "billingProfileIdList after Subscription Addition "+billingProfileIdList);
			VodafoneLogger.log("DEBUG", "End of getAllBPForAccount method");
			return billingProfileIdList;
		}
}
