package com.ixvoza.online.eserv.api.compatibility;

import com.ixvoza.online.eserv.basket.OptionalProduct;
import com.ixvoza.online.eserv.basket.TargetPackage;
import com.ixvoza.online.eserv.component.productschema.ProductSchemaService;
import com.ixvoza.online.eserv.exceptions.ProductSchemaException;
import com.ixvoza.online.eserv.filterfmwk.EcareFMWKFacade;
import com.ixvoza.online.eserv.framework.coherence.client.ProductSchemaCacheClient;
import com.ixvoza.online.eserv.framework.utility.common.ResourceLoaderUtility;
import com.ixvoza.online.eserv.framework.utility.exception.CoherencePushException;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.framework.utility.resource.exception.ResourceLoadException;
import com.ixvoza.online.eserv.framework.utility.xmlparser.exception.VFXmlException;
import com.ixvoza.online.eserv.helper.compatibilityapi.CompatibilityAPIHelper;
import com.ixvoza.online.eserv.productcatalog.Bundle;
import com.ixvoza.online.eserv.productcatalog.BundleProduct;
import com.ixvoza.online.eserv.productcatalog.IRelationShip;
import com.ixvoza.online.eserv.productcatalog.Product;
import com.ixvoza.online.eserv.productcompatiblity.AdjustmentGroupImpexpBc;
import com.ixvoza.online.eserv.productcompatiblity.ProductCompatibility;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Builds compatibility rule lists for a promotion, or for the optional products of a target
 * package, by filtering the full rule list from "CompatibilityCache". Each filtered list is cached
 * under a prefixed key: "BND_" for a promotion, "ALL_PRD_" for a product ID, "LINE_" for a product
 * line and "CLASS_" for a product class. A list found under such a key is reused without
 * rebuilding.
 */
public class CompatibilityRuleBuilder {

	/**
	 * Holds the rules kept by buildFilteredProductRuleList for every bundle product processed. It
	 * is created lazily and appended to, and is reset at the start of each promotion build.
	 */
	private transient List<ProductCompatibility> crListForAllBundleProduct;

	/**
	 * Method to fetch ProductCompatibility rules for a specific Promotion from the ProductCompatibility list present in Coherence cache.
	 * @param promotionId
	 * @param relationshipPath
	 * @return Returns a Map of promotionId to ProductCompatibility list present in Coherence cache.
	 * @throws ProductSchemaException
	 * @throws CoherencePushException
	 * @throws VFXmlException
	 * @throws ResourceLoadException 
	 */
	public final Map<String, List<ProductCompatibility>> buildCRForPromotion(String promotionId, List<String>... relationshipPath)  throws CoherencePushException, ProductSchemaException, VFXmlException, ResourceLoadException {

		VodafoneLogger.log("DEBUG", "start of buildCRForPromotion");
		Bundle bundle = null;
		String promotionName = null;
		List<IRelationShip> bundleCompositionList = null;
		List<ProductCompatibility> compatibilityListFrmCoherence = null;
		List<ProductCompatibility> compRuleForPrmotn = null;
		List<ProductCompatibility> compRuleForPrdtClass = null;
		List<ProductCompatibility> compRuleForPrdtLine = null;
		List<ProductCompatibility> promotionCRList = null;
		Map<String, List<ProductCompatibility>> crMapForPromotion = null;
		BundleProduct bundleProduct = null;
		List<Product> commercialProductList = null;
		Set<String> productLineList = null;
		Set<String> productClassList = null;
		List<BundleProduct> bundleProductList = null;
		Date startDate = new Date();
		Date endDate = null;

		// A null or empty promotionId returns null. A promotion whose bundle is not found returns
		// an empty map and pushes nothing.
		if (null != promotionId && !promotionId.isEmpty()) {

			crMapForPromotion = new HashMap<String, List<ProductCompatibility>>();
			// Any non-null list under "BND_" + promotionId counts as already built, an empty one
			// included, and is returned without rebuilding.
			promotionCRList = CompatibilityAPIHelper.getRuleFromCoherence("BND_" + promotionId);

			/** CR list already built, so add it to final map of promotion **/
			if (null != promotionCRList) {
				VodafoneLogger.log("DEBUG","size of promotionCRList from coherence : "+promotionCRList.size());
				VodafoneLogger.log("DEBUG", "compatibilityrule already exist in coherence for this promotion " + promotionId);
				crMapForPromotion.put(promotionId, promotionCRList);

			} else {
				/** CR does not exist in coherence, so build CR for promotion and push to coherence **/
				VodafoneLogger.log("DEBUG","No rules exist for Bundle ID [ "+promotionId+"] in Coherence, so building rules as part of CompatibilityAPI");
				promotionCRList = new ArrayList<ProductCompatibility>();
				crListForAllBundleProduct = null;
				productLineList = new HashSet<String>();
				productClassList = new HashSet<String>();
				bundleProductList = new ArrayList<BundleProduct>();

				bundle = ProductSchemaService.getCommercialBundle(promotionId);

				if (null != bundle) {
					VodafoneLogger.log("DEBUG", "Bundle is not null");
					commercialProductList = new ArrayList<Product>();

					/** Fetch out product line list of bundle and add it to list productLineList  **/
					if (null != bundle.getProductLines()) {
						VodafoneLogger.log("DEBUG",	"product lines size from bundle : "	+ bundle.getProductLines().size());
						productLineList.addAll(bundle.getProductLines());
					}

					/** Fetch out bundle composition list **/
					bundleCompositionList = bundle.getBundleCompositionList();

					if (null != bundleCompositionList) {

						VodafoneLogger.log("DEBUG",	"bundleCompositionList size : " + bundleCompositionList.size());

						for (IRelationShip relationship : bundleCompositionList) {
							
							if (null != relationship) {

								VodafoneLogger.log("DEBUG",	"bundle relationship type : " + relationship.getType());

								if ("PRODUCT".equalsIgnoreCase(relationship.getType())) {

									// Any relationship of type "PRODUCT", in any letter case, is
									// cast to BundleProduct. One of that type with another runtime
									// class throws ClassCastException here.
									bundleProduct = (BundleProduct) relationship;

									VodafoneLogger.log("DEBUG","Bundle product id : " + bundleProduct.getProductID());
									VodafoneLogger.log("DEBUG","max cardinality is : " + bundleProduct.getMaxCardinality()+ " min cardinality is : "	+ bundleProduct.getMinCardinality());

									// A relationship is kept in two cases. In the first, any
									// relationship path argument was passed (varargs length above
									// zero), and cardinality is then ignored. In the second, the
									// bundle product is mandatory and single, with min and max
									// cardinality both 1. A call without varargs gets an empty
									// array, not null, so only the 1..1 products are kept.
									if ((relationshipPath != null
											&& null != bundleProduct
											&& relationshipPath.length > 0)
											|| (null != bundleProduct
													&& bundleProduct
															.getMinCardinality() == 1 && bundleProduct
													.getMaxCardinality() == 1)) {

										VodafoneLogger.log("DEBUG","Adding bundle product to list as min and max cardinality is 1");
										bundleProductList.add(bundleProduct);

										/** Fetch product line of commercial product inside bundle product **/
										if (null != bundleProduct.getCommercialProduct()) {

											VodafoneLogger.log("DEBUG","commercial product : " + bundleProduct.getCommercialProduct());
											if (null != bundleProduct.getCommercialProduct().getProductLineList()) {
												productLineList.addAll(bundleProduct.getCommercialProduct().getProductLineList());
											}

											/** Fetch product class of commercial product inside bundle product **/
											if (null != bundleProduct
													.getCommercialProduct()
													.getProductClass()) {
												productClassList.add(bundleProduct
														.getCommercialProduct().getProductClass());
											}
											commercialProductList.add(bundleProduct.getCommercialProduct());
										}
									} else {

										VodafoneLogger.log("DEBUG","Bundle product is not added to the list as the cardinality is not matching");
									}
								}
							}
						}
					}

					/** Fetch out promotionname from bundle **/

					promotionName = bundle.getPromotionName();
					VodafoneLogger.log("DEBUG", "promotionName : "+ promotionName);

					/** Fetch out CR list from coherence **/
					VodafoneLogger.log("DEBUG", "before calling getCompatibilityRulesFromCoherence.");
					compatibilityListFrmCoherence = getCompatibilityRulesFromCoherence();
					VodafoneLogger.log("DEBUG", "compatibilityListFrmCoherence : " + compatibilityListFrmCoherence);

					// Caches the product lines and class of the commercial products under
					// "PRDLINE_" and "PRDCLS_" + product ID. These are the keys the optional
					// product path looks for in the map from getProductClassAndLine. It runs
					// before the rule list check, so these entries are written even when no rule
					// list is cached.
					buildProductsClassAndLineList(commercialProductList);

					// Without a full rule list in the cache, the four filter results stay null
					// and the promotion list stays empty.
					if (null != compatibilityListFrmCoherence	&& !compatibilityListFrmCoherence.isEmpty()) {

						/** Filter CR list on promotion **/
						compRuleForPrmotn = buildCRForPromotionName(promotionName, compatibilityListFrmCoherence);

						buildCRListForBundleProduct(bundleProductList,	compatibilityListFrmCoherence);

						/** Filter CR list on product line **/
						compRuleForPrdtLine = buildCRListForProductLine(productLineList, compatibilityListFrmCoherence);

						/** Filter CR list on product class **/
						compRuleForPrdtClass = buildCRListForProductClass(productClassList, compatibilityListFrmCoherence);

					}

					/** Add CR list for each scenario to the final promotion CR list **/
					if (null != compRuleForPrmotn && !compRuleForPrmotn.isEmpty()) {
						VodafoneLogger.log("DEBUG", "CR list size for promotion name " + promotionName+ " is :: " + compRuleForPrmotn.size());
						promotionCRList.addAll(compRuleForPrmotn);
					}
					if ((null != crListForAllBundleProduct)	&& (!crListForAllBundleProduct.isEmpty())) {

						VodafoneLogger.log("DEBUG", "CR list size of bundle products : " + crListForAllBundleProduct.size());
						promotionCRList.addAll(crListForAllBundleProduct);
					}
					if (null != compRuleForPrdtLine	&& !compRuleForPrdtLine.isEmpty()) {
						VodafoneLogger.log("DEBUG", "CR list size of product lines : "	+ compRuleForPrdtLine.size());
						promotionCRList.addAll(compRuleForPrdtLine);
					}
					if (null != compRuleForPrdtClass && !compRuleForPrdtClass.isEmpty()) {
						VodafoneLogger.log("DEBUG", "CR list size of product classes : "	+ compRuleForPrdtClass.size());
						promotionCRList.addAll(compRuleForPrdtClass);
					}


					/** push to coherence **/
					VodafoneLogger.log("DEBUG",	"CR list size for promotion : " + "BND_"
							+ promotionId + "  is : " + promotionCRList.size());
					// When the full rule list was read, the combined list is pushed even when
					// empty, so a promotion with no matching
					// rules is not rebuilt on the next call. Lists are joined in the order
					// promotion name, bundle product, product line, product class, with no
					// de-duplication. A rule that passes more than one filter can therefore appear
					// more than once.
					if (null != compatibilityListFrmCoherence) {
						CompatibilityAPIHelper.putRuleInCoherence("BND_" + promotionId, promotionCRList);
					}
					crMapForPromotion.put(promotionId, promotionCRList);
				}
			}
		}
		
		endDate = new Date();
		VodafoneLogger.log("DEBUG", "Time taken to build cr list "
				+ (endDate.getTime() - startDate.getTime()) + "ms");		
		VodafoneLogger.log("DEBUG", "End of buildCRForPromotion");
		return crMapForPromotion;
	}

