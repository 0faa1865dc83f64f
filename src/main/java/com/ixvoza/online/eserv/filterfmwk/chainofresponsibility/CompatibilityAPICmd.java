/*
 * Runs as a Commons Chain filter that looks up compatibility rules for the bundle in the context
 * and records blocking details on the bundle's products whose rules are not met. execute gathers
 * the bundle, subscription, statistics objects and relationship paths from the context and asks
 * CompatibilityAPI for rules. It keeps only non-compliant rules, grouped by subject product ID
 * through prepareCompatibilityRulesMapForProduct. processRulesForBundleProducts then walks the
 * bundle composition and, for each product that has grouped rules and an entry in the context's
 * ProductRuleDataMap, builds one ProductBlockingData, which populateProductBlockingData fills and
 * attaches to that ProductRuleData. The results live only in those ProductRuleData objects, and
 * execute puts nothing new into the context.
 */
package com.ixvoza.online.eserv.filterfmwk.chainofresponsibility;

import com.ixvoza.online.eserv.api.compatibility.CompatibilityAPI;
import com.ixvoza.online.eserv.basket.TargetPackage;
import com.ixvoza.online.eserv.compatibilityRule.CompatabilityRulesEvaluation;
import com.ixvoza.online.eserv.compatibilityRule.CompatibilityRule;
import com.ixvoza.online.eserv.constants.ProductSchemaConstants;
import com.ixvoza.online.eserv.exceptions.ProductSchemaException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.utility.cookie.IOnlineUtilities;
import com.ixvoza.online.eserv.framework.utility.exception.VFExceptionUtils;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.Subscription;
import com.ixvoza.online.eserv.productcatalog.AssetBundle;
import com.ixvoza.online.eserv.productcatalog.AssetBundleProduct;
import com.ixvoza.online.eserv.productcatalog.IAssetRelationship;
import com.ixvoza.online.eserv.productcatalog.ProductBlockingData;
import com.ixvoza.online.eserv.productcatalog.ProductRuleData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.chain.Context;
import org.apache.commons.chain.Filter;

public class CompatibilityAPICmd implements Filter {

	/**
	 * On an exception this drops ACCOUNT_AVAILABLE_PRODUCTLIST from the context so later steps no
	 * longer read that list. Returning false tells the chain the exception was not handled, so it
	 * is still rethrown.
	 */
	public final boolean postprocess(Context context, Exception e) {

		if (e != null) {
			context.remove("ACCOUNT_AVAILABLE_PRODUCTLIST");
			VodafoneLogger.log("ERROR",
					"exception in CompatibilityAPICmd filter execute method==="
							+ e);
		}
		return Boolean.FALSE;
	}

