/*
 * Marks offered catalogue products as blocked when compatibility rules say they need something the
 * customer has not installed, or clash with something they have. It runs as one filter in an
 * Apache Commons Chain. execute reads the offered relationships, the bundle composition and the
 * installed products from the context, gathers the installed IDs, classes and lines, and runs
 * blockProducts. That pass loads rules per key from three caches and flags each offered product,
 * while recording in shared lists the keys that have no cache entry.
 * createProductBlockingRulesForAllProductsNotInCoherence then builds rules for those keys from the
 * compatibility cache, pushes them and reruns the pass, and the flagged list is stored under
 * "AVPL".
 */
package com.ixvoza.online.eserv.filterfmwk.chainofresponsibility;

import com.ixvoza.online.eserv.framework.coherence.client.ProductSchemaCacheClient;
import com.ixvoza.online.eserv.framework.utility.common.DateHelper;
import com.ixvoza.online.eserv.framework.utility.exception.CoherencePushException;
import com.ixvoza.online.eserv.framework.utility.exception.VFExceptionUtils;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.InstalledProduct;
import com.ixvoza.online.eserv.productcatalog.AssetBundleProduct;
import com.ixvoza.online.eserv.productcatalog.BundleProduct;
import com.ixvoza.online.eserv.productcatalog.IAssetRelationship;
import com.ixvoza.online.eserv.productcatalog.IRelationShip;
import com.ixvoza.online.eserv.productcatalog.Product;
import com.ixvoza.online.eserv.productcatalog.ProductAdditionalData;
import com.ixvoza.online.eserv.productcompatiblity.AdjustmentGroupImpexpBc;
import com.ixvoza.online.eserv.productcompatiblity.CompatibilityDetails;
import com.ixvoza.online.eserv.productcompatiblity.ProductBlockingRules;
import com.ixvoza.online.eserv.productcompatiblity.ProductCompatibility;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.chain.Context;
import org.apache.commons.chain.Filter;

/**
 * Holds no fields: all working state lives in the context and in lists and maps created in execute
 * and passed down by parameter, so each call works on its own collections.
 */
public class CompatibilityFilter implements Filter {
	/**
	 * Drops the available product list from the context when the chain failed.
	 * 
	 * @param ctx
	 *            chain context
	 * @param ex
	 *            exception raised by the chain, if any
	 * @return boolean
	 */

	@SuppressWarnings("null")
	public final boolean postprocess(final Context ctx, final Exception ex) {
		// Under Commons Chain, returning false leaves any exception unhandled, so the chain
		// rethrows it; removing "AVPL" first means no later reader sees a list from a run that
		// failed.
		if (ex != null) {
			ctx.remove("AVPL");
			VodafoneLogger.log("ERROR", "exception in  CompatibilityFilter filter execute method===" + ex);
		}
		return false;
	}

	/**
	 * Returns false so the chain goes on, or true, which in Commons Chain ends processing, when
	 * any exception is caught, for example a null "IPL" list while offered relationships exist.
	 * When "returnObj" is null or empty nothing is computed and "AVPL" is left as it was. The
	 * collections made below are shared by both blocking steps: the not-in-cache lists filled by
	 * the first pass tell the second step which keys need rules built.
	 */
	@Override
	public final boolean execute(final Context ctx) {

		// The clock is restarted around each stage, so the closing logs use whatever startTime and
		// endTime the last timed stage left.
		double startTime = 0;
		double endTime = 0;
		startTime=System.currentTimeMillis();
		Product prodObj = null;
		Product productObj = null;
		VodafoneLogger.log("DEBUG", "Starting method"+ ":::: " + "Start time" + "::::" + startTime);
		try {
			VodafoneLogger.log("DEBUG", " inside execute() CompatibilityFilter.java=======================");
			List<IAssetRelationship> returnRelationShipList = null;
			List<IRelationShip> bundleCompositionList = null;
			List<IAssetRelationship> relationShipList = (List<IAssetRelationship>) ctx.get("returnObj");
			bundleCompositionList = (List<IRelationShip>) ctx.get("BundleCompositionList");
			if (null != relationShipList && !relationShipList.isEmpty()) {
				VodafoneLogger.log("DEBUG", " bundleProductList size=======================" + relationShipList.size() + " ");

				List<InstalledProduct> ipl = (List<InstalledProduct>) ctx.get("IPL");
				List<String> iplProductIdList = new ArrayList<String>();

				List<String> iplProductClassList = new ArrayList<String>();

				List<String> iplProductLineList = new ArrayList<String>();

				// Each installed product must have an asset bundle product with a bundle product,
				// since the chain of getters is not null-checked; a failure there is caught below
				// and ends the chain. IDs and classes are kept once each, while lines are appended
				// as found, so a line shared by two installed products appears twice, which the
				// later containsAll and retainAll checks do not mind.
				for (InstalledProduct installedProduct : ipl) {
					prodObj = installedProduct.getAssetBundleProduct().getBundleProduct().getCommercialProduct();

					if (null != prodObj) {

						if (null != prodObj.getProductID() && !iplProductIdList.contains(prodObj.getProductID())) {

							iplProductIdList.add(prodObj.getProductID());
						}
						if (null != prodObj.getProductClass() && !iplProductClassList.contains(prodObj.getProductClass())) {

							iplProductClassList.add(prodObj.getProductClass());
						}
						if (null != prodObj.getProductLineList()) {
							iplProductLineList.addAll(prodObj.getProductLineList());
						}

					}
				}

				VodafoneLogger.log("DEBUG", "iplProductIdList list" + " =  "+  iplProductIdList);

				VodafoneLogger.log("DEBUG", "iplProductClassList list" + " =  "+  iplProductClassList);

				VodafoneLogger.log("DEBUG", "iplProductLineList list" + " =  "+  iplProductLineList);

				VodafoneLogger.log("DEBUG", "ipl size()"+ ":::::" + ipl.size());

				// Restarting the clock here makes the next log time only the first blocking pass.
				startTime=System.currentTimeMillis();
				// blockProducts fills these three lists with keys of offered products that have no
				// rule entry in the caches; the six final lists are scratch space, cleared and
				// refilled for each offered product.
				List<String> productIdNotinCohList = new ArrayList<String>();
				List<String> productClassNotinCohList = new ArrayList<String>();
				List<String> productLineNotinCohList = new ArrayList<String>();
				List<String> finalProductIdReqList = new ArrayList<String>();
				List<String> finalProductIdExlList = new ArrayList<String>();
				List<String> finalProductClassReqList = new ArrayList<String>();
				List<String> finalProductClassExlList = new ArrayList<String>();

				List<String> finalProductLineReqList = new ArrayList<String>();

				List<String> finalProductLineExlList = new ArrayList<String>();
				// Key is a product ID that installed products require, value the installed product
				// IDs whose valid Requires rules name it. It is filled only in the second step, so
				// during the first pass it is empty and blocked products get an empty
				// requires-blocked list.
				Map<String, List<String>> productRequiresProductRulesMap = new HashMap<String, List<String>>();

				// First pass: flags relationShipList in place, removes offered products whose
				// blocking product is absent from the bundle composition, and returns that same
				// list.
				returnRelationShipList = blockProducts(relationShipList, bundleCompositionList, iplProductIdList, iplProductClassList, iplProductLineList, productIdNotinCohList, productClassNotinCohList, productLineNotinCohList, finalProductIdReqList, finalProductIdExlList, finalProductClassReqList, finalProductClassExlList, finalProductLineReqList, finalProductLineExlList,
						productRequiresProductRulesMap);
				endTime=System.currentTimeMillis();
				VodafoneLogger.log("DEBUG", "difference time for blocked products"+ " = "+ (endTime - startTime));
				startTime=System.currentTimeMillis();
				// Second step: builds and pushes rules for the keys the first pass found missing
				// and, when anything was built, reruns the blocking pass with them.
				createProductBlockingRulesForAllProductsNotInCoherence(relationShipList, bundleCompositionList, iplProductIdList, iplProductClassList, iplProductLineList, productIdNotinCohList, productClassNotinCohList, productLineNotinCohList, finalProductIdReqList, finalProductIdExlList, finalProductClassReqList, finalProductClassExlList, finalProductLineReqList, finalProductLineExlList,
						returnRelationShipList, productRequiresProductRulesMap);
				endTime=System.currentTimeMillis();
				VodafoneLogger.log("DEBUG", "difference time for ProductBlockingRules"+  " = "+ (endTime - startTime));
				
			    ProductAdditionalData prodData = null;
				// Logs each flagged entry; every AssetBundleProduct left in the list must have
				// additional data, or the exception here ends the chain.
				for (IAssetRelationship relationship : returnRelationShipList) {
					if (relationship instanceof com.ixvoza.online.eserv.productcatalog.AssetBundleProduct) {
						VodafoneLogger.log("DEBUG", "********************** inside for loop ***********************");
						productObj = ((AssetBundleProduct) relationship).getBundleProduct().getCommercialProduct();
						prodData = ((AssetBundleProduct) relationship).getProductAdditionalData();
						VodafoneLogger.log("DEBUG", "product id" +" :::::"+ productObj.getProductID());
						VodafoneLogger.log("DEBUG", "product class name" + " :::"+ productObj.getProductClass());
						VodafoneLogger.log("DEBUG", "is product blocked" + " :::"+ prodData.isProductBlocked());
						VodafoneLogger.log("DEBUG", "blocking product" + " :::"	+ ((AssetBundleProduct) relationship).getProductAdditionalData().getBlockingProduct());
						VodafoneLogger.log("DEBUG", "blocking reason" +  " :::" + prodData.getBlockingReason());
						VodafoneLogger.log("DEBUG", "asset count" +  " :::::::::::" + prodData.getAssetCount());
					}
					VodafoneLogger.log("DEBUG", "********************** end for loop ***********************");
				}
				// blockProducts returns the list it was given, so what is stored is the
				// "returnObj" list itself, changed by both passes, not a copy.
				ctx.put("AVPL", returnRelationShipList);
			}
		}// end try
		catch (Exception exp) {
			// Any exception is logged with its details and true is returned, which stops later
			// commands in the chain; "AVPL" is not written on this path.
			final String expMsg = VFExceptionUtils.getExceptionDetailsAsString(exp);
			VodafoneLogger.log("ERROR", "In catch of compatibility filter :::" + " " + expMsg);
			return true;
		}

		double endTime2=System.currentTimeMillis();



		VodafoneLogger.log("DEBUG", "Starting method"+ ":::: " + "End time 2" + "::::" + endTime2);
		VodafoneLogger
				.log("ERROR","Total Method Execution Time ::::: " + "CompatibilityFilter rest logic" + (endTime2-endTime) );
		VodafoneLogger
				.log("ERROR","Total Method Execution Time ::::: " + "CompatibilityFilter:" + (endTime2-startTime) );
		return false;
	}

