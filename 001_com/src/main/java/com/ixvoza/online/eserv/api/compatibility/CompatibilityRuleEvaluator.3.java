package com.ixvoza.online.eserv.api.compatibility;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.framework.utility.resource.exception.ResourceLoadException;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.Subscription;
import com.ixvoza.online.eserv.productcompatiblity.ProductCompatibility;
import com.ixvoza.online.eserv.sessioncontextapi.SessionContextSubscriptionAPI;
import com.ixvoza.online.eserv.solr.exception.SQMException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Evaluates one compatibility rule against asset counts held in maps keyed by a type prefix plus
 * an identifier: "PRD_", "PRDLINE_", "PRDCLS_" and "BND_" (promotion). The unauthenticated variant
 * reads "_ADD_" and "_REMOVE_" forms of the same keys.
 */
public class CompatibilityRuleEvaluator 
{
	/**
	 * This method checks whether the Compatibility rule(compRule) is satisfied
	 * or not.
	 * @param scopeType
	 * @param compRule
	 * @param assetCountMap
	 * @param bundleProdMap
	 * @return boolean
	 */

	private boolean isRequireRuleOrExclude(String scopeType, ProductCompatibility compRule,
			Map assetCountMap,Map bundleProdMap ) throws SQMException,ResourceLoadException {
		// Stays false when compRule or its object compatibility is null, or when none of its
		// identifying fields are set.
		boolean isProductFound = Boolean.FALSE;
		Integer assetCount = 0;
		boolean oneToManyRule = isOneToManyRule(compRule);
		StringBuffer foundInObj = null;
		List<String> prodClassLineList = null;
		VodafoneLogger.log("DEBUG", "Scope Type::!!  "+scopeType);

		List<String> productClassFromMap =  new ArrayList<String>();
		List<String> productLineFromMap =  new ArrayList<String>();

		Map.Entry<String, Integer> pairs1 = null;
		if (null != assetCountMap && !assetCountMap.isEmpty()) { 
			Iterator assetCountMapIterator = assetCountMap.entrySet().iterator();


			while (assetCountMapIterator.hasNext()) {
				pairs1 = (Map.Entry) assetCountMapIterator.next();
				// The continue sends a key containing both "PRDLINE_" and "PRDCLS_" to the line
				// list only.
				if(pairs1.getKey()!=null &&  pairs1.getKey().contains("PRDLINE_")) {
					productLineFromMap.add(pairs1.getKey());
					continue;
				}

				if(pairs1.getKey()!=null &&  pairs1.getKey().contains("PRDCLS_")) {
					productClassFromMap.add(pairs1.getKey());
				}

			}
		}


		// Only one identifier is tested, in this order: product line, product class, product ID,
		// then promotion.
		if (compRule != null && compRule.getObjectCompatibility() != null
				&& compRule.getObjectCompatibility().getProductLine() != null) {

			foundInObj=new StringBuffer("PRDLINE_").append(compRule.getObjectCompatibility().getProductLine());

			// Only the key's presence counts for lines and classes; its mapped value, even zero,
			// is never read.
			if(null!=productLineFromMap && !productLineFromMap.isEmpty() && productLineFromMap.contains("PRDLINE_"+compRule.getObjectCompatibility().getProductLine())) {
				VodafoneLogger.log("DEBUG", "Product Found under product Line!.!");
				isProductFound=Boolean.TRUE;
			}
			else {
				VodafoneLogger.log("DEBUG", "Product NOT Found under product Line!.!");
				isProductFound=Boolean.FALSE;
			}
		}
		else if (compRule != null && compRule.getObjectCompatibility() != null
				&& compRule.getObjectCompatibility().getProductClass() != null) {
			foundInObj=new StringBuffer("PRDCLS_").append(compRule.getObjectCompatibility().getProductClass());

			if(null!=productClassFromMap && !productClassFromMap.isEmpty() && productClassFromMap.contains("PRDCLS_"+compRule.getObjectCompatibility().getProductClass())) {
				VodafoneLogger.log("DEBUG", "Product Found under product Class!!#!");
				isProductFound=Boolean.TRUE;
			}
			else {
				VodafoneLogger.log("DEBUG", "Product NOT Found under product Class!!#!");
				isProductFound=Boolean.FALSE;
			}
		} else if (compRule != null && compRule.getObjectCompatibility() != null
				&& compRule.getObjectCompatibility().getProductID() != null) {

			foundInObj=new StringBuffer("PRD_").append(compRule.getObjectCompatibility().getProductID());
			// Unlike the key scan above, this lookup needs assetCountMap to be non-null.
			assetCount = ((Integer) assetCountMap.get("PRD_"
					+ compRule.getObjectCompatibility().getProductID()))
					;
			
			VodafoneLogger.log("DEBUG", "assetCount::"+assetCount);
			// A count of 2 means found and -1 means not found. Zero or no entry falls through to
			// the subscription lookup below.
			if (null != assetCount && assetCount.intValue() > 0) {											
				VodafoneLogger.log("DEBUG", "Product Found under Product!!#!");
				isProductFound=Boolean.TRUE;
			}				
			
			else if(null!=assetCount && assetCount.intValue()!=0) {
					VodafoneLogger.log("DEBUG", "Product NOT Found under Product!!#!");
					isProductFound=Boolean.FALSE;
				
			} else {
				// no asset count for the product: look it up in the subscriptions of the session
				List<Subscription> subsList=null;
				
				VodafoneLogger.log("DEBUG", "this.getSessionContext()::"+this.getSessionContextObject());
				
				// When getSessionContextObject() gives null, the no-argument variant supplies the
				// subscriptions.
				if(null!=this.getSessionContextObject()){
					subsList = SessionContextSubscriptionAPI.getAllSubscription(this.getSessionContextObject());
				}else{
					subsList = SessionContextSubscriptionAPI.getAllSubscription();
				}
				
				VodafoneLogger.log("DEBUG", "subsList::"+subsList);
				
				if(null!=subsList) {
					for (Subscription subscript : subsList) {
						
						if(null!=subscript && null!=subscript.getSubscriptionRootProductId() && null!=subscript.getSubscriptionName())
						{
						
						VodafoneLogger.log("DEBUG", "subscription.getSubscriptionRootProductId + subscription.getSubscriptionName():"+subscript.getSubscriptionRootProductId()+":::"+subscript.getSubscriptionName());
						
						if(null!=compRule.getObjectCompatibility() && null!=compRule.getObjectCompatibility().getProductID())
						{
							VodafoneLogger.log("DEBUG", "getObjectCompatibility().getProductID()::getObjectCompatibility().getProductName()" + compRule.getObjectCompatibility().getProductID().toString() +
									compRule.getObjectCompatibility().getProductName());
							VodafoneLogger.log("DEBUG", "getObjectCompatibility().getRootProductID()::getObjectCompatibility().getRootProductName()"+compRule.getObjectCompatibility().getRootProductID()+compRule.getObjectCompatibility().getRootProductName());
						 // Any one of four case-insensitive matches counts, on root product ID or
						 // on name. The first matching subscription ends the loop.
						 if(subscript.getSubscriptionRootProductId().equalsIgnoreCase(compRule.getObjectCompatibility().getProductID().toString())
								|| subscript.getSubscriptionName().equalsIgnoreCase(compRule.getObjectCompatibility().getProductName()) 
								|| subscript.getSubscriptionName().equalsIgnoreCase(compRule.getObjectCompatibility().getRootProductName())
								|| subscript.getSubscriptionRootProductId().equalsIgnoreCase(compRule.getObjectCompatibility().getRootProductID())){
							isProductFound=Boolean.TRUE;
							VodafoneLogger.log("DEBUG", "isProductFound"+isProductFound);
							break;
						 }
						}  
						}
					}
				}
				
			}

		}
		else if(!oneToManyRule && compRule != null && compRule.getObjectCompatibility() != null
				&& compRule.getObjectCompatibility().getPromotionID() != null) {

			assetCount = ((Integer) assetCountMap.get("BND_"
					+ compRule.getObjectCompatibility().getPromotionID()))
					;
			if (null != assetCount && assetCount.intValue() > 0) {
				VodafoneLogger.log("DEBUG", "Product Found under Promotion! !#!");
				isProductFound=Boolean.TRUE;
			} else {
				VodafoneLogger.log("DEBUG", "Product NOT Found under Promotion! !#!");
				isProductFound=Boolean.FALSE;
			}
			

		}
		// In a one-to-many rule, a product already found must also sit under the rule's promotion.
		// The promotion-only branch above is skipped, so isProductFound can only be true here if
		// one of the first three branches set foundInObj.
		if(oneToManyRule) {				
			if(compRule != null && compRule.getObjectCompatibility() != null
					&& compRule.getObjectCompatibility().getPromotionID() != null && isProductFound) {

				assetCount = ((Integer) assetCountMap.get("BND_"
						+ compRule.getObjectCompatibility().getPromotionID()))
						;	

				if (null != assetCount && assetCount.intValue() > 0) {
					VodafoneLogger.log("DEBUG", "Product Found under Promotion in assetcount!!#!");
					// scopeType must be non-null here. In "Projected Asset Cache" scope, a
					// positive promotion count is enough, without checking the bundle's contents.
					if(scopeType.equalsIgnoreCase("Projected Asset Cache"))
					{
						VodafoneLogger.log("DEBUG", "Acc Eval so promotion id check");
						isProductFound=Boolean.TRUE;

					}
					else if (null!=bundleProdMap &&
							null != bundleProdMap.get("BND_"
									+ compRule.getObjectCompatibility().getPromotionID()))  {
						// The bundle entry lists prefixed keys such as "PRDLINE_X". The product
						// must appear in it exactly as foundInObj spells it.
						prodClassLineList=(List<String>)bundleProdMap.get("BND_"
								+ compRule.getObjectCompatibility().getPromotionID());
						if (!prodClassLineList.contains(foundInObj.toString()))
							isProductFound=Boolean.FALSE;
					} else {
						// With no bundle entry for the promotion, the product counts as not found.
						VodafoneLogger.log("DEBUG", "Product NOT Found under Promotion!!#!");
						isProductFound=Boolean.FALSE;
					}
				} else {
					isProductFound=Boolean.FALSE;
				}
			}	
		}
		VodafoneLogger.log("DEBUG", "isProductFound "+isProductFound);
		return isProductFound;
	}// end of method isRequireRuleOrExclude