	/**
	 * Returns false whenever it completes, so the chain goes on to the next command whether or not
	 * rules were found. A WrapBusinessException or WrapSystemException from the rule lookup is
	 * rethrown as ProductSchemaException. With no BundleObj in the context the method only logs.
	 */
	public final boolean execute(Context context) throws ProductSchemaException {
		VodafoneLogger.log("INFO", "Start executing CompatibilityAPICmd ::");
		AssetBundle actualAssetBundle = null;
		Subscription subscriptionDetails = null;
		TargetPackage targetPackageObject = new TargetPackage();
		IOnlineUtilities[] statUtil = null;
		// Holds at most one evaluation here, which wraps the whole rule list returned for the
		// bundle. It stays empty when the lookup returns null, and that skips all later
		// processing.
		List<CompatabilityRulesEvaluation> compatibilityRulesEvaluationList = new ArrayList<CompatabilityRulesEvaluation>();
		List<CompatibilityRule> compRuleList = null;
		Map<String, ProductRuleData> productRuleDataMap = null;
		Map<String, List<CompatibilityRule>> productCompRuleMap = null;

		if (null != context.get("BundleObj")) {
			actualAssetBundle = (AssetBundle) context.get("BundleObj");
		}
		if (null != context.get("SubscriptionObject")) {
			subscriptionDetails = (Subscription) context.get("SubscriptionObject");
		}
		if (null != actualAssetBundle) {

			// The rule lookup identifies the bundle only through this promotion ID; no other field
			// of the target package is set here.
			targetPackageObject.setPromotionId(actualAssetBundle.getID());
			// Fetching statistical object value if present in the context
			if (null != context.get("iOnlineUtilities")) {
				// Statistics objects are optional and are passed to the lookup as null when
				// absent.
				statUtil = (IOnlineUtilities[]) context.get("iOnlineUtilities");
			}
			try {

				List<String> relationShipPathList = new ArrayList<String>();
				// Fetching map of xpath - product attribute name
				Map<String, Map<String, List<String>>> configMap = (Map<String, Map<String, List<String>>>) context
						.get("productConfigMap");
				// The context must hold productConfigMap, since it is read without a null check.
				// Its filter-map entry maps relationship paths to attribute names, and only its
				// keys are used, as the paths handed to the rule lookup.
				Map<String, List<String>> relationshipNameVsProdAttrListMap = configMap
						.get(ProductSchemaConstants.PRODUCT_CLASSES_FILTER_MAP.getValue());
				VodafoneLogger.log("DEBUG",
						"Map : ::: " + relationshipNameVsProdAttrListMap);

				// When the filter map is absent the path list stays empty, and the lookup is made
				// with no relationship paths.
				if (relationshipNameVsProdAttrListMap != null) {
					for (Iterator it = relationshipNameVsProdAttrListMap.keySet()
							.iterator(); it.hasNext();) {
						String xpath = (String) it.next();
						VodafoneLogger.log("DEBUG",
								"Adding relationship Path [" + xpath + "] to Path list");
						relationShipPathList.add(xpath);
					}
				}

				// fetching the compatibility rules for assetBundle
				List<CompatibilityRule> compatibilityRuleList = CompatibilityAPI
						.getCompatibilityForPackage(targetPackageObject, null,
								relationShipPathList, subscriptionDetails, null, null,
								statUtil);

				// A null result leaves the evaluation list empty. An empty but non-null list is
				// still wrapped, and later yields no rules.
				if (compatibilityRuleList != null) {

					CompatabilityRulesEvaluation compatibilitRulesEvaluation = new CompatabilityRulesEvaluation();
					compatibilitRulesEvaluation
							.setCompatibilityRuleList(compatibilityRuleList);
					compatibilityRulesEvaluationList.add(compatibilitRulesEvaluation);
				}

				VodafoneLogger.log("DEBUG",
						"compatibilityRulesEvaluationList---- "
								+ compatibilityRulesEvaluationList);
			} catch (WrapBusinessException wbe) {
				String expMsg = VFExceptionUtils.getExceptionDetailsAsString(wbe);
				VodafoneLogger.log("ERROR",
						"Business Exception in CompatibilityAPI - " + expMsg);
				// Both wrapped exception types are logged with their full details and rethrown as
				// ProductSchemaException, with the original exception kept as the cause.
				throw new ProductSchemaException(
						"Business Exception in CompatibilityAPI : " + expMsg, null, null,
						wbe);
			} catch (WrapSystemException wse) {
				String expMsg = VFExceptionUtils.getExceptionDetailsAsString(wse);
				VodafoneLogger.log("ERROR",
						"System Exception in CompatibilityAPI - " + expMsg);
				throw new ProductSchemaException(
						"System Exception in CompatibilityAPI : " + expMsg, null, null,
						wse);
			}

			if (null != compatibilityRulesEvaluationList
					&& !compatibilityRulesEvaluationList.isEmpty()) {
				VodafoneLogger.log("DEBUG",
						"compatibilityRulesEvaluationList SIze -- "
								+ compatibilityRulesEvaluationList.size());

				// Keyed by subject product ID, in the order in which each product's first
				// non-compliant rule was seen. Lookups below go by bundle composition order
				// instead.
				productCompRuleMap = new LinkedHashMap<String, List<CompatibilityRule>>();
				for (CompatabilityRulesEvaluation ruleEvaluation : compatibilityRulesEvaluationList) {
					compRuleList = ruleEvaluation.getCompatibilityRuleList();
					if (null != compRuleList && !compRuleList.isEmpty()) {
						VodafoneLogger.log("DEBUG",
								"compRuleList SIze -- " + compRuleList.size());
						for (CompatibilityRule compRule : compRuleList) {
							// Rules without a compliance result are skipped, and compliant rules
							// are ignored. Only rules whose compliance reports not compliant reach
							// the map, so every rule handled later has a non-null compliance.
							if (null != compRule.getCompliance()) {
								VodafoneLogger.log("DEBUG",
										"compRule compliance is  "
												+ compRule.getCompliance().isCompliant()
												+ " for comp rule :" + compRule.getRuleID());
								if (!compRule.getCompliance().isCompliant()) {
									VodafoneLogger.log("DEBUG",
											"Got CompatibilityRule with compliance as false");
									prepareCompatibilityRulesMapForProduct(
											productCompRuleMap, compRule);
								}
							}
						}

					}

				}

				// Blocking data is built only when at least one product was grouped, the context
				// supplies a non-empty ProductRuleDataMap and the bundle has a non-empty
				// composition. Otherwise an error is logged and the chain still continues.
				if (!productCompRuleMap.isEmpty()) {
					productRuleDataMap = (Map<String, ProductRuleData>) context
							.get("ProductRuleDataMap");
					if (null != productRuleDataMap && !productRuleDataMap.isEmpty()
							&& null != actualAssetBundle.getBundleCompositionList()
							&& !actualAssetBundle.getBundleCompositionList().isEmpty()) {
						VodafoneLogger.log("DEBUG",
								"Processing Compatibility Rules For BundleProducts");
						processRulesForBundleProducts(productRuleDataMap,
								actualAssetBundle.getBundleCompositionList(),
								productCompRuleMap);
					} else {
						VodafoneLogger
								.log("ERROR",
										"ProductRuleData from context is null or Empty or bundleComposition is empty");
					}

				}

			}

		}
		VodafoneLogger.log("INFO", "End executing CompatibilityAPICmd ::");
		return Boolean.FALSE;
	}

