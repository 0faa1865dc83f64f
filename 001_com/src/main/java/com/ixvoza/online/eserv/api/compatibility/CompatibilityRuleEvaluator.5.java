package com.ixvoza.online.eserv.api.compatibility;

import com.ixvoza.online.eserv.basket.TargetPackage;
import com.ixvoza.online.eserv.compatibilityRule.CompatibilityRule;
import com.ixvoza.online.eserv.framework.utility.cookie.IOnlineUtilities;
import com.ixvoza.online.eserv.framework.utility.exception.VFExceptionUtils;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.helper.compatibilityapi.CompatibilityAPIHelper;
import com.ixvoza.online.eserv.helper.sessioncontextapi.SessionContextAPIHelper;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.SessionContext;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.Subscription;
import com.ixvoza.online.eserv.productcompatiblity.ProductCompatibility;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Evaluates product compatibility rules against the target package and the
 * customer's subscription.
 */
public class CompatibilityRuleEvaluator {

	private Map<String, Integer> subscriptionIPLMap = new HashMap<>();
	private Map subProdMap = null;
	private Map stackProdMap = null;
	private Map bpProdMap = null;
	private Map gsolProdMap = null;
	private Map basketProdMap = null;
	private List<Map> mapList = new ArrayList<>();
	private Subscription subscription;
	private SessionContext sessionContextObject;

	public final Map<String, Integer> getSubscriptionIPLMap() {
		return subscriptionIPLMap;
	}

	public final void setMapList(List<Map> mapList) {
		this.mapList = mapList;
	}

	public final List<Map> getMapList() {
		return mapList;
	}

	public final void setSubProdMap(Map subProdMap) {
		this.subProdMap = subProdMap;
	}

	public final Map getSubProdMap() {
		return subProdMap;
	}

	public final void setStackProdMap(Map stackProdMap) {
		this.stackProdMap = stackProdMap;
	}

	public final Map getStackProdMap() {
		return stackProdMap;
	}

	public final void setBpProdMap(Map bpProdMap) {
		this.bpProdMap = bpProdMap;
	}

	public final Map getBpProdMap() {
		return bpProdMap;
	}

	public final void setGsolProdMap(Map gsolProdMap) {
		this.gsolProdMap = gsolProdMap;
	}

	public final Map getGsolProdMap() {
		return gsolProdMap;
	}

	public final void setBasketProdMap(Map basketProdMap) {
		this.basketProdMap = basketProdMap;
	}

	public final Map getBasketProdMap() {
		return basketProdMap;
	}
	
	/**
	 * 
	 * @param subscription the subscription to store
	 */
	public final void setSubscription(Subscription subscription) {
		this.subscription = subscription;
	}
	
	/**
	 * 
	 * @return Subscription the stored subscription
	 */
	public final Subscription getSubscription() {
		return subscription;
	}

	/**
	 * A user counts as logged in when the online utilities report authentication
	 * or the session context holds an active account.
	 * 
	 * @param sessioncontext
	 * @param iOnlineUtility
	 * @return boolean
	 */
	private boolean isLoggedIn(final SessionContext sessioncontext, final IOnlineUtilities iOnlineUtility) {
		VodafoneLogger.log("DEBUG", "start isLoggedIn method");
		boolean isLoggedin = false;
		// Either check is enough. A non-null authenticated utility, or a session context with an
		// active account, counts as logged in. Null arguments simply fail their own check.
		if (
		(iOnlineUtility != null && iOnlineUtility.isAuthenticated())
		|| 	(sessioncontext != null
		        	&& sessioncontext.getActiveAccount() != null)) {
			VodafoneLogger.log("DEBUG", "setting isLoggedIn True");
		isLoggedin = true;
		}
		VodafoneLogger.log("DEBUG", "end  isLoggedIn method");	
		return isLoggedin;
	}
	 
	/**
	 * 
	 * @return SessionContext the stored session context
	 */
	public final SessionContext getSessionContextObject() {
			return sessionContextObject;
		}
	
