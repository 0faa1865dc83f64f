package com.ixvoza.online.eserv.api.compatibility;
import com.ixvoza.online.eserv.exceptions.ProductSchemaException;
import com.ixvoza.online.eserv.framework.utility.cookie.IOnlineUtilities;
import com.ixvoza.online.eserv.framework.utility.exception.CoherencePushException;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.framework.utility.resource.exception.ResourceLoadException;
import com.ixvoza.online.eserv.helper.compatibilityapi.CompatibilityAPIHelper;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.SessionContext;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.Subscription;
import com.ixvoza.online.eserv.productcompatiblity.ProductCompatibility;
import com.ixvoza.online.eserv.solr.exception.SQMException;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Evaluates product compatibility rules for each scope (subscription, stack, basket,
 * billing profile, account and in-flight GSOL), including the quantity handling for
 * rules that exclude a product from itself.
 */
public class CompatibilityRuleEvaluator {

	/**
	 * Caches the subscription's asset counts between calls. evaluateSubscriptionForAll reloads it
	 * only while it is empty, so a filled map is reused by every later evaluation on this
	 * instance.
	 */
	private Map<String, Integer> subscriptionIPLMap = new HashMap<String, Integer>();
	/**
	 * Second entry of the helper's result list, passed on as the bundle map for the subscription
	 * scope. Stays null when the helper returns fewer than two maps.
	 */
	private Map subProdMap = null;
	private List<Map> mapList  = new ArrayList<Map>();

	
	private Subscription subscription;
	

	/**
	 * Evaluate the Full Logic for Subscription
	 * 
	 * @param scopeListForResponse
	 * @param compatibilityRule
	 * @param sessionContext
	 * @param onlineUtility
	 * @return
	 * @throws ProductSchemaException
	 * @throws SQMException 
	 * @throws ResourceLoadException 
	 * @throws CoherencePushException 
	 */
	@SuppressWarnings("unchecked")
	private String evaluateSubscriptionForAll(
			List<String> scopeListForResponse,
			ProductCompatibility compatibilityRule,
			SessionContext sessionContext, IOnlineUtilities onlineUtility) throws ProductSchemaException, SQMException, ResourceLoadException, CoherencePushException {
				// Loads only when nothing is cached. If the helper returns null or an empty list,
				// the map stays empty and the next call tries the load again.
				if (subscriptionIPLMap.isEmpty()) 
				{
					mapList.clear();
					mapList = CompatibilityAPIHelper.getIPLFromSubscription(
							subscription, sessionContext, onlineUtility);
	
					if (null != mapList && !mapList.isEmpty()) {
						VodafoneLogger.log("DEBUG",
								"IPLFromSubscription2 is not null");
						VodafoneLogger.log("DEBUG", "mapList3" + mapList + "size3" + mapList.size());
						if(mapList.size() > 0){
							// By position, entry 0 holds the asset counts and entry 1 holds the
							// bundle contents. A one-entry result leaves subProdMap at its earlier
							// value.
							subscriptionIPLMap = mapList.get(0);
						}
						if(mapList.size() > 1){
							subProdMap = mapList.get(1);
						}
					} else {
						VodafoneLogger.log("DEBUG",
								"IPLFromSubscription3 is null or empty");
	
					}
				}
			
			/**
			 * Evaluating in subscription
			 */
	
			VodafoneLogger.log("DEBUG",
					"SubIPLMap1 "
							+ subscriptionIPLMap);		
			VodafoneLogger.log("DEBUG",
					"subProdMap.. "
							+ subProdMap);		

			if (null != subscription
					&& null != subscription.getSubscriptionID()
					&& null != subscriptionIPLMap
					&& !subscriptionIPLMap.isEmpty()) {
				VodafoneLogger
						.log("DEBUG",
								" subscriptionIPLMap for subcription: "
										+ subscription.getSubscriptionID()
										+ subscriptionIPLMap);
			}
			

			VodafoneLogger.log("DEBUG", "Calling Subscription Evaluation");
			// Appended on every call, before the evaluation, so the response lists this scope even
			// when nothing is found.
			scopeListForResponse.add("SUBSCRIPTION");
			String isProductFoundInSub=subscriptionEvaluation(
					subscriptionIPLMap,compatibilityRule,scopeListForResponse,subProdMap);
		return isProductFoundInSub;
	}


	
	/**
	 * Stack Evaluation
	 * 
	 * @param stackMap
	 * @param compatibilityRule
	 * @param scopeListForResponse
	 * @param bundleProdMap 
	 * @return
	 * @throws SQMException 
	 * @throws ResourceLoadException 
	 */
	private final String stackEvaluation(Map stackMap,
			ProductCompatibility compatibilityRule,
			List<String> scopeListForResponse, Map bundleProdMap) throws SQMException, ResourceLoadException {
		VodafoneLogger.log("DEBUG", "Start of stackEvaluation" + stackMap
				+ compatibilityRule + bundleProdMap);
		// BASKET and STACK take the unauthenticated branch in commonEvaluation. Only the basket
		// scope also passes a product-line id map.
		String isProductFound = commonEvaluation(
				"STACK", compatibilityRule, stackMap,
				scopeListForResponse, null, bundleProdMap);
		VodafoneLogger.log("DEBUG", "End of stackEvaluation");
		return isProductFound;
	}
	