	/**
	 * Reads one AdjustmentGroupImpexpBc stored under key BigInteger.ONE in "CompatibilityCache"
	 * and returns its compatibility rule list. Returns null when the entry is absent or of another
	 * type, or when the read throws CoherencePushException, which is logged rather than rethrown;
	 * the caller treats null and empty alike.
	 */
	private List<ProductCompatibility> getCompListFromCoherence() {

		VodafoneLogger.log("DEBUG", " inside getCompListFromCoherence() CompatibilityFilter.java=======================");
		AdjustmentGroupImpexpBc adjustmentGroupImpexpBc;
		List<ProductCompatibility> prodCompList = null;
		try {
			Object returnObj = ProductSchemaCacheClient.get("CompatibilityCache", BigInteger.ONE);
			VodafoneLogger.log("DEBUG", "returnObj from CompatibilityCache, in CompatibilityFilter" +" "+  returnObj);
			adjustmentGroupImpexpBc = null;
			// instanceof is false for null, so a missing cache entry leaves prodCompList null.
			if (returnObj instanceof AdjustmentGroupImpexpBc) {
				adjustmentGroupImpexpBc = (AdjustmentGroupImpexpBc) returnObj;
				if (null != adjustmentGroupImpexpBc) {
					VodafoneLogger.log("DEBUG", " ProductEligibilityBuscompList size() :::::" + adjustmentGroupImpexpBc.getProductCompatibilityList().size());
					prodCompList = adjustmentGroupImpexpBc.getProductCompatibilityList();
				}
			}

			VodafoneLogger.log("DEBUG", "ProductCompatibility list object :: "+  prodCompList);

			if (prodCompList != null) {
				VodafoneLogger.log("DEBUG", "ProductCompatibility list size :: "+  prodCompList.size());
			}

		} catch (CoherencePushException e) {
			VodafoneLogger.log("ERROR", "Exception occured.. " + e.getMessage());
		}
		VodafoneLogger.log("DEBUG", " Ends getCompListFromCoherence() CompatibilityFilter");
		return prodCompList;

	}

	/**
	 * Builds blocking rules from the compatibility rules for every ID, class and line found
	 * missing from the rule caches in the first blocking pass, and the requires map even when none
	 * is missing. It pushes them to the three caches and reruns the blocking pass when any map, the
	 * requires map included, has entries. A CoherencePushException from the rerun is caught inside
	 * blockProducts.
	 */
	public final void createProductBlockingRulesForAllProductsNotInCoherence(List<IAssetRelationship> relationShipList, List<IRelationShip> bundleCompositionList, List<String> iplProductIdList, List<String> iplProductClassList, List<String> iplProductLineList, List<String> productIdNotinCohList, List<String> productClassNotinCohList, List<String> productLineNotinCohList,
			List<String> finalProductIdReqList, List<String> finalProductIdExlList, List<String> finalProductClassReqList, List<String> finalProductClassExlList, List<String> finalProductLineReqList, List<String> finalProductLineExlList, List<IAssetRelationship> returnRelationShipList, Map<String, List<String>> productRequiresProductRulesMap) throws CoherencePushException {

		// IDs, classes and lines go into one combined list, so createProductBlockingRules matches
		// a rule subject against all three kinds of key at once; for example, IDs [P1], classes
		// [C1] and lines [L1] give [P1, C1, L1].
		List<ProductCompatibility> compatibilityRuleList = null;
		List<String> finalCombinedNotInCohList = new ArrayList<String>();
		VodafoneLogger.log("INFO", " Start of createProductBlockingRulesForProductsNotInCoherence method");

		VodafoneLogger.log("DEBUG", "In CompatibilityFilter productIDsNotInCoherence = " +  productIdNotinCohList);

		VodafoneLogger.log("DEBUG", "In CompatibilityFilter productClassesNotInCoherence = " +  productClassNotinCohList);

		VodafoneLogger.log("DEBUG", "In CompatibilityFilter productLinesNotInCoherence = " +  productLineNotinCohList);

		Map<String, ProductBlockingRules> prodIdNotInCohMap = new HashMap<String, ProductBlockingRules>();
		Map<String, ProductBlockingRules> prodClassNotInCohMap = new HashMap<String, ProductBlockingRules>();
		Map<String, ProductBlockingRules> prodLineNotInCohMap = new HashMap<String, ProductBlockingRules>();
		
		// Null or empty inputs add nothing, so the combined list may be empty but is never null.
		if (productIdNotinCohList != null && !productIdNotinCohList.isEmpty()) {
			finalCombinedNotInCohList.addAll(productIdNotinCohList);
		}
		if (productClassNotinCohList != null && !productClassNotinCohList.isEmpty()) {
			finalCombinedNotInCohList.addAll(productClassNotinCohList);
		}
		if (productLineNotinCohList != null && !productLineNotinCohList.isEmpty()) {
			finalCombinedNotInCohList.addAll(productLineNotinCohList);
		}
		double startTime = System.currentTimeMillis(); 
		/*
		 * Get the compatibility rules from coherence
		 */
		compatibilityRuleList = getCompListFromCoherence();
		// With no compatibility rules nothing is pushed and no second pass runs, so missing keys
		// stay missing and are looked up again on the next call.
		if (compatibilityRuleList != null && !compatibilityRuleList.isEmpty()) {
			VodafoneLogger.log("DEBUG", "Compatibility Rule List has size" + " == "+  compatibilityRuleList.size());
			if (finalCombinedNotInCohList != null) {
				VodafoneLogger.log("DEBUG", "finalCombinedNotInCohList has size" + " = "+  finalCombinedNotInCohList.size());
				// Fills the three maps with rules whose subject is one of the combined keys, and
				// fills productRequiresProductRulesMap from Requires rules of installed products
				// whether or not any key is missing.
				createProductBlockingRules(compatibilityRuleList, finalCombinedNotInCohList, iplProductIdList, prodIdNotInCohMap, prodClassNotInCohMap, prodLineNotInCohMap, productRequiresProductRulesMap);
			}
			VodafoneLogger.log("DEBUG", "Compatibility Rule List has size" + " = "+ compatibilityRuleList.size());
			// A missing key that matched no rule still gets an empty ProductBlockingRules, so
			// every missing key is pushed to its cache, not only those with rules; for example, a
			// line L2 with no rule becomes L2 -> empty rules of type PRODUCT LINE.
			if (productLineNotinCohList != null && !productLineNotinCohList.isEmpty()) {
				for (String pLine : productLineNotinCohList) {
					if (prodLineNotInCohMap.get(pLine) == null) {
						prodLineNotInCohMap.put(pLine, new ProductBlockingRules(pLine, "PRODUCT LINE"));
					}
				}

			}
			if (productIdNotinCohList != null && !productIdNotinCohList.isEmpty()) {
				for (String pID : productIdNotinCohList) {
					if (prodIdNotInCohMap.get(pID) == null) {
						prodIdNotInCohMap.put(pID, new ProductBlockingRules(pID, "PRODUCT"));
					}
				}
			}
			if (productClassNotinCohList != null && !productClassNotinCohList.isEmpty()) {
				for (String pClass : productClassNotinCohList) {
					if (prodClassNotInCohMap.get(pClass) == null) {
						prodClassNotInCohMap.put(pClass, new ProductBlockingRules(pClass, "PRODUCT CLASS"));
					}
				}
			}
			double endTime = System.currentTimeMillis();
			VodafoneLogger.log("DEBUG","Time for ProductBlockingRulesList and maps" + " = " + (endTime - startTime));
			startTime = System.currentTimeMillis();
			
			// Each map goes to its own cache, IDs to ProductMapCache, classes to
			// ProductClassMapCache and lines to ProductLineMapCache, the same caches
			// populateBlockingRulesForAvailablePrdt reads during each pass.
			if (null != prodIdNotInCohMap && !prodIdNotInCohMap.isEmpty()) {
				VodafoneLogger.log("DEBUG", "The Map push into ProductMapCache is :" + prodIdNotInCohMap);
				createCacheForMap("ProductMapCache", prodIdNotInCohMap);
			}
			if (null != prodClassNotInCohMap && !prodClassNotInCohMap.isEmpty()) {
				VodafoneLogger.log("DEBUG", "The Map push into ProductClassMapCache is :" + prodClassNotInCohMap);
				createCacheForMap("ProductClassMapCache", prodClassNotInCohMap);
			}
			if (null != prodLineNotInCohMap && !prodLineNotInCohMap.isEmpty()) {
				VodafoneLogger.log("DEBUG", "The Map push into ProductLineMapCache is :" + prodLineNotInCohMap);
				createCacheForMap("ProductLineMapCache", prodLineNotInCohMap);
			}
			endTime = System.currentTimeMillis();
			VodafoneLogger.log("DEBUG", "Time for pushing maps to coherence" + " = "+ (endTime - startTime));
			VodafoneLogger.log("DEBUG", "prodIdNotInCohMap map" + " = "+ prodIdNotInCohMap);
			VodafoneLogger.log("DEBUG", "prodClassNotInCohMap map" + " = "+ prodClassNotInCohMap);
			VodafoneLogger.log("DEBUG", "prodLineNotInCohMap map" + " = "+ prodLineNotInCohMap);
			// The second pass reads the three caches again, now including the entries just pushed.
			// That way, products whose rules were missing in the first pass are checked too, and
			// blocked products get the installed products that require their blocking product.
			if ((prodIdNotInCohMap != null && !prodIdNotInCohMap.isEmpty()) || (prodClassNotInCohMap != null && !prodClassNotInCohMap.isEmpty()) || (prodLineNotInCohMap != null && !prodLineNotInCohMap.isEmpty()) || !productRequiresProductRulesMap.isEmpty()) {
				// The rerun clears and refills the shared final lists per product and may add keys
				// to the not-in-cache lists again; nothing reads those lists after this call.
				List<IAssetRelationship> returnRelationShipListTemp = blockProducts(relationShipList, bundleCompositionList, iplProductIdList, iplProductClassList, iplProductLineList, productIdNotinCohList, productClassNotinCohList, productLineNotinCohList, finalProductIdReqList, finalProductIdExlList, finalProductClassReqList, finalProductClassExlList, finalProductLineReqList, finalProductLineExlList,
						productRequiresProductRulesMap);
				// blockProducts flags relationShipList in place and returns it: adding it to itself would double it.
				if (null != returnRelationShipListTemp && returnRelationShipListTemp != returnRelationShipList) {
					returnRelationShipList.addAll(returnRelationShipListTemp);
				}
			}
		} else {
			VodafoneLogger.log("DEBUG", "Compatibility Rule List is Empty");
		}
		VodafoneLogger.log("INFO", "End of createProductBlockingRulesForProductsNotInCoherence method");
	}

