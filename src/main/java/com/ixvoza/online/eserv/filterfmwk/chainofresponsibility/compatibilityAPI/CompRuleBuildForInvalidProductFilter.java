/*
 * Splits the requested products under "productList" into those that belong to the bundle of the
 * basket's selected package line and those that don't. execute reads the basket, using the
 * context's "basketKey" or else BasketAPI.getBasketKey. It picks the sales package whose line ID
 * matches "packagelineID", loads that package's commercial bundle through ProductSchemaService,
 * and indexes the bundle's PRODUCT compositions by product ID. Products found in that index go to
 * "validProductList"; every other product gets a generated non-compliant rule stored under
 * "prodToCompRuleMap". A missing basket or bundle raises WrapBusinessException, and the chain
 * stops when no product is valid.
 */
package com.ixvoza.online.eserv.filterfmwk.chainofresponsibility.compatibilityAPI;

import com.ixvoza.online.eserv.basket.SalesPackage;
import com.ixvoza.online.eserv.basketmanagementapi.Basket;
import com.ixvoza.online.eserv.basketmanagementapi.BasketAPI;
import com.ixvoza.online.eserv.compatibilityRule.CompatibilityCompliance;
import com.ixvoza.online.eserv.compatibilityRule.CompatibilityRule;
import com.ixvoza.online.eserv.compatibilityRule.CompatibilitySubject;
import com.ixvoza.online.eserv.component.productschema.ProductSchemaService;
import com.ixvoza.online.eserv.exceptions.ProductSchemaException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.utility.common.StringHelper;
import com.ixvoza.online.eserv.framework.utility.exception.BasketAPIException;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.productcatalog.Bundle;
import com.ixvoza.online.eserv.productcatalog.BundleProduct;
import com.ixvoza.online.eserv.productcatalog.IRelationShip;
import com.ixvoza.online.eserv.productcatalog.Product;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.chain.Context;
import org.apache.commons.chain.Filter;