	/**
	 * Groups a non-compliant rule under its subject's product ID; rules with no subject or no
	 * subject product ID are dropped. The first rule stored for a product decides the entry: a
	 * later rule is appended only when both that first rule and the new rule have the verb
	 * Requires, compared ignoring case. Example for product P: Requires R1, Excludes R2, Requires
	 * R3 gives [R1, R3], while Excludes E1 followed by Requires R4 gives [E1].
	 */
	private final void prepareCompatibilityRulesMapForProduct(
			Map<String, List<CompatibilityRule>> productCompRuleMap,
			CompatibilityRule compRule) {

		String key = null;
		List<CompatibilityRule> compRuleList = null;
		if (null != compRule.getSubject() && null != compRule.getSubject().getProductID()) {
			key = compRule.getSubject().getProductID();
			if (productCompRuleMap.containsKey(key)) {
				if (!productCompRuleMap.get(key).isEmpty()
						&& "Requires".equalsIgnoreCase(
								productCompRuleMap.get(key).get(0).getVerb())
						&& "Requires".equalsIgnoreCase(compRule.getVerb())) {

					productCompRuleMap.get(key).add(compRule);
					VodafoneLogger.log("DEBUG",
							"Updated entry for product : " + key
									+ " in productCompRuleMap with rule -- "
									+ compRule.getRuleID());
				}

			} else {

				compRuleList = new ArrayList<CompatibilityRule>();
				compRuleList.add(compRule);
				productCompRuleMap.put(key, compRuleList);
				VodafoneLogger.log("DEBUG",
						"Added entry for product : " + key
								+ " in productCompRuleMap with rule - "
								+ compRule.getRuleID());
			}

		}
	}