	/**
	 * This method is used to evaluate the compatibility rule(compRule) against
	 * the asset count map(assetCountMap). Returns true_ADD_ if the product is
	 * found under the add category, true_REMOVE_ if it is found under the
	 * remove category, else false.
	 * 
	 * @param scopeType
	 * @param compRule
	 * @param assetCountMap
	 * @param prodLineIdMap
	 * @param bundleProdMap
	 * @returns String
	 */
	private String isRequireRuleOrExcludeForUnAuthenticated(String scopeType,
			ProductCompatibility compRule, Map assetCountMap,Map<String, String>prodLineIdMap, Map bundleProdMap ) {


		Boolean isProductFound = Boolean.FALSE;
		// Stays empty when no branch applies, which is neither a "true" nor a "false" result.
		String retString = "";
		String promRetString = "";
		Integer assetCountAdd = 0;
		Integer assetCountRemove = 0;
		boolean oneToManyRule = isOneToManyRule(compRule);
		String prodLineId=null;
		StringBuffer foundInObj = null;
		List<String> prodClassLineList = null;
		VodafoneLogger.log("DEBUG", "Scope Type::!!"+scopeType);
		if (compRule != null && compRule.getObjectCompatibility() != null
				&& compRule.getObjectCompatibility().getProductLine() != null) {
			foundInObj=new StringBuffer("PRDLINE_").append(compRule.getObjectCompatibility().getProductLine());

			assetCountAdd = ((Integer) assetCountMap.get("PRDLINE_ADD_"
					+ compRule.getObjectCompatibility().getProductLine()))
					;

			assetCountRemove=((Integer) assetCountMap.get("PRDLINE_REMOVE_"
					+ compRule.getObjectCompatibility().getProductLine()))
					;
			VodafoneLogger.log("DEBUG", "ProductLine::!!"+compRule.getObjectCompatibility().getProductLine());
			VodafoneLogger.log("DEBUG", "assetCountAddPL::!!"+ assetCountAdd);
			retString = this.assetCountAddOrRemove(isProductFound, assetCountAdd, assetCountRemove);
			// In STACK scope, the raw add count is appended, or the remove count when there is no
			// add entry. An add count of 2 gives "true_ADD_2".
			if (scopeType != null && scopeType.equalsIgnoreCase("STACK") && null != assetCountMap.get("PRDLINE_ADD_"
					+ compRule.getObjectCompatibility().getProductLine())) {
				retString += assetCountMap.get("PRDLINE_ADD_"
						+ compRule.getObjectCompatibility().getProductLine());
			} else if (scopeType != null && scopeType.equalsIgnoreCase("STACK") && null != assetCountMap.get("PRDLINE_REMOVE_"
					+ compRule.getObjectCompatibility().getProductLine())) {
				retString += assetCountMap.get("PRDLINE_REMOVE_"
						+ compRule.getObjectCompatibility().getProductLine());
			}
			// prodLineIdMap must be non-null in basket scope. For product lines the REMOVE id is
			// tried before the ADD id.
			if(scopeType!=null && "basket".equalsIgnoreCase(scopeType) && null != prodLineIdMap.get("PRDLINE_REMOVE_"
					+ compRule.getObjectCompatibility().getProductLine())){
				prodLineId = prodLineIdMap.get("PRDLINE_REMOVE_"
						+ compRule.getObjectCompatibility().getProductLine());
				retString += prodLineId;
			}
			else if(scopeType!=null && "basket".equalsIgnoreCase(scopeType) && null != prodLineIdMap.get("PRDLINE_ADD_"
					+ compRule.getObjectCompatibility().getProductLine())){
				prodLineId = prodLineIdMap.get("PRDLINE_ADD_"
						+ compRule.getObjectCompatibility().getProductLine());
				retString += prodLineId ;
			}


		} else if (compRule != null && compRule.getObjectCompatibility() != null
				&& compRule.getObjectCompatibility().getProductClass() != null) {
			foundInObj=new StringBuffer("PRDCLS_").append(compRule.getObjectCompatibility().getProductClass());

			assetCountAdd = ((Integer) assetCountMap.get("PRDCLS_ADD_"
					+ compRule.getObjectCompatibility().getProductClass()))
					;

			assetCountRemove=((Integer) assetCountMap.get("PRDCLS_REMOVE_"
					+ compRule.getObjectCompatibility().getProductClass()))
					;
			VodafoneLogger.log("DEBUG", "ProductClass::"+compRule.getObjectCompatibility().getProductClass());

			VodafoneLogger.log("DEBUG", "assetCountAddPC::!!"+ assetCountAdd);

			retString = this.assetCountAddOrRemove(isProductFound,assetCountAdd,assetCountRemove);
			if (scopeType != null && scopeType.equalsIgnoreCase("STACK") && null != assetCountMap.get("PRDCLS_ADD_"
					+ compRule.getObjectCompatibility().getProductClass())) {
				retString += assetCountMap.get("PRDCLS_ADD_"
						+ compRule.getObjectCompatibility().getProductClass());
			} else if (scopeType != null && scopeType.equalsIgnoreCase("STACK") && null != assetCountMap.get("PRDCLS_REMOVE_"
					+ compRule.getObjectCompatibility().getProductClass())) {
				retString += assetCountMap.get("PRDCLS_REMOVE_"
						+ compRule.getObjectCompatibility().getProductClass());
			}
			// For product classes the ADD id is tried before the REMOVE id, the reverse of product
			// lines.
			if (scopeType != null && "basket".equalsIgnoreCase(scopeType)
					&& null != prodLineIdMap.get("PRDCLS_ADD_"
							+ compRule.getObjectCompatibility().getProductClass())){

				prodLineId = prodLineIdMap.get("PRDCLS_ADD_"
						+ compRule.getObjectCompatibility().getProductClass());
				retString += prodLineId;
			}else if (scopeType != null && "basket".equalsIgnoreCase(scopeType)
					&& null != prodLineIdMap.get("PRDCLS_REMOVE_"
							+ compRule.getObjectCompatibility().getProductClass())){

				prodLineId = prodLineIdMap.get("PRDCLS_REMOVE_"
						+ compRule.getObjectCompatibility().getProductClass());
				retString +=prodLineId;
			}
		} else if (compRule != null && compRule.getObjectCompatibility() != null
				&& compRule.getObjectCompatibility().getProductID() != null) {
			// Product IDs get no STACK suffix, only the basket id.
			foundInObj=new StringBuffer("PRD_").append(compRule.getObjectCompatibility().getProductID());
			assetCountAdd = ((Integer) assetCountMap.get("PRD_ADD_"
					+ compRule.getObjectCompatibility().getProductID()))
					;
			assetCountRemove=((Integer) assetCountMap.get("PRD_REMOVE_"
					+ compRule.getObjectCompatibility().getProductID()))
					;
			VodafoneLogger.log("DEBUG", "ProductID::!!"+compRule.getObjectCompatibility().getProductID());
			VodafoneLogger.log("DEBUG", "assetCountAddPID::!!"+ assetCountAdd);
			retString = this.assetCountAddOrRemove(isProductFound,assetCountAdd,assetCountRemove);

			if(scopeType!=null && "basket".equalsIgnoreCase(scopeType) && null != prodLineIdMap.get("PRD_REMOVE_"
					+ compRule.getObjectCompatibility().getProductID())){
				prodLineId = prodLineIdMap.get("PRD_REMOVE_"
						+ compRule.getObjectCompatibility().getProductID());
				retString += prodLineId;	
			}
			else if(scopeType!=null && "basket".equalsIgnoreCase(scopeType) && null != prodLineIdMap.get("PRD_ADD_"
					+ compRule.getObjectCompatibility().getProductID())){
				prodLineId = prodLineIdMap.get("PRD_ADD_"
						+ compRule.getObjectCompatibility().getProductID());
				retString += prodLineId;
			}

		}
		else if(!oneToManyRule && compRule != null && compRule.getObjectCompatibility() != null
				&& compRule.getObjectCompatibility().getPromotionID() != null) {

			// Add and remove both read the same "BND_" key, so a positive promotion count always
			// yields "true_ADD_", never "true_REMOVE_".
			assetCountAdd = ((Integer) assetCountMap.get("BND_"
					+ compRule.getObjectCompatibility().getPromotionID()))
					;

			assetCountRemove=((Integer) assetCountMap.get("BND_"
					+ compRule.getObjectCompatibility().getPromotionID()))
					;
			VodafoneLogger.log("DEBUG", "PromotionID::!!"+compRule.getObjectCompatibility().getPromotionID());
			VodafoneLogger.log("DEBUG", "assetCountAddPRID::!!"+ assetCountAdd);
			retString = this.assetCountAddOrRemove(isProductFound,assetCountAdd,assetCountRemove);
			if(scopeType!=null && "basket".equalsIgnoreCase(scopeType) && null != prodLineIdMap.get("BND_"
					+ compRule.getObjectCompatibility().getPromotionID())){
				prodLineId = prodLineIdMap.get("BND_"
						+ compRule.getObjectCompatibility().getPromotionID());
				retString += prodLineId;	
			}
			else if(scopeType!=null && "basket".equalsIgnoreCase(scopeType) && null != prodLineIdMap.get("BND_"
					+ compRule.getObjectCompatibility().getPromotionID())){
				prodLineId = prodLineIdMap.get("BND_"
						+ compRule.getObjectCompatibility().getPromotionID());
				retString += prodLineId;
			}


		}
		// Every helper result is lower-case ("true_ADD_", "true_REMOVE_", "false"). Matching
		// "true" is what detects a positive result from the first three branches. Only those
		// branches set foundInObj, because the promotion branch is skipped for one-to-many rules.
		if(oneToManyRule)   {
			if(compRule != null && compRule.getObjectCompatibility() != null
					&& compRule.getObjectCompatibility().getPromotionID() != null && (retString!=null &&(retString.contains("TRUE") || retString.contains("true")))) {
 
				VodafoneLogger.log("DEBUG", "assetCountMap for promotion :: "+assetCountMap);
				VodafoneLogger.log("DEBUG", "bundleProdMap for promotion :: "+bundleProdMap);
				VodafoneLogger.log("DEBUG", "promotionId  ::"+compRule.getObjectCompatibility().getPromotionID());
				assetCountAdd = ((Integer) assetCountMap.get("BND_"
						+ compRule.getObjectCompatibility().getPromotionID()));

				// With no remove count passed, this gives "true_ADD_" for a positive promotion
				// count and "false" otherwise.
				promRetString = this.assetCountAddOrRemove(isProductFound, assetCountAdd, null);
				if("FALSE".equalsIgnoreCase(promRetString)){
					retString= promRetString;
				}else if(null!=bundleProdMap && null!=bundleProdMap.get("BND_"
						+ compRule.getObjectCompatibility().getPromotionID())) {
					prodClassLineList=(List<String>)bundleProdMap.get("BND_"
							+ compRule.getObjectCompatibility().getPromotionID());
					if (!prodClassLineList.contains(foundInObj.toString()))
						retString =Boolean.FALSE.toString();
				}
			}
		}	
		VodafoneLogger.log("DEBUG", "Return String ::"+retString);
		return retString;
	}