	/**
	 * 
	 * @param sessionContextObject the session context to store
	 */
	public final void setSessionContextObject(final SessionContext sessionContextObject) {
			this.sessionContextObject = sessionContextObject;
		}
	
	/**
	 * Evaluates a REQUIRES or EXCLUDES rule against the target package and, for
	 * quantity rules, against the subscription.
	 *
	 * @param targetPackage
	 * @param compatibilityRule
	 * @param isTpAcquisition
	 * @param sessionContext
	 * @param iOnlineUtilities
	 * @return CompatibilityRule the response, or null when the rule does not apply
	 */
	private CompatibilityRule evaluateReqOrExc(final TargetPackage targetPackage, final ProductCompatibility compatibilityRule, final boolean isTpAcquisition, final SessionContext sessionContext, final IOnlineUtilities...iOnlineUtilities) {
		
		String tempStrFromRule = null;
		String strObjfromTP = null;
		String[]	tempStrArry = null;
		CompatibilityRule	compRuleResponse = null;
		boolean isQuantity = Boolean.FALSE;
		List<String> ruleMetBy = null;
		ruleMetBy =   new ArrayList<String>();
		tempStrFromRule =	CompatibilityAPIHelper.determineObjectTypeInRule(compatibilityRule);
		String objectOfType = "";
		String objectOfValue ="";
		if (null != tempStrFromRule) {
			// The rule object comes as type_value. Index 0 selects the type code and index 1 is
			// the value looked up in the target package.
			tempStrArry = tempStrFromRule.split("_");
			// Only ProductId and ProducClass are matched by name. Any other type, including an
			// unexpected one, is treated as PRDLINE.
			if (tempStrArry[0].equalsIgnoreCase("ProductId")) {
				objectOfType = "PRD";
			}else if (tempStrArry[0].equalsIgnoreCase("ProducClass")) {
				objectOfType ="PRDCLS";
			}else{
				objectOfType ="PRDLINE";
			}
			objectOfValue =tempStrArry[1];
			strObjfromTP = CompatibilityAPIHelper.findObjectInTargetPackage(targetPackage,tempStrArry[1], tempStrArry[0]);
		}
		
		if (null != strObjfromTP) {
			// The target package result is split as found flag, item, action. Index 1 is passed on
			// to the response. The TRUE branches read index 2, so they need all three parts.
			tempStrArry = strObjfromTP.split("_");
			// When the object is being added, a REQUIRES rule is met. A plain EXCLUDES rule is
			// broken. A quantity EXCLUDES rule is decided by count.
			if ("TRUE".equalsIgnoreCase(tempStrArry[0]) && "ADD".equalsIgnoreCase(tempStrArry[2])) {

				if ("REQUIRES".equalsIgnoreCase(compatibilityRule.getRelationShipType())) {
					ruleMetBy.add("targetPackage");
					compRuleResponse = CompatibilityAPIHelper.setResponseObject(compRuleResponse, compatibilityRule, ruleMetBy, Boolean.TRUE, Boolean.FALSE, null, tempStrArry[1],null,null,null, null,null);
					VodafoneLogger.log("DEBUG","CompRuleResponse for FOUND_TRUE & ACTION_ADD & Require Rule is  :"+ compRuleResponse.toString());
				} else if ("EXCLUDES".equalsIgnoreCase(compatibilityRule.getRelationShipType())) {
					isQuantity  	= CompatibilityAPIHelper.isQuantityRule(compatibilityRule);
					if(isQuantity){
						VodafoneLogger.log("DEBUG"," This is Quantity Rule,hence compliance will be evaluated against no. of counts");
						boolean temp = checkAssetCountForTPAndSub(targetPackage, objectOfType, objectOfValue, compatibilityRule, sessionContext, iOnlineUtilities);
						ruleMetBy.add("targetPackage");
						compRuleResponse = CompatibilityAPIHelper.setResponseObject(compRuleResponse, compatibilityRule, ruleMetBy, temp, isQuantity, null, tempStrArry[1],null, null, null, null,null);
						VodafoneLogger.log("DEBUG","CompRuleResponse for Exclude and Quantity Rule is  :"+ compRuleResponse.toString());
					}else{
						ruleMetBy.add("targetPackage");
						compRuleResponse = CompatibilityAPIHelper.setResponseObject(compRuleResponse, compatibilityRule, ruleMetBy, Boolean.FALSE, isQuantity, null, tempStrArry[1],null, null, null, null,null);
						VodafoneLogger.log("DEBUG","CompRuleResponse for FOUND_TRUE & ACTION_ADD & Exclude Rule is  :"+ compRuleResponse.toString());
					}
				}

			} else if ("TRUE".equalsIgnoreCase(tempStrArry[0]) && "REMOVE".equalsIgnoreCase(tempStrArry[2])) {

				if ("REQUIRES".equalsIgnoreCase(compatibilityRule.getRelationShipType())) {
					ruleMetBy.add("targetPackage");
					compRuleResponse = CompatibilityAPIHelper.setResponseObject(compRuleResponse, compatibilityRule, ruleMetBy, Boolean.FALSE, Boolean.FALSE, null, tempStrArry[1],null,null,null, null,null);
					VodafoneLogger.log("DEBUG","CompRuleResponse for FOUND_TRUE & ACTION_Removed & Require Rule is  :"	+ compRuleResponse.toString());
				} else if ("EXCLUDES".equalsIgnoreCase(compatibilityRule.getRelationShipType())) {
				
					isQuantity  = CompatibilityAPIHelper.isQuantityRule(compatibilityRule);
					if(isQuantity){
						VodafoneLogger.log("DEBUG","This is Quantity Rule,hence compliance will be evaluated against no. of counts.");
						boolean temp = checkAssetCountForTPAndSub(targetPackage, objectOfType , objectOfValue, compatibilityRule, sessionContext, iOnlineUtilities);
						ruleMetBy.add("targetPackage");
						compRuleResponse = CompatibilityAPIHelper.setResponseObject(compRuleResponse, compatibilityRule, ruleMetBy, temp, isQuantity, null, tempStrArry[1],null, null, null, null,null);
						VodafoneLogger.log("DEBUG","CompRuleResponse for Exclude Rule and Quantity rule is  :"	+ compRuleResponse.toString());
					}else{
								ruleMetBy.add("targetPackage");
								compRuleResponse = CompatibilityAPIHelper.setResponseObject(compRuleResponse, compatibilityRule, ruleMetBy, Boolean.TRUE, isQuantity, null, tempStrArry[1],null, null, null, null,null);
								VodafoneLogger.log("DEBUG","CompRuleResponse for FOUND_TRUE & ACTION_Removed & Exclude Rule is  :"+ compRuleResponse.toString());
							}
					}

			}else if("FALSE".equalsIgnoreCase(tempStrArry[0])){ // FOUND*FALSE
					// For an acquisition package, an object that is not in the package fails
					// REQUIRES and passes EXCLUDES.
					if (isTpAcquisition) {			
						if("REQUIRES".equalsIgnoreCase(compatibilityRule.getRelationShipType())){
							ruleMetBy.add("targetPackage");
							compRuleResponse = CompatibilityAPIHelper.setResponseObject(compRuleResponse, compatibilityRule, ruleMetBy, Boolean.FALSE, Boolean.FALSE, null, tempStrArry[1],null, null, null, null,null);
							VodafoneLogger.log("DEBUG","CompRuleResponse for FOUND_False & Require Rule & Target Package is ACQ is  :"+ compRuleResponse.toString());
						}else if("EXCLUDES".equalsIgnoreCase(compatibilityRule.getRelationShipType())){
							ruleMetBy.add("targetPackage");
							isQuantity  	= CompatibilityAPIHelper.isQuantityRule(compatibilityRule);
							compRuleResponse = CompatibilityAPIHelper.setResponseObject(compRuleResponse, compatibilityRule, ruleMetBy, Boolean.TRUE, isQuantity, null, tempStrArry[1],null, null, null, null,null);
							VodafoneLogger.log("DEBUG","CompRuleResponse for FOUND_False& Exclude Rule & Target Package is ACQ is  :"+ compRuleResponse.toString());
						}
					
					}else{
						
							// For a non-acquisition package, only a quantity EXCLUDES rule gets a
							// response, judged on the subscription alone. Every other case leaves
							// the response null.
							if("EXCLUDES".equalsIgnoreCase(compatibilityRule.getRelationShipType())){
								isQuantity  	= CompatibilityAPIHelper.isQuantityRule(compatibilityRule);
								if(isQuantity){
									VodafoneLogger.log("DEBUG","This is Quantity Rule,hence compliance will be evaluated against no. of counts in Subscription (as not found in TP) ");
									// This is recorded as met by account, not targetPackage,
									// because only the subscription was counted.
									ruleMetBy.add("account");
									boolean temp = checkAssetCountForSub( objectOfType , objectOfValue, compatibilityRule, sessionContext, iOnlineUtilities);
									compRuleResponse = CompatibilityAPIHelper.setResponseObject(compRuleResponse, compatibilityRule, ruleMetBy, temp, isQuantity, null, tempStrArry[1],null, null, sessionContext, null,null);
								} 
							} 
							VodafoneLogger.log("DEBUG","CompRuleResponse for FOUND_False& Exclude Rule &Target Package is NON-ACQ hence Response is null ");
								
					}
			}
		}

		// This is null when the rule has no object type, the target package lookup returns null,
		// the relationship is neither REQUIRES nor EXCLUDES, or the case above applies.
		return compRuleResponse;
	}
	