	/**
	 * Basket Evaluation
	 * 
	 * @param basketMap
	 * @param compatibilityRule
	 * @param scopeListForResponse
	 * @param prodLineIdMap
	 * @param bundleProdMap 
	 * @return
	 * @throws SQMException 
	 * @throws ResourceLoadException 
	 */
	private final String basketEvaluation(Map basketMap,
			ProductCompatibility compatibilityRule,
			List<String> scopeListForResponse, Map<String, String> prodLineIdMap, Map bundleProdMap) throws SQMException, ResourceLoadException {
		VodafoneLogger.log("DEBUG", "Start of basketEvaluation"
				+ basketMap + compatibilityRule);
		String	isProductFound = commonEvaluation(
				"BASKET", compatibilityRule, basketMap,
				scopeListForResponse, prodLineIdMap, bundleProdMap);
		VodafoneLogger.log("DEBUG", "End of basketEvaluation" + isProductFound);
		return isProductFound;
	}
	
	/**
	 * Account Evaluation
	 * 
	 * @param accMapForEval
	 * @param compatibilityRule
	 * @param scopeListForResponse
	 * @return
	 * @throws SQMException 
	 * @throws ResourceLoadException 
	 */
	private final String accountEvaluation(Map<String, Integer> accMapForEval,
			ProductCompatibility compatibilityRule,
			List<String> scopeListForResponse) throws SQMException, ResourceLoadException {
		VodafoneLogger.log("DEBUG", "Start of accountEvaluation" + accMapForEval
				+ compatibilityRule);
		// This label and "Billing Profile" match none of BASKET, STACK or GSOL, so they take the
		// generic boolean branch and come back as "true" or "false".
		String isProductFound = commonEvaluation(
				"Projected Asset Cache", compatibilityRule,
				accMapForEval, scopeListForResponse, null, null);
		VodafoneLogger.log("DEBUG", "End of accountEvaluation");
		return isProductFound;
	}

	/**
	 * Billing Profile Evaluation
	 * 
	 * @param billingProfileMap
	 * @param compatibilityRule
	 * @param scopeListForResponse
	 * @param bundleProdMap 
	 * @return
	 * @throws SQMException 
	 * @throws ResourceLoadException 
	 */
	private final String billingProfileEvaluation(Map billingProfileMap,
			ProductCompatibility compatibilityRule,
			List<String> scopeListForResponse, Map bundleProdMap) throws SQMException, ResourceLoadException {
		VodafoneLogger.log("DEBUG",
				"Start of billingProfileEvaluation" + billingProfileMap
				
						+ compatibilityRule);
		String isProductFound = commonEvaluation(
				"Billing Profile",
				compatibilityRule, billingProfileMap, scopeListForResponse,
				null, bundleProdMap);
		VodafoneLogger.log("DEBUG", "End of billingProfileEvaluation");
		return isProductFound;
	}