	/**
	 * build CR list for optional product 
	 * @param targetPackage 
	 * @return 
	 * @throws ResourceLoadException 
	 * @throws VFXmlException 
	 * @throws ProductSchemaException 
	 * @throws CoherencePushException 
	 */
	public final Map<String, List<ProductCompatibility>> buildCRForOptionalProducts(TargetPackage targetPackage) throws CoherencePushException, ProductSchemaException, VFXmlException, ResourceLoadException {

		// For each optional product of the package, joins the rules matched by its product ID, its
		// product lines and its product class into one list keyed by the optional product ID.
		// Products with no rules get no entry, so a missing key means no rules. A product ID
		// repeated in the package replaces the earlier entry. targetPackage must be non-null.
		VodafoneLogger.log("DEBUG", "start of buildCRForOptionalProducts");
		Bundle bundle = null;
		List<ProductCompatibility> compatibilityListFrmCoherence = null;
		List<ProductCompatibility> compRuleForPrdtClass = null;
		List<ProductCompatibility> compRuleForPrdtLine = null;
		List<ProductCompatibility> compRuleForPrdtID = null;
		Map<String, List<ProductCompatibility>> crMapForOptionalProduct = new HashMap<String, List<ProductCompatibility>>();
		List<ProductCompatibility> productCRList = null;
		Set<String> optionalProductLineList = null;
		List<Product> productsNotInMap = new ArrayList<Product>();
		Product product = null;
		String promotionName = null;
		Map<String, List<String>> productsClassLineMap = null;

		/** fetch CR list from coherence **/
		compatibilityListFrmCoherence = getCompatibilityRulesFromCoherence();

		/** fetch bundle from target package **/
		bundle = ProductSchemaService.getCommercialBundle(targetPackage.getPromotionId());

		if (null != bundle) {
			// Without a bundle, promotionName stays null, and getOPCRList then keeps rules
			// whatever their promotion name.
			promotionName = bundle.getPromotionName();
		}

		/** fetch optionalProductList from target package **/
		if (null != targetPackage.getOptionalProducts())  {

			/** Iterate through each optional product in the target package **/
			for (OptionalProduct optionalProduct : targetPackage.getOptionalProducts()) {

				VodafoneLogger.log("DEBUG", "optional productID "+ optionalProduct.getProductId());
				compRuleForPrdtLine = new ArrayList<ProductCompatibility>();
				compRuleForPrdtClass = new ArrayList<ProductCompatibility>();
				optionalProductLineList = new HashSet<String>();
				productCRList = new ArrayList<ProductCompatibility>();
				/** build the CR list for the optional product **/

				compRuleForPrdtID = buildCRListForOptionalProduct(optionalProduct, targetPackage.getOptionalProducts(), compatibilityListFrmCoherence, promotionName);


				/** Check if the product Class and lineList exist in coherence or not **/
				productsClassLineMap = CompatibilityAPIHelper.getProductClassAndLine(optionalProduct.getProductId());

				/**getting productLine and class for the optionalProduct from Map **/
				if (null != productsClassLineMap.get("PRDLINE_"+ optionalProduct.getProductId())	&& null != productsClassLineMap.get("PRDCLS_"+ optionalProduct.getProductId())) {

					VodafoneLogger.log("DEBUG",	"productLine and class present in the map using the same");
					optionalProductLineList.addAll(productsClassLineMap.get("PRDLINE_"+ optionalProduct.getProductId()));

					VodafoneLogger.log("DEBUG",	"productLines count : "+ optionalProductLineList.size());

					/** Filter CR list on product line **/
					compRuleForPrdtLine = buildCRListForProductLine(optionalProductLineList, compatibilityListFrmCoherence);

					/** Filter CR list on product class **/
					compRuleForPrdtClass = buildCRListForOPProductClass(productsClassLineMap.get("PRDCLS_"+ optionalProduct.getProductId()).get(0), compatibilityListFrmCoherence);

				} else {

					VodafoneLogger.log("DEBUG","product not present in Map");

					/**getting productLine and class for the optionalProduct from product schema **/
					product = EcareFMWKFacade.getProductById(optionalProduct.getProductId());

					if (null != product) {
						/**building the CR for productLine if productline not null **/
						if (null != product.getProductLineList() && !product.getProductLineList().isEmpty()) {

							optionalProductLineList.addAll(product.getProductLineList());
							VodafoneLogger.log("DEBUG","productLines count "+ optionalProductLineList.size());

							/** Filter CR list on product line **/
							compRuleForPrdtLine = buildCRListForProductLine(optionalProductLineList, compatibilityListFrmCoherence);

						}
						/** building the CR for productClass if productClass not null **/
						if (null != product.getProductClass()){

							compRuleForPrdtClass = buildCRListForOPProductClass(product.getProductClass(), compatibilityListFrmCoherence);
						}
						// Products loaded from the schema are gathered here and cached in one pass
						// after the loop, so later calls find their line and class without a
						// schema lookup.
						productsNotInMap.add(product);
					} else {
						VodafoneLogger.log("DEBUG","no product found with the ID "	+ optionalProduct.getProductId());
					}
				}
				/** building the final CRlist for optional product **/
				if (null != compRuleForPrdtID && !compRuleForPrdtID.isEmpty()) {

					productCRList.addAll(compRuleForPrdtID);
					VodafoneLogger.log("DEBUG", "rules for productID :" + compRuleForPrdtID.size());
				}
				if (null != compRuleForPrdtLine && !compRuleForPrdtLine.isEmpty()) {

					productCRList.addAll(compRuleForPrdtLine);
					VodafoneLogger.log("DEBUG", "rules for productLine :" + compRuleForPrdtLine.size());

				}
				if (null != compRuleForPrdtClass && !compRuleForPrdtClass.isEmpty()) {

					productCRList.addAll(compRuleForPrdtClass);
					VodafoneLogger.log("DEBUG", "rules for productClass :" +compRuleForPrdtClass.size());
				}
				if ((null != productCRList)	&& (!productCRList.isEmpty())) {

					crMapForOptionalProduct.put(optionalProduct.getProductId(),	productCRList);
					VodafoneLogger.log("DEBUG", "total rules size for product "+ optionalProduct.getProductId() + " :: " + productCRList.size());

				}
			}
		}

		VodafoneLogger.log("DEBUG","crMapForOptionalProduct size "+ crMapForOptionalProduct.size());
		buildProductsClassAndLineList(productsNotInMap);
		VodafoneLogger.log("DEBUG", "productsClassLineMap size "+ productsClassLineMap);
		VodafoneLogger.log("DEBUG", "End of buildCRForOptionalProducts");

		return crMapForOptionalProduct;
	}