	/**
	 * Checks the asset count of the target package, and of the subscription for a
	 * logged-in user on a non-acquisition package, against the rule's max cardinality.
	 * 
	 * @param targetPackage
	 * @param typeOfObject
	 * @param valueOfObject
	 * @param compatibilityRule
	 * @param sessionContext
	 * @param iOnlineUtilities
	 * @return boolean true when the count stays below the max cardinality
	 */
	public final boolean checkAssetCountForTPAndSub(final TargetPackage targetPackage, final String typeOfObject, final String valueOfObject, final ProductCompatibility compatibilityRule, final SessionContext sessionContext, final IOnlineUtilities...iOnlineUtilities){
		VodafoneLogger.log("DEBUG", "Start Of checkAssetCountForTPAndSub method");
		List<Map>               tempMapList = null;
		Map assetCountMap = new HashMap();
		Map assetCountMap2 = new HashMap();
		int	assetCountAdd = 0;
		int	assetCountRemove = 0;
		int	assetCount = 0;
		List<Map>               subMapList = new ArrayList();
		Map<String, Integer> subIPLMap = new HashMap<String, Integer>();
		Map subsProdMap = null;
		int tpCount =0;
		int subsCount = 0;
		int finalCount = 0;
		List<TargetPackage> tpList = new ArrayList<TargetPackage>();
		tpList.add(targetPackage);
		// One utility is picked from the varargs and used for both the login check and the
		// subscription lookup.
		IOnlineUtilities onlineUtility = SessionContextAPIHelper.getOnlineUtility(iOnlineUtilities);		
		// This is read before the try block, so a missing compatibility or max cardinality throws
		// to the caller instead of returning false.
		int	maxCardinality =	compatibilityRule
		.getObjectCompatibility().getMaxCardinality().intValue();
		try {
			tempMapList = CompatibilityAPIHelper.getAssetCountMapForUnauthenticated(tpList);
			// If no count map comes back, tpCount stays 0, and the rule is then judged on the
			// subscription or on 0 alone.
			if (null != tempMapList && !tempMapList.isEmpty()) {
				VodafoneLogger.log("DEBUG", "getAssetCountMapForUnauthenticated is not null");
				VodafoneLogger.log("DEBUG", "mapList4" + tempMapList + "size4" + tempMapList.size());
			if (tempMapList.size() > 0) {
				// Index 0 holds the package counts. Index 1 is only logged.
				assetCountMap = tempMapList.get(0);	
			}
			if (tempMapList.size() > 1) {
				assetCountMap2 = tempMapList.get(1);
			}
				
			} else {
				VodafoneLogger.log("DEBUG", "getAssetCountMapForUnauthenticated is null or empty");
			}
				VodafoneLogger.log("DEBUG", "SubIPLMap2 " + assetCountMap);
				VodafoneLogger.log("DEBUG", "subProdMap." + assetCountMap2);
				// Without a type or value no key can be built, so tpCount stays 0.
				if (null != assetCountMap && !assetCountMap.isEmpty() && null != typeOfObject && null != valueOfObject) {
				VodafoneLogger.log("DEBUG", "assetCountMap for TP: " + assetCountMap);
				// Package counts are keyed as type_ADD_value and type_REMOVE_value, for example
				// PRD_ADD_ followed by the product value. The type must be the PRD, PRDCLS or
				// PRDLINE code built by the caller.
				if(assetCountMap.containsKey(typeOfObject + "_" + "ADD_" + valueOfObject)){
					assetCountAdd = (Integer) assetCountMap.get(typeOfObject + "_" + "ADD_" + valueOfObject);
				VodafoneLogger.log("DEBUG", "assetCountAdd for TP: " + assetCountAdd);
				}
				if(assetCountMap.containsKey(typeOfObject + "_" + "REMOVE_" + valueOfObject)){
					assetCountRemove = (Integer) assetCountMap.get(typeOfObject + "_" + "REMOVE_" + valueOfObject);
				VodafoneLogger.log("DEBUG", "assetCountRemove for TP: " + assetCountRemove);
				}
				// The package count is net of removals, so it drops below zero when more units are
				// removed than added. For example, 3 additions and 1 removal give a tpCount of 2.
				tpCount =assetCountAdd-assetCountRemove;
				VodafoneLogger.log("DEBUG", "tpCount for TP: " + tpCount);
			}
			// An acquisition package is judged on its own count, and the subscription is never
			// read.
			if(CompatibilityAPIHelper.isACQ(targetPackage)){ 
				VodafoneLogger.log("DEBUG", "TP is ACQ : so evaluating only TP (NOT subscription)");
				// Compliance needs the count strictly below the maximum. With a tpCount of 2 and a
				// maxCardinality of 2, this returns false.
				if (tpCount >= maxCardinality) {
					VodafoneLogger.log("DEBUG", " TP count is [GREATER] than maxCardinality , TP Count : " + tpCount + "maxCardinality : " + maxCardinality);
					VodafoneLogger.log("DEBUG", " Returning Compliance as [FALSE], after evaluating TP only");
					return false;	
				} else {
					VodafoneLogger.log("DEBUG", "TP count is [LESS] than maxCardinality , TP Count : " + tpCount + "maxCardinality :   " + maxCardinality);
					VodafoneLogger.log("DEBUG", "Returning Compliance as [TRUE], after evaluating TP only");
					return true;
				}
			}else{
				VodafoneLogger.log("DEBUG", "TP is NON-ACQ : so evaluating TP & Subscription both");
				if(tpCount >= maxCardinality){
					VodafoneLogger.log("DEBUG", "  TP count is [GREATER] than maxCardinality, TP Count : " + tpCount + "maxCardinality :    " + maxCardinality);
					VodafoneLogger.log("DEBUG", "Returning Compliance as [FALSE], after evaluating TP only. ");
					return false;
				}else {
					// A user who is not logged in has no subscription to add, so a package count
					// below the maximum is enough.
					if (!isLoggedIn(sessionContext, onlineUtility)){ //for user not loggedIn
						VodafoneLogger.log("DEBUG", "TP count is [LESS] than maxCardinality and user is [NOT] LoggedIn.  TP Count : " + tpCount + "maxCardinality  : " + maxCardinality);
						VodafoneLogger.log("DEBUG", "Returning Compliance as [TRUE], after evaluating TP and not loggedIn case");
						return true;	
					} else { //user loggedIn
						VodafoneLogger.log("DEBUG", "TP count is [LESS] than maxCardinality and user is LoggedIn.TP Count  : " + tpCount + "maxCardinality   : " + maxCardinality);
						VodafoneLogger.log("DEBUG", " Going For subscription evaluation.");
						// No subscription object is passed, so the helper has only the session
						// context and the online utility to work from.
						Subscription activeSub = null;
						
							subMapList = CompatibilityAPIHelper.getIPLFromSubscription(activeSub, sessionContext, onlineUtility);
						
						if(null != subMapList && !subMapList.isEmpty()){
							VodafoneLogger.log("DEBUG", "IPLFromSubscription is not null");
							VodafoneLogger.log("DEBUG", "mapList1" + subMapList + "size1" + subMapList.size());

							// Index 0 holds the subscription counts keyed type_value. Index 1 is
							// only logged.
							if (subMapList.size() > 0) {
								subIPLMap = subMapList.get(0);	

							}
							if (subMapList.size() > 1) {
								subsProdMap = subMapList.get(1);
							}
						} else {
							VodafoneLogger.log("DEBUG", "IPLFromSubscription2 is null or empty");

						}
						VodafoneLogger.log("DEBUG", "SubIPLMap3 " + subIPLMap);
						VodafoneLogger.log("DEBUG", "subProdMap:" + subsProdMap);
						// An empty map, or a null type or value, falls to the branch below and
						// returns false.
						if (null != subIPLMap && !subIPLMap.isEmpty() && null != typeOfObject && null != valueOfObject) {
							VodafoneLogger.log("DEBUG", "subsIPLMap for subcription: " + subIPLMap);
			                // Subscription counts use the key type_value, with no action part,
			                // unlike the package keys.
			                if (subIPLMap.containsKey(typeOfObject +  "_"+valueOfObject)) {
			                	// Unboxes the Integer. A null value throws here, and the catch
			                	// below turns that into false.
			                	assetCount = subIPLMap.get(typeOfObject +"_"+valueOfObject);
			                }			                
			                subsCount = assetCount;			                
			            	// Package and subscription counts are added together. For example, a
			            	// tpCount of 1 plus a subscription count of 1 gives 2, which is
			            	// compliant only when maxCardinality is 3 or more.
			            	finalCount = tpCount + subsCount;
			            	if(finalCount >= maxCardinality){
								VodafoneLogger.log("DEBUG", "Final count is [GREATOR] than maxCardinality, Final Count : " + finalCount + "  maxCardinality : " + maxCardinality);
								VodafoneLogger.log("DEBUG", "Returning Compliance as [FALSE] after evaluating Subs & TP");
								return false;	
							}else{
								VodafoneLogger.log("DEBUG", "Final count is [LESS] than maxCardinality, finalCount : " + finalCount + " maxCardinality : " + maxCardinality);
								VodafoneLogger.log("DEBUG", "Returning Compliance as  [TRUE] after evaluating Subs & TP");
								return true;						  
							}				        
						 }else{//IF NO ASSET IN SUBS and TP is NON-ACQ
							// A logged-in user with an empty subscription count map is
							// non-compliant, even when the package count alone is below the
							// maximum.
							return false;	
						}		       
					}
				}		
			}
		}catch (Exception e) {
			final String expMsg = VFExceptionUtils
			.getExceptionDetailsAsString(e);
			VodafoneLogger.log("ERROR", expMsg);
		}
		return false;		
	}