	/**
	 * Subscription Evaluation
	 * 
	 * @param subscriptionMap
	 * @param compatibilityRule
	 * @param scopeListForResponse
	 * @param bundleProdMap 
	 * @return
	 * @throws SQMException 
	 * @throws ResourceLoadException 
	 */
	private final String subscriptionEvaluation(
			Map<String, Integer> subscriptionMap,
			ProductCompatibility compatibilityRule,
			List<String> scopeListForResponse, Map bundleProdMap) throws SQMException, ResourceLoadException {
		VodafoneLogger.log("DEBUG",
				"Start of subscriptionEvaluation" + subscriptionMap
						+ compatibilityRule);
		String isProductFound = commonEvaluation(
				"SUBSCRIPTION",
				compatibilityRule, subscriptionMap, scopeListForResponse,
				null, bundleProdMap);
		VodafoneLogger
				.log("DEBUG", "End of subscriptionEvaluation");
		return isProductFound;
	}

	
	/**
	 * Invoke In-Flight Evaluation
	 * 
	 * @param gsolMap
	 * @param compatibilityRule
	 * @param scopeListForResponse
	 * @param bundleProdMap 
	 * @return
	 * @throws SQMException 
	 * @throws ResourceLoadException 
	 */
	private final String inFlightEvaluation(Map<String, Integer> gsolMap,
			ProductCompatibility compatibilityRule,
			List<String> scopeListForResponse, Map bundleProdMap) throws SQMException, ResourceLoadException {
		VodafoneLogger.log("DEBUG", "Start of inFlightEvaluation" + gsolMap
				+ compatibilityRule);
		String isProductFound = commonEvaluation(
				"GSOL", compatibilityRule, gsolMap,
				scopeListForResponse, null, bundleProdMap);
		VodafoneLogger.log("DEBUG", "End of inFlightEvaluation");
		return isProductFound;
	}
	