	/**
	 * @param optionalProduct
	 * @param optionalProductList
	 * @param compatibilityListFrmChrnc
	 * @param promotionName
	 * @throws VFXmlException
	 * @throws ResourceLoadException 
	 * @throws CoherencePushException 
	 */
	private final List<ProductCompatibility> buildCRListForOptionalProduct(OptionalProduct optionalProduct,List<OptionalProduct> optionalProductList,List<ProductCompatibility> compatibilityListFrmChrnc, String promotionName) throws CoherencePushException, VFXmlException, ResourceLoadException {

		// A cached "ALL_PRD_" list is reused as the source, and a cached empty list means the
		// product has no rules, so null is returned. On a miss the whole rule list is filtered,
		// and getOPCRList caches the product ID matches.
		VodafoneLogger.log("DEBUG", "Start of buildCRListForOptionalProduct");
		List<ProductCompatibility> productCompaitibilityList = null;
		List<ProductCompatibility> compListFrPrdt = null;
		boolean foundInCoherence = false;

		VodafoneLogger.log("DEBUG", "optionalProductID is"+ optionalProduct.getProductId());

		compListFrPrdt = CompatibilityAPIHelper.getRuleFromCoherence("ALL_PRD_" + optionalProduct.getProductId());
		if (null != compListFrPrdt) {

			VodafoneLogger.log("DEBUG","rule for this product exists in coherence :: "+ optionalProduct.getProductId());
			foundInCoherence = true;

			if (!compListFrPrdt.isEmpty()) {
				productCompaitibilityList = getOPCRList(optionalProduct,optionalProductList,compListFrPrdt,foundInCoherence,promotionName);
			}
		} else {

			VodafoneLogger.log("DEBUG","rule for this product not found in coherence :: "+ optionalProduct.getProductId());
			productCompaitibilityList = getOPCRList(optionalProduct,optionalProductList,compatibilityListFrmChrnc,foundInCoherence,promotionName);
		}
		VodafoneLogger.log("DEBUG", "End of buildCRListForOptionalProduct");
		return productCompaitibilityList;
	}

