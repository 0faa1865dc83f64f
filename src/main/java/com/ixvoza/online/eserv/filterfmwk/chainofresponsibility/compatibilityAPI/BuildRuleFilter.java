/*
 * Collects the compatibility rules that apply to the products under "validProductList" and stores
 * them, filtered by scope, under "compatibilityRules". execute fetches all rules through
 * CompatibilityRuleBuilder.getCompatibilityRulesFromCoherence. It then asks the same builder for
 * the rules matching the product list, the set of the products' classes and the set of their
 * lines, and joins the three results. It returns true, which ends the chain, when the fetch yields
 * no rules, the joined list is empty, or no rule passes the scope filter; otherwise it returns
 * false. postprocess removes "GetCompatibilityForProducts" when an exception reached it.
 */
package com.ixvoza.online.eserv.filterfmwk.chainofresponsibility.compatibilityAPI;

import com.ixvoza.online.eserv.api.compatibility.CompatibilityRuleBuilder;
import com.ixvoza.online.eserv.framework.utility.exception.CoherencePushException;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.framework.utility.resource.exception.ResourceLoadException;
import com.ixvoza.online.eserv.framework.utility.xmlparser.exception.VFXmlException;
import com.ixvoza.online.eserv.productcatalog.Product;
import com.ixvoza.online.eserv.productcompatiblity.ProductCompatibility;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.chain.Context;
import org.apache.commons.chain.Filter;

public class BuildRuleFilter implements Filter{

	/**
	 * will run at the end of the chain
	 */
	final public boolean postprocess(Context context, Exception exception) {
		VodafoneLogger
				.log("INFO", "postprocess method starts.");
		if (exception != null) {
			context.remove("GetCompatibilityForProducts");
			VodafoneLogger
					.log("ERROR",
							"exception in GetCompatibilityForProducts filter execute method"
									+ exception);
		}
		VodafoneLogger
				.log("INFO", "postprocess method ends.");
		// Returning false leaves the exception unhandled, so the chain rethrows it once
		// postprocessing is done.
		return false;
	}