	/**
	 * Evaluates assetCountAdd and assetCountRemove and returns a String (true_ADD_, true_REMOVE_, false)
	 * @param isProductFound
	 * @param assetCountAdd
	 * @param assetCountRemove
	 * @return String
	 */
	private String assetCountAddOrRemove(Boolean isProductFound,Integer assetCountAdd,Integer assetCountRemove){

		String retString = "";		
		Boolean isProductFoundFlag = isProductFound;

		if (null != assetCountAdd && assetCountAdd.intValue() > 0) {
			VodafoneLogger.log("DEBUG", "Product Found under Product!!");
			isProductFoundFlag=Boolean.TRUE;
			retString = isProductFoundFlag.toString() + "_" + "ADD_";
		} 
		else if(null != assetCountRemove && assetCountRemove.intValue() > 0) {																				
			VodafoneLogger.log("DEBUG", "Product NOT Found under Product!!...!!");
			isProductFoundFlag=Boolean.TRUE;
			retString =isProductFoundFlag.toString() + "_" + "REMOVE_";
		} 
		else {
			VodafoneLogger.log("DEBUG", "Product NOT Found under Product!!..!!");
			isProductFoundFlag=Boolean.FALSE;
			retString = isProductFoundFlag.toString();
		}
		return retString;
	}

}//End of class CompatibilityRuleEvaluator