	/**
	 * @param optionalProduct
	 * @param optionalProductList
	 * @param compListFrPrdt
	 * @param flag true if the rule list was already found in coherence
	 * @param promotionName
	 * @throws VFXmlException 
	 * @throws ResourceLoadException 
	 * @throws CoherencePushException 
	 */
	private final List<ProductCompatibility> getOPCRList(OptionalProduct optionalProduct,List<OptionalProduct> optionalProductList,
			List<ProductCompatibility> compListFrPrdt ,boolean flag,String promotionName) throws CoherencePushException, VFXmlException, ResourceLoadException {

		// Keeps rules whose subject product ID equals the optional product ID, then filters them
		// by root product name and by promotion name. When flag is false, every product ID match
		// is also collected for caching before the root and promotion filters run. The cached
		// "ALL_PRD_" list therefore holds all rules for the product and can be filtered again for
		// any package or bundle.
		VodafoneLogger.log("DEBUG", "Start of getOPCRList");
		List<ProductCompatibility> productCompaitibilityList = new ArrayList<ProductCompatibility>();
		String rootProductName = null;
		List<ProductCompatibility> compListFrPrdtTobeAdded = new ArrayList<ProductCompatibility>();
		String objectProductId = null;

		if (null != compListFrPrdt && !compListFrPrdt.isEmpty()) {

			for (ProductCompatibility prdtCompatibility : compListFrPrdt) {

				// Rules whose subject has no product ID, or a product ID of zero, never match an
				// optional product.
				if (null != prdtCompatibility && null !=prdtCompatibility.getSubjectCompatibility() && null != prdtCompatibility.getSubjectCompatibility().getProductID() && !BigInteger.ZERO.equals(prdtCompatibility.getSubjectCompatibility().getProductID())) {

					/**Checking if the optionalProductID and the CR Product ID matches or not **/
					if (optionalProduct.getProductId().equals(prdtCompatibility.getSubjectCompatibility().getProductID().toString())) {

						VodafoneLogger.log("INFO", "productID match found in CR list.");

						/** check for object Product ID in compatibility rule **/
						if (checkForObjectInCompRule(prdtCompatibility)) {

							/** If object product ID is not present in the compatibility rule,get product ID from config file **/
							objectProductId = getRootProductIdFromConfigFile(prdtCompatibility.getObjectCompatibility().getRootProductName());
							// The looked-up ID is set on the rule instance itself, so the same
							// instance in the list collected for caching carries it too. new
							// BigInteger needs a decimal integer string, and a non-numeric config
							// value throws NumberFormatException.
							prdtCompatibility.getObjectCompatibility().setProductID(new BigInteger(objectProductId));
						} 
						if(!flag){
							compListFrPrdtTobeAdded.add(prdtCompatibility);
						}
						if(null!=prdtCompatibility.getSubjectCompatibility().getRootProductName()){
							// An optional product with no parent product line reference is its own
							// root. Otherwise the root is found by walking parent references
							// through the package's optional products.
							if (null==optionalProduct.getParentProductLineRef()) {
								rootProductName = optionalProduct.getName();
							}else{
								rootProductName = getRootProductName(optionalProduct.getProductLineId(), optionalProductList);
							}

							// When no root name can be resolved, a rule that names a root product
							// is dropped.
							if (null != rootProductName) {
								VodafoneLogger.log("INFO","rootProductName of the optional product : "+ rootProductName);

								if (prdtCompatibility.getSubjectCompatibility().getRootProductName().equalsIgnoreCase(rootProductName)) {

									VodafoneLogger.log("INFO","root product name matches the subject rootprdtname " + rootProductName);

									/**check for promotionName in the compatibility Rule**/
									if(null!= promotionName && null!= prdtCompatibility.getSubjectCompatibility().getPromotionName()){

										if(promotionName.equalsIgnoreCase(prdtCompatibility.getSubjectCompatibility().getPromotionName())){
											VodafoneLogger.log("INFO","promotionName matching adding to the Map ");
											productCompaitibilityList.add(prdtCompatibility);

										}else{
											VodafoneLogger.log("INFO","promotion name does not match withthe bundle promotion name ignoring the rule ");
										}
									}else{
										productCompaitibilityList.add(prdtCompatibility);
									}
								}
							}
						}else{
							VodafoneLogger.log("INFO","RootProductName for the CR is null adding the rule  to the compatibility list");

							/**check for promotionName in the compatibility Rule**/
							if(null!= promotionName && null!= prdtCompatibility.getSubjectCompatibility().getPromotionName()){

								if(promotionName.equalsIgnoreCase(prdtCompatibility.getSubjectCompatibility().getPromotionName())){
									VodafoneLogger.log("INFO"," promotionName matching adding to the Map ");
									productCompaitibilityList.add(prdtCompatibility);

								}else{
									VodafoneLogger.log("INFO","promotion name does not match with " +" the bundle promotion name ignoring the rule ");
								}
							}else{
								productCompaitibilityList.add(prdtCompatibility);
							}

						}
					}
				}else{
					VodafoneLogger.log("INFO","productCompatibility.getSubjectCompatibility().getProductID() is : null");
				}

			}
		}
		// Only a non-empty list is pushed. A product with no rules is never cached here, so it is
		// filtered from the full list again on every call.
		if (!flag && null != compListFrPrdtTobeAdded && !compListFrPrdtTobeAdded.isEmpty() ) {
			VodafoneLogger.log("DEBUG", "pushing the CR list to coherence without filtering");
			CompatibilityAPIHelper.putRuleInCoherence("ALL_PRD_" + optionalProduct.getProductId(), compListFrPrdtTobeAdded);
		}
		VodafoneLogger.log("DEBUG", "End of getOPCRList");
		return productCompaitibilityList;
	}

	/**
	 * @param productLineID
	 * @param optionalProductList
	 * @return
	 */
	private final String getRootProductName(String productLineID,List<OptionalProduct> optionalProductList) {

		// Follows parent product line references until it reaches an entry with no parent, and
		// returns that entry's name. For example, line C with parent B, and B with parent A (no
		// parent), gives A's name. The first optional product whose line ID matches is used, and
		// null is returned when no entry has the line ID. Every entry needs a non-null product
		// line ID, and the parent chain must end at an entry without a parent, since each step
		// recurses.
		VodafoneLogger.log("DEBUG","Start of buildFilteredOptionalProductRuleList");
		String rootproductName = null;

		for (OptionalProduct optionalProduct : optionalProductList) {

			if (optionalProduct.getProductLineId().equals(productLineID)) {
				

				/**If parentProductId is null it means that the coming productLineID is rootProductLineID**/
				if (null == optionalProduct.getParentProductLineRef()) {
					
					rootproductName = optionalProduct.getName();
					VodafoneLogger.log("DEBUG", "Root product name for the productLineId : " + productLineID + " is  " + rootproductName);
				} else {
					rootproductName = getRootProductName(optionalProduct.getParentProductLineRef(),optionalProductList);
					VodafoneLogger.log("DEBUG","Root product name for the productLineId " + productLineID + "is " + rootproductName);
				}
				break;
			}
		}
		VodafoneLogger.log("DEBUG","End of buildFilteredOptionalProductRuleList");
		return rootproductName;
	}