	/**
	 * Walks every compatibility rule once and uses only those isRuleValid accepts at the current
	 * time. Each rule must have a subject, since the logging below dereferences it before any null
	 * check. A valid Requires rule whose subject ID is installed and whose object has an ID is
	 * recorded in productRequiresProductRulesMap. The rule is then filed under its subject by
	 * trying ID, then class, then line, taking the first one present in finalCombinedNotInCohList,
	 * so a rule with both ID and class in that list is filed by ID only.
	 */
	public final void createProductBlockingRules(List<ProductCompatibility> compatibilityRuleList, List<String> finalCombinedNotInCohList, List<String> iplProductIdList, Map<String, ProductBlockingRules> prodIdNotInCohMap,
			Map<String, ProductBlockingRules> prodClassNotInCohMap, Map<String, ProductBlockingRules> prodLineNotInCohMap, Map<String, List<String>> productRequiresProductRulesMap) {

		VodafoneLogger.log("INFO", "Start  of createProductBlockingRules method");
		CompatibilityDetails subjectCompatibility = null;

		ProductBlockingRules productBlockingRules = null;
		String Subject = null;

		boolean isValid = false;
		CompatibilityDetails objectCompatibility = null;
		List<String> requiredProduct = null;
		if (compatibilityRuleList != null && !compatibilityRuleList.isEmpty()) {

			for (ProductCompatibility rule : compatibilityRuleList) {
				VodafoneLogger.log("DEBUG", "getValidProductBlockingRulesListForSubject");
				VodafoneLogger.log("DEBUG", "-----------");
				VodafoneLogger.log("DEBUG", "Subject Product ID" + " "+  rule.getSubjectCompatibility().getProductID());
				VodafoneLogger.log("DEBUG", "Subject Product Class" + " "+ rule.getSubjectCompatibility().getProductClass());
				VodafoneLogger.log("DEBUG", "Subject Product Line" + " "+  rule.getSubjectCompatibility().getProductLine());

				subjectCompatibility = rule.getSubjectCompatibility();

				objectCompatibility = rule.getObjectCompatibility();

				isValid = isRuleValid(rule);
				if (isValid) {

					VodafoneLogger.log("DEBUG", "valid = " +isValid);
                     // The relationship type and the object must be non-null here, as both are
                     // dereferenced. The subject ID is compared as a string with the installed
                     // IDs; for example, installed [A, B] with valid rules A Requires X and B
                     // Requires X end with X -> [A, B].
                     if(subjectCompatibility != null && subjectCompatibility.getProductID()!=null &&
					      rule.getRelationShipType().equalsIgnoreCase("Requires")&&
					      objectCompatibility.getProductID()!=null && iplProductIdList.contains(subjectCompatibility.getProductID().toString())){
                     		// remember which installed products require the object product
                     		VodafoneLogger.log("DEBUG", "Before productRequiresProdRulesMap" + productRequiresProductRulesMap);
					         requiredProduct = productRequiresProductRulesMap.get(objectCompatibility.getProductID().toString());
							VodafoneLogger.log("DEBUG", "requiredProduct productRequiresProductRulesMap" + " "+  requiredProduct);
							// A non-empty list is appended to in place, while a missing or empty
							// one is replaced by a new list; two identical rules list the same
							// subject twice.
							if(null!= requiredProduct && !requiredProduct.isEmpty()){
								requiredProduct.add(subjectCompatibility.getProductID().toString());
							}else{
							requiredProduct = new ArrayList<String>();
							requiredProduct.add(subjectCompatibility.getProductID().toString());
							}
							productRequiresProductRulesMap.put(objectCompatibility.getProductID().toString(),requiredProduct);
					}
					// Class and line are tried only when the subject ID is null or is not one of
					// the missing keys.
					if (null != subjectCompatibility && subjectCompatibility.getProductID() != null && finalCombinedNotInCohList.contains(subjectCompatibility.getProductID().toString())) {

						Subject = subjectCompatibility.getProductID().toString();
						VodafoneLogger.log("DEBUG", " Rule found for == " +Subject);
						// if exists then it will be updated ; if not the
						// object will be populated and added to map
						if (prodIdNotInCohMap.get(Subject) != null) {
							productBlockingRules = prodIdNotInCohMap.get(Subject);
						} else {
							VodafoneLogger.log("DEBUG", "Creating a New ProductBlockingRules for Product ID" + ": "+ Subject);

							productBlockingRules = new ProductBlockingRules(Subject, "PRODUCT");
						}

						// getUpdatedProductBlockingRules returns the object it was given, so this
						// put either stores a new entry or stores the same entry again.
						prodIdNotInCohMap.put(Subject, getUpdatedProductBlockingRules(rule, productBlockingRules));
						VodafoneLogger.log("DEBUG", "Created a New Rule for Product ID" + ": " + Subject+ " " + "and put in Map..");

					} else if (null != subjectCompatibility && subjectCompatibility.getProductClass() != null && finalCombinedNotInCohList.contains(subjectCompatibility.getProductClass())) {

						Subject = subjectCompatibility.getProductClass();
						VodafoneLogger.log("DEBUG", "Rule found for" + " = "+ Subject);
						// The three maps have separate keys, so an ID and a class with the same
						// text never share an entry.
						if (prodClassNotInCohMap.get(Subject) != null) {
							productBlockingRules = prodClassNotInCohMap.get(Subject);
						} else {
							VodafoneLogger.log("DEBUG", "Creating a New ProductBlockingRules for Product Class" + ": "+  Subject);
							productBlockingRules = new ProductBlockingRules(Subject, "PRODUCT CLASS");
						}

						prodClassNotInCohMap.put(Subject, getUpdatedProductBlockingRules(rule, productBlockingRules));

						VodafoneLogger.log("DEBUG", "Created a New Rule for Product Class"+ ": " + Subject + " "+ "and put in Map...");

					} else if (null != subjectCompatibility && subjectCompatibility.getProductLine() != null && finalCombinedNotInCohList.contains(subjectCompatibility.getProductLine())) {

						Subject = subjectCompatibility.getProductLine();
						if (prodLineNotInCohMap.get(Subject) != null) {
							productBlockingRules = prodLineNotInCohMap.get(Subject);
						} else {
							VodafoneLogger.log("DEBUG", "Creating a New ProductBlockingRules for Product Line" + ": " + Subject);
							productBlockingRules = new ProductBlockingRules(Subject, "PRODUCT LINE");
						}

						prodLineNotInCohMap.put(Subject, getUpdatedProductBlockingRules(rule, productBlockingRules));
						VodafoneLogger.log("DEBUG", "Created a New Rule for Product Line" + ": " + Subject
								+ "and put in Map.");

					}

				} else {
					VodafoneLogger.log("DEBUG", "Rule is "+ "Invalid");
				}
			}
		}

		VodafoneLogger.log("INFO", " End of createProductBlockingRules method");

	}

