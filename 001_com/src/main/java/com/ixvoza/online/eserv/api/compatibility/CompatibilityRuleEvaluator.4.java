package com.ixvoza.online.eserv.api.compatibility;

import com.ixvoza.online.eserv.compatibilityRule.CompatibilityRule;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.productcompatiblity.ProductCompatibility;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Evaluates compatibility rules against counts of products being added or removed. The maps held
 * here start empty, so a getter returns null only if a setter was given null.
 */
public class CompatibilityRuleEvaluator {
	
	private Map basketTpMap = new HashMap();
	private Map stackOpMap = new HashMap();
	private Map<String, Integer> accMap = new HashMap<String, Integer>();
	private Map billingProfileIPLMap = new HashMap();
	private Map<String, Integer> gsolIPLMap = new HashMap<String, Integer>();
	private Map<String, Integer> subscriptionIPLMap = new HashMap<String, Integer>();
	/**
	 * this method for quantity rule and Exclusion/Require Rules.
	 * For Unauthenticated Request
	 */
	private String excludeLogicForQuantityForUnauthenticated(String scopeType , ProductCompatibility compRule, Map assetCountMap, Map<String, String> prodLineIdMap, Map bundleProdMap) {
		Integer assetCountAdd = 0;
		Integer assetCountRemove = 0;
		Boolean isProductFound = Boolean.FALSE;
		StringBuffer foundInObj = null;
		List<String> prodClassLineList = null;
		// Read once up front. A one-to-many rule skips the plain promotion branch and instead runs
		// the bundle membership check at the end.
		boolean oneToMany = isOneToManyRule(compRule);
		String retString ="";
		CompatibilityRule compatRuleResponse =   new CompatibilityRule();
		VodafoneLogger.log("DEBUG", "Scope Type::." + scopeType);
		VodafoneLogger.log("DEBUG", "Asset Count Map::" + assetCountMap);
		// Only the first non-null target is used, in this order: product line, product class,
		// product ID, promotion.
		if (compRule != null && compRule.getObjectCompatibility() != null
				&& compRule.getObjectCompatibility().getProductLine() != null) {
			foundInObj = new StringBuffer("PRDLINE_").append(compRule.getObjectCompatibility().getProductLine());
			assetCountAdd = (Integer) assetCountMap.get("PRDLINE_ADD_".concat((String) compRule
					.getObjectCompatibility().getProductLine()));
			assetCountRemove = (Integer) assetCountMap.get("PRDLINE_REMOVE_".concat((String) compRule
					.getObjectCompatibility().getProductLine()));
			
			// ADD is tested before REMOVE, so a positive ADD count wins when both exist. A count
			// that is null, zero or negative counts as not found.
			if(null != assetCountAdd && assetCountAdd > 0 && isProductFound(compRule, assetCountAdd)){
				VodafoneLogger.log("DEBUG", "Product Found under product Line--ADD!!");
				isProductFound = Boolean.TRUE;
				compatRuleResponse.setQuantityRule(Boolean.TRUE);
				
				retString  = isProductFound.toString().concat("_").concat("ADD_");
				// The suffix is the basket id from prodLineIdMap. In STACK scope it is the count
				// itself. Any other scope, or a missing entry, leaves the bare "true_ADD_".
				if(null != scopeType && "basket".equalsIgnoreCase(scopeType) && null != prodLineIdMap.get("PRDLINE_ADD_".concat((String)compRule.getObjectCompatibility().getProductLine()))){
					retString  = retString.concat(prodLineIdMap.get("PRDLINE_ADD_".concat((String)compRule.getObjectCompatibility().getProductLine())));
				}else if(null != scopeType && scopeType.equalsIgnoreCase("STACK") && null != assetCountMap.get("PRDLINE_ADD_".concat((String)compRule.getObjectCompatibility().getProductLine()))){
					retString =  retString + assetCountMap.get("PRDLINE_ADD_".concat((String)compRule.getObjectCompatibility().getProductLine()));
				}
			}else if(null != assetCountRemove && assetCountRemove > 0 && isProductFound(compRule, assetCountRemove)){
				VodafoneLogger.log("DEBUG", "Product Found under product Line--REMOVE!!");
				isProductFound = Boolean.TRUE;
				compatRuleResponse.setQuantityRule(Boolean.TRUE);
				retString  = isProductFound.toString().concat("_").concat("REMOVE_");
				if(null != scopeType && "basket".equalsIgnoreCase(scopeType) && null != prodLineIdMap.get("PRDLINE_REMOVE_".concat((String)compRule.getObjectCompatibility().getProductLine()))){
					retString  = retString.concat(prodLineIdMap.get("PRDLINE_REMOVE_".concat((String)compRule.getObjectCompatibility().getProductLine())));
				}else if(null != scopeType && scopeType.equalsIgnoreCase("STACK") && null != assetCountMap.get("PRDLINE_REMOVE_".concat((String)compRule.getObjectCompatibility().getProductLine()))){
					 retString =  retString + assetCountMap.get("PRDLINE_REMOVE_".concat((String)compRule.getObjectCompatibility().getProductLine()));
				}
			}else{
				VodafoneLogger.log("DEBUG", "Product NOT Found under product Line!!");
				isProductFound = Boolean.FALSE;
				retString = isProductFound.toString();
			}
			
			
		}else if (compRule != null && compRule.getObjectCompatibility() != null
				&& compRule.getObjectCompatibility().getProductClass() != null) {
			foundInObj = new StringBuffer("PRDCLS_").append(compRule.getObjectCompatibility().getProductClass());
			// Counts must be Integer values. Any other type in assetCountMap fails this cast.
			assetCountAdd = (Integer) assetCountMap.get("PRDCLS_ADD_".concat((String) compRule
					.getObjectCompatibility().getProductClass()));
			assetCountRemove = (Integer) assetCountMap.get("PRDCLS_REMOVE_".concat((String) compRule.getObjectCompatibility().getProductClass()));
			
			if(null != assetCountAdd && assetCountAdd > 0 && isProductFound(compRule, assetCountAdd)){
				VodafoneLogger.log("DEBUG", "Product Found under product Class--ADD!!");
				isProductFound = Boolean.TRUE;
				retString  = isProductFound.toString().concat("_").concat("ADD_");
				
				if(null != scopeType && "basket".equalsIgnoreCase(scopeType) && null != prodLineIdMap.get("PRDCLS_ADD_".concat((String)compRule.getObjectCompatibility().getProductClass()))){
					retString =  new StringBuffer().append(retString).append(prodLineIdMap.get("PRDCLS_ADD_".concat((String)compRule.getObjectCompatibility().getProductClass()))).toString();
				}else if(null != scopeType && scopeType.equalsIgnoreCase("STACK") && null != assetCountMap.get("PRDCLS_ADD_".concat((String)compRule.getObjectCompatibility().getProductClass()))){
					retString =  new StringBuffer().append(retString).append(assetCountMap.get("PRDCLS_ADD_".concat((String)compRule.getObjectCompatibility().getProductClass()))).toString();	  
				}
			}else if(null != assetCountRemove && assetCountRemove > 0 && isProductFound(compRule, assetCountRemove)){
				VodafoneLogger.log("DEBUG", "Product Found under product Class--REMOVE!!");
				isProductFound = Boolean.TRUE;
				compatRuleResponse.setQuantityRule(Boolean.TRUE);
				
				retString  = isProductFound.toString().concat("_").concat("REMOVE_");
				
				if(null != scopeType && "basket".equalsIgnoreCase(scopeType) && null != prodLineIdMap.get("PRDCLS_REMOVE_".concat((String)compRule.getObjectCompatibility().getProductClass()))){
					retString = new StringBuffer().append(retString).append(prodLineIdMap.get("PRDCLS_REMOVE_".concat((String)compRule.getObjectCompatibility().getProductClass()))).toString();
				}else if(null != scopeType && scopeType.equalsIgnoreCase("STACK") && null != assetCountMap.get("PRDCLS_REMOVE_".concat((String)compRule.getObjectCompatibility().getProductClass()))){
					retString = new StringBuffer().append(retString).append(assetCountMap.get("PRDCLS_REMOVE_".concat((String)compRule.getObjectCompatibility().getProductClass()))).toString();
				}
			}else{
				VodafoneLogger.log("DEBUG", "Product NOT Found under product Class!!");
				isProductFound = Boolean.FALSE;
				retString = isProductFound.toString();
			}
			
		}else if (compRule != null && compRule.getObjectCompatibility() != null
				&& compRule.getObjectCompatibility().getProductID() != null) {
			foundInObj = new StringBuffer("PRD_").append(compRule.getObjectCompatibility().getProductID());
			assetCountAdd = (Integer) assetCountMap.get("PRD_ADD_".concat((String) compRule
					.getObjectCompatibility().getProductID()));
			assetCountRemove = (Integer) assetCountMap.get("PRD_REMOVE_".concat((String) compRule
					.getObjectCompatibility().getProductID()));
			
			if(null != assetCountAdd && assetCountAdd > 0 && isProductFound(compRule, assetCountAdd)){
				VodafoneLogger.log("DEBUG", "Product Found under product --ADD!!");
				isProductFound = Boolean.TRUE;
				retString = isProductFound.toString().concat("_").concat("ADD_");
				// For a product ID only the basket scope adds a suffix. STACK scope returns
				// "true_ADD_" or "true_REMOVE_" with nothing appended.
				if(null != scopeType && "basket".equalsIgnoreCase(scopeType) && null != prodLineIdMap.get("PRD_ADD_".concat((String)compRule.getObjectCompatibility().getProductID()))){
					retString = new StringBuffer().append(retString).append(prodLineIdMap.get("PRD_ADD_".concat((String)compRule.getObjectCompatibility().getProductID()))).toString();
				}
			}else if(null != assetCountRemove && assetCountRemove > 0 && isProductFound(compRule, assetCountRemove)){
				VodafoneLogger.log("DEBUG", "Product Found under product --REMOVE!!");
				isProductFound = Boolean.TRUE;
				compatRuleResponse.setQuantityRule(Boolean.TRUE);
				retString = isProductFound.toString().concat("_").concat("REMOVE_");
				if(null != scopeType && "basket".equalsIgnoreCase(scopeType) && null != prodLineIdMap.get("PRD_REMOVE_".concat((String)compRule.getObjectCompatibility().getProductID()))){
					retString = new StringBuffer().append(retString).append(prodLineIdMap.get("PRD_REMOVE_".concat((String)compRule.getObjectCompatibility().getProductID()))).toString();
				}
			}else{
				VodafoneLogger.log("DEBUG", "Product NOT Found under Product!!");
				isProductFound = Boolean.FALSE;
				 retString = isProductFound.toString();
			}
			
			
			
		}else if (!oneToMany && compRule != null && compRule.getObjectCompatibility() != null
				&& compRule.getObjectCompatibility().getPromotionID() != null){
				// The key here has no ADD/REMOVE part ("BND_" + promotion id), and the result is a
				// bare "true" or "false". The count is passed on even when it is null.
				assetCountAdd = (Integer) assetCountMap.get("BND_".concat(compRule.getObjectCompatibility().getPromotionID()));
			if(isProductFound(compRule, assetCountAdd)){
				VodafoneLogger.log("DEBUG", "P roduct Found under Promotion!!");
				isProductFound = Boolean.TRUE;
				retString = isProductFound.toString();
			}else{
				VodafoneLogger.log("DEBUG", "P roduct NOT Found under Promotion!!");
				isProductFound = Boolean.FALSE;
				retString = isProductFound.toString();
			}
		}

		// The result can contain "true" only if one of the first three branches matched, and each
		// of them sets foundInObj. That keeps the toString call below from meeting null.
		if(oneToMany && compRule != null && compRule.getObjectCompatibility() != null
				&& compRule.getObjectCompatibility().getPromotionID() != null && retString != null && (retString.contains("TRUE") || retString.contains("true"))) {
			
				assetCountAdd = (Integer) assetCountMap.get("BND_".concat(compRule.getObjectCompatibility().getPromotionID()));
			
				if(isProductFound(compRule, assetCountAdd) && null != bundleProdMap && null != bundleProdMap.get("BND_"+compRule.getObjectCompatibility().getPromotionID())){
					prodClassLineList = (List<String>) bundleProdMap.get("BND_"+compRule.getObjectCompatibility().getPromotionID());
					// The bundle's list holds keys such as "PRDLINE_X" or "PRD_Y", in the same
					// form as foundInObj.
					if(!prodClassLineList.contains(foundInObj.toString())){
						isProductFound = Boolean.FALSE;
					}
				}else{
					VodafoneLogger.log("DEBUG", "Product NOT Found under Promotion!!");
					isProductFound = Boolean.FALSE;
					retString = isProductFound.toString();
				}
				
		}

		return retString;
	}
	

	
	
	