	/**
	 *
	 * @param productClass
	 * @param compatibilityListFrmChrnc
	 * @return
	 * @throws VFXmlException 
	 * @throws ResourceLoadException 
	 * @throws CoherencePushException 
	 */
	private final List<ProductCompatibility> buildCRListForOPProductClass(String productClass, List<ProductCompatibility> compatibilityListFrmChrnc) throws CoherencePushException, VFXmlException, ResourceLoadException {

		VodafoneLogger.log("INFO", "Start of buildCRListForOPProductClass method");
		List<ProductCompatibility> compListFrPrdtClass = null;
		String objectProductId = null;

		// Returns null for a null class. Only rules without a promotion name are matched, and the
		// class is compared case-sensitively, whereas buildCRListForProductClass ignores case.
		// Both read and write the same "CLASS_" key, so whichever builds the entry first decides
		// its content. An empty result is pushed too, so the class is not built again.
		if(null != productClass){

			/** check if rule for productclass exists in coherence or not **/
			compListFrPrdtClass = CompatibilityAPIHelper.getRuleFromCoherence("CLASS_" + productClass);

			if (null != compListFrPrdtClass) {

				VodafoneLogger.log("DEBUG",	"rule for this productclass Exists in coherence." + productClass);

			} else if (null != compatibilityListFrmChrnc) {

				/** filter the CR for product class from the already existing CR list **/
				compListFrPrdtClass = new ArrayList<ProductCompatibility>();
				for (ProductCompatibility productCompatibility : compatibilityListFrmChrnc) {

					if (	null != productCompatibility 
							&& null !=productCompatibility.getSubjectCompatibility()
							&& (	null ==productCompatibility.getSubjectCompatibility().getPromotionName()
									|| productCompatibility.getSubjectCompatibility().getPromotionName().isEmpty())
							&& null !=productCompatibility.getSubjectCompatibility().getProductClass()
							&& productClass.equals(productCompatibility.getSubjectCompatibility().getProductClass())) {


						
						if (checkForObjectInCompRule(productCompatibility)) {

							objectProductId = getRootProductIdFromConfigFile(productCompatibility.getObjectCompatibility().getRootProductName());
							productCompatibility.getObjectCompatibility().setProductID(new BigInteger(objectProductId));
						}

						compListFrPrdtClass.add(productCompatibility);
					}
				}

				VodafoneLogger.log("DEBUG", "rule listsize for productclass::"+ productClass+ "is:::" + compListFrPrdtClass.size());
				CompatibilityAPIHelper.putRuleInCoherence("CLASS_" + productClass, compListFrPrdtClass);
			}
		}
		VodafoneLogger.log("INFO", "End of buildCRListForOPProductClass method");	

		return compListFrPrdtClass;
	}

	/**
	 * Method to put the productLineList of each commercial product into coherence against the key "PRDLINE_" + productId
	 * and the productClass into coherence against the key "PRDCLS_" + productId.
	 * @param commercialPrdtList
	 * @throws CoherencePushException
	 */
	private final void buildProductsClassAndLineList(List<Product> commercialPrdtList) throws CoherencePushException {

		// For each product, writes its line list under "PRDLINE_" + ID and its class, as a
		// one-element list, under "PRDCLS_" + ID. An entry is written only when the cache holds
		// none or an empty one, so the first value written stays. Each product and its product ID
		// must be non-null.
		VodafoneLogger.log("DEBUG", "Start of buildProductsClassAndLineList");
		List<String> productClass = null;
		List<String> prodClsFromCache = null;
		List<String> prodLineFromCache = null;

		if (null != commercialPrdtList && !commercialPrdtList.isEmpty()) {

			for (Product product : commercialPrdtList) {

				prodClsFromCache = new ArrayList<String>();
				prodLineFromCache = new ArrayList<String>();

				VodafoneLogger.log("DEBUG", "productID is"+ product.getProductID());
				if (null != product.getProductLineList()) {
					for (String prodLine : product.getProductLineList()) {
						VodafoneLogger.log("DEBUG", "Product Line "+ prodLine);
					}

					prodLineFromCache = CompatibilityAPIHelper.getProductClassLineListFromCoherence("PRDLINE_" + product.getProductID().toString());

					if (null == prodLineFromCache || prodLineFromCache.isEmpty()) {
						CompatibilityAPIHelper.putProductClassLineListIntoCoherence("PRDLINE_" + product.getProductID().toString(), product.getProductLineList());
					}
				}
				/*** if product class is present for a product,put it in the coherence ***/
				if ((null != product.getProductClass())) {
					productClass = new ArrayList<String>();
					productClass.add(product.getProductClass());
					VodafoneLogger.log("DEBUG", "Product Class "	+ product.getProductClass());
					VodafoneLogger.log("DEBUG","Size of product Class to be pushed " + productClass.size());
					prodClsFromCache = CompatibilityAPIHelper.getProductClassLineListFromCoherence("PRDCLS_" + product.getProductID().toString());
					if ((null == prodClsFromCache)|| (prodClsFromCache.isEmpty())) {
						CompatibilityAPIHelper.putProductClassLineListIntoCoherence("PRDCLS_" + product.getProductID(),productClass);
					}
				}
			}
		}
		VodafoneLogger.log("DEBUG", "End of buildProductsClassAndLineList");
	}

	/**
	 * Method to fetch ProductCompatibility rules present in Coherence cache.
	 * @return Returns the ProductCompatibility list present in Coherence cache.
	 */
	public final List<ProductCompatibility> getCompatibilityRulesFromCoherence() {

		VodafoneLogger.log("DEBUG", "start of getCompatibilityRulesFromCoherence");

		List<ProductCompatibility> prodCompList = null;

		try {
			/** Fetch out the object of key ‘1’ from coherence and store it in (adjustmentGroupImpexpBc) object **/
			Object returnObj = ProductSchemaCacheClient.get("CompatibilityCache", BigInteger.ONE);

			VodafoneLogger.log("DEBUG",	"returnObj from CompatibilityCache : " + returnObj);

			AdjustmentGroupImpexpBc adjustmentGroupImpexpBc = null;

			// Returns null when the entry is absent, is not an AdjustmentGroupImpexpBc, or has no
			// rule list. It also returns null when the read throws CoherencePushException, which
			// is logged and not rethrown, so every caller must handle null.
			if (returnObj instanceof AdjustmentGroupImpexpBc) {
				adjustmentGroupImpexpBc = (AdjustmentGroupImpexpBc) returnObj;
				if (null != adjustmentGroupImpexpBc	&& null != adjustmentGroupImpexpBc.getProductCompatibilityList()) {

					VodafoneLogger.log("DEBUG","ProductCompatibilityList size : "+ adjustmentGroupImpexpBc.getProductCompatibilityList().size());
					prodCompList = adjustmentGroupImpexpBc.getProductCompatibilityList();
				}
			}
			if (prodCompList != null) {
				VodafoneLogger.log("DEBUG","ProductCompatibility list size :: " + prodCompList.size());
			}
		} catch (CoherencePushException e) {
			/** Log out the error and return null **/
			VodafoneLogger.log("ERROR","Exception occured while getting compatibility rules from coherence.. "+ e.getMessage());
		}
		VodafoneLogger.log("INFO", "End of getCompatibilityRulesFromCoherence");
		return prodCompList;
	}