	/**
	 * Walks the bundle composition and handles only AssetBundleProduct entries. It matches each
	 * one by its commercial product ID against both the grouped rules and the ProductRuleDataMap.
	 * A product needs an entry in both, with a non-empty rule list, to get blocking data; products
	 * without grouped rules are logged and skipped.
	 */
	private final void processRulesForBundleProducts(
			Map<String, ProductRuleData> productRuleDataMap,
			List<IAssetRelationship> relationShipList,
			Map<String, List<CompatibilityRule>> productCompRuleMap) {
		VodafoneLogger.log("INFO", "Start processing Rules For BundleProducts----");
		AssetBundleProduct bundleProduct = null;
		List<CompatibilityRule> compRuleList = null;
		ProductRuleData prodRuleData = null;
		ProductBlockingData productBlockingData = null;
		for (IAssetRelationship relationShip : relationShipList) {
			if (relationShip instanceof AssetBundleProduct) {
				bundleProduct = (AssetBundleProduct) relationShip;
				if (null != bundleProduct.getBundleProduct().getCommercialProduct()
						.getID()
						&& productCompRuleMap.containsKey(bundleProduct
								.getBundleProduct().getCommercialProduct().getID())) {
					VodafoneLogger.log("DEBUG",
							"Found Rules for product : " + bundleProduct
									.getBundleProduct().getCommercialProduct().getID());
					compRuleList = productCompRuleMap.get(bundleProduct
							.getBundleProduct().getCommercialProduct().getID());
					prodRuleData = productRuleDataMap.get(bundleProduct
							.getBundleProduct().getCommercialProduct().getID());
					if (null != prodRuleData && null != compRuleList
							&& !compRuleList.isEmpty()) {
						VodafoneLogger.log("DEBUG",
								"compatibility Rules with compliance false is : "
										+ compRuleList.size());
						// All rules of this product share one ProductBlockingData. List attributes
						// accumulate across rules, while the unblocking action, rule type and
						// blocked-by IDs keep the values set by the last rule. Example: [Requires
						// R1, Requires R3] gives action ADD, type Requires, and both rules' object
						// product IDs in the product ID list.
						productBlockingData = new ProductBlockingData();
						productBlockingData.setReason("Compatability");
						// Rules whose verb is neither Requires nor Excludes match no branch and
						// add nothing. If none of the product's rules match, the blocking data is
						// built but never attached to prodRuleData.
						for (CompatibilityRule compRule : compRuleList) {
							if ("Requires".equalsIgnoreCase(compRule.getVerb())) {
								VodafoneLogger.log("DEBUG", "Requires rule for product --> "
										+ bundleProduct.getBundleProduct().getProductID());
								productBlockingData.setUnblockingaction("ADD");
								populateProductBlockingData(prodRuleData,
										productBlockingData, "Requires", compRule);
							} else if ("Excludes".equalsIgnoreCase(
									compRule.getVerb()) && !compRule.isQuantityRule()) {
								VodafoneLogger.log("DEBUG", "Excludes rule for product --> "
										+ bundleProduct.getBundleProduct().getProductID());
								productBlockingData.setUnblockingaction("REMOVE");
								populateProductBlockingData(prodRuleData,
										productBlockingData, "Excludes", compRule);
							} else if ("Excludes".equalsIgnoreCase(
									compRule.getVerb()) && compRule.isQuantityRule()) {
								// An Excludes rule whose isQuantityRule is true is recorded with
								// rule type QUANTITY, but it is still unblocked by REMOVE.
								VodafoneLogger.log("DEBUG", "Quantity rule for product --> "
										+ bundleProduct.getBundleProduct().getProductID());
								productBlockingData.setUnblockingaction("REMOVE");
								populateProductBlockingData(prodRuleData,
										productBlockingData, "QUANTITY", compRule);
							}

						}

						VodafoneLogger.log("DEBUG",
								"ProductBlockingData for BundleProduct --> "
										+ bundleProduct.getBundleProduct()
												.getCommercialProduct().getID()
										+ " is ::: " + productBlockingData);

					}

				} else {
					VodafoneLogger.log("DEBUG", "No Rules found for product --> "
							+ bundleProduct.getBundleProduct().getCommercialProduct()
									.getID() + "...so continuing with next product");
				}

			}

		}
		VodafoneLogger.log("INFO", "End processing Rules For BundleProducts----");
	}