	/**
	 * Require/Exclude check for GSOL: scans the asset count map for the first ADD or REMOVE entry
	 * of the rule's product line, class, product or promotion and builds the result from it.
	 */
	private String isRequireRuleOrExcludeForGSOL(String scopeType ,ProductCompatibility compRule, Map assetCountMap, Map<String, String> prodLineIdMap, Map bundleProdMap) {
		Boolean isProductFound = Boolean.FALSE;
		String retString = "";
		Integer assetCountAdd = 0;
		Integer assetCountRemove = 0;
		StringBuffer foundInObj = null;
		List<String> prodClassLineList = null;
		Map.Entry<String, Integer> pairs1 = null;
		String[] pairsArr = null;
		VodafoneLogger.log("DEBUG", "Scope Type::" + scopeType);
		VodafoneLogger.log("DEBUG", "Prod Line Id Map::" + prodLineIdMap);
		boolean oneToManyRule = false;
		oneToManyRule = isOneToManyRule(compRule);
		if (compRule != null && compRule.getObjectCompatibility() != null
				&& compRule.getObjectCompatibility().getProductLine() != null) {
			foundInObj = new StringBuffer("PRDLINE_").append(compRule.getObjectCompatibility().getProductLine());
			// A null or empty map leaves retString empty, which becomes "false" at the end.
			if (assetCountMap != null && !assetCountMap.isEmpty()) {
				for (Iterator assetCountMapIterator = assetCountMap.entrySet().iterator(); assetCountMapIterator.hasNext();) {
					 pairs1 = (Map.Entry<String, Integer>)assetCountMapIterator.next();
					if(pairs1.getKey() != null && pairs1.getKey().contains("PRDLINE_ADD_".concat(compRule.getObjectCompatibility().getProductLine()))){
						// For example, "PRDLINE_ADD_X_123" splits into four parts and part 3
						// ("123") is appended. "PRDLINE_ADD_X" has three parts, so the last one
						// ("X") is appended. An identifier that contains "_" shifts these
						// positions.
						pairsArr = pairs1.getKey().split("_");
						 assetCountAdd = (Integer) pairs1.getValue();
						 // isProductFound is still FALSE here. Because of the break, the other
						 // count is still 0.
						 retString = assetCountAddOrRemove(isProductFound, assetCountAdd, assetCountRemove);
						 if(pairsArr.length > 3){
							 retString = new StringBuffer().append(retString).append(pairsArr[3]).toString();
						 }else{
							 retString = new StringBuffer().append(retString).append(pairsArr[pairsArr.length-1]).toString();
						 }
						 break;
					} else if(pairs1.getKey() != null && pairs1.getKey().contains("PRDLINE_REMOVE_".concat(compRule.getObjectCompatibility().getProductLine()))){
						 pairsArr = pairs1.getKey().split("_");
						 assetCountRemove =  (Integer) pairs1.getValue();
						 retString = assetCountAddOrRemove(isProductFound, assetCountAdd, assetCountRemove);
						 if(pairsArr.length > 3){
							 retString = new StringBuffer().append(retString).append(pairsArr[3]).toString();
						 }else{
							 retString = new StringBuffer().append(retString).append(pairsArr[pairsArr.length-1]).toString();
						 }
						 break;
					}
				 }
			}
		}else if (compRule != null && compRule.getObjectCompatibility() != null
					&& compRule.getObjectCompatibility().getProductClass() != null) {
				// foundInObj is set for line, class and product targets only, never for a
				// promotion target.
				foundInObj = new StringBuffer("PRDCLS_").append(compRule.getObjectCompatibility().getProductClass());
				if (assetCountMap != null && !assetCountMap.isEmpty()) {
					for (Iterator assetCountMapIterator = assetCountMap.entrySet().iterator(); assetCountMapIterator.hasNext();) {
						pairs1 = (Map.Entry<String, Integer>)assetCountMapIterator.next();
						if(pairs1.getKey() != null && pairs1.getKey().contains("PRDCLS_ADD_".concat(compRule.getObjectCompatibility().getProductClass()))){
							pairsArr = pairs1.getKey().split("_");
							assetCountAdd = (Integer) pairs1.getValue();
							retString = assetCountAddOrRemove(isProductFound, assetCountAdd, assetCountRemove);
							if(pairsArr.length > 3){
								retString = new StringBuffer().append(retString).append(pairsArr[3]).toString();
							 }else{
								 retString = new StringBuffer().append(retString).append(pairsArr[pairsArr.length-1]).toString();
							 }
							 break;
						} else if(pairs1.getKey() != null && pairs1.getKey().contains("PRDCLS_REMOVE_".concat(compRule.getObjectCompatibility().getProductClass()))){
							 pairsArr = pairs1.getKey().split("_");
							 assetCountRemove =  (Integer) pairs1.getValue();
							 retString = assetCountAddOrRemove(isProductFound, assetCountAdd, assetCountRemove);
							 if(pairsArr.length > 3){
								 retString = new StringBuffer().append(retString).append(pairsArr[3]).toString();
							 }else{
								 retString = new StringBuffer().append(retString).append(pairsArr[pairsArr.length-1]).toString();
							 }
							 break;
						}
					}
				}
		}else if (compRule != null && compRule.getObjectCompatibility() != null
					&& compRule.getObjectCompatibility().getProductID() != null) {
					foundInObj = new StringBuffer("PRD_").append(compRule.getObjectCompatibility().getProductID());
					if (assetCountMap != null && !assetCountMap.isEmpty()) {
						for (Iterator assetCountMapIterator = assetCountMap.entrySet().iterator(); assetCountMapIterator.hasNext();) {
							pairs1 = (Map.Entry<String, Integer>)assetCountMapIterator.next();
						if(pairs1.getKey() != null && pairs1.getKey().contains("PRD_ADD_".concat(compRule.getObjectCompatibility().getProductID()))){
							 pairsArr = pairs1.getKey().split("_");
							 assetCountAdd = (Integer) pairs1.getValue();
							 retString = assetCountAddOrRemove(isProductFound, assetCountAdd, assetCountRemove);
							 if(pairsArr.length > 3){
								 retString = new StringBuffer().append(retString).append(pairsArr[3]).toString();
							 }else{
								 retString = new StringBuffer().append(retString).append(pairsArr[pairsArr.length-1]).toString();

							 }
							break;
						} else if(pairs1.getKey() != null && pairs1.getKey().contains("PRD_REMOVE_".concat(compRule.getObjectCompatibility().getProductID()))){
							 pairsArr = pairs1.getKey().split("_");
							 assetCountRemove =  (Integer) pairs1.getValue();
							 retString = assetCountAddOrRemove(isProductFound, assetCountAdd, assetCountRemove);
							 if(pairsArr.length > 3){
								 retString = new StringBuffer().append(retString).append(pairsArr[3]).toString();
							 }else{
								retString = new StringBuffer().append(retString).append(pairsArr[pairsArr.length-1]).toString();
							 }
							 break;
						}
				}
		}
	 } else if (compRule != null && compRule.getObjectCompatibility() != null
				&& compRule.getObjectCompatibility().getPromotionID() != null) {
		// Promotion keys carry an action part ("BND_ADD_" / "BND_REMOVE_"), unlike the "BND_" key
		// used in the unauthenticated path.
		if (assetCountMap != null && !assetCountMap.isEmpty()) {
			for (Iterator assetCountMapIterator = assetCountMap.entrySet().iterator(); assetCountMapIterator.hasNext();) {
				pairs1 = (Map.Entry<String, Integer>)assetCountMapIterator.next();
				if(pairs1.getKey() != null && pairs1.getKey().contains("BND_ADD_".concat(compRule.getObjectCompatibility().getPromotionID()))){
					 pairsArr = pairs1.getKey().split("_");
					 assetCountAdd =  (Integer) pairs1.getValue();
					 retString = assetCountAddOrRemove(isProductFound, assetCountAdd, assetCountRemove);
					 if(pairsArr.length > 3){
						 retString = new StringBuffer().append(retString).append(pairsArr[3]).toString();
					 }else{
						 retString = new StringBuffer().append(retString).append(pairsArr[pairsArr.length-1]).toString();
					 }
					 break;
				} else if(pairs1.getKey() != null && pairs1.getKey().contains("BND_REMOVE_".concat(compRule.getObjectCompatibility().getPromotionID()))){
					 pairsArr = pairs1.getKey().split("_");
					 assetCountRemove =  (Integer) pairs1.getValue();
					 retString = assetCountAddOrRemove(isProductFound, assetCountAdd, assetCountRemove);
					 if(pairsArr.length > 3){
						 retString = new StringBuffer().append(retString).append(pairsArr[3]).toString();
					 }else{
						 retString = new StringBuffer().append(retString).append(pairsArr[pairsArr.length-1]).toString();
					 }
					 break;
				}
		    }
	    }
	  }
		
		// Both "TRUE" and "true" are accepted because the case of the result depends on
		// assetCountAddOrRemove. Unlike the unauthenticated path, a failed membership check here
		// turns the result into "false".
		if( oneToManyRule && compRule != null && compRule.getObjectCompatibility() != null
				&& compRule.getObjectCompatibility().getPromotionID() != null && retString != null && (retString.contains("TRUE") || retString.contains("true"))) {
					VodafoneLogger.log("DEBUG", "assetCountMap for promotion ::" + assetCountMap);
					VodafoneLogger.log("DEBUG", "bundleProdMap for promotion ::" + bundleProdMap);
					VodafoneLogger.log("DEBUG", "promotionId ::".concat(compRule.getObjectCompatibility().getPromotionID()));
					if(null != bundleProdMap && null != bundleProdMap.get("BND_".concat(compRule.getObjectCompatibility().getPromotionID()))){
						prodClassLineList = (List<String>) bundleProdMap.get("BND_".concat(compRule.getObjectCompatibility().getPromotionID()));
						if(!prodClassLineList.contains(foundInObj.toString())){
							retString = Boolean.FALSE.toString();
						}
					}else{
						VodafoneLogger.log("DEBUG", "promotionId Not Found");
						retString = Boolean.FALSE.toString();
					}
					
		}
		
		
		 // No match, or an unusable map, is reported as "false" rather than an empty string.
		 if(null == retString || "".equals(retString))
			retString = Boolean.FALSE.toString();
			
			VodafoneLogger.log("DEBUG", "Return String from GSOL ::".concat(retString));
		 return retString;
	}

	
	
	
	