	/**
	 * Checks the subscription's asset count against the rule's max cardinality.
	 * A user who is not logged in is always compliant.
	 * 
	 * @param typeOfObject
	 * @param valueOfObject
	 * @param compatibilityRule
	 * @param sessionContext
	 * @param iOnlineUtilities
	 * @return boolean true when the count stays below the max cardinality
	 */
	public final boolean checkAssetCountForSub(final String typeOfObject, final String valueOfObject, final ProductCompatibility compatibilityRule, final SessionContext sessionContext, final IOnlineUtilities...iOnlineUtilities){
		VodafoneLogger.log("DEBUG", "Start Of checkAssetCountForSub method");
		 Map<String, Integer> subIPLMap = new HashMap<String, Integer>();
			List<Map>               subMapList = new ArrayList<Map>();
		Map subsProdMap = null;

		int assetCount = 0;
		int subsCount = 0;
		String finalCountString1 = "Final Count : ";
		String maxCardinalitydot1 = "maxCardinality. ";
		IOnlineUtilities onlineUtility = SessionContextAPIHelper.getOnlineUtility(iOnlineUtilities);		
		// This is read outside the try block, so a missing max cardinality throws to the caller.
		int	maxCardinality =	(compatibilityRule.getObjectCompatibility().getMaxCardinality()).intValue();
		
	try {
			// Not being logged in always counts as compliant here, whatever the count would be.
			if (!isLoggedIn(sessionContext, onlineUtility)){ //for user not loggedIn
				return true;
			} else { //user loggedIn
				VodafoneLogger.log("DEBUG", "Going For subscription evaluation. ");
					Subscription activeSub = null;
				
					subMapList = CompatibilityAPIHelper.getIPLFromSubscription(activeSub, sessionContext, onlineUtility);
				
				if(null != subMapList && !subMapList.isEmpty()){
					VodafoneLogger.log("DEBUG", "IPLFromSubscription1 is not null");
					VodafoneLogger.log("DEBUG", "mapList2" + subMapList + "size2" + subMapList.size());

					if (subMapList.size() > 0) {
						subIPLMap = subMapList.get(0);	
					}
					if (subMapList.size() > 1) {
						subsProdMap = subMapList.get(1);
					}	
				}else{
					VodafoneLogger.log("DEBUG", "IPLFromSubscription1 is null or empty");
				}
					VodafoneLogger.log("DEBUG", "SubIPLMap " + subIPLMap);
					VodafoneLogger.log("DEBUG", "subProdMap," + subsProdMap);
					// A logged-in user with an empty subscription count map is non-compliant.
					if( null != subIPLMap && !subIPLMap.isEmpty()){
						VodafoneLogger.log("DEBUG", "subscriptionIPLMap for subcription: " + subIPLMap);
	                	if (subIPLMap.containsKey(typeOfObject +  "_"+valueOfObject)) {
	                		// Unboxes the Integer. A null value throws, and the catch turns that
	                		// into false.
	                		assetCount = subIPLMap.get(typeOfObject +"_"+valueOfObject);
	                	}			                
		                subsCount = assetCount;
				   		// Strictly below the maximum is compliant. A subscription count of 2
				   		// against a maxCardinality of 2 returns false.
				   		if (subsCount >= maxCardinality) { // check max range
							VodafoneLogger.log("DEBUG", "Subscription count is [GREATER] than " + maxCardinalitydot1 + "Subscription Count : " + subsCount +" and maxCardinality : " +maxCardinality);
							VodafoneLogger.log("DEBUG", "Returning Compliance as FALSE, after ");
							return false;
						}else{
							VodafoneLogger.log("DEBUG", "Subscription count is [LESS] than maxCardinality." + finalCountString1 + subsCount + "  maxCardinality  :  " + maxCardinality);
							VodafoneLogger.log("DEBUG", "Returning Compliance as TRUE");
							return true;
						}		
					}else{
						//no assets in the subscription
						return false;	
					}		    
				}	
		}catch (Exception e) {
			final String expMsg = VFExceptionUtils
			.getExceptionDetailsAsString(e);
			VodafoneLogger.log("ERROR", expMsg);
		}
		return false;		
	}

}