	/**
	 * A rule is valid only when its start date parses and lies strictly before now, and it either
	 * has no end date text or has an end date that parses and lies strictly after now. Both dates
	 * use the pattern MM/dd/yyyy HH:mm:ss in the UK locale. For example, a start one day ago with
	 * no end is valid, and the same start with an end one hour ago is not.
	 */
	private boolean isRuleValid(ProductCompatibility rule) {

		VodafoneLogger.log("INFO", " Start of isRuleValid method");

		boolean isValid = false;

		Calendar currentCal = Calendar.getInstance();
		Calendar startdate = null;
		Calendar enddate = null;

		// When end date text is present but enddate comes back null, the end check below fails,
		// whereas absent end text passes it.
		if (rule.getEffectiveEndDate() != null && !rule.getEffectiveEndDate().isEmpty()) {
			enddate = DateHelper.getCalendarFromString(rule
					.getEffectiveEndDate(), Locale.UK,"MM/dd/yyyy HH:mm:ss");
		}

		if (rule.getEffectiveStartDate() != null && !rule.getEffectiveStartDate().isEmpty()) {
			startdate = DateHelper.getCalendarFromString(rule
					.getEffectiveStartDate(), Locale.UK,"MM/dd/yyyy HH:mm:ss");
		}

		VodafoneLogger.log("DEBUG", "startdate" +  startdate);


		// a rule without a start date is never valid
		if ((null != startdate) && (startdate.before(currentCal))) {

			// start date is before today's date.
			if ((rule.getEffectiveEndDate() == null || rule.getEffectiveEndDate().isEmpty()) || (enddate != null && enddate.after(currentCal))) {
				isValid = true;
			}
		}

		VodafoneLogger.log("INFO", " End of isRuleValid method");
		return isValid;
	}

