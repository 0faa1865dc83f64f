/*
 * Builds, for each valid product, the list of evaluated compatibility rules that apply to it by
 * its product ID, its product class or any of its product lines, and adds these lists to the map
 * kept under "prodToCompRuleMap". execute first indexes the rules from
 * "evalauatedCompatibiltyRules" in a map keyed by the subject's product ID, by "CLASS_" plus its
 * class, or by "LINE_" plus its line. It then looks up each product from "validProductList" under
 * the same three kinds of key. execute always returns false so the chain continues, and
 * postprocess removes "GetCompatibilityForProducts" when an exception reached it.
 */
package com.ixvoza.online.eserv.filterfmwk.chainofresponsibility.compatibilityAPI;

import com.ixvoza.online.eserv.compatibilityRule.CompatibilityRule;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.productcatalog.Product;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.chain.Context;
import org.apache.commons.chain.Filter;

public class BuildProdRuleMapFilter implements Filter{

	/**
	 * will run at the end of the chain
	 */
	final public boolean postprocess(Context context, Exception exception) {
		VodafoneLogger
				.log("INFO", "Start of postprocess method in BuildProdRuleMapFilter");
		if (exception != null) {
			context.remove("GetCompatibilityForProducts");
			VodafoneLogger
					.log("ERROR",
							"exception in BuildProdRuleMapFilter execute method:::"
									+ exception);
		}
		VodafoneLogger
				.log("INFO", "end of postprocess method in BuildProdRuleMapFilter");
		return false;
	}

	/**
	 * @param context
	 * 
	 *            will build the map List for products given CompatibilityRule
	 * 
	 * @return false to continue the chain
	 * 
	 * */
	public final boolean execute(Context context) {		
		
		VodafoneLogger
		.log("INFO", "Start of execute method in BuildProdRuleMapFilter");

		List<CompatibilityRule> compatibilityRuleList = null;
		
		List<CompatibilityRule> rulesList=null;

		List<CompatibilityRule> validCompRule = null;

		String productIdValidProducts = null;

		String productClassValidProducts = null;

		List<String> productLineId = null;

		Map<String, List<CompatibilityRule>> ruleMap = null;

		Map<String, List<CompatibilityRule>> compRuleListMap = null;

		List<Product> validProducts=null;
		
		// The map is read from the context rather than created here, so entries stored under this
		// key earlier (CompRuleBuildForInvalidProductFilter puts one) are kept. A product that
		// gets a new list here replaces its earlier entry.
		compRuleListMap = (Map<String, List<CompatibilityRule>>) context.get("prodToCompRuleMap");
		
		validProducts=(List<Product>)context.get("validProductList");
		
		compatibilityRuleList = (List<CompatibilityRule>) context
				.get("evalauatedCompatibiltyRules");

		/**
		 * Will build a map List of compatibilityRules keyed by product id,
		 * product class and product line.
		 * 
		 * */
		ruleMap = new HashMap<String, List<CompatibilityRule>>();
		
		VodafoneLogger.log("INFO", "Going to iterate the CompatibilityRules");
		for (CompatibilityRule compRule : compatibilityRuleList) {
			if (null != compRule && null != compRule.getSubject()) {
				// The one-element list is copied into a new list for each fresh key, so no two
				// keys share a list instance. A rule with product ID P1, class C and line L
				// therefore lands in three separate lists, under "P1", "CLASS_C" and "LINE_L".
				rulesList = new ArrayList<CompatibilityRule>();
				rulesList.add(compRule);
				if (null != compRule.getSubject().getProductID()) {
					if (!ruleMap.containsKey(compRule.getSubject().getProductID())) {
						ruleMap.put(compRule.getSubject().getProductID(),
								new ArrayList<CompatibilityRule>(rulesList));
					}
					else {
						ruleMap.get(compRule.getSubject().getProductID()).addAll(rulesList);
					}
				}
				if (null != compRule.getSubject().getProductClass()) {
					// The prefixes keep a class or line value from colliding with a product ID
					// that has the same text.
					if (!ruleMap.containsKey("CLASS_"+compRule.getSubject().getProductClass()))
						ruleMap.put("CLASS_"+compRule.getSubject().getProductClass(),
								new ArrayList<CompatibilityRule>(rulesList));
					else
						ruleMap.get("CLASS_"+compRule.getSubject().getProductClass()).addAll(rulesList);
				}
				if (null != compRule.getSubject().getProductLine()) {
					if (!ruleMap.containsKey("LINE_"+compRule.getSubject().getProductLine()))
						ruleMap.put("LINE_"+compRule.getSubject().getProductLine(),
								new ArrayList<CompatibilityRule>(rulesList));
					else
						ruleMap.get("LINE_"+compRule.getSubject().getProductLine()).addAll(rulesList);
				}
			}
		}
		
		/**Building a map List for valid Products,product class and product line
		 **/
		for(Product product : validProducts){
			/** Build compRuleListMap for valid Products
			 * 
			 * */ 	
			
			productIdValidProducts=product.getProductID();
			// Each product gets a fresh list, filled in ID, then class, then line order. A rule
			// matching on several keys appears once per match, for example twice if it names both
			// the product's ID and its class.
			validCompRule = new ArrayList<CompatibilityRule>();
			VodafoneLogger.log("DEBUG","productId of ValidProducts:"+productIdValidProducts);
			
			productClassValidProducts=product.getProductClass();
			VodafoneLogger.log("DEBUG","productClassValidProducts of ValidProducts:"+productClassValidProducts);
			
			 productLineId=product.getProductLineList();
			 VodafoneLogger.log("DEBUG","productLineId of ValidProducts:"+productLineId);
			 
			 if(ruleMap.containsKey(productIdValidProducts)) 
				 validCompRule.addAll(ruleMap.get(productIdValidProducts));
			 
			 if(ruleMap.containsKey("CLASS_"+productClassValidProducts)) 
				 validCompRule.addAll(ruleMap.get("CLASS_"+productClassValidProducts));
			
			 // A product with no line list is matched on ID and class only.
			 if(null!=productLineId){
			 for(String line : productLineId ){
				 if(ruleMap.containsKey("LINE_"+line)) 
					 validCompRule.addAll(ruleMap.get("LINE_"+line)); 
			 }
			 }
			 // Products that match no rule get no entry, so their absence from the map means that
			 // no evaluated rule applies to them.
			 if(!validCompRule.isEmpty()){
			   compRuleListMap.put(productIdValidProducts,validCompRule );
			 }
		}
		
		// The map is put back only when it is non-empty. Because it is the same object read above,
		// the additions are already visible in the context either way.
		if (null != compRuleListMap && !compRuleListMap.isEmpty()) {			
			context.put("prodToCompRuleMap", compRuleListMap);
			VodafoneLogger.log("DEBUG","Size of compRuleListMap"+compRuleListMap.size());
		}
		
		VodafoneLogger
		.log("INFO", "End of execute method in BuildProdRuleMapFilter");
		return false;
	}
}