	/**
	 * Method to filter a ProductCompatibilityList with respect to a promotion
	 * @param promotionName of a bundle
	 * @param compatibilityListFrmChrnc CR list from coherence
	 * @return Returns the filtered ProductCompatibility list
	 */
	private final List<ProductCompatibility> buildCRForPromotionName(String promotionName, List<ProductCompatibility> compatibilityListFrmChrnc) throws CoherencePushException, VFXmlException, ResourceLoadException {

		// Returns null when either argument is null. Otherwise it returns the rules whose subject
		// promotion name equals promotionName, ignoring case. Unlike the line and class filters,
		// this result is not cached under its own key; it is cached only inside the "BND_" list.
		VodafoneLogger.log("INFO", "start of buildCRForPromotionName method");
		List<ProductCompatibility> productCompatibilityList = null;
		String objectProductId = null;

		if (null != promotionName && null != compatibilityListFrmChrnc) {

			VodafoneLogger.log("INFO","promotionName in buildCRForPromotionName method : " + promotionName);
			productCompatibilityList = new ArrayList<ProductCompatibility>();

			for (ProductCompatibility productCompatibility : compatibilityListFrmChrnc) {

				if (null != productCompatibility 
						&&	null != productCompatibility.getSubjectCompatibility()
						&&	null != productCompatibility.getSubjectCompatibility().getPromotionName()) {

					VodafoneLogger.log("INFO","CR promotion name : "+ productCompatibility.getSubjectCompatibility().getPromotionName());
					if (promotionName.equalsIgnoreCase(productCompatibility.getSubjectCompatibility().getPromotionName())) {

						/** check for object Product ID in compatibility rule **/
						if (checkForObjectInCompRule(productCompatibility)) {

							/** If object product ID is not present in the compatibility rule,get product ID from config file **/
							objectProductId = getRootProductIdFromConfigFile(productCompatibility.getObjectCompatibility().getRootProductName());
							productCompatibility.getObjectCompatibility().setProductID(new BigInteger(objectProductId));
						}
						productCompatibilityList.add(productCompatibility);
					}
				}
			}
			VodafoneLogger.log("INFO",	"productCompatibilityList size : "	+ productCompatibilityList.size());
		}
		VodafoneLogger.log("INFO", "End of buildCRForPromotionName method");
		return productCompatibilityList;
	}


	/**
	 * @param bundleProductsList
	 * @param compatibilityListFrmChrnc
	 * @throws VFXmlException 
	 * @throws ResourceLoadException 
	 * @throws CoherencePushException 
	 */
	private final void  buildCRListForBundleProduct(List<BundleProduct> bundleProductsList, List<ProductCompatibility> compatibilityListFrmChrnc) throws CoherencePushException, VFXmlException, ResourceLoadException {

		// Returns nothing; the kept rules land in crListForAllBundleProduct through
		// buildFilteredProductRuleList. A cached "ALL_PRD_" list, empty included, is reused. On a
		// miss, rules whose subject product ID equals the bundle product ID are cached, even when
		// empty, and then filtered. The optional product path and buildCRListForProduct use the
		// same "ALL_PRD_" key.
		VodafoneLogger.log("INFO", "start of buildCRListForBundleProduct method");
		List<ProductCompatibility> compListFrPrdt = null;
		String objectProductId = null;

		if (null != bundleProductsList) {

			VodafoneLogger.log("DEBUG", "bundleProductsList size: " + bundleProductsList.size());
			for (BundleProduct bundleProduct : bundleProductsList) {

				/** fetch rules from coherence for bundleproduct **/
				if (null != bundleProduct	&& null != bundleProduct.getProductID()) {
					VodafoneLogger.log("DEBUG", "bundleproductID is : "+ bundleProduct.getProductID());
					/*** check if rule for this productid is present in coherence or not ***/
					compListFrPrdt = CompatibilityAPIHelper.getRuleFromCoherence("ALL_PRD_" + bundleProduct.getProductID().toString());
					if (null != compListFrPrdt) {

						VodafoneLogger.log("DEBUG","rule for this bundleproduct exists in coherence, size : "+ compListFrPrdt.size());

						buildFilteredProductRuleList(bundleProduct, compListFrPrdt);

					} else {

						/*** build the CR for bundleproduct ***/
						compListFrPrdt = new ArrayList<ProductCompatibility>();
						for (ProductCompatibility productCompatibility : compatibilityListFrmChrnc) {

							if (null != productCompatibility &&	null != productCompatibility.getSubjectCompatibility()&&	null != productCompatibility.getSubjectCompatibility().getProductID() && bundleProduct.getProductID().equals(productCompatibility.getSubjectCompatibility().getProductID())) {



								/** check for object Product ID in compatibility rule **/
								if (checkForObjectInCompRule(productCompatibility)) {

									/** If object product ID is not present in the compatibility rule,get product ID from config file **/
									objectProductId = getRootProductIdFromConfigFile(productCompatibility.getObjectCompatibility().getRootProductName());
									productCompatibility.getObjectCompatibility().setProductID(new BigInteger(objectProductId));
								}
								compListFrPrdt.add(productCompatibility);
							}
						}
						VodafoneLogger.log("DEBUG", "rule list size for bundleproduct "+ bundleProduct.getProductID() + " is "	+ compListFrPrdt.size());
						/**pushing the CR for product in coherence **/
						CompatibilityAPIHelper.putRuleInCoherence("ALL_PRD_" + bundleProduct.getProductID().toString(), compListFrPrdt);

						buildFilteredProductRuleList(bundleProduct, compListFrPrdt);
					}
				}
			}
		}
		VodafoneLogger.log("INFO", "End of buildCRListForBundleProduct method");

	}