	/*
	 * 
	 * @param rule
	 * 
	 * @param productBlockingRules
	 * 
	 * @return
	 * 
	 * This method updates the productBlockingRules lists for the given subject
	 */
	private ProductBlockingRules getUpdatedProductBlockingRules(ProductCompatibility rule, ProductBlockingRules productBlockingRules) {
		// Adds the rule's object to one list of productBlockingRules and returns that same object.
		// Requires goes to a required list and Excludes to an excluded list, compared ignoring
		// case; any other type leaves the object unchanged. Only the first non-null of the
		// object's ID, class and line is used, so an object with both ID and class lands in the ID
		// list only.
		VodafoneLogger.log("INFO", " Start of getUpdatedProductBlockingRules method");

		CompatibilityDetails objectCompatibility = rule.getObjectCompatibility();

		VodafoneLogger.log("DEBUG", "Object Compatibility.." + objectCompatibility);
		VodafoneLogger.log("DEBUG", "RelationShip type" +  rule.getRelationShipType());

		// Both the relationship type and the object compatibility must be non-null, as they are
		// dereferenced without a check.
		if (rule.getRelationShipType().equalsIgnoreCase("Requires")) {

			if (objectCompatibility.getProductID() != null) {

				// A non-empty list is extended in place; a null or empty one is replaced by a new
				// list. For example, an empty ID required list and object X give [X], and a later
				// rule with object Y gives [X, Y].
				if (productBlockingRules.getProductIdReqList() != null && !productBlockingRules.getProductIdReqList().isEmpty()) {
					VodafoneLogger.log("DEBUG", "Added into ProductIdReqList" + " "+  objectCompatibility.getProductID().toString());
					productBlockingRules.getProductIdReqList().add(objectCompatibility.getProductID().toString());
				} else {
					List<String> productIdReqList = new ArrayList<String>();
					productIdReqList.add(objectCompatibility.getProductID().toString());
					VodafoneLogger.log("DEBUG", "Created the List and Added into ProductIdReqList" + " "	+ objectCompatibility.getProductID().toString());
					productBlockingRules.setProductIdReqList(productIdReqList);
				}

			} else if (objectCompatibility.getProductClass() != null) {

				if (productBlockingRules.getProductClassReqList() != null && !productBlockingRules.getProductClassReqList().isEmpty()) {
					VodafoneLogger.log("DEBUG", "Added into ProductClassReqList"+ " " + objectCompatibility.getProductClass());

					productBlockingRules.getProductClassReqList().add(objectCompatibility.getProductClass());
				} else {
					List<String> productClassReqList = new ArrayList<String>();
					productClassReqList.add(objectCompatibility.getProductClass());
					VodafoneLogger.log("DEBUG", "Created the List and Added into ProductClassReqList"+ " " + objectCompatibility.getProductClass());

					productBlockingRules.setProductClassReqList(productClassReqList);
				}

			} else if (objectCompatibility.getProductLine() != null) {

				if (productBlockingRules.getProductLineReqList() != null	&& !productBlockingRules.getProductLineReqList().isEmpty()) {
					VodafoneLogger.log("DEBUG", "Added into ProductLineReqList" + " " + objectCompatibility.getProductLine());
					productBlockingRules.getProductLineReqList().add(objectCompatibility.getProductLine());
				} else {
					List<String> productLineReqList = new ArrayList<String>();
					productLineReqList.add(objectCompatibility.getProductLine());
					VodafoneLogger.log("DEBUG", "Created the List and Added into ProductLineReqList" + " " + objectCompatibility.getProductLine());
					productBlockingRules.setProductLineReqList(productLineReqList);
				}

			}
		} else if (rule.getRelationShipType().equalsIgnoreCase("Excludes")) {

			// Same pattern as Requires, filling the excluded lists that blockProducts intersects
			// with the installed values.
			if (objectCompatibility.getProductID() != null) {

				if (productBlockingRules.getProductIdExlList() != null	&& !productBlockingRules.getProductIdExlList().isEmpty()) {
					VodafoneLogger.log("DEBUG", "Added into ProductIDExlList" + " " + objectCompatibility.getProductID().toString());

					productBlockingRules.getProductIdExlList().add(objectCompatibility.getProductID().toString());
				} else {
					List<String> productIdExlList = new ArrayList<String>();
					productIdExlList.add(objectCompatibility.getProductID().toString());
					VodafoneLogger.log("DEBUG", "Created the List and Added into ProductIDExlList" + " "
							+ objectCompatibility.getProductID().toString());

					productBlockingRules.setProductIdExlList(productIdExlList);
				}

			} else if (objectCompatibility.getProductClass() != null) {

				if (productBlockingRules.getProductClassExlList() != null	&& !productBlockingRules.getProductClassExlList().isEmpty()) {
					VodafoneLogger.log("DEBUG", "Added into ProductClassExlList" + " " + objectCompatibility.getProductClass());
					productBlockingRules.getProductClassExlList().add(objectCompatibility.getProductClass());
				} else {
					List<String> productClassExlList = new ArrayList<String>();
					productClassExlList.add(objectCompatibility.getProductClass());
					VodafoneLogger.log("DEBUG", "Created the List and Added into ProductClassExlList" + " "+objectCompatibility.getProductClass());

					productBlockingRules.setProductClassExlList(productClassExlList);
				}

			} else if (objectCompatibility.getProductLine() != null) {

				if (productBlockingRules.getProductLineExlList() != null	&& !productBlockingRules.getProductLineExlList().isEmpty()) {
					VodafoneLogger.log("DEBUG", "Added into ProductLineExlList" + " " + objectCompatibility.getProductLine());
					productBlockingRules.getProductLineExlList().add(objectCompatibility.getProductLine());
				} else {
					List<String> productLineExlList = new ArrayList<String>();
					productLineExlList.add(objectCompatibility.getProductLine());
					VodafoneLogger.log("DEBUG", "Created the List and Added into ProductLineExlList" + " "+ objectCompatibility.getProductLine());
					productBlockingRules.setProductLineExlList(productLineExlList);
				}

			}
		}

		VodafoneLogger.log("INFO", " End of getUpdatedProductBlockingRules method");


		return productBlockingRules;
	}
	/**
	 * Runs one blocking pass over the offered products. Rules for every offered ID, class and line
	 * are loaded from the three caches into fresh maps. Each offered product is then checked in a
	 * fixed order: ID required, ID excluded, class required, class excluded, line required, line
	 * excluded, and the first failing check flags it and skips the rest. A required check fails
	 * when not every required value is installed; an excluded check fails when any excluded value
	 * is installed. Products whose blocking product is absent from bundleCompositionList are
	 * removed from relationShipList, which is returned, changed in place.
	 */
	public final List<IAssetRelationship> blockProducts(List<IAssetRelationship> relationShipList, List<IRelationShip> bundleCompositionList, List<String> iplProductIdList, List<String> iplProductClassList, List<String> iplProductLineList, List<String> productIdNotinCohList, List<String> productClassNotinCohList, List<String> productLineNotinCohList, List<String> finalProductIdReqList,
			List<String> finalProductIdExlList, List<String> finalProductClassReqList, List<String> finalProductClassExlList, List<String> finalProductLineReqList, List<String> finalProductLineExlList, Map<String, List<String>> productRequiresProductRulesMap) throws CoherencePushException {

		VodafoneLogger.log("DEBUG", "Initial relationShipList = " + relationShipList);

		List<String> dummyList = null;

		List<AssetBundleProduct> avplProductList = null;

		List<String> invalidAvlProductIds = new ArrayList<String>();


		double startTime = 0;
		double endTime = 0;
		startTime=System.currentTimeMillis();

		Product blockingProduct = null;

		try {

			Map<String, ProductBlockingRules> prodIdCompRuleMap = new HashMap<String, ProductBlockingRules>();
			Map<String, ProductBlockingRules> prodClassCompRuleMap = new HashMap<String, ProductBlockingRules>();
			Map<String, ProductBlockingRules> prodLineCompRuleMap = new HashMap<String, ProductBlockingRules>();



			// Returns the offered products, those not installed by ID, and fills the three rule
			// maps from the caches; it returns null for a null or empty relationShipList, which
			// skips the loop below.
			avplProductList = populateAvailableProductFromRelationshipList(relationShipList,

			iplProductIdList,prodIdCompRuleMap,prodClassCompRuleMap,prodLineCompRuleMap,finalProductIdReqList,finalProductIdExlList,finalProductClassReqList,finalProductClassExlList,finalProductLineReqList,finalProductLineExlList);
			if (null != avplProductList) {

				for (AssetBundleProduct assetBndlproduct : avplProductList) {

						// Refills the six final lists from this product's ID, class and line
						// rules, and adds any of its keys with no cache entry to the not-in-cache
						// lists for the caller's second step.
						populateProductRequireAndExcludeRuleList(assetBndlproduct.getBundleProduct().getCommercialProduct(),prodIdCompRuleMap,prodClassCompRuleMap,prodLineCompRuleMap,productIdNotinCohList,productClassNotinCohList,productLineNotinCohList,finalProductIdReqList,
							finalProductIdExlList,finalProductClassReqList,finalProductClassExlList,finalProductLineReqList,finalProductLineExlList);

					
					// For example, installed IDs [A, B] with required [A, C] fail containsAll
					// because C is missing, so the product is blocked; the blocking product is
					// then looked up for the first required entry, here A.
					if (null != finalProductIdReqList && !finalProductIdReqList.isEmpty() &&
					!iplProductIdList.containsAll(finalProductIdReqList)) {

						assetBndlproduct.getProductAdditionalData().setProductBlocked(true);

						assetBndlproduct.getProductAdditionalData().setBlockingReason("Compatability");
						// When nothing in the bundle composition matches, a new Product comes
						// back, so the ID check below decides between recording the blocker and
						// marking the product invalid.
						blockingProduct = fetchBlockingProductForRequireRule(bundleCompositionList, finalProductIdReqList.get(0), "PRODUCT");
						if (null != blockingProduct.getProductID() && !blockingProduct.getProductID().isEmpty()) {
							assetBndlproduct.getProductAdditionalData().setBlockingProduct(blockingProduct.getProductID());
							populateBlockingProductDetail(assetBndlproduct, blockingProduct,"ADD");

							VodafoneLogger.log("DEBUG", " Product is blocked :::  "+assetBndlproduct.getBundleProduct().getCommercialProduct().getProductID()+"as installed product :"+blockingProduct.getProductID());
							
							// The list handed on names installed products that require the
							// blocking product. If the map is non-empty but has no entry for this
							// blocker, get returns null and that null is stored; if the map is
							// empty, as in the first pass, an empty list is stored.
							if(null!= productRequiresProductRulesMap && !productRequiresProductRulesMap.isEmpty()){
								VodafoneLogger.log("DEBUG", " ProductRequiresBlockedProductList" +"="+ productRequiresProductRulesMap.get(assetBndlproduct.getProductAdditionalData().getBlockingProduct()));
								assetBndlproduct.getProductAdditionalData().setProductRequiresBlockedProductList(productRequiresProductRulesMap.get(assetBndlproduct.getProductAdditionalData().getBlockingProduct()));
							}
							else{
								assetBndlproduct.getProductAdditionalData().setProductRequiresBlockedProductList(new ArrayList<String>());
							}

							VodafoneLogger.log("DEBUG", " Product: "+assetBndlproduct.getBundleProduct().getCommercialProduct().getProductID()+ "is blocked as it Requires ProductID List" + " " + "="
									+ finalProductIdReqList);

						}

						else {
							// The product is already flagged blocked at this point but is queued
							// here for removal from relationShipList after the loop.
							VodafoneLogger.log("DEBUG", "Invalid Available product" + " :: " + assetBndlproduct.getBundleProduct().getCommercialProduct().getProductID());
							invalidAvlProductIds.add(assetBndlproduct.getBundleProduct().getCommercialProduct().getProductID());
						}
						// continue skips the remaining checks, so a product carries only the
						// blocker of the first check that failed.
						continue;

					}
					// Copying before retainAll keeps the shared excluded list intact; for example,
					// excluded [D, B] with installed [A, B] leaves [B], so the product is blocked
					// with B as blocking product and unblocking action REMOVE.
					if (null != finalProductIdExlList && !finalProductIdExlList.isEmpty()) {
						dummyList = new ArrayList<String>(finalProductIdExlList);
						dummyList.retainAll(iplProductIdList);

						if (dummyList.isEmpty() == false) {
							assetBndlproduct.getProductAdditionalData().setProductBlocked(true);
							assetBndlproduct.getProductAdditionalData().setBlockingReason("Compatability");
							VodafoneLogger.log("DEBUG", "Product" + ":: " +assetBndlproduct.getBundleProduct().getCommercialProduct().getProductID()
									+ " " + "is blocked as it Excludes ProductID List = " + dummyList);

							blockingProduct = fetchBlockingProductForRequireRule(bundleCompositionList, dummyList.get(0), "PRODUCT");
							if (null != blockingProduct.getProductID() && !blockingProduct.getProductID().isEmpty()) {
								assetBndlproduct.getProductAdditionalData().setBlockingProduct(blockingProduct.getProductID());
								// Unlike the required branches, this one leaves the
								// requires-blocked list and the not-eligible flag as they were.
								populateBlockingProductDetail(assetBndlproduct, blockingProduct,"REMOVE");

								VodafoneLogger.log("DEBUG", "Product is blocked:==="+assetBndlproduct.getBundleProduct().getCommercialProduct().getProductID()+"as installed product--:"+dummyList.get(0));
									
							} else {
								VodafoneLogger.log("DEBUG", "Invalid Available product" + " :: " + assetBndlproduct.getBundleProduct().getCommercialProduct().getProductID());
								invalidAvlProductIds.add(assetBndlproduct.getBundleProduct().getCommercialProduct().getProductID());
							}
							continue;

						}
					}
					// Compared with the installed classes, which hold each class once; a
					// class-based required block also sets the not-eligible-dependent-call flag,
					// as the line-based one does, while the ID-based one does not.
					if (null != finalProductClassReqList && !finalProductClassReqList.isEmpty() &&
							!iplProductClassList.containsAll(finalProductClassReqList)) {

								assetBndlproduct.getProductAdditionalData().setProductBlocked(true);
								assetBndlproduct.getProductAdditionalData().setBlockingReason("Compatability");
								VodafoneLogger.log("DEBUG", "Product "+":::"+assetBndlproduct.getBundleProduct().getCommercialProduct()
									.getProductID() + " " + "is blocked as it Requires ProductClass List = " + finalProductClassReqList);

								// CLASS makes the lookup pick the first bundle product whose class
								// equals the first required class.
								blockingProduct = fetchBlockingProductForRequireRule(bundleCompositionList, finalProductClassReqList.get(0), "CLASS");
								if (null != blockingProduct.getProductID() && !blockingProduct.getProductID().isEmpty()) {
									assetBndlproduct.getProductAdditionalData().setBlockingProduct(blockingProduct.getProductID());
									assetBndlproduct.getProductAdditionalData().setIsNotEligibleDependentCall(true);
									populateBlockingProductDetail(assetBndlproduct, blockingProduct,"ADD");
									VodafoneLogger.log("DEBUG", " Product is blocked ::"+ assetBndlproduct.getBundleProduct().getCommercialProduct().getProductID()
											+ "as installed product:::" +blockingProduct.getProductID());

									if(null!= productRequiresProductRulesMap && !productRequiresProductRulesMap.isEmpty()){
										VodafoneLogger.log("DEBUG", " ProductRequiresBlockedProductList:==="+productRequiresProductRulesMap.get(assetBndlproduct.getProductAdditionalData().
												getBlockingProduct()));
										assetBndlproduct.getProductAdditionalData().setProductRequiresBlockedProductList(
												productRequiresProductRulesMap.get(assetBndlproduct.getProductAdditionalData().getBlockingProduct()));
									}
									else{
										assetBndlproduct.getProductAdditionalData().setProductRequiresBlockedProductList(new ArrayList<String>());
									}

								} else {
									VodafoneLogger.log("DEBUG", "Invalid Available product" + " :: " + assetBndlproduct.getBundleProduct().getCommercialProduct().getProductID());

									invalidAvlProductIds.add(assetBndlproduct.getBundleProduct().getCommercialProduct().getProductID());
								}
								continue;
							}
							// Same intersection test as for IDs, against the installed classes; a
							// match blocks the product with unblocking action REMOVE.
							if (null != finalProductClassExlList && !finalProductClassExlList.isEmpty()) {
								dummyList = new ArrayList<String>(finalProductClassExlList);
								dummyList.retainAll(iplProductClassList);

								if (dummyList.isEmpty() == false) {
									assetBndlproduct.getProductAdditionalData().setProductBlocked(true);
									assetBndlproduct.getProductAdditionalData().setBlockingReason("Compatability");
									VodafoneLogger.log("DEBUG", "Product ::::" +assetBndlproduct.getBundleProduct()
											.getCommercialProduct().getProductID() + " " + "is blocked as it Excludes ProductClass List = " + dummyList);

									blockingProduct = fetchBlockingProductForRequireRule(bundleCompositionList, dummyList.get(0), "CLASS");
									if (null != blockingProduct.getProductID() && !blockingProduct.getProductID().isEmpty()) {
										assetBndlproduct.getProductAdditionalData().setBlockingProduct(blockingProduct.getProductID());
										populateBlockingProductDetail(assetBndlproduct, blockingProduct,"REMOVE");

										VodafoneLogger.log("DEBUG", " Product is blocked :==  "+assetBndlproduct.getBundleProduct().getCommercialProduct().getProductID()+
												"as installed product.::"+dummyList.get(0));

									} else {
										VodafoneLogger.log("DEBUG", "Invalid Available product" + " :: "+ assetBndlproduct.getBundleProduct().getCommercialProduct().getProductID());
										invalidAvlProductIds.add(assetBndlproduct.getBundleProduct().getCommercialProduct().getProductID());
									}
									continue;

								}
							}

							// Installed lines may hold repeats, which containsAll and retainAll
							// ignore.
							if (null != finalProductLineReqList && !finalProductLineReqList.isEmpty() &&
							!iplProductLineList.containsAll(finalProductLineReqList)) {
								assetBndlproduct.getProductAdditionalData().setProductBlocked(true);

								assetBndlproduct.getProductAdditionalData().setBlockingReason("Compatability");
								VodafoneLogger.log("DEBUG", "Product" + ":::::: " + assetBndlproduct.getBundleProduct()
									.getCommercialProduct().getProductID() + " " + "is blocked as it Requires ProductLine List = " + finalProductLineReqList);

								// LINE makes the lookup pick the first bundle product whose line
								// list contains the first required line.
								blockingProduct = fetchBlockingProductForRequireRule(bundleCompositionList, finalProductLineReqList.get(0), "LINE");

								if (null != blockingProduct.getProductID() && !blockingProduct.getProductID().isEmpty()) {

									assetBndlproduct.getProductAdditionalData().setBlockingProduct(blockingProduct.getProductID());
									populateBlockingProductDetail(assetBndlproduct, blockingProduct,"ADD");
									assetBndlproduct.getProductAdditionalData().setIsNotEligibleDependentCall(true);
									if(null!= productRequiresProductRulesMap && !productRequiresProductRulesMap.isEmpty()){
										VodafoneLogger.log("DEBUG", " ProductRequiresBlockedProductList :=="+ productRequiresProductRulesMap.get(assetBndlproduct.getProductAdditionalData().getBlockingProduct()));

										assetBndlproduct.getProductAdditionalData().setProductRequiresBlockedProductList(
												productRequiresProductRulesMap.get(assetBndlproduct.getProductAdditionalData().getBlockingProduct()));
									}
									else{
										assetBndlproduct.getProductAdditionalData().setProductRequiresBlockedProductList(new ArrayList<String>());
									}

									VodafoneLogger.log("DEBUG", " Product is blocked =::="+assetBndlproduct.getBundleProduct().getCommercialProduct().getProductID()+
											"as installed product ::" +blockingProduct.getProductID());

								} else {
									VodafoneLogger.log("DEBUG", "Invalid Available product" + " :: "	+ assetBndlproduct.getBundleProduct().getCommercialProduct().getProductID());
									invalidAvlProductIds.add(assetBndlproduct.getBundleProduct().getCommercialProduct().getProductID());
								}
								continue;
							}
							// The last check, so it needs no continue; unlike the ID and class
							// exclusion branches it also fills the requires-blocked list.
							if (null != finalProductLineExlList && !finalProductLineExlList.isEmpty()) {
								dummyList = new ArrayList<String>(finalProductLineExlList);
								dummyList.retainAll(iplProductLineList);

								if (dummyList.isEmpty() == false) {
									assetBndlproduct.getProductAdditionalData().setProductBlocked(true);
									assetBndlproduct.getProductAdditionalData().setBlockingReason("Compatability");
									VodafoneLogger.log("DEBUG", "Product " + assetBndlproduct.getBundleProduct()
										.getCommercialProduct().getProductID() + " " + "is blocked as it Excludes ProductLine List = " + dummyList);

									blockingProduct = fetchBlockingProductForRequireRule(bundleCompositionList, dummyList.get(0), "LINE");
									if (null != blockingProduct.getProductID() && !blockingProduct.getProductID().isEmpty()) {
										assetBndlproduct.getProductAdditionalData().setBlockingProduct(blockingProduct.getProductID());
										populateBlockingProductDetail(assetBndlproduct, blockingProduct,"REMOVE");


										if(null!= productRequiresProductRulesMap && !productRequiresProductRulesMap.isEmpty()){


											VodafoneLogger.log("DEBUG", " ProductRequiresBlockedProductList"
													+productRequiresProductRulesMap.get(assetBndlproduct.getProductAdditionalData().getBlockingProduct()));
											assetBndlproduct.getProductAdditionalData().setProductRequiresBlockedProductList(
													productRequiresProductRulesMap.get(assetBndlproduct.getProductAdditionalData().getBlockingProduct()));
										}
										else{
											assetBndlproduct.getProductAdditionalData().setProductRequiresBlockedProductList(new ArrayList<String>());
										}


										VodafoneLogger.log("DEBUG", " Product is blocked =::== "+ 
												assetBndlproduct.getBundleProduct().getCommercialProduct().getProductID()+ "as installed product ==:::" +dummyList.get(0));

									} else {
										VodafoneLogger.log("DEBUG", "Invalid Available product" + " :: "
												+ assetBndlproduct.getBundleProduct().getCommercialProduct().getProductID());

										invalidAvlProductIds.add(assetBndlproduct.getBundleProduct().getCommercialProduct().getProductID());
									}

								}
							}

				}

				VodafoneLogger.log("DEBUG", "relationShipList size" + ":::::" + relationShipList.size());
				VodafoneLogger.log("DEBUG", "invalidAvlProductIds size" + " ::" + invalidAvlProductIds.size());
				// Removal waits until after the loop so the for-each over avplProductList is not
				// disturbed, and goes through the iterator so relationShipList can shrink while it
				// is walked. Matching is by product ID, so every entry with an invalid ID is
				// removed, not only the one that was checked.
				if (!invalidAvlProductIds.isEmpty()) {
        
					Product product = null;
					IAssetRelationship relation = null;
					AssetBundleProduct assetBundleProduct = null;
					Iterator<IAssetRelationship> relationShipListIterator = relationShipList.iterator();
                    
					while (relationShipListIterator.hasNext()) {
					relation = relationShipListIterator.next();

						if (relation instanceof AssetBundleProduct) {

							assetBundleProduct = (AssetBundleProduct) relation;

							if (null != assetBundleProduct) {
								product = assetBundleProduct.getBundleProduct().getCommercialProduct();

								if (null != product && invalidAvlProductIds.contains(product.getProductID())) {

									relationShipListIterator.remove();
								}
							}
						}
					}
				}
				VodafoneLogger.log("DEBUG", "relationShipList size" + "::::" + relationShipList.size());

			}
		} // try end
		catch (CoherencePushException exp) {
			VodafoneLogger.log("ERROR", "Exception occured.. " + exp.getMessage());

		}
		endTime=System.currentTimeMillis();
		VodafoneLogger.log("DEBUG", "Total time in ms in ProductBlockingRulesUtility" + " = "
				+ (endTime - startTime));
		// Always the caller's own list, so callers see the flags and removals without using the
		// return value.
		return relationShipList;
	}

