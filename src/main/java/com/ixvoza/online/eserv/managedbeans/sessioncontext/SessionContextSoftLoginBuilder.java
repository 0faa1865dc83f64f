/*
 * Builds the session context for a soft-login user. It reuses the context held by the online
 * utilities or creates one, loads account details, and checks the soft-login cookie against the
 * active contact's accounts. It then trims the accounts and prefers a parent account as the active
 * one. When an active account exists, it loads subscription associations, picks a default
 * subscription and fills each unresolved payment type, either from the matching billing profile of
 * its account or from the product bundle. Wrapped errors in the subscription stage are stored as
 * flags on the HTTP session, while a failed cookie check is thrown to the caller.
 */
package com.ixvoza.online.eserv.managedbeans.sessioncontext;

import com.ixvoza.online.eserv.exceptions.ProductSchemaException;
import com.ixvoza.online.eserv.filterfmwk.EcareFMWKFacade;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.utility.cookie.IOnlineUtilities;
import com.ixvoza.online.eserv.framework.utility.logger.Loggable;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.helper.sessioncontext.SessionContextSubscriptionDetailHelper;
import com.ixvoza.online.eserv.helper.sessioncontextapi.SessionContextAPIHelper;
import com.ixvoza.online.eserv.productcatalog.Bundle;
import com.ixvoza.online.eserv.sessioncontextapi.SessionContextAccountAPI;
import com.ixvoza.online.eserv.utility.softlogin.CookieUtility;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;

 /**
  * Holds only static methods, and the private constructor blocks instantiation.
  */
 public final class SessionContextSoftLoginBuilder
  {
	 private SessionContextSoftLoginBuilder() {
		//private Constructor
	}
	 
	
	 /**
	  * This Method is responsible to populate contact, accounts and
	  * subscriptions details for soft Login
	  * 
	  * @param userId
	  * @param iOnlineUtilities
	  * @return SessionContext
	  */
	 @Loggable
	 public static SessionContext getSessionContextBeanForSoftLogin(String userId, IOnlineUtilities... iOnlineUtilities)
	             throws WrapBusinessException
	  {
	   // Captured once and passed to populateSubsctnMap, so its log lines can be tied to this
	   // request's thread.
	   long currentThreadId = Thread.currentThread().getId();
	   long startTime =0;
	   long endTime=0;
	   // A new formatter is created on each call, so no instance is shared between threads; it is
	   // used only for the start and end log timestamps.
	   SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss:SSS", Locale.UK);
	   startTime = System.currentTimeMillis();
	   String timeStart = sdf.format(Calendar.getInstance().getTime());
	   VodafoneLogger.log("INFO"," METHOD_START :: INPUTS - userId-" + userId + 
	     ",iOnlineUtilities -::TIMESTAMP -" + timeStart + ":::" + 
	     " CURRENT_MILLISECONDS: -" + 
	     startTime);
	   VodafoneLogger.log("DEBUG","Session Build:: - Start");
	   // Resolved before the try block so that both catch blocks can write the error flags through
	   // it.
	   IOnlineUtilities onlineUtility = SessionContextAPIHelper.getOnlineUtility(iOnlineUtilities);
	   // A context already held by the utilities is reused; only a missing one is replaced by a
	   // fresh SessionContext.
	   SessionContext sessionContextBean = SessionContextAPIHelper.getsessionContext(iOnlineUtilities);
	   if (sessionContextBean == null)
	   {
	    VodafoneLogger.log("DEBUG"," creating new sessionContextBean:");
	    sessionContextBean = new SessionContext();
	   }

	   // The returned bean replaces the local reference and is null-checked next, because the
	   // builder's result is not assumed to be non-null.
	   sessionContextBean = SessionContextBuilder.sessionBuildAccountDtls(
	     userId, sessionContextBean, iOnlineUtilities);
	   VodafoneLogger.log("DEBUG"," sessionContextBean:::" + sessionContextBean);
	   // The cookie check runs only for a non-null bean, and it sits outside the try block. A
	   // failed check therefore propagates as WrapBusinessException to the caller instead of
	   // becoming session error flags.
	   if ((null != sessionContextBean) && (validateSoftLoginCookie(sessionContextBean, iOnlineUtilities))) {
	    SessionContextBuilder.filterOrphanAccountsFromSession(sessionContextBean);

	    sessionContextBean = SessionContextBuilder.sessionBuildSecondLevelAccountDtls(sessionContextBean);
	    

	    SessionContextBuilder.removeAccountWithDisAssociatedContact(sessionContextBean);

	    Account newActiveAcc = null;

	    // When the active account is not a parent, the first other parent in key-set iteration
	    // order becomes active. For example, with child A1 active and keys A1, A2 (child) and A3
	    // (parent), A3 is chosen. If no parent is found, the active account is left unchanged.
	    if ((sessionContextBean.getActiveAccount() != null) 
	      && (!sessionContextBean.getActiveAccount().isParent())) {
	     Set<String> accountIdSet = sessionContextBean.getAccountMap()
	       .keySet();
	     
	     for (String accId : accountIdSet) {
	      if (accId.equalsIgnoreCase(sessionContextBean.getActiveAccount()
	        .getAccountID()))
	       continue;
	      newActiveAcc = sessionContextBean.getAccountMap().get(accId);
	      if ((newActiveAcc == null) || (!newActiveAcc.isParent()))
	       continue;
	      VodafoneLogger.log("DEBUG","Active account will be set as:::" + newActiveAcc.getAccountID());
	      sessionContextBean.setActiveAccount(newActiveAcc);
	      break;
	     }
	    }
	   }
	   
	   try {
	   // Without an active account the subscription stage is skipped, and the bean is returned as
	   // it is, possibly null.
	   if ((sessionContextBean == null) || (sessionContextBean.getActiveAccount() == null)){
	     VodafoneLogger.log("DEBUG","Session Context. is NULL");
	     VodafoneLogger.log("DEBUG","Value sessionContextBean in else:" + sessionContextBean);
	    }else
	   {
	    List<SubscriptionAssociation> sAssociation = SessionContextBuilder.sessionBuildSuscriptionDtls(
	    		sessionContextBean, sessionContextBean.getActiveAccount()
	      .getAccountID().toString());
	    VodafoneLogger.log("DEBUG","sAssociation:: " + sAssociation);
	    // If no default subscription is found, the active subscription already on the bean is left
	    // untouched.
	    Subscription activeSubscription = SessionContextSubscriptionDetailHelper
	      .getDefaultSubscription(sAssociation);
	    if (null != activeSubscription) {
	     VodafoneLogger.log("DEBUG","updateActiveSubscription:" + 
	       activeSubscription);
	     SessionContextAPIHelper.updateActiveSubscription(
	       sessionContextBean, activeSubscription);
	    }

	    // Looked up again by id; when found, this object replaces the active account after the
	    // associations are attached to it.
	    Account objectFromMap = SessionContextAccountAPI
	      .getAccountObject(sessionContextBean.getActiveAccount()
	        .getAccountID());
	    VodafoneLogger.log("DEBUG","objectFromMap:: " + objectFromMap);
	    String billingProfIdFromSub = null;
	    Account accountFromSAssociation = null;
	    // Maps serial number to subscription type, but only for postpaid subscriptions matched to
	    // a billing profile; it later drives the ordering of that profile's references.
	    Map<String,String> subscptnTypeMap = new HashMap<>();
	    Subscription subscription = null;
	    if ((null != sAssociation) && (!sAssociation.isEmpty())) {
	     VodafoneLogger.log("DEBUG","sAssociation is not null::");
	     if ((sessionContextBean.getAccountMap() != null) && 
	       (!sessionContextBean.getAccountMap().isEmpty()))
	      for (SubscriptionAssociation sAss : sAssociation) {
	       VodafoneLogger.log("DEBUG","sAss-getSubscription(): " + sAss.getSubscription());
	       VodafoneLogger.log("DEBUG","sAss.getSubscription()-getSubscriptionPaymentType():" + 
	         sAss.getSubscription().getSubscriptionPaymentType());
	       // Subscriptions that already carry a payment type are skipped, so only unresolved ones
	       // are filled in.
	       if (sAss.getSubscription().getSubscriptionPaymentType() != null)
	        continue;
	       subscription = sAss.getSubscription();
	       VodafoneLogger.log("DEBUG","subscription :: " + subscription);
	       billingProfIdFromSub = subscription.getBillingProfileID();
	       VodafoneLogger.log("DEBUG","Billing Profile Id from Subscription is:::-->" + 
	         billingProfIdFromSub + " :: for: :-:" + 
	        subscription.getSerialNumber());
	       // This variable keeps the account of the last association processed, and the ordering
	       // step after the loop works on that account's profiles.
	       accountFromSAssociation = sessionContextBean.getAccountMap()
	         .get(sAss.getAccountID());
	       if (accountFromSAssociation.getBillingProfile() != null) {
	        VodafoneLogger.log("DEBUG","accountFromSAssociation.getBillingProfile():" + 
	          accountFromSAssociation
	          .getBillingProfile() + " size ::-:-->" + 
	          accountFromSAssociation
	          .getBillingProfile().size());
	       }
	       VodafoneLogger.log("DEBUG","Account Id for Subscription :::---->" + 
	        subscription.getSerialNumber() + " is ::-:->" + 
	         sAss.getAccountID());
	       if ((accountFromSAssociation.getBillingProfile() != null) && 
	         (!accountFromSAssociation.getBillingProfile().isEmpty())) {
	        // Profiles are scanned in order, and the first whose id matches the subscription's
	        // billing profile id, ignoring case, sets the payment type and ends the scan. Each
	        // non-matching profile visited before that calls populatePaymentType. For example,
	        // with profiles P1 and P2 and a billing id of p2, P1 sets the bundle payment type,
	        // then P2 overwrites it with its own.
	        for (BillingProfile bProfile : accountFromSAssociation.getBillingProfile()) {
	         if ((null != billingProfIdFromSub) && 
	           (billingProfIdFromSub
	           .equalsIgnoreCase(bProfile
	             .getBillingProfileID()))) {
	          subscription.setSubscriptionPaymentType(bProfile.getPaymentType());
	          VodafoneLogger.log("DEBUG","SubscriptionPaymentType for Subscription from GCPL:::-:" + 
	            subscription
	            .getSerialNumber() + " is :-:-->" + 
	            subscription.getSubscriptionPaymentType());
	          populateSubsctnMap(currentThreadId, subscptnTypeMap, 
	            subscription, bProfile);
	          break;
	         }
	         populatePaymentType(subscription);
	        }
	       }
	       else
	        populatePaymentType(subscription);
	      }
	    }
	    if ((null != accountFromSAssociation) && 
	      (null != accountFromSAssociation.getBillingProfile())) {
	     VodafoneLogger.log("DEBUG","accountFromSAssociation..getBillingProfile: " + 
	       accountFromSAssociation.getBillingProfile());
	     SessionContextBuilder.orderReferenceListOfBP(accountFromSAssociation
	       .getBillingProfile(), subscptnTypeMap);
	    }
	    // The associations go onto the refreshed account when the lookup found one, and otherwise
	    // onto the existing active account.
	    if (objectFromMap != null){
	     objectFromMap.setSAssociation(sAssociation);
	     sessionContextBean.setActiveAccount(objectFromMap);
	    } else if (sessionContextBean.getActiveAccount() != null)
	    {
	     sessionContextBean.getActiveAccount().setSAssociation(sAssociation);
	    }

	    sessionContextBean.setUserAgent(SessionContextBuilder.getUserAgent());
	    // Reached only when the subscription stage ran without a wrapped exception.
	    sessionContextBean.setSoftLogin(false);

	    // Runs last, so the summary it logs reflects the final active account and subscription.
	    populateActiveContact(sessionContextBean);
	   }
	      } catch (WrapSystemException wse)
	      {
	       // The exception is not rethrown: three flags are stored on the HTTP session, and the
	       // partly built bean is still returned.
	       onlineUtility.storeOnHTTPSession("tilStatus", "Y");
	       onlineUtility.storeOnHTTPSession("tilError", "GetInstalledProductList WrapSystemException occured.--");
	       onlineUtility.storeOnHTTPSession("tilMsg", "System");
	       VodafoneLogger.log("ERROR","GetInstalledProductList-WrapSystemException. occured.--:", wse);
	      }
	      catch (WrapBusinessException wbe)
	      {
	       onlineUtility.storeOnHTTPSession("tilStatus", "Y");
	       onlineUtility.storeOnHTTPSession("tilError", "GetInstalledProductList WrapBusinessException occured--");
	         onlineUtility.storeOnHTTPSession("tilMsg", "Business");
	       VodafoneLogger.log("ERROR","GetInstalledProductList-WrapBusinessException occured.--", wbe);
	      }
	   VodafoneLogger.log("DEBUG","Session Build - End");
	   endTime = System.currentTimeMillis();
	   String timeEnd = sdf.format(Calendar.getInstance().getTime());
	   VodafoneLogger.log("INFO","METHOD_END. : RETURNS - sessionContextBean :TIMESTAMP -" + timeEnd + 
	     ":" + 
	     "TOTAL_TIME_TAKEN_MILLISECONDS. -" + (endTime - startTime));
	   return sessionContextBean;
	  }

	 /**
	  * Looks up the bundle by the subscription's bundle id and copies its payment type when the
	  * bundle is found. A ProductSchemaException is logged and swallowed, which leaves the payment
	  * type as it was.
	  */
	 private static void populatePaymentType(Subscription subscription)
	  {
	   Bundle bundle = null;
	   try {
	    bundle = EcareFMWKFacade.getBundleId(
	      subscription.getBundleId());
	    if (null != bundle) {
	     VodafoneLogger.log("DEBUG","SubscriptionPaymentType .from coherence:::::-->" + 
	       bundle
	       .getPaymentType());
	     subscription.setSubscriptionPaymentType(bundle
	       .getPaymentType());
	    }
	   } catch (ProductSchemaException pex) {
	    VodafoneLogger.log("ERROR","ProductSchemaException Occured while. getting the payment type:-->" + 
	      pex
	      .getMessage());
	   }
	  }
	 
	 /**
	  * Logs a summary when both an active account and subscription exist. With an active account
	  * and a non-empty account map, it sets the active contact from setParentRoleOnChildAccounts
	  * and then filters orphan accounts under the same guard.
	  */
	 private static void populateActiveContact(SessionContext sessionContextBean)
	  {
	   VodafoneLogger.log("DEBUG","#########INTIAL LOADING.....######--#");
	   if ((sessionContextBean.getActiveAccount() != null) && 
	     (sessionContextBean.getActiveSubscription() != null)) {
	    VodafoneLogger.log("DEBUG"," Logging sessioncontextbean.:::::--::" + 
	      sessionContextBean
	      .toString());
	    VodafoneLogger.log("DEBUG","Default Account. :-- " + 
	      sessionContextBean.getActiveAccount()
	      .getAccountID());
	    VodafoneLogger.log("DEBUG","Default. CNT --:" + 
	      sessionContextBean.getActiveSubscription()
	      .getSerialNumber());
	    VodafoneLogger.log("DEBUG","User Agent.-:" + sessionContextBean.getUserAgent());
	    VodafoneLogger.log("DEBUG","Soft Login.-: " + sessionContextBean.isSoftLogin());
	   }
	   if ((sessionContextBean.getActiveAccount() != null) && 
	     (sessionContextBean.getAccountMap() != null) && 
	     (!sessionContextBean.getAccountMap().isEmpty())) {
	    sessionContextBean.setActiveContact(SessionContextBuilder.setParentRoleOnChildAccounts());
	    VodafoneLogger.log("DEBUG","active account id is " + 
	      sessionContextBean.getActiveAccount().getAccountID());
	   }
	   if ((sessionContextBean.getAccountMap() != null) && 
	     (sessionContextBean.getActiveAccount() != null) && 
	     (!sessionContextBean.getAccountMap().isEmpty()))
	    SessionContextBuilder.filterOrphanAccountsFromSession(sessionContextBean);
	   VodafoneLogger.log("DEBUG","####INTIAL. LOADING....END########");
	  }

	 /**
	  * Acts only on payment type POSTPAID, ignoring case. It records serial number to type in the
	  * shared map and appends the serial to the profile's reference list.
	  */
	 private static void populateSubsctnMap(long currentThreadId, Map<String, String> subscptnTypeMap, Subscription subscription, BillingProfile bProfile)
	  {
	   List<String> referenceList = null;

	   if (subscription.getSubscriptionPaymentType()
	     .equalsIgnoreCase("POSTPAID")) {
	    referenceList = bProfile.getReferenceList();
	    VodafoneLogger.log("DEBUG","[Thread ID:::: " + currentThreadId + "]referenceList::::::::::::: " + 
	      referenceList);
	    subscptnTypeMap.put(subscription.getSerialNumber(), 
	      subscription.getSubscriptionType());
	    VodafoneLogger.log("DEBUG","[Thread ID:-: " + currentThreadId + 
	      "]subscription.getSerialNumber()::::::--" + 
	      subscription.getSerialNumber());
	    // An existing list gains the serial, so [S1] becomes [S1, S2]. A null or empty list is
	    // replaced by a new list holding only the serial.
	    if ((null != referenceList) && (!referenceList.isEmpty())) {
	     VodafoneLogger.log("DEBUG","[Thread ID:: " + currentThreadId + 
	       "]referenceList Size:::::::::::-" + referenceList.size());
	     referenceList.add(subscription.getSerialNumber());
	    } else {
	     VodafoneLogger.log("DEBUG","[Thread-ID: " + currentThreadId + 
	       "]Creating new-referenceList:::: :::::");
	     referenceList = new ArrayList<>();
	     referenceList.add(subscription.getSerialNumber());
	    }
	    VodafoneLogger.log("DEBUG","[ThreadID-: " + currentThreadId + "]Before-setting referenceList in bProfile:");
	    // Writing the list back is required for the newly created list, which the profile would
	    // not otherwise hold.
	    bProfile.setReferenceList(referenceList);
	    VodafoneLogger.log("DEBUG","[Thread-ID:: " + currentThreadId + 
	      "]After setting. referenceList in bProfile" + 
	      referenceList);
	   }
	  }
  
  	/**
  	 * Checks the request's soft-login cookies against the active contact's accounts. Any
  	 * validation failure is thrown, so the method returns only true.
  	 */
  	private static boolean validateSoftLoginCookie(SessionContext sessionContextBean, IOnlineUtilities... iOnlineUtilities) throws WrapBusinessException {
        IOnlineUtilities onlineUtility = SessionContextAPIHelper.getOnlineUtility(iOnlineUtilities);
        HttpServletRequest request = onlineUtility.getApplicationHTTPRequest();
        
        Cookie[] cookies = request.getCookies();
        
        boolean status = Boolean.FALSE;
        
        List<Account> accountlist = getAllAccount(sessionContextBean);
        
        // A request without cookies leaves status false, which leads to the exception below.
        if (cookies != null) {
        // Each cookie whose name matches the soft-login pattern is validated, and each match
        // overwrites status, so the last matching cookie decides the result.
        for (Cookie cookie : cookies) {
        	// Check if cookie is soft login cookie.
        	if(cookie.getName().matches("((x-vodafone-solo)|(x-vodafone-solo-[0-9]+))"))
        		status = CookieUtility.validateAndUpdateSLCookie(cookie,accountlist);
        }
        }
        
        // A false status, whether from no matching cookie or a failed validation, becomes a
        // WrapBusinessException.
        if(!status)
        	throw new WrapBusinessException("Cookie-Validation Failed", "", "", null);
        	
		return status;
		
    }
    /**
     * Collects the accounts associated with the active contact of the session.
     * 
     * @param sessionContextBean
     * @return list of accounts, empty if there is no active contact
     */
	private static List<Account> getAllAccount(SessionContext sessionContextBean) {
        
        VodafoneLogger.log("DEBUG", "Start of getAllAccounts API Method ..");
        
		Contact contact = null;

        List<ContactAssociation> contactAssociation = null;

        List<Account> accountList =null;
        
        // Only the active contact is used; without one, the method returns an empty list rather
        // than null.
        if(sessionContextBean != null && sessionContextBean.getActiveContact() != null)
        	contact = sessionContextBean.getActiveContact();
        
        accountList = new ArrayList<Account>();
        if(null != contact) {
        	contactAssociation = contact.getAssociation();
        	if(contactAssociation != null) {
		        	for(ContactAssociation contactassoc : contactAssociation) {
		        		// Null associations are skipped; every other association contributes its
		        		// account to the list.
		        		if(null !=contactassoc){
		        			accountList.add(contactassoc.getAccount());
		        			VodafoneLogger.log("DEBUG", "Account No: " + contactassoc.getAccount().getAccountID());
		        		}
		        	}
        	}
        }
        
        // The list is never null at this point, so the contact id and account count are logged
        // whenever a contact was found.
        if(null != accountList && null != contact){

        	VodafoneLogger.log("DEBUG", " Input Parameter - Contact Id :- " + sessionContextBean.getActiveContact().getContactID());
	        
	        VodafoneLogger.log("DEBUG", " Number of Accounts : " + accountList.size());

        }
        
	    VodafoneLogger.log("DEBUG", "End of getAllAccounts API Method ..");
	    return accountList;

    }
    
}