	/**
	 * @param bndlPrdt
	 * @param prdtComList
	 */
	private final void buildFilteredProductRuleList(BundleProduct bndlPrdt,List<ProductCompatibility> prdtComList) {

		// Keeps only rules without a promotion name, so promotion-specific rules reach the
		// promotion list only through buildCRForPromotionName. A rule naming a root product is
		// kept when that name equals the root of the bundle product's relationship path, ignoring
		// case. A rule with no root product name is always kept.
		VodafoneLogger.log("INFO","Start of buildFilteredProductRuleList method");

		String rootProductName = null;
		String relationshipPath = null;
		List<ProductCompatibility> filteredPrdList = new ArrayList<ProductCompatibility>();

		if(null != bndlPrdt){
			//Initializing crListForAllBundleProduct if its null
			if(null == crListForAllBundleProduct){
				crListForAllBundleProduct = new ArrayList<ProductCompatibility>();
			}
			for (ProductCompatibility prdtCompatibility : prdtComList) {

				if(null != prdtCompatibility
						&& null !=prdtCompatibility.getSubjectCompatibility()
						&& (	null == prdtCompatibility.getSubjectCompatibility().getPromotionName()
								|| prdtCompatibility.getSubjectCompatibility().getPromotionName().isEmpty())) {

					if (null !=prdtCompatibility.getSubjectCompatibility().getRootProductName()) {

						/*** fetch out the root product name from the relationship path ***/
						relationshipPath = bndlPrdt.getRelationShipPath();

						VodafoneLogger.log("DEBUG","relationshipPath : "+relationshipPath);
						// The root is the text before the first "&&", so "A&&B&&C" gives "A", and
						// a path with no "&&" is its own root.
						rootProductName = relationshipPath.split("&&")[0];

						VodafoneLogger.log("DEBUG", "rootProductName : "	+ rootProductName);
						VodafoneLogger.log("DEBUG", "CR rootProductName : "	+ prdtCompatibility.getSubjectCompatibility().getRootProductName());

						if (prdtCompatibility.getSubjectCompatibility().getRootProductName().equalsIgnoreCase(rootProductName)) {

							VodafoneLogger.log("INFO","root product name matches the subject rootprdtname :" + rootProductName);
							filteredPrdList.add(prdtCompatibility);

						} else {
							VodafoneLogger.log("INFO","root product doesnot matches the subject rootprdtname so ignoring the rule");
						}
					}else{
						VodafoneLogger.log("INFO","Rule has no root productname");
						filteredPrdList.add(prdtCompatibility);
					}
				}

			}
			/*** adding all the filtered rules to the class level list **/
			crListForAllBundleProduct.addAll(filteredPrdList);
			VodafoneLogger.log("INFO","filtered product cr list size for product id : "+ bndlPrdt.getProductID() +" is : "+ filteredPrdList.size());
		}
		VodafoneLogger.log("INFO", "End of buildFilteredProductRuleList method");
	}

	/**
	 * @param productLinesList
	 * @param compatibilityListFrmChrnc
	 * @return
	 * @throws VFXmlException 
	 * @throws ResourceLoadException 
	 * @throws CoherencePushException 
	 */
	public final List<ProductCompatibility> buildCRListForProductLine(Set<String> productLinesList, List<ProductCompatibility> compatibilityListFrmChrnc) throws CoherencePushException, VFXmlException, ResourceLoadException {

		// Returns null for a null set. For each line, a cached "LINE_" list is reused as it is.
		// Otherwise, if the full list is non-null, rules without a promotion name whose subject product line equals the line,
		// ignoring case, are collected, cached even when empty, and added. The returned list joins
		// the results of all lines.
		VodafoneLogger.log("INFO","Start of buildCRListForProductLine method");
		List<ProductCompatibility> compListFrPrdtLine = null;
		List<ProductCompatibility> crListForProductLine = null;
		String objectProductId = null;

		if (null != productLinesList) {

			VodafoneLogger	.log("INFO","productline size is" + productLinesList.size());
			crListForProductLine = new ArrayList<ProductCompatibility>();

			for (String productLine : productLinesList) {

				/** check if rule for productLine exists in coherence, else build it and store it in coherence **/
				compListFrPrdtLine = CompatibilityAPIHelper.getRuleFromCoherence("LINE_" + productLine);

				if (null != compListFrPrdtLine) {

					VodafoneLogger.log("DEBUG","rule for this productLIne Exists in coherence" +productLine);
					crListForProductLine.addAll(compListFrPrdtLine);

				} else if (null != compatibilityListFrmChrnc) {

					compListFrPrdtLine = new ArrayList<ProductCompatibility>();
					for (ProductCompatibility productCompatibility : compatibilityListFrmChrnc) {

						if (null != productCompatibility 
								&&	null !=productCompatibility.getSubjectCompatibility()
								&&	(	null == productCompatibility.getSubjectCompatibility().getPromotionName()
										|| productCompatibility.getSubjectCompatibility().getPromotionName().isEmpty())
										&&	(	null !=productCompatibility.getSubjectCompatibility().getProductLine()
												&& productLine.equalsIgnoreCase(productCompatibility.getSubjectCompatibility().getProductLine()))) {

							/** check for object Product ID in compatibility rule **/
							if (checkForObjectInCompRule(productCompatibility)) {

								/** If object product ID is not present in the compatibility rule,get product ID from config file **/
								objectProductId = getRootProductIdFromConfigFile(productCompatibility.getObjectCompatibility().getRootProductName());
								productCompatibility.getObjectCompatibility().setProductID(new BigInteger(objectProductId));
							}
							crListForProductLine.add(productCompatibility);
							compListFrPrdtLine.add(productCompatibility);
						}
					}

					VodafoneLogger.log("DEBUG", "rule listsize for productLIne: " + productLine + " is :"	+ compListFrPrdtLine.size());

					CompatibilityAPIHelper.putRuleInCoherence("LINE_" + productLine, compListFrPrdtLine);
				}
			}

		}
		VodafoneLogger.log("INFO", "End of buildCRListForProductLine method");
		return crListForProductLine;
	}

	/**
	 * @param productClassesList
	 * @param compatibilityListFrmChrnc
	 * @return
	 * @throws VFXmlException 
	 * @throws ResourceLoadException 
	 * @throws CoherencePushException 
	 */
	public final List<ProductCompatibility> buildCRListForProductClass(Set<String> productClassesList, List<ProductCompatibility> compatibilityListFrmChrnc) throws CoherencePushException, VFXmlException, ResourceLoadException {

		// Returns null for a null set. For each class, a cached "CLASS_" list is reused.
		// Otherwise, rules without a promotion name whose subject class equals the class, ignoring
		// case, are collected, cached even when empty, and added to the joined result.
		VodafoneLogger.log("INFO","Start of buildCRListForProductClass method");
		List<ProductCompatibility> compListFrPrdtClass = null;
		List<ProductCompatibility> crListForProductClass = null;
		String objectProductId = null;

		if(null != productClassesList){

			VodafoneLogger.log("DEBUG", "productClassesList size :" + productClassesList.size());
			//Initialize classCompatibilityRule list
			crListForProductClass = new ArrayList<ProductCompatibility>();

			for (String productClass : productClassesList) {

				VodafoneLogger.log("DEBUG", "productClass : " + productClass);

				/*** check if rule for productclass exists in coherence or not **/
				compListFrPrdtClass = CompatibilityAPIHelper.getRuleFromCoherence("CLASS_" + productClass);

				if (null != compListFrPrdtClass) {

					VodafoneLogger.log("DEBUG","rule for this productclass Exists in coherence : "	+ productClass);
					crListForProductClass.addAll(compListFrPrdtClass);

				} else {

					/** CR does not exist in coherence,Build CR for productclass and push it to coherence **/

					compListFrPrdtClass = new ArrayList<ProductCompatibility>();
					for (ProductCompatibility productCompatibility: compatibilityListFrmChrnc) {

						if (null != productCompatibility 
								&&	null != productCompatibility.getSubjectCompatibility() 
								&&	(	null == productCompatibility.getSubjectCompatibility().getPromotionName()
										|| productCompatibility.getSubjectCompatibility().getPromotionName().isEmpty())
										&&	(	null !=productCompatibility.getSubjectCompatibility().getProductClass()
												&& productClass.equalsIgnoreCase(productCompatibility.getSubjectCompatibility().getProductClass()))) {

							/** check for object Product ID in compatibility rule **/
							if (checkForObjectInCompRule(productCompatibility)) {

								/** If object product ID is not present in the compatibility rule,get product ID from config file **/
								objectProductId = getRootProductIdFromConfigFile(productCompatibility.getObjectCompatibility().getRootProductName());
								productCompatibility.getObjectCompatibility().setProductID(new BigInteger(objectProductId));
							}
							crListForProductClass.add(productCompatibility);
							compListFrPrdtClass.add(productCompatibility);
						}
					}

					VodafoneLogger.log("DEBUG","rule listsize for productclass:" + productClass + " is ::"	+ compListFrPrdtClass.size());

					CompatibilityAPIHelper.putRuleInCoherence("CLASS_" + productClass,	compListFrPrdtClass);

				}
			}
		}
		VodafoneLogger.log("INFO", "End of buildCRListForProductClass method");
		return crListForProductClass;
	}