	/**
	 * Common Evaluation for all scopes
	 * 
	 * @param scopeType
	 * @param compRule
	 * @param assetCountMap
	 * @param scopeListForResponse
	 * @param prodLineIdMap
	 * @param bundleProdMap 
	 * @return
	 * @throws SQMException 
	 * @throws ResourceLoadException 
	 */
	@SuppressWarnings("rawtypes")
	private String commonEvaluation(String scopeType,ProductCompatibility compRule, Map assetCountMap, List<String> scopeListForResponse, Map<String, String> prodLineIdMap, Map bundleProdMap) throws SQMException, ResourceLoadException{
		
		VodafoneLogger.log("DEBUG", "Asset Count Map : "+assetCountMap);
		VodafoneLogger.log("DEBUG", "scopeListForResponse : "+scopeListForResponse);
		VodafoneLogger.log("DEBUG", "prodLineId Map : "+prodLineIdMap);
			
			Boolean isProductFound=Boolean.FALSE;
			 String retString="";
			// Result format depends on the scope. BASKET and STACK use the unauthenticated
			// evaluator, GSOL uses its own evaluator, and every other scope turns a boolean into
			// "true" or "false". A null rule, or a relationship type other than REQUIRES or
			// EXCLUDES, returns "".
			if (null != compRule && null != compRule.getRelationShipType()
					&& ("REQUIRES"
							.equalsIgnoreCase(compRule.getRelationShipType()))) {
					if("BASKET".equalsIgnoreCase(scopeType) || "STACK".equalsIgnoreCase(scopeType)) {
						
						retString = isRequireRuleOrExcludeForUnAuthenticated(
								scopeType, compRule, assetCountMap,
								prodLineIdMap, bundleProdMap);
						
					} else if("GSOL".equalsIgnoreCase(scopeType)) {
						
						 retString = isRequireRuleOrExcludeForGSOL(scopeType,
								compRule, assetCountMap, prodLineIdMap, bundleProdMap);
					} else {
						
						isProductFound = isRequireRuleOrExclude(scopeType, compRule, assetCountMap, bundleProdMap);
						retString = isProductFound.toString();
					}
					
				
				VodafoneLogger.log("DEBUG",
						"Rule Type is REQUIRES -- Product Found ? "
								+ retString);
			} else if (null != compRule
					&& null != compRule.getRelationShipType()
					&& ("EXCLUDES"
							.equalsIgnoreCase(compRule.getRelationShipType()))) {
				VodafoneLogger.log("DEBUG",
						"Rule Type is EXCLUDES");
				// A rule that excludes a product from itself: the subject and object share a
				// non-empty product ID, product class or product line. Any one of the three
				// matching is enough.
				if ((compRule.getSubjectCompatibility().getProductID() != null
						&& !(compRule.getSubjectCompatibility()
								.getProductID().toString().equals(""))
						&& compRule.getObjectCompatibility().getProductID() != null
						&& !(compRule.getObjectCompatibility()
								.getProductID().toString().equals("")) && compRule
						.getSubjectCompatibility().getProductID()
						.equals(compRule.getObjectCompatibility()
								.getProductID()))
						||
						// if class then
						(compRule.getSubjectCompatibility().getProductClass() != null
								&& !(compRule.getSubjectCompatibility()
										.getProductClass().toString()
										.equals(""))
								&& compRule.getObjectCompatibility()
										.getProductClass() != null
								&& !(compRule.getObjectCompatibility()
										.getProductClass().toString()
										.equals("")) && compRule
								.getSubjectCompatibility().getProductClass()
								.equals(compRule.getObjectCompatibility()
										.getProductClass()))
						||
						// if ProdLine then
						(compRule.getSubjectCompatibility().getProductLine() != null
								&& !(compRule.getSubjectCompatibility()
										.getProductLine().toString()
										.equals(""))
								&& compRule.getObjectCompatibility()
										.getProductLine() != null
								&& !(compRule.getObjectCompatibility()
										.getProductLine().toString()
										.equals("")) && compRule
								.getSubjectCompatibility().getProductLine()
								.equals(compRule.getObjectCompatibility()
										.getProductLine()))) {
					VodafoneLogger.log("DEBUG",
							"Subject EQUALS Object!!");
					// A self-exclusion counts as a quantity rule only when both sides have min
					// cardinality exactly 2 and max cardinality at least 2. For example, min 2 and
					// max 5 qualifies, while min 1 and max 2 does not. The null checks also
					// guarantee that isProductFound can read the object's max cardinality.
					if (compRule.getSubjectCompatibility().getMinCardinality() != null &&
							compRule.getSubjectCompatibility().getMaxCardinality() != null &&
							compRule.getObjectCompatibility().getMinCardinality() != null &&
							compRule.getObjectCompatibility().getMaxCardinality() != null &&
							compRule.getSubjectCompatibility().getMinCardinality().equals(new BigInteger(
									"2"))
							&& compRule.getSubjectCompatibility().getMaxCardinality()
									.intValue() >= 2
							&& compRule.getObjectCompatibility().getMinCardinality().equals(new BigInteger(
									"2"))
							&& compRule.getObjectCompatibility().getMaxCardinality()
									.intValue() >= 2) {
						VodafoneLogger
								.log("DEBUG",
										"Subject Object MIN and MAX cardinality equals 2-- QUANTITY Rule!!");
						if (("BASKET".equalsIgnoreCase(scopeType) || "STACK".equalsIgnoreCase(scopeType))) {
							retString = excludeLogicForQuantityForUnauthenticated(
									scopeType, compRule, assetCountMap,
									prodLineIdMap, bundleProdMap);
							// Quantity results carry a suffix, e.g. "true_QUANTITY", so callers
							// can tell them apart from plain exclusion results.
							retString = retString + "_QUANTITY";
						} else  if (("GSOL".equalsIgnoreCase(scopeType))) {
							VodafoneLogger.log("DEBUG", "gsol quantity");
							retString = isRequireRuleOrExcludeForGSOL(scopeType, compRule, assetCountMap,
									prodLineIdMap,bundleProdMap);
							retString = retString+ "_QUANTITY";
						}
						else{
							 isProductFound= excludeLogicForQuantity(
									scopeType, compRule, assetCountMap,bundleProdMap);
							 retString = isProductFound.toString() + "_" + "QUANTITY";
						}
								
						VodafoneLogger
								.log("DEBUG",
										"QUANTITY Rule - EXCLUDES - isProductFound ? "
												+ retString);
					} else {
						if (("BASKET".equalsIgnoreCase(scopeType) || "STACK".equalsIgnoreCase(scopeType))) {
							
							retString = isRequireRuleOrExcludeForUnAuthenticated(
									scopeType, compRule, assetCountMap,
									prodLineIdMap, bundleProdMap);
							
						} else if("GSOL".equalsIgnoreCase(scopeType)) {
							
							retString = isRequireRuleOrExcludeForGSOL(scopeType,
									compRule, assetCountMap, prodLineIdMap, bundleProdMap);
						} else {
						
						 isProductFound= isRequireRuleOrExclude(scopeType,
								compRule, assetCountMap, bundleProdMap);
						 retString=isProductFound.toString();
					}
						
						// isProductFound is assigned only in the last branch, so for BASKET, STACK
						// and GSOL this logs the initial false and not retString.
						VodafoneLogger
								.log("DEBUG",
										"Not a QUANTITY Rule - EXCLUDES - isProductFound ?  "
												+ isProductFound);
							
					}
				} else {
					if (("BASKET".equalsIgnoreCase(scopeType) || "STACK".equalsIgnoreCase(scopeType))) {
						retString = isRequireRuleOrExcludeForUnAuthenticated(
								scopeType, compRule, assetCountMap,
								prodLineIdMap, bundleProdMap);
					} else if("GSOL".equalsIgnoreCase(scopeType)){
						
						retString = isRequireRuleOrExcludeForGSOL(scopeType,
								compRule, assetCountMap, prodLineIdMap,bundleProdMap);
						
					} else {
					
					 isProductFound = isRequireRuleOrExclude(
						scopeType, compRule, assetCountMap, bundleProdMap);
					
					
					 retString=isProductFound.toString();
				}
					
					VodafoneLogger
							.log("DEBUG",
									"Not a QUANTITY Rule - EXCLUDES - isProductFound ? "
											+ isProductFound);
				}
			}
		
		
		return retString;
	}
	