	/**
	 * @param context
	 * 
	 *            will build Compatibility Rules for products given Bundle
	 * 
	 * @return true to stop the chain when no rules apply
	 * 
	 * @throws ResourceLoadException
	 * @throws CoherencePushException 
	 * */
	public final boolean execute(Context context) throws CoherencePushException, ResourceLoadException, VFXmlException {
		
		
		VodafoneLogger.log("INFO", "In GetCompatibilityForProducts execute method starts");

		List<Product> validProductList = null;

		List<ProductCompatibility> rulesFromCoherence = null;

		CompatibilityRuleBuilder builder = null;

		List<ProductCompatibility> rulesForAllValidProucts = null;

		List<ProductCompatibility> rulesForAllValidProuctClass = null;

		List<ProductCompatibility> rulesForAllValidProuctLine = null;

		List<ProductCompatibility> compatibilityRules = new ArrayList<ProductCompatibility>();

		List<ProductCompatibility> filteredRulesForScopeList = null;

		List<String> scopeList = null;

		String prodClass = null;

		List<String> prodLineList = null;

		Set<String> productLineSet = null;

		Set<String> productClassSet = null;
		// Sets collapse repeats: three products of class C give a single class entry, so
		// buildCRListForProductClass sees C only once.
		productLineSet = new HashSet<String>();
		productClassSet = new HashSet<String>();

		/**
		 * Check for null of context object
		 * */
		if (null != context) {
			/**
			 * fetch ValidProductList from context
			 * */			
			validProductList = (List<Product>) context.get("validProductList");
			
			// One builder instance serves the fetch and all three lookups below.
			builder = new CompatibilityRuleBuilder();

			rulesFromCoherence = builder.getCompatibilityRulesFromCoherence();

			/**
			 * Are there any rules for the input production..first check if Rules
			 * list itself is empty
			 * */

			if (null == rulesFromCoherence || rulesFromCoherence.isEmpty()) {
				VodafoneLogger.log("DEBUG",
						"rulesFromCoherence is null or empty");

				// Ending the chain here leaves the context without a "compatibilityRules" entry.
				return true;
			}
			
			// When the valid product list is missing or empty, this block is skipped and the
			// method returns false without storing "compatibilityRules".
			if (null != validProductList && !validProductList.isEmpty()) {
				VodafoneLogger.log("DEBUG",
						"validProductList size : " + validProductList.size());
				VodafoneLogger.log("DEBUG",
						"valid Product List: " + validProductList.toString());

				/**
				 * get productClass and productLine for Products to build the
				 * class and line rule lists
				 */
				for (Product prod : validProductList) {
					prodClass = prod.getProductClass();
					prodLineList = prod.getProductLineList();
					/** populate productLine and productClass Set here **/
					productLineSet.addAll(prodLineList);
					productClassSet.add(prodClass);

				}
				/**
				 * For every product id ...get the rules and populate
				 * compatibilityRules object
				 */

				rulesForAllValidProucts = builder.buildCRListForProduct(
						validProductList, rulesFromCoherence);
				
				// The chain stops only when the product, class and line lookups all found no rule.
				if (null == rulesForAllValidProucts
						|| rulesForAllValidProucts.isEmpty()) {
					VodafoneLogger.log("DEBUG",
							"rulesForAllValidProducts are null");					
				}

				// The null guard is needed because addAll throws on a null argument. It also lets
				// the other two lookups contribute when one of them finds nothing.
				if (null != rulesForAllValidProucts) {
					compatibilityRules.addAll(rulesForAllValidProucts);
				}

				rulesForAllValidProuctClass = builder
						.buildCRListForProductClass(productClassSet,
								rulesFromCoherence);

				if (null == rulesForAllValidProuctClass
						|| rulesForAllValidProuctClass.isEmpty()) {
					VodafoneLogger.log("DEBUG",
							"rulesForAllValidPrdouctClass are null or empty");					
				}

				if (null != rulesForAllValidProuctClass) {
					compatibilityRules.addAll(rulesForAllValidProuctClass);
				}

				rulesForAllValidProuctLine = builder
						.buildCRListForProductLine(productLineSet,
								rulesFromCoherence);

				if (null == rulesForAllValidProuctLine
						|| rulesForAllValidProuctLine.isEmpty()) {
					VodafoneLogger.log("DEBUG",
							"rulesForAllValidProductLine are null/empty");					
				}

				if (null != rulesForAllValidProuctLine) {
					compatibilityRules.addAll(rulesForAllValidProuctLine);
				}

				if (null == compatibilityRules
						|| compatibilityRules.isEmpty()) {
					VodafoneLogger.log("DEBUG",
							"compatibilityRules are null or left empty");
					
					return true;
				}

				/**
				 * get Scope list from context filter the rules based on the
				 * scope list
				 */
				if (null != context.get("scopeList")) {
					VodafoneLogger.log("DEBUG",
							"scopes list: " + context.get("scopeList".toString()));
					VodafoneLogger.log("DEBUG",
							"compatibility rule size before filteringbased on scopelist"
									+ compatibilityRules.size());

					// Only rules whose scope is in the list are kept, in their original order. For
					// example, scopes [SALES] with rules scoped SALES, CARE, SALES keep the first
					// and third. An empty scope list keeps none and so ends the chain below.
					scopeList = (List<String>) context.get("scopeList");
					filteredRulesForScopeList = new ArrayList<ProductCompatibility>();
					for (ProductCompatibility productCompatibility : compatibilityRules) {
						VodafoneLogger.log("DEBUG",
								"RuleId: " + productCompatibility.getRuleID());
						if (scopeList.contains(productCompatibility.getScope())) {
							VodafoneLogger.log(
									"DEBUG",
									"Rule scope :: "
											+ productCompatibility.getScope()
											+ " is matching with scope "
											+ "list, adding to filteredRulesForScopeList");
							filteredRulesForScopeList.add(productCompatibility);
						} else {
							VodafoneLogger.log("DEBUG", "Rule scope : "
									+ productCompatibility.getScope()
											+ " is not matching with scope list");
						}
					}
					context.put("compatibilityRules",
							filteredRulesForScopeList);

					VodafoneLogger.log("DEBUG",
							"Size of filtered Rules for Scope list : "
									+ filteredRulesForScopeList.size());
				} else {
					VodafoneLogger.log("DEBUG", "scope list is null or empty");
					// Without a scope list, every joined rule is stored unfiltered, and the very
					// same list object goes into the context.
					filteredRulesForScopeList = compatibilityRules;
					context.put("compatibilityRules",
							filteredRulesForScopeList);
				}

				// This check is also reached in the unfiltered case, but that list was already
				// found non-empty above, so only the scope filter can make it true.
				if (null == filteredRulesForScopeList
						|| filteredRulesForScopeList.isEmpty()) {
					VodafoneLogger.log("DEBUG",
							"No Rules Matches for given scope");					
					return true;
				}

			}
		}
		
		VodafoneLogger.log("INFO", "GetCompatibilityForProducts execute method ends");
		// The method reaches this point when rules were stored, when the valid product list was
		// missing, or when the context was null. In each of these cases the chain continues.
		return false;
	}
}