public class CompRuleBuildForInvalidProductFilter implements Filter{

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
				.log("INFO", "postprocess method ends");
		// Returning false leaves the exception unhandled, so the chain rethrows it.
		return false;
	}

	/**
	 * @param context
	 * 
	 *            will build the Compatibility Rule for InvalidProducts
	 * 
	 * @return true to stop the chain when no valid product is found
	 * 
	 * @throws WrapSystemException
	 * @throws WrapBusinessException
	 * @throws ProductSchemaException
	 * */
	public final boolean execute(Context context) throws BasketAPIException,
			WrapSystemException, ProductSchemaException, WrapBusinessException {

		VodafoneLogger.log("INFO", "CompRuleBuildForInvalidProductFilter start");

		String basketKey = null;

		String basketKeyForEvaluation = null;

		Basket basket = null;

		List<SalesPackage> salesPackages = null;

		String bundleId = null;

		Bundle bundle = null;

		List<Product> productList = null;

		List<Product> validProductList = null;

		BundleProduct bundleProduct = null;

		/**
		 * bundleCompMap having key as productId of the bundle and value as
		 * bundleProduct
		 */
		Map<String, BundleProduct> bundleCompMap = new HashMap<String, BundleProduct>();

		CompatibilityRule compatiblityRule = null;

		int countInvalidRule = 0;

		CompatibilitySubject subject = null;

		CompatibilitySubject object = null;

		CompatibilityCompliance compatibilityComp = null;

		// The map is created fresh here, not read from the context, so each run stores only the
		// invalid-product rules. BuildProdRuleMapFilter later reads and extends the map stored
		// under this key.
		Map<String, List<CompatibilityRule>> prodToCompRuleMap = new HashMap<String, List<CompatibilityRule>>();

		List<CompatibilityRule> invalidRulesList = null;
		
		String packageLineID =	null;
		
		if (null != context) {
			basketKey = (String) context.get("basketKey");
			productList = (List<Product>) context.get("productList");					
			// String.valueOf turns a missing entry into the text "null" rather than a null
			// reference, so the equalsIgnoreCase test below never receives a null argument.
			packageLineID = String.valueOf(context.get("packagelineID"));

			/**
			 * If basket key is empty then get the basket key from BasketAPI,
			 * else use the basketKey from the context directly
			 */
			
			if (!StringHelper.isEmpty(basketKey) && null != basketKey) {
				VodafoneLogger
						.log("DEBUG",
								"basket key isn't empty: " + basketKey);
				// A key given in the context takes precedence; BasketAPI supplies the current key
				// only when none is given.
				basketKeyForEvaluation = basketKey;
			} else {
				basketKeyForEvaluation = BasketAPI.getBasketKey();
				
				VodafoneLogger
						.log("DEBUG",
								"basketKeyForEvaluation: " + basketKeyForEvaluation);
			}

			if (null != basketKeyForEvaluation) {
				basket = BasketAPI.readBasket(basketKeyForEvaluation);
				
				VodafoneLogger
						.log("DEBUG",
								"basket received");
			}

			// A missing basket and a basket without contents both fail with COMP_API_003, ending
			// execute by exception instead of by a return value.
			if (null == basket || null == basket.getBasketContents()) {
				VodafoneLogger
						.log("DEBUG",
								"Basket is null");
				throw new WrapBusinessException(
						"Basket is empty or not available", "COMP_API_003",
						"0000", null);
			}

			salesPackages = basket.getBasketContents().getSalesPackages();
			VodafoneLogger.log("DEBUG",
							"salesPackages received");
						   
			// When the basket holds no sales packages, nothing is stored and the method returns
			// false.
			if (null != salesPackages && !salesPackages.isEmpty()) 
			{				
						
				// Only the first package whose line ID matches, ignoring case, and that has a
				// target package is used; its promotion ID names the bundle. Packages with a null
				// or empty line ID are skipped without logging.
				for (SalesPackage salesPackage : salesPackages) {											
					
					if (null != salesPackage.getPackageLineId()&& !salesPackage.getPackageLineId().isEmpty()) {
						
						if (salesPackage.getPackageLineId().equalsIgnoreCase(packageLineID) && null != salesPackage.getTargetPackage()) {

							bundleId = salesPackage.getTargetPackage().getPromotionId();
							VodafoneLogger
									.log("DEBUG",
											"bundleId :" + bundleId);
							break;
						} 
						else{
							VodafoneLogger
							.log("DEBUG",
									"packageLineID not matched");
						}
					}
				}

				// bundleId stays null when no package matched, which raises COMP_API_002 here.
				if (null == bundleId || bundleId.isEmpty()) {
					VodafoneLogger.log("ERROR", "no bundle found");
					throw new WrapBusinessException(
							"No bundle associated with this packageLine",
							"COMP_API_002", "0000", null);
				}

				bundle = ProductSchemaService.getCommercialBundle(bundleId);
				VodafoneLogger
				.log("DEBUG",
						"bundle from Coherence received");

				// When the bundle or its composition list is missing or empty, no product is
				// sorted, nothing is stored and the method returns false.
				if (null != bundle && null != bundle.getBundleCompositionList()
						&& !bundle.getBundleCompositionList().isEmpty()) {

					for (IRelationShip iRelation : bundle
							.getBundleCompositionList()) {
						// Only compositions of type PRODUCT, in any case, that carry a product ID
						// enter the map. The cast requires each such relation to be a
						// BundleProduct. Keys are String.valueOf of the ID, so they compare with
						// the string IDs of the requested products.
						if (null != iRelation.getType()
								&& "PRODUCT".equalsIgnoreCase(iRelation
										.getType())
								&& null != iRelation.getProductID()) {
							VodafoneLogger
									.log("DEBUG",
											"product matched with iRelationType");
							bundleProduct = (BundleProduct) iRelation;
							VodafoneLogger
									.log("DEBUG",
											"putting in the bundleCompMap");
							bundleCompMap.put(String.valueOf(iRelation
									.getProductID()), bundleProduct);
						}
					}

					// When productList is missing or empty, neither context key is written and the
					// method returns false.
					if (null != productList && !productList.isEmpty()) {
						
						validProductList = new ArrayList<Product>();
						for (Product product : productList) {
							/**
							 * fetching all the validProducts which exist in
							 * bundle and putting into the validProductList
							 **/
							if (null != product.getProductID()
									&& !product.getProductID().isEmpty()) {
								if (bundleCompMap.containsKey(product
										.getProductID())) {

									validProductList.add(product);
									VodafoneLogger
											.log("DEBUG",
													"adding validProductListin context, size of list:"
															+ validProductList.size());
								} else {

									// Each product missing from the bundle gets its own one-rule
									// list. The rule ID is "INVALID_PROD_" plus a running count
									// (1, 2, … in product order), the subject is the product ID,
									// the object is the bundle's promotion name, and compliance is
									// false. A product ID that repeats gets a new rule each time,
									// and the later rule replaces the earlier one under that key.
									invalidRulesList = new ArrayList<CompatibilityRule>();
									/**
									 * making map of product and list of
									 * invalidRulesList
									 ***/
									countInvalidRule++;
									VodafoneLogger
											.log("DEBUG",
													"creating map forinvalid products");
									compatibilityComp = new CompatibilityCompliance();
									compatiblityRule = new CompatibilityRule();
									compatiblityRule.setRuleID("INVALID_PROD_"
											+ countInvalidRule);
									subject = new CompatibilitySubject();
									object = new CompatibilitySubject();
									subject.setProductID(product.getProductID());
									object.setPromotionName(bundle
											.getPromotionName());
									compatiblityRule.setSubject(subject);
									compatiblityRule.setObject(object);
									compatibilityComp.setCompliant(Boolean.FALSE);
									compatiblityRule.setCompliance(compatibilityComp);
									invalidRulesList.add(compatiblityRule);
									prodToCompRuleMap.put(
											product.getProductID(),
											invalidRulesList);
								}
							} else {
								VodafoneLogger
										.log("DEBUG",
												"ProductId is null");
							}
						}
						
						// The map is stored before the valid-list check, so the invalid-product
						// rules are in the context even when the chain stops.
						context.put("prodToCompRuleMap", prodToCompRuleMap);
						
						// validProductList is never null at this point, so only the empty case
						// applies. Returning true ends the chain with no "validProductList"
						// stored.
						if (null == validProductList
								|| validProductList.isEmpty()) {
							VodafoneLogger.log("DEBUG",
									"No valid Product so exiting the Chain");
							return Boolean.TRUE;
						}
						context.put("validProductList", validProductList);
					}
				}

			}

		}
		VodafoneLogger
				.log("INFO", "CompRuleBuildForInvalidProductFilter end");
		// Boolean.FALSE unboxes to false, so the chain continues.
		return Boolean.FALSE;
	}

}