	/**
	 * Logic to evaluate Exclude + Quantity rule for all scopes except Basket, Stack & GSOL
	 * 
	 * @param scopeType
	 * @param compRule
	 * @param assetCountMap
	 * @param bundleProdMap
	 * @return
	 */
	@SuppressWarnings({ "unused", "rawtypes", "unchecked" })
	private boolean excludeLogicForQuantity(String scopeType, ProductCompatibility compRule, Map assetCountMap, Map bundleProdMap) {
		Integer assetCount = 0;
		boolean isProductFound = Boolean.FALSE;
		boolean oneToManyRule = Boolean.FALSE;
		StringBuffer foundInObj = null;
		List<String> prodClassLineList = null;
		VodafoneLogger.log("DEBUG", "Scope Type ::!!" + scopeType);
		oneToManyRule = isOneToManyRule(compRule);

		VodafoneLogger.log("DEBUG", "Asset Count Map ::" + assetCountMap);

		// Keys are tried in a fixed order: product line ("PRDLINE_"), then product class
		// ("PRDCLS_"), then product ID ("PRD_"). Only the first one present on the object is
		// looked up, even if others are also set.
		if (compRule != null
				&& compRule.getObjectCompatibility() != null
				&& compRule.getObjectCompatibility()
						.getProductLine() != null) {

			foundInObj = new StringBuffer("PRDLINE_")
					.append(compRule.getObjectCompatibility().getProductLine());
			// Values in the count map must be Integer, or this cast throws. A missing key yields
			// null, which counts as not found.
			assetCount = (Integer) assetCountMap.get("PRDLINE_" + compRule.getObjectCompatibility().getProductLine());
			if (isProductFound(compRule, assetCount)) {
				VodafoneLogger.log("DEBUG",
						"Product Found under product Line !!");
				isProductFound = Boolean.TRUE;
			} else {
				isProductFound = Boolean.FALSE;
				VodafoneLogger.log("DEBUG",
						"Product NOT Found under product Line !!");
			}

		} else if (compRule != null
				&& compRule.getObjectCompatibility() != null
				&& compRule.getObjectCompatibility().getProductClass() != null) {

			foundInObj = new StringBuffer("PRDCLS_")
					.append(compRule.getObjectCompatibility().getProductClass());
			assetCount = (Integer) assetCountMap.get("PRDCLS_" + compRule.getObjectCompatibility().getProductClass());
			if (isProductFound(compRule, assetCount)) {
				VodafoneLogger.log("DEBUG",
						"Product Found under product Class !!");
				isProductFound = Boolean.TRUE;
			} else {
				VodafoneLogger.log("DEBUG",
						"Product NOT Found under product Class !!");
				isProductFound = Boolean.FALSE;
			}

		} else if (compRule != null
				&& compRule.getObjectCompatibility() != null
				&& compRule.getObjectCompatibility()
						.getProductID() != null) {

			
			foundInObj = new StringBuffer("PRD_")
					.append(compRule.getObjectCompatibility().getProductID());
			assetCount = (Integer) assetCountMap.get("PRD_" + compRule.getObjectCompatibility().getProductID());
			if (isProductFound(compRule, assetCount)) {
				VodafoneLogger.log("DEBUG",
						"Product Found under Product!!!");
				isProductFound = Boolean.TRUE;
			} else {
				VodafoneLogger.log("DEBUG",
						"Product NOT Found under Product!!!");
				isProductFound = Boolean.FALSE;
			}

		} else if (!oneToManyRule && compRule != null
				&& compRule.getObjectCompatibility() != null
				&& compRule.getObjectCompatibility()
						.getPromotionID() != null) {

			assetCount = (Integer) assetCountMap.get("BND_" + compRule.getObjectCompatibility().getPromotionID());
			if (isProductFound(compRule, assetCount)) {
				VodafoneLogger.log("DEBUG",
						"Product Found under Promotion !!");
				isProductFound = Boolean.TRUE;
			} else {
				VodafoneLogger.log("DEBUG",
						"Product NOT Found under Promotion !!");
				isProductFound = Boolean.FALSE;
			}

		}

		// Here the object names both a product (line, class or ID) and a promotion. The product
		// must be in scope and the bundle count must be above zero. Also, the bundle's content
		// list must contain the matched key, e.g. "PRDLINE_" followed by the line. foundInObj is
		// non-null here because a one-to-many rule always has one of line, class or ID, so one of
		// the first three branches set it.
		if (oneToManyRule 
				&& (compRule != null
						&& compRule.getObjectCompatibility() != null
						&& compRule
								.getObjectCompatibility()
								.getPromotionID() != null) && isProductFound) {

			assetCount = (Integer) assetCountMap.get("BND_" + compRule.getObjectCompatibility().getPromotionID());
			if (isProductFound(compRule, assetCount) && null != bundleProdMap
					&& null != bundleProdMap.get("BND_" + compRule.getObjectCompatibility().getPromotionID())) {
				// bundleProdMap values are expected to be lists of prefixed keys in the same
				// "PRDLINE_"/"PRDCLS_"/"PRD_" form used above.
				prodClassLineList = (List<String>) bundleProdMap
						.get("BND_" + compRule.getObjectCompatibility().getPromotionID());
				if (!prodClassLineList.contains(foundInObj.toString())) {
					isProductFound = Boolean.FALSE;
				}

			} else {
				VodafoneLogger
						.log("DEBUG",
								"Product NOT Found under Promotion!!!");
				isProductFound = Boolean.FALSE;
			}
		} 
		
		VodafoneLogger.log("DEBUG", "isProductFound: "
				+ isProductFound);
		
		return isProductFound;
	}