	/**
	 * Appends the rule's object attributes to the blocking data's lists, creating each list on
	 * first use. It then copies the account, subscription and order that caused the block, and
	 * finally attaches the blocking data to the product's rule data. Callers pass the same
	 * blocking data for every rule of a product, so repeated calls append to the same lists and
	 * the last step sets the same object again. compRule.getCompliance() must be non-null, which
	 * holds because execute groups only rules with a non-null compliance.
	 */
	private final void populateProductBlockingData(
			ProductRuleData productRuleData,
			ProductBlockingData productBlockingData, String ruleType,
			CompatibilityRule compRule) {
		VodafoneLogger.log("INFO", "Start population of ProductBlockingData----");
		List<String> tempObjectAttributesList = null;
		productBlockingData.setRuleType(ruleType);
		// Each non-null object attribute is appended to its own list. The lists are not
		// deduplicated, so two rules that name the same product ID add it twice.
		if (null != compRule.getObject()) {
			if (null != compRule.getObject().getProductID()) {
				if (null == productBlockingData.getProductIdList()) {
					tempObjectAttributesList = new ArrayList<String>();
					tempObjectAttributesList.add(compRule.getObject().getProductID());
					productBlockingData.setProductIdList(tempObjectAttributesList);
				} else {
					productBlockingData.getProductIdList()
							.add(compRule.getObject().getProductID());
				}

			}

			if (null != compRule.getObject().getRootProductName()) {
				if (null == productBlockingData.getRootProductList()) {
					tempObjectAttributesList = new ArrayList<String>();
					tempObjectAttributesList
							.add(compRule.getObject().getRootProductName());
					productBlockingData.setRootProductList(tempObjectAttributesList);
				} else {
					productBlockingData.getRootProductList()
							.add(compRule.getObject().getRootProductName());
				}

			}

			if (null != compRule.getObject().getPromotionName()) {
				if (null == productBlockingData.getPromotionList()) {
					tempObjectAttributesList = new ArrayList<String>();
					tempObjectAttributesList
							.add(compRule.getObject().getPromotionName());
					productBlockingData.setPromotionList(tempObjectAttributesList);
				} else {
					productBlockingData.getPromotionList()
							.add(compRule.getObject().getPromotionName());
				}

			}

			if (null != compRule.getObject().getProductLine()) {
				if (null == productBlockingData.getProductLineList()) {
					tempObjectAttributesList = new ArrayList<String>();
					tempObjectAttributesList.add(compRule.getObject().getProductLine());
					productBlockingData.setProductLineList(tempObjectAttributesList);
				} else {
					productBlockingData.getProductLineList()
							.add(compRule.getObject().getProductLine());
				}

			}

			if (null != compRule.getObject().getProductClass()) {
				if (null == productBlockingData.getProductClassList()) {
					tempObjectAttributesList = new ArrayList<String>();
					tempObjectAttributesList.add(compRule.getObject().getProductClass());
					productBlockingData.setProductClassList(tempObjectAttributesList);
				} else {
					productBlockingData.getProductClassList()
							.add(compRule.getObject().getProductClass());
				}

			}
		}

		// The branch follows the rule's own verb, not ruleType, so a QUANTITY rule, whose verb is
		// Excludes, reads the exclude blocker. A missing dependency or blocker leaves any earlier
		// blocked-by values in place.
		if ("Requires".equalsIgnoreCase(compRule.getVerb())
				&& null != compRule.getCompliance().getRequiresRule()
				&& null != compRule.getCompliance().getRequiresRule()
						.getDependency()) {
			if (null != compRule.getCompliance().getRequiresRule().getDependency()
					.getDependentAccount()) {
				// Account and subscription both come from the dependent account, and a later rule
				// with its own dependent account overwrites both.
				productBlockingData.setBlockedByAccountID(
						compRule.getCompliance().getRequiresRule().getDependency()
								.getDependentAccount().getAccountId());
				VodafoneLogger.log("DEBUG",
						"Dependent AcccountId ----" + productBlockingData
								.getBlockedByAccountID());
				productBlockingData
						.setBlockedBySubscriptionId(compRule.getCompliance()
								.getRequiresRule().getDependency().getDependentAccount()
								.getSubscriptionId());
				VodafoneLogger.log("DEBUG",
						"Dependent SubscriptionId ----" + productBlockingData
								.getBlockedBySubscriptionId());
			}

			if (null != compRule.getCompliance().getRequiresRule().getDependency()
					.getDependentOrder()) {
				productBlockingData.setBlockedByOrderId(compRule.getCompliance()
						.getRequiresRule().getDependency().getDependentOrder()
						.getOrderId());
				VodafoneLogger.log("DEBUG", "Dependent OrderId ----"
						+ productBlockingData.getBlockedByOrderId());
			}

		} else if ("Excludes".equalsIgnoreCase(compRule.getVerb())
				&& null != compRule.getCompliance().getExcludeRule()
				&& null != compRule.getCompliance().getExcludeRule().getBlocker()) {
			if (null != compRule.getCompliance().getExcludeRule().getBlocker()
					.getBlockingAccount()) {
				productBlockingData
						.setBlockedByAccountID(compRule.getCompliance()
								.getExcludeRule().getBlocker().getBlockingAccount()
								.getAccountId());
				VodafoneLogger.log("DEBUG",
						"Blocking AcccountId ----" + productBlockingData
								.getBlockedByAccountID());
				productBlockingData
						.setBlockedBySubscriptionId(compRule.getCompliance()
								.getExcludeRule().getBlocker().getBlockingAccount()
								.getSubscriptionId());
				VodafoneLogger.log("DEBUG",
						"Blocking SubscriptionId ----" + productBlockingData
								.getBlockedBySubscriptionId());
			}

			if (null != compRule.getCompliance().getExcludeRule().getBlocker()
					.getBlockingOrder()) {
				productBlockingData
						.setBlockedByOrderId(compRule.getCompliance().getExcludeRule()
								.getBlocker().getBlockingOrder().getOrderId());
				VodafoneLogger.log("DEBUG", "Blocking OrderId ----"
						+ productBlockingData.getBlockedByOrderId());
			}
		}
		// Attaching at the end of every call means the rule data holds the blocking data as soon
		// as any Requires or Excludes rule has been processed.
		productRuleData.setProductBlockingData(productBlockingData);
		VodafoneLogger.log("INFO", "End population of ProductBlockingData----");
	}

}