	/**
	 * @param rootProdName
	 * @return
	 * @throws VFXmlException 
	 * @throws ResourceLoadException 
	 */
	private final String getRootProductIdFromConfigFile(String rootProdName) throws VFXmlException, ResourceLoadException{
		VodafoneLogger.log("INFO", "Inside getRootProductIdFromConfigFile method");
		String rootProductId = null;
		List<Map<String, String>> rootProductIdsList = null; 
		// Config "RootProducts_ProductId" is a list of maps with "type" and "value" keys, and type
		// is matched against rootProdName ignoring case. The loop does not stop at a match, so the
		// last matching entry wins, and with no match null is returned.
		Map configMap = ResourceLoaderUtility.loadConfigFileListType("ECARE_ETL_CONFIG_VALUES");
		VodafoneLogger.log("INFO", "ECARE_ETL_CONFIG_VALUES map is"+configMap);
		if (null != configMap	&& null != configMap.get("RootProducts_ProductId")) {
			rootProductIdsList = (List) configMap
					.get("RootProducts_ProductId");
			for(Map<String, String> rootPrdtIdMap:rootProductIdsList){
				if(null != rootPrdtIdMap.get("type")
						&& rootPrdtIdMap.get("type").equalsIgnoreCase(rootProdName)){
					rootProductId = rootPrdtIdMap.get("value");
				}
			}
		}
		VodafoneLogger.log("INFO", "rootProductID for RootproductNmae"+rootProdName+"is: "+rootProductId);
		VodafoneLogger.log("INFO", "End getRootProductIdFromConfigFile method");
		return rootProductId;
	}

	/**
	 * @param productComp
	 * @return
	 */
	private final boolean checkForObjectInCompRule(ProductCompatibility productComp){
		// True only when the rule's object side has no product ID, no product class or line (null
		// or empty), and a non-empty root product name. Only then is the object product ID looked
		// up from config by root name.
		VodafoneLogger.log("INFO", "inside checkForObjectInCompRule method");
		if(null !=productComp 
				&&	null !=productComp.getObjectCompatibility()
				&&	null ==productComp.getObjectCompatibility().getProductID()
				&&	(	null ==productComp.getObjectCompatibility().getProductClass()
						|| productComp.getObjectCompatibility().getProductClass().isEmpty())
						&&	(	null ==productComp.getObjectCompatibility().getProductLine()
								|| productComp.getObjectCompatibility().getProductLine().isEmpty())
								&&	null !=productComp.getObjectCompatibility().getRootProductName()
										&& !productComp.getObjectCompatibility().getRootProductName().isEmpty()){
			return Boolean.TRUE;
		}
		VodafoneLogger.log("INFO", "End checkForObjectInCompRule method");
		return Boolean.FALSE;
	}

	/**
	 * @param productsList
	 * @param compatibilityListFrmChrnc
	 * @return 
	 * @throws VFXmlException 
	 * @throws ResourceLoadException 
	 * @throws CoherencePushException 
	 */
	public final List<ProductCompatibility> buildCRListForProduct(List<Product> productsList,	List<ProductCompatibility> compatibilityListFrmChrnc) throws CoherencePushException, VFXmlException, ResourceLoadException {

		// Returns null for a null list. Product IDs are compared as text, ignoring case, with the
		// decimal form of the rule's subject ID. A cached "ALL_PRD_" list, empty included, is
		// reused, and on a miss the matches are pushed even when empty.
		VodafoneLogger.log("INFO", "start of buildCRListForProduct method");
		List<ProductCompatibility> compListFrPrdt = null;
		List<ProductCompatibility> finalCompatibilityRuleForProducts = null;
		String objectProductId = null;

		if (null != productsList) {

			finalCompatibilityRuleForProducts = new ArrayList<ProductCompatibility>();

			VodafoneLogger.log("DEBUG", "ProductsList size: " + productsList.size());
			for (Product product : productsList) {

				if (null != product && null != product.getProductID()) {

					VodafoneLogger.log("DEBUG", "productID is : "	+ product.getProductID());
					/*** check if rule for this productid is present in coherence or not ***/
					compListFrPrdt = CompatibilityAPIHelper.getRuleFromCoherence("ALL_PRD_"+ product.getProductID().toString());
					if (null != compListFrPrdt) {

						VodafoneLogger.log("DEBUG","rule for this product exists in coherence, size : "+ compListFrPrdt.size());
						finalCompatibilityRuleForProducts.addAll(compListFrPrdt);
					} else {

						/*** build the CR for product fetched from target package ***/
						compListFrPrdt = new ArrayList<ProductCompatibility>();
						for (ProductCompatibility productCompatibility : compatibilityListFrmChrnc) {

							if (null != productCompatibility	&&	null != productCompatibility.getSubjectCompatibility()	&&	null != productCompatibility.getSubjectCompatibility().getProductID() && product.getProductID().equalsIgnoreCase(String.valueOf(productCompatibility.getSubjectCompatibility().getProductID()))) {

								/** check for object Product ID in compatibility rule **/
								if (checkForObjectInCompRule(productCompatibility)) {

									/** If object product ID is not present in the compatibility rule,get product ID from config file **/
									objectProductId = getRootProductIdFromConfigFile(productCompatibility.getObjectCompatibility().getRootProductName());
									productCompatibility.getObjectCompatibility().setProductID(new BigInteger(objectProductId));
								}
								compListFrPrdt.add(productCompatibility);
							}
						}
						VodafoneLogger.log("DEBUG","rule list size for product "+ product.getProductID()+ " is:- " + compListFrPrdt.size());
						/**pushing the CR for product in coherence **/
						CompatibilityAPIHelper.putRuleInCoherence("ALL_PRD_" + product.getProductID().toString(),compListFrPrdt);
						/**adding product CR list to CR list of all products **/
						finalCompatibilityRuleForProducts.addAll(compListFrPrdt);
					}
				}
			}
		}
		VodafoneLogger.log("INFO", "End of buildCRListForProduct method");
		return finalCompatibilityRuleForProducts;
	}
}