	/**
	 * Appends each non-empty list of cRuleObj to the matching final list, so rules for a product's
	 * ID, class and lines add up; for example, an ID rule requiring ID X and a line rule requiring
	 * ID Y give a final ID required list [X, Y]. Every getter of cRuleObj must return a non-null
	 * list, as isEmpty is called on each without a check.
	 */
	public final void populateFinalRulesLists(ProductBlockingRules cRuleObj, List<String> finalProductIdReqList, List<String> finalProductIdExlList, List<String> finalProductClassReqList,
			List<String> finalProductClassExlList, List<String> finalProductLineReqList, List<String> finalProductLineExlList) {
		if (null != cRuleObj) {
			if (!cRuleObj.getProductIdReqList().isEmpty()){
				VodafoneLogger.log("DEBUG", "getProductIdReqList list from ProductBlockingRules" + " =  "+ cRuleObj.getProductIdReqList());
					finalProductIdReqList.addAll(cRuleObj.getProductIdReqList());

			}
			if (!cRuleObj.getProductIdExlList().isEmpty()){
				VodafoneLogger.log("DEBUG", "getProductIdExlList list from ProductBlockingRules" + " =  "+ cRuleObj.getProductIdExlList());
					finalProductIdExlList.addAll(cRuleObj.getProductIdExlList());

			}
			if (!cRuleObj.getProductClassReqList().isEmpty()){
				VodafoneLogger.log("DEBUG", "getProductClassReqList list from ProductBlockingRules" + " =  "+ cRuleObj.getProductClassReqList());
					finalProductClassReqList.addAll(cRuleObj.getProductClassReqList());

			}
			if (!cRuleObj.getProductClassExlList().isEmpty()){
				VodafoneLogger.log("DEBUG", "getProductClassExlList list from ProductBlockingRules" + " =  "+ cRuleObj.getProductClassExlList());
					finalProductClassExlList.addAll(cRuleObj.getProductClassExlList());
			}
			if (!cRuleObj.getProductLineReqList().isEmpty()){
				VodafoneLogger.log("DEBUG", "getProductLineReqList list from ProductBlockingRules" + " =  "+ cRuleObj.getProductLineReqList());
					finalProductLineReqList.addAll(cRuleObj.getProductLineReqList());

			}
			if (!cRuleObj.getProductLineExlList().isEmpty()){
				VodafoneLogger.log("DEBUG", "getProductLineExlList list from ProductBlockingRules" +" =  "+ cRuleObj.getProductLineExlList());
					finalProductLineExlList.addAll(cRuleObj.getProductLineExlList());
			}
		} // end if
		else {
			VodafoneLogger.log("DEBUG", "ProductBlockingRules Object is null");
		}
	}
	/**
	 * Writes each entry to the named cache with its own put, so one failed write is logged without
	 * its cause while the others still go out. The cache size is read and logged afterwards, even
	 * when the map was null or empty.
	 */
	public final void createCacheForMap(String cacheName,
			Map<String, ProductBlockingRules> cacheMap) {

		Iterator<Map.Entry<String, ProductBlockingRules>> iterator = null;
		if (null != cacheMap && !cacheMap.isEmpty()) {
			iterator = cacheMap.entrySet().iterator();
			Map.Entry<String, ProductBlockingRules> pairs = null;

			while (iterator.hasNext()) {
				pairs = iterator.next();
				try {
					ProductSchemaCacheClient.put(cacheName,
							pairs.getKey(), pairs.getValue());
				} catch (Exception e) {
					VodafoneLogger.log("ERROR",
							"Error Occured while pushing data");

				}
			}

			VodafoneLogger.log("DEBUG", "Transaction commit ended");
		} else {
			VodafoneLogger.log("DEBUG", "Input map is null or empty");
		}

		VodafoneLogger.log("DEBUG",
				"After pushing, in CompatibilityFilter, Size of "+cacheName+" is " + ProductSchemaCacheClient.getCacheSize(cacheName));
	}