	/**
	 * To check if the Exclude rule is one to many
	 * 
	 * @param compRule
	 * @return
	 */
	@SuppressWarnings("unused")
	private boolean isOneToManyRule(ProductCompatibility compRule) {
		boolean oneToManyRule = Boolean.FALSE;
		if (compRule != null
				&& compRule.getObjectCompatibility() != null
				&& ((compRule.getObjectCompatibility()
						.getProductLine() != null)
						|| (compRule.getObjectCompatibility()
								.getProductClass() != null) || (compRule
						.getObjectCompatibility().getProductID() != null))
				&& compRule.getObjectCompatibility()
						.getPromotionID() != null) {
			oneToManyRule = Boolean.TRUE;
			VodafoneLogger.log("DEBUG", "One to Many Rule "
					+ compRule.getRuleID());
		}
		return oneToManyRule;

	}
	
	/**
	 * Verifying if the product is found
	 * 
	 * @param compRule
	 * @param assetCount
	 * @return
	 */
	private boolean isProductFound(ProductCompatibility compRule, Integer assetCount) {
		
		VodafoneLogger.log("DEBUG", "assetCount : "+assetCount);
		VodafoneLogger.log("DEBUG", "maxQuantity : "+compRule.getObjectCompatibility().getMaxCardinality().intValue());
		if (null != assetCount && assetCount.intValue() > 0) {
			VodafoneLogger.log("DEBUG", "assetCount < getMaxCardinality");
			return Boolean.TRUE;
		} else {
			VodafoneLogger.log("DEBUG", "assetCount >= getMaxCardinality");
			return Boolean.FALSE;
		}
	}
	 }