	/**
	 * Stores the given map itself, so later changes by the caller are seen here, and null is
	 * accepted.
	 */
	public final void setBasketTpMap(Map basketTpMap) {
		this.basketTpMap = basketTpMap;
	}

	/**
	 * Returns the live map, not a copy.
	 */
	public final Map getBasketTpMap() {
		return basketTpMap;
	}

	public final void setStackOpMap(Map stackOpMap) {
		this.stackOpMap = stackOpMap;
	}

	public final Map getStackOpMap() {
		return stackOpMap;
	}

	public final void setAccMap(Map<String, Integer> accMap) {
		this.accMap = accMap;
	}

	public final Map<String, Integer> getAccMap() {
		return accMap;
	}

	/**
	 * The field is declared as a raw Map, so its contents are not checked against Map<String,
	 * Integer>.
	 */
	public final void setBillingProfileIPLMap(Map<String, Integer> billingProfileIPLMap) {
		this.billingProfileIPLMap = billingProfileIPLMap;
	}

	public final Map<String, Integer> getBillingProfileIPLMap() {
		return billingProfileIPLMap;
	}

	public final void setGsolIPLMap(Map<String, Integer> gsolIPLMap) {
		this.gsolIPLMap = gsolIPLMap;
	}

	public final Map<String, Integer> getGsolIPLMap() {
		return gsolIPLMap;
	}

	public final void setSubscriptionIPLMap(Map<String, Integer> subscriptionIPLMap) {
		this.subscriptionIPLMap = subscriptionIPLMap;
	}

}