	/**
	 * Returns the commercial product of the first BundleProduct in the given bundle composition
	 * that matches target: equal ID for PRODUCT, equal class for CLASS, or a line list containing
	 * target for LINE; any other ruleType never matches. With no match or an empty list it returns
	 * a new Product, whose ID blockProducts checks to tell the cases apart. Every BundleProduct
	 * reached must have a commercial product, and under PRODUCT a non-null ID, since both are
	 * dereferenced.
	 */
	public final Product fetchBlockingProductForRequireRule(List<IRelationShip> relationShipList, String target, String ruleType) {

		Product blockingProduct = new Product();
		BundleProduct bundleProduct = null;

		VodafoneLogger.log("DEBUG", "===== Start fetchBlockingProductForRequireRule=====");
		VodafoneLogger.log("DEBUG", "target=====" +  target);
		VodafoneLogger.log("DEBUG", "ruleType=====" +  ruleType);

		if (null != relationShipList && !relationShipList.isEmpty()) {

			for (IRelationShip relationShipObj : relationShipList) {
				if (relationShipObj instanceof BundleProduct) {
					bundleProduct = (BundleProduct) relationShipObj;
					VodafoneLogger.log("DEBUG", "id=====" +  bundleProduct.getCommercialProduct().getProductID());
					VodafoneLogger.log("DEBUG", "Class=====" +  bundleProduct.getCommercialProduct().getProductClass());
					VodafoneLogger.log("DEBUG", "Line=====" +  bundleProduct.getCommercialProduct().getProductLineList());

					// ruleType is compared case-sensitively; blockProducts passes only PRODUCT,
					// CLASS or LINE.
					if (ruleType.equals("PRODUCT") && bundleProduct.getCommercialProduct().getProductID().equals(target)) {
						VodafoneLogger.log("DEBUG", "===== inside PRODUCT=====");

						blockingProduct = bundleProduct.getCommercialProduct();
						break;
					} else if (ruleType.equals("CLASS")	&& null != bundleProduct.getCommercialProduct().getProductClass()
							&& bundleProduct.getCommercialProduct().getProductClass().equals(target)) {

						VodafoneLogger.log("DEBUG", "===== inside CLASS=====");
						blockingProduct = bundleProduct.getCommercialProduct();
						break;
					} else if (ruleType.equals("LINE") && null != bundleProduct.getCommercialProduct().getProductLineList()
							&& bundleProduct.getCommercialProduct().getProductLineList().contains(target)) {

						VodafoneLogger.log("DEBUG", "===== inside LINE=====");
						blockingProduct = bundleProduct.getCommercialProduct();
						break;
					}

				}
			}
		} else {
			VodafoneLogger.log("DEBUG", "===== relationShipList is null=====");
		}
		VodafoneLogger.log("DEBUG", "blockingProduct id=====" +  blockingProduct.getProductID());
		VodafoneLogger.log("DEBUG", "blockingProduct name=====" +  blockingProduct.getProductName());
		VodafoneLogger.log("DEBUG", "===== End fetchBlockingProductForRequireRule=====");

		return blockingProduct;
	}

	/**
	 * Records the blocker on the offered product's additional data: the blocked flag, the reason,
	 * a one-element blocking ID list, the name, quantity "1" and the unblocking action, ADD from
	 * required checks and REMOVE from excluded ones. The blocking product must have a non-null ID,
	 * which blockProducts checks before calling. The returned product is the argument itself.
	 */
	public final Product populateBlockingProductDetail(AssetBundleProduct productObj, Product blockingProduct, String unblockingAction) {
		VodafoneLogger.log("DEBUG", "===== Start populateBlockingProductDetail=====");

		if (null != productObj && null != blockingProduct) {

			VodafoneLogger.log("DEBUG", "blockingProduct ID=====" +  blockingProduct.getProductID());
			VodafoneLogger.log("DEBUG", "blockingProduct Name=====" +  blockingProduct.getProductName());
			VodafoneLogger.log("DEBUG", "unblockingAction=====" + unblockingAction);

			// A new list each call, so any earlier blocking ID list on the product is replaced,
			// not extended.
			List<String> requireList = new ArrayList<String>();
			productObj.getProductAdditionalData().setProductBlocked(true);
			productObj.getProductAdditionalData().setBlockingReason("Compatability");
			requireList.add(blockingProduct.getProductID().toString());
			productObj.getProductAdditionalData().setBlockingProductID(requireList);
			productObj.getProductAdditionalData().setBlockingProductName(blockingProduct.getProductName());
			productObj.getProductAdditionalData().setBlockingProductQty("1");
			productObj.getProductAdditionalData().setUnblockingAction(unblockingAction);

		}

		VodafoneLogger.log("DEBUG", "===== End populateBlockingProductDetail=====");

		return blockingProduct;

	}
	/**
	 * Load the blocking rules of the available products from coherence into
	 * the rule maps.
	 * @param avblproductID
	 *            product ids of the available products
	 * @param avblPrdtClass
	 *            product classes of the available products
	 * @param avblPrdtLine
	 *            product lines of the available products
	 * @param prodIdCompRuleMap
	 *            populated for products containing blocking rules and the
	 *            blocking rules are populated from coherence if any rule exist
	 *            else coherence return null against the key.
	 * @param prodClassCompRuleMap
	 *            populated for productclass containing blocking rules and the
	 *            blocking rules are populated from coherence if any rule exist
	 *            else coherence return null against the key.
	 * @param prodLineCompRuleMap
	 *            populated for productline containing blocking rules and the
	 *            blocking rules are populated from coherence if any rule exist
	 *            else coherence return null against the key.
	 */
	private final void populateBlockingRulesForAvailablePrdt(List<String> avblproductID,
	        List<String> avblPrdtClass, List<String> avblPrdtLine,Map<String, ProductBlockingRules> prodIdCompRuleMap,Map<String, ProductBlockingRules> prodClassCompRuleMap,Map<String, ProductBlockingRules> prodLineCompRuleMap) throws CoherencePushException{

		// For each non-empty key list, fetches all matching entries from its cache in one getAll
		// and replaces the map's contents with them; a null result leaves the map empty. A null or
		// empty key list leaves its map untouched. populateProductRequireAndExcludeRuleList later
		// treats a key absent from a map as missing from the cache.
		double startTime = 0;
		double endTime = 0;
		VodafoneLogger.log("DEBUG", "== Start of "+" populateBlockingRulesForAvailablePrdt=====");

		VodafoneLogger.log("DEBUG", " avblPrdtClass" +" " +avblPrdtClass);

		if (null != avblproductID && !avblproductID.isEmpty()) {
			startTime=System.currentTimeMillis();

			Map<String, ProductBlockingRules> prodIdCompRuleMapTemp = (Map<String, ProductBlockingRules>) ProductSchemaCacheClient.getAll("ProductMapCache", avblproductID);

			// Cleared only after getAll returns, so a failed read leaves the old contents; in
			// blockProducts the maps start empty anyway.
			prodIdCompRuleMap.clear();
			if(null!=prodIdCompRuleMapTemp){
				prodIdCompRuleMap.putAll(prodIdCompRuleMapTemp);

			}
			endTime=System.currentTimeMillis();
			VodafoneLogger.log("DEBUG", "time taken for getting rules for ProductID" + (endTime - startTime));
			VodafoneLogger.log("DEBUG", "productIDCOmpRulemap returned from COherence :- "+prodIdCompRuleMap);

		}

		if (null != avblPrdtClass && !avblPrdtClass.isEmpty()) {
			startTime=System.currentTimeMillis();


			Map<String, ProductBlockingRules> prodClassCompRuleMapTemp = (Map<String, ProductBlockingRules>)ProductSchemaCacheClient.getAll("ProductClassMapCache",avblPrdtClass);
			prodClassCompRuleMap.clear();
			if(null!=prodClassCompRuleMapTemp){
				prodClassCompRuleMap.putAll(prodClassCompRuleMapTemp);
			}

			endTime=System.currentTimeMillis();
			VodafoneLogger.log("DEBUG", "time taken for getting rules for ProductClass" + (endTime - startTime));
			VodafoneLogger.log("DEBUG", "prodClassCompRuleMap returned from COherence :- "+prodClassCompRuleMap);
		}


		if (null != avblPrdtLine && !avblPrdtLine.isEmpty()) {
			startTime=System.currentTimeMillis();

			Map<String, ProductBlockingRules> prodLineCompRuleMapTemp = (Map<String, ProductBlockingRules>)ProductSchemaCacheClient.getAll("ProductLineMapCache",avblPrdtLine);
			prodLineCompRuleMap.clear();
			if(null!=prodLineCompRuleMapTemp){
				prodLineCompRuleMap.putAll(prodLineCompRuleMapTemp);
			}
			endTime=System.currentTimeMillis();
			VodafoneLogger.log("DEBUG", "time taken for getting rules for ProductLines" + (endTime - startTime));
			VodafoneLogger.log("DEBUG", "prodLineCompRuleMap returned from COherence :- "+prodLineCompRuleMap);




		}

		VodafoneLogger.log("DEBUG", "== End of  populateBlockingRulesForAvailablePrdt=====");

	}


