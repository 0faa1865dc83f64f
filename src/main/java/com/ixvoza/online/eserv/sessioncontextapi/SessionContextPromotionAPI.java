/*
 * Reads promotions from the active account of the session context. getAllPromotion returns that
 * account's promotion list. getSubscriptionPromotion finds the subscription association with the
 * given serial number and matches its promotion asset id against each promotion's alternate
 * promotion id. Both methods go through getAccountFromSessionContext, which returns null for a
 * null session context.
 */
package com.ixvoza.online.eserv.sessioncontextapi;

import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.helper.sessioncontextapi.SessionContextAPIHelper;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.Account;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.Promotion;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.SessionContext;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.SubscriptionAssociation;

import java.util.ArrayList;
import java.util.List;

/**
 * SessionContext API for all Active Promotions
 * 
 */
public class SessionContextPromotionAPI {

	/**
	 * The method used to get all promotion details
	 * @return the list of promotion 
	 */
	public static List<Promotion> getAllPromotion(String accountId) {
		VodafoneLogger.log("DEBUG", "Start of getAllPromotion API Method ..");
		List<Promotion> promotionList = null;
		SessionContext sessionContextBean = null;
		Account account = null;
		sessionContextBean = SessionContextAPIHelper.getsessionContext();
		if (sessionContextBean != null) {
			account = getAccountFromSessionContext(sessionContextBean);
		}
		// The empty list is the result when there is no session context or no active account.
		promotionList = new ArrayList<Promotion>();

		if (account != null) {			
			VodafoneLogger.log("DEBUG", "Active account : "+account);
			// This replaces the empty default with the account's own list, which can be null; the
			// check below accepts a null list.
			promotionList = account.getPromotionList();
		}

		if (null != promotionList && !promotionList.isEmpty()) {
			VodafoneLogger.log("DEBUG", "Number of Promotions : "+promotionList.size());
		}
		VodafoneLogger.log("DEBUG", "End getAllPromotion API Method ..");

		return promotionList;
	}
	
	/**
	 * This method is used to get subscription promotion
	 * @param serialNumber
	 * @return the promotion matching the subscription's promotion asset id, or null
	 */
	public static Promotion getSubscriptionPromotion(String serialNumber) {
		
		VodafoneLogger.log("DEBUG", "Start of getSubscriptionPromotion() - serial number:" + serialNumber);
		SessionContext sessionContextBean = SessionContextAPIHelper.getsessionContext();
		String subcription  = null;
		String promotionAssetId = null;
		String promotionID = null;
		Promotion promotionObj = null;		
		Account account = null;
		List<SubscriptionAssociation> subList = null;
		List<Promotion> promotionList = null;
		
		VodafoneLogger.log("DEBUG", "the promotionList"+promotionList);

		if (sessionContextBean != null) {
			account = getAccountFromSessionContext(sessionContextBean);
			if(null != account) {
                subList = account.getSAssociation();
                // Promotions are read from the same active account that
                // getAccountFromSessionContext returned.
                promotionList = sessionContextBean.getActiveAccount().getPromotionList();
				if (subList != null && !subList.isEmpty()) {
					// The loop does not stop at a matching serial number, so a later association
					// with the same serial number can replace an earlier match.
					for (SubscriptionAssociation subObj : subList) {
						subcription = subObj.getSubscription().getSerialNumber();
						VodafoneLogger.log("DEBUG", "the Subcription"+subcription);

						if (subcription.equalsIgnoreCase(serialNumber)) {
							promotionAssetId = subObj.getSubscription().getPromotionAssetId();
							VodafoneLogger.log("DEBUG", "the promotionAssetId"+promotionAssetId);
							if (promotionList != null && !promotionList.isEmpty()) {
								for (Promotion prom : promotionList) {
									VodafoneLogger.log("DEBUG", "the Promotion Objects are"+prom);									
									promotionID = prom.getAlternatePromotionId();
									VodafoneLogger.log("DEBUG", "the Promotion id "+prom.getPromotionId());
									// A null asset id never matches. The comparison uses the
									// alternate promotion id, while getPromotionId is only logged.
									if (promotionAssetId != null && promotionAssetId.equalsIgnoreCase(promotionID)) {										
										VodafoneLogger.log("DEBUG", "The Promotion ID and Bundle Asset Id are matched");
										promotionObj = prom;	
										// This break leaves only the promotion loop; the loop over
										// associations keeps going.
										break;
										
									}
								}							
							} 
							
						}
					}
				}
			}

			}
		else {
			VodafoneLogger.log("DEBUG", "Session is null");			
		}

		return promotionObj;
		
	}

	/**
	 * The method used to get the active Account details
	 * @param sessionContextBean
	 * @return active account
	 */
	private static Account getAccountFromSessionContext(
			SessionContext sessionContextBean) {
		// A null session context gives a null account instead of an exception.
		Account account = null;
		if (sessionContextBean != null) {
			account = sessionContextBean.getActiveAccount();
		}
		return account;
	}

}