	/**
	 * Picks the offered products, the AssetBundleProduct entries whose product ID is not among the
	 * installed IDs, and gathers their IDs, classes and lines as cache keys before loading rules
	 * for them. The final lists are only logged here, not changed. Returns null when
	 * relationShipList is null or empty.
	 */
	private final List<AssetBundleProduct> populateAvailableProductFromRelationshipList(List<IAssetRelationship> relationShipList,

			List<String> iplProductIdList,Map<String, ProductBlockingRules> prodIdCompRuleMap,Map<String, ProductBlockingRules> prodClassCompRuleMap,Map<String, ProductBlockingRules> prodLineCompRuleMap,List<String> finalProductIdReqList,List<String> finalProductIdExlList,List<String> finalProductClassReqList,List<String> finalProductClassExlList,List<String> finalProductLineReqList,List<String> finalProductLineExlList)throws CoherencePushException{

		VodafoneLogger.log("DEBUG", "Start of "+" populateAvailableProductFromRelationshipList===");

		List<String> avplProductIdList = null;
		List<String> avplProductClassList = null;
		List<String> avplProductLineList = null;
		List<AssetBundleProduct> avplProductList = null;
		Product prodtObj = null;
		List<String> productLines = null;
		String productClass = null;
		String productId = null;



		if(null !=relationShipList && !relationShipList.isEmpty()){

		/*
		 * Collect all available (not installed) products so their rules can be looked up.
		 */
			avplProductClassList = new ArrayList<String>();
			avplProductIdList = new ArrayList<String>();
			avplProductLineList = new ArrayList<String>();
			avplProductList = new ArrayList<AssetBundleProduct>();

			for (IAssetRelationship assetRelationship : relationShipList) {

				if (assetRelationship instanceof AssetBundleProduct) {
					// Each AssetBundleProduct must have a bundle product, as it is dereferenced; a
					// null commercial product only skips the entry.
					prodtObj = ((AssetBundleProduct) assetRelationship).getBundleProduct().getCommercialProduct();
					if (null != prodtObj) {
						productId = prodtObj.getProductID();
						productClass = prodtObj.getProductClass();
						productLines = prodtObj.getProductLineList();
						VodafoneLogger.log("DEBUG", "In loop, productID" + " = "+ productId);
						VodafoneLogger.log("DEBUG", "In lopp, productClass" + " = "+ productClass);
						VodafoneLogger.log("DEBUG", "In loop, productLines" + " = "+ productLines);
						// Keys are not deduplicated and a null class is added as is; for example,
						// offered classes C1, C1 and null give [C1, C1, null].
						if (!iplProductIdList.contains(productId)) {
							avplProductIdList.add(productId);
							avplProductClassList.add(productClass);
							if (null != productLines) {
								avplProductLineList.addAll(productLines);
							}
							avplProductList.add((AssetBundleProduct) assetRelationship);
						}
					}
				}

			}

			VodafoneLogger.log("DEBUG", "avplProductIdList" + " ::: " +avplProductIdList );
			// Runs even when no product is offered; the key lists are then empty and no cache is
			// read.
			populateBlockingRulesForAvailablePrdt(avplProductIdList,avplProductClassList,avplProductLineList,prodIdCompRuleMap,prodClassCompRuleMap,prodLineCompRuleMap);
			


		}

		VodafoneLogger.log("DEBUG", "Final PID REquired List For Product is " +finalProductIdReqList);
		VodafoneLogger.log("DEBUG", "Final PID Excludes List For Product is " +finalProductIdExlList);

		VodafoneLogger.log("DEBUG", "Final PClass REquired List For Product is " +finalProductClassReqList);
		VodafoneLogger.log("DEBUG", "Final PClass Excludes List For Product is " +finalProductClassExlList);

		VodafoneLogger.log("DEBUG", "Final PLine REquired List For Product is " +finalProductLineReqList);
		VodafoneLogger.log("DEBUG", "Final PLine Excludes List For Product is " +finalProductLineExlList);

		VodafoneLogger.log("DEBUG", "End of  populateAvailableProductFromRelationshipList"
				+ avplProductList);

		return avplProductList;

	}
	/**
	 * Populate the required exclude rule list for a product from caching.
	 * @param productObj
	 * @param prodIdCompRuleMap map containing blocking rule for product id.
	 * @param prodClassCompRuleMap map containing blocking rule for product class.
	 * @param prodLineCompRuleMap map containing blocking rule for product line.
	 * @param productIdNotinCohList list for product ids which are not in coherence.
	 * @param productClassNotinCohList list for productclasses which are not in coherence
	 * @param productLineNotinCohList list for productlines which are not in coherence
	 * @param finalProductIdReqList
	 * @param finalProductIdExlList
	 * @param finalProductClassReqList
	 * @param finalProductClassExlList
	 * @param finalProductLineReqList
	 * @param finalProductLineExlList
	 */
	private final void populateProductRequireAndExcludeRuleList(Product productObj,Map<String, ProductBlockingRules> prodIdCompRuleMap,Map<String, ProductBlockingRules> prodClassCompRuleMap,Map<String, ProductBlockingRules> prodLineCompRuleMap,List<String> productIdNotinCohList,List<String> productClassNotinCohList,List<String> productLineNotinCohList,List<String> finalProductIdReqList,List<String> finalProductIdExlList,List<String> finalProductClassReqList,List<String> finalProductClassExlList,List<String> finalProductLineReqList,List<String> finalProductLineExlList){

		// The final lists are shared by every offered product in a pass, so they are cleared
		// first; without this, one product's rules would also block the next product.
		VodafoneLogger.log("DEBUG", "Start of  populateProductRequireAndExcludeRuleList");
		ProductBlockingRules cRuleObj = null;
		List<String> productLines = null;

		finalProductIdReqList.clear();
		finalProductIdExlList.clear();
		finalProductClassReqList.clear();
		finalProductClassExlList.clear();
		finalProductLineReqList.clear();
		finalProductLineExlList.clear();



		// A key present in the map counts as found, even with an empty rule entry; only a key with
		// no entry is recorded, once, as missing.
		if (null != productObj.getProductID()) {

			if (prodIdCompRuleMap.containsKey(productObj.getProductID())) {
				cRuleObj = prodIdCompRuleMap.get(productObj.getProductID());
				populateFinalRulesLists(cRuleObj,finalProductIdReqList,finalProductIdExlList,finalProductClassReqList,finalProductClassExlList,finalProductLineReqList,finalProductLineExlList);
			} else {
				if (!productIdNotinCohList.contains(productObj.getProductID())) {
					productIdNotinCohList.add(productObj.getProductID());
				}
			}
		}
		// Class rules are merged into the same final lists as the ID rules, so a class rule can
		// add required or excluded IDs as well.
		if (null != productObj.getProductClass()) {
			if (prodClassCompRuleMap.containsKey(productObj.getProductClass())) {
				cRuleObj = prodClassCompRuleMap.get(productObj.getProductClass());
				populateFinalRulesLists(cRuleObj,finalProductIdReqList,finalProductIdExlList,finalProductClassReqList,finalProductClassExlList,finalProductLineReqList,finalProductLineExlList);
			} else {
				if (!productClassNotinCohList.contains(productObj.getProductClass())) {
					productClassNotinCohList.add(productObj.getProductClass());
				}
			}
		}
		// Each line is checked on its own; for example, lines [L1, L2] with only L1 cached merge
		// L1's rules and add L2 to productLineNotinCohList.
		if (null != productObj.getProductLineList()) {
			productLines = productObj.getProductLineList();
			for (String prdtLine : productLines) {
				if (prodLineCompRuleMap.containsKey(prdtLine)) {
					cRuleObj = prodLineCompRuleMap.get(prdtLine);
					populateFinalRulesLists(cRuleObj,finalProductIdReqList,finalProductIdExlList,finalProductClassReqList,finalProductClassExlList,finalProductLineReqList,finalProductLineExlList);
				} else {
					if (!productLineNotinCohList.contains(prdtLine)) {
						productLineNotinCohList.add(prdtLine);
					}
				}
			}
		}
		VodafoneLogger.log("DEBUG", "End of  populateProductRequireAndExcludeRuleList");
		
	}

	}
