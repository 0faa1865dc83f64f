package com.ixvoza.online.eserv.basketmanagementapi;

import com.ixvoza.online.eserv.api.compatibility.CompatibilityAPI;
import com.ixvoza.online.eserv.basket.OptionalProduct;
import com.ixvoza.online.eserv.basket.SalesPackage;
import com.ixvoza.online.eserv.basket.TargetPackage;
import com.ixvoza.online.eserv.compatibilityRule.CompatabilityRulesEvaluation;
import com.ixvoza.online.eserv.compatibilityRule.CompatibilityRule;
import com.ixvoza.online.eserv.component.productschema.ProductSchemaService;
import com.ixvoza.online.eserv.exceptions.ProductSchemaException;
import com.ixvoza.online.eserv.framework.coherence.client.ProductSchemaCacheClient;
import com.ixvoza.online.eserv.framework.utility.cookie.IOnlineUtilities;
import com.ixvoza.online.eserv.framework.utility.exception.BasketAPIException;
import com.ixvoza.online.eserv.framework.utility.exception.CoherencePushException;
import com.ixvoza.online.eserv.framework.utility.logger.Module;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.productcatalog.Bundle;
import com.ixvoza.online.eserv.productcatalog.BundleProduct;
import com.ixvoza.online.eserv.productcatalog.IRelationShip;
import com.ixvoza.online.eserv.productcatalog.LineRental;
import com.ixvoza.online.eserv.productcatalog.Product;
import com.ixvoza.online.eserv.productcatalog.ServiceProduct;
import com.ixvoza.online.eserv.solr.exception.SQMException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Static helpers that read a basket and its bundles to work out alternative packages and product
 * lists.
 */
@Module(moduleName = "performance")
public final class BasketAPI{

		/**
		 * Returns, keyed by sales package line ID, the bundles that could replace each package's
		 * current bundle. These are bundles in the same display group, priced no higher, passing
		 * compatibility rules and matching the basket's hardware and non-bundled products. Every
		 * failure is rethrown as BasketAPIException.
		 */
		public static Map<String, List<Bundle>> getOptimizedPackagesForBasket(
				IOnlineUtilities... iOnlineUtilities) throws BasketAPIException {
			VodafoneLogger.log("DEBUG","Start of getOptimizedPackagesForBasket:::!!");

			List<SalesPackage> salesPackageList = null;
			TargetPackage targetPackage = null;
			Map<String, List> alternatePackMap = null;
			Bundle bundleObj = null;
			Basket basket = null;
			List<Bundle> modifiedAlternatePackageLst = null;
			List<Bundle> finalOptimalPackageLst = null;
			Map<String, String> basketNonbundledProductList = null;
			List<Product> basketHarwareProductObjList = new ArrayList<>();
			List<Bundle> compatibleAlternatePackageList = null;
			List<CompatibilityRule> compatibilityRuleList = null;
			List<CompatabilityRulesEvaluation> compatabilityRulesEvaluationList = null;
			List<String> hardwareProdcutIdList = null;
			List<String> finalCompatiableBundleIDList = null;

			Map<String, List<Bundle>> finalOptimalPackageMap = null;
			Map.Entry mapEntry = null;
			Iterator<Map.Entry<String, List>> alternatePackMapIterator = null;
			List value = null;
			TargetPackage targetPackage1 = null;
			boolean flag = Boolean.TRUE;

			try {
				String basketKey = BasketAPI.getBasketKey(iOnlineUtilities);
				VodafoneLogger.log("DEBUG","got the basket key:" + basketKey);
				// A null basket key and a missing basket both raise BAS_0002.
				if (null == basketKey) {
					throw new BasketAPIException("BUSSINES_ERROR", "BAS_0002", "0000",
							"Mandatory Field Value Missing", null);
				}
				basket = BasketAPI.readBasket(basketKey);
				VodafoneLogger.log("DEBUG","Basket from cohernece::"+basket);

				if (null == basket) {
					throw new BasketAPIException("BUSSINES_ERROR", "BAS_0002", "0000",
							"Mandatory Field Value Missing", null);
				}

				salesPackageList = basket.getBasketContents().getSalesPackages();
				for (SalesPackage salesPackageObj : salesPackageList) {
					
					if(null != salesPackageObj && null!=salesPackageObj.getPackageContext()){

						VodafoneLogger.log("DEBUG","entering loop for sales package"+salesPackageObj.getPackageLineId()); 

						// Only sales packages that depend on another package are optimised.
						// Packages with no dependency, and dependent packages of type MODIFY, are
						// left out of the result.
						if (null==salesPackageObj.getPackageContext().getDependentOn() || salesPackageObj.getPackageContext().getDependentOn().isEmpty()) {
							VodafoneLogger.log("DEBUG","Dependent on is empty");

						} 

						else {
							
							if(salesPackageObj.getPackageContext().getPackageType().equalsIgnoreCase("MODIFY"))
							{
								VodafoneLogger.log("DEBUG","Package type is MOdify, ignoring salespackage");
								continue;	
							}
							else
							{
								VodafoneLogger.log("DEBUG","Dependent on is not Empty andgetDependentOn List Size is :: "+salesPackageObj.getPackageContext().getDependentOn().size());
								targetPackage = salesPackageObj.getTargetPackage();
								// The bundle is read from "BundleCache" by the target package's
								// promotion ID. A missing bundle or display group skips the
								// package.
								bundleObj = (Bundle) ProductSchemaCacheClient.get("BundleCache",
										targetPackage.getPromotionId());
								
								if (null != bundleObj) {
									VodafoneLogger.log("DEBUG","Bundle Object ::::: " + bundleObj);
									if (null != bundleObj.getDisplayGroup()) {
										VodafoneLogger.log("DEBUG","Bundle Object Display Grp::::: " + bundleObj.getDisplayGroup());									
										
									}
								}
								
								if (null != bundleObj && null != bundleObj.getDisplayGroup()) {
									VodafoneLogger.log("DEBUG","Display Group " + bundleObj.getDisplayGroup());
									// The SQM query below uses square brackets, which in Solr
									// range syntax include both ends: for a recurring charge of 30
									// it matches 0 through 30, so bundles priced the same as the
									// current one qualify. The current bundle is excluded by its
									// ID with the "_BND" suffix.
									modifiedAlternatePackageLst = new ArrayList<>();

									// other bundles of the same display group whose recurring charge is not higher
									alternatePackMap = BasketAPI.fetchFromSQM("displayGroup:"
											+ bundleObj.getDisplayGroup()+" AND -id:"+bundleObj.getID()+"_BND AND recurringCharge:[0 TO "+ bundleObj.getRecurringCharge()+"]");
									
									if (null != alternatePackMap && !alternatePackMap.isEmpty()) {
										
										finalOptimalPackageLst = new ArrayList<>();
										alternatePackMapIterator = alternatePackMap.entrySet().iterator();
										while (alternatePackMapIterator.hasNext()) {
											mapEntry = alternatePackMapIterator.next();
											value = (List) mapEntry.getValue();
											if (null != value) {
												for (Object obj : value) {
														modifiedAlternatePackageLst.add((Bundle)obj);
												}
											}
										}
										
										VodafoneLogger.log("DEBUG","Current bundle From Basket : "+bundleObj.getID()+"modifiedAlternatePackageLst List size  =: "+modifiedAlternatePackageLst.size());
									}
									

									compatibleAlternatePackageList = new ArrayList<>();
									// If SQM returned nothing this list is empty, so no
									// alternatives are checked and the package is skipped further
									// down.
									for (Bundle compatibleBundle : modifiedAlternatePackageLst) {
										if(null != compatibleBundle && null!=compatibleBundle.getID()){
										VodafoneLogger.log("DEBUG","Alternate bundle ID For getCompatibilityForPackage : " +  compatibleBundle.getID());
										targetPackage1 = new TargetPackage();
										targetPackage1.setPromotionId(compatibleBundle.getID());

										compatabilityRulesEvaluationList = CompatibilityAPI.getCompatibilityForPackage(
												targetPackage1, null, basketKey,
												iOnlineUtilities);

										if (null != compatabilityRulesEvaluationList) {
											// Each pass overwrites the rule list, so only the last
											// evaluation's rules are checked below.
											for (CompatabilityRulesEvaluation compatabilityRulesEvaluation : compatabilityRulesEvaluationList) {
												compatibilityRuleList = compatabilityRulesEvaluation
														.getCompatibilityRuleList();
											}
										}
										
										// A null or empty rule list counts as compatible, so the
										// bundle is kept. Only a non-empty list has to pass
										// isAllRulesCompliance.
										if (null != compatibilityRuleList && !compatibilityRuleList.isEmpty()) {
											VodafoneLogger.log("DEBUG","Compatibility Rule List Size : " + compatibilityRuleList.size());
											if (BasketAPI.isAllRulesCompliance(compatibilityRuleList)) {
												compatibleAlternatePackageList.add(compatibleBundle);
												VodafoneLogger.log("DEBUG","Compatibile Package ::! " +  compatibleBundle.getID());
											} else {
												VodafoneLogger.log("DEBUG","Bundle is not Compatible!!!!: " + compatibleBundle.getID());
											}
										} else {							
											VodafoneLogger.log("DEBUG","Compatibility Rule List is Empty or NULL : adding to compatible list");
											compatibleAlternatePackageList.add(compatibleBundle);
										}
										}									

									}
									
									VodafoneLogger.log("DEBUG","after basket validity - compatibleAlternatePackageList SIZE-:: " + compatibleAlternatePackageList.size());

									if (null != compatibleAlternatePackageList && !compatibleAlternatePackageList.isEmpty()) {
										basketNonbundledProductList = new HashMap();
										hardwareProdcutIdList = new ArrayList<String>();

										// Hardware products are collected by product ID.
										// Non-hardware products that are unbundled and not of
										// class PENALTY map product ID to product line ID. Other
										// optional products are ignored.
										for (OptionalProduct optionalProductObj : targetPackage.getOptionalProducts()) {
											if (optionalProductObj.getIsHardware()) {
												hardwareProdcutIdList.add(optionalProductObj.getProductId());
											} else if (!optionalProductObj.getBundled() && !optionalProductObj.getProductClass().equalsIgnoreCase("PENALTY")) {
												basketNonbundledProductList.put(optionalProductObj.getProductId(),optionalProductObj.getProductLineId());
												VodafoneLogger.log("DEBUG"," basketNonHardwareProductList - : " + optionalProductObj.getProductId());
											}
										}

										finalCompatiableBundleIDList = new ArrayList<String>();
										for (Bundle bundleIDs : compatibleAlternatePackageList) {
											finalCompatiableBundleIDList.add(bundleIDs.getID());
											VodafoneLogger.log("DEBUG"," finalCompatiableBundleIDList size " + finalCompatiableBundleIDList.size());
										}

										// The compatible list is replaced by the commercial
										// bundles for the collected IDs, and the filters below run
										// on that result.
										compatibleAlternatePackageList = ProductSchemaService.getCommercialBundlesByIds(finalCompatiableBundleIDList);
										VodafoneLogger.log("DEBUG"," compatibleAlternatePackageList  " + compatibleAlternatePackageList);


										// When the basket has neither hardware nor non-bundled
										// optional products, no filtering is done and every
										// commercial compatible bundle is stored as is.
										if (null != hardwareProdcutIdList && !hardwareProdcutIdList.isEmpty()						
												|| !basketNonbundledProductList.isEmpty()) {

											if (null != hardwareProdcutIdList && !hardwareProdcutIdList.isEmpty()) {
												basketHarwareProductObjList = ProductSchemaService.getProductsById(hardwareProdcutIdList);
												VodafoneLogger.log("DEBUG"," basketHarwareProductObjList - : " + basketHarwareProductObjList);
											}

											if (null != compatibleAlternatePackageList && !compatibleAlternatePackageList.isEmpty()) {
												VodafoneLogger.log("DEBUG","Inside the compatibleAlternatePackageList check ::"+ compatibleAlternatePackageList.size());

												for (Bundle bundle : compatibleAlternatePackageList) {

													// Reset for each bundle, so a hardware mismatch on
													// one bundle does not reject the next.
													flag = Boolean.TRUE;

													// Every hardware product in the basket must have its
													// product lines matched by the bundle, and the first
													// mismatch rejects the bundle.
													for (Product oldProduct : basketHarwareProductObjList) {

														if (!isProdLineMatch(bundle, oldProduct
																.getProductLineList())) {
															VodafoneLogger.log("DEBUG"," New Bundle- : " + bundle.getID()+ " Product line is not matching with"
																			+ "old Hardware Product's Product lines- : "+ oldProduct.getID());
															flag = Boolean.FALSE;
															break;
														} else {
															VodafoneLogger.log("DEBUG"," New Bundle : " + bundle.getID()
																			+ " Product line is matching with old"
																			+ "Hardware Product's Product line : "+ oldProduct.getID());
														}

													}
													if (!flag) {
														VodafoneLogger.log("DEBUG","hardware match failed for bundle: "
																+ bundle.getID()+ ".Moving to next compatible package.");
													} else {
														if (null != basketNonbundledProductList && !basketNonbundledProductList.isEmpty()) {
															// Non-bundled optional products need an exact match.
															// Otherwise the bundle is skipped even though its
															// hardware matched.
															if (!isExactMatchFound(bundle,basketNonbundledProductList)) {
																VodafoneLogger.log("DEBUG","non-bundled products exact match:Bundle is not compatible: "+bundle.getID());
																continue;
															} else {
																VodafoneLogger.log("DEBUG","non-bundled products exact match: Bundle is compatible: "+bundle.getID());
															}
														}
														VodafoneLogger.log("DEBUG","Adding Bundle:" + bundle.getID() + " to final optimal package list for sales package id: "+ salesPackageObj.getPackageLineId());
														finalOptimalPackageLst.add(bundle);
													}
												}
												VodafoneLogger.log("DEBUG"," finalOptimalPackageLst SIZE : " + finalOptimalPackageLst.size());
											}

												VodafoneLogger.log("DEBUG","Afeter the compatibleAlternatePackageList check ::");

												// The map is created lazily. The method returns null
												// when no sales package reaches this point.
												if (null == finalOptimalPackageMap) {
													finalOptimalPackageMap = new HashMap();
												}

												// A line ID whose filtering left nothing is still
												// put in the map, with a null value rather than an
												// empty list.
												if (null != finalOptimalPackageLst
														&& !finalOptimalPackageLst.isEmpty()) {
													finalOptimalPackageMap.put(salesPackageObj.getPackageLineId(),
															finalOptimalPackageLst);
												} else {
													finalOptimalPackageMap.put(salesPackageObj.getPackageLineId(),
															null);
												} 

										} else {
											if (null == finalOptimalPackageMap) {
												finalOptimalPackageMap = new HashMap();
											}
											finalOptimalPackageMap.put(salesPackageObj.getPackageLineId(),
													compatibleAlternatePackageList);
										}

									} else {
										VodafoneLogger.log("DEBUG"," after basket validity SIZE is zero: moving to next sales package "); 
										continue;
									}
								} else {
									VodafoneLogger.log("DEBUG","bundle or displaygroup is null" );
									continue;
								}

							}
						}
						
					}
				}

			} catch (SQMException sqmExe) {
				VodafoneLogger.log("ERROR"," SQM Exception  " + sqmExe.getMessage());
                throw new BasketAPIException("SQM_EXCEPTION", sqmExe.getErrorCode(), 
                		sqmExe.getSubErrorCode(), sqmExe.getMessage(),sqmExe);
			} catch (ProductSchemaException productExe) {
				VodafoneLogger.log("ERROR"," ProductSchemaException Exception  " + productExe.getMessage());
                throw new BasketAPIException("ProductSchemaException", productExe.getErrorCode(), 
                		productExe.getSubErrorCode(), productExe.getMessage(),productExe);
			} catch(CoherencePushException coherenceEXE){
				VodafoneLogger.log("ERROR","Coherence Push Exception "+coherenceEXE.getMessage());
                throw new BasketAPIException("coherenceEXE", coherenceEXE.getErrorCode(), 
                		coherenceEXE.getSubErrorCode(), coherenceEXE.getMessage(),coherenceEXE);
			}
			catch (Exception ex) {
				// This also catches the BasketAPIException thrown for a missing basket key or
				// basket, so callers receive it rewrapped as "GeneralException" with code "000",
				// with the original as the cause.
				VodafoneLogger.log("ERROR", "CoherencePushException " + ex.getMessage());
				throw new BasketAPIException("GeneralException", "000", "0000", ex.getMessage(),ex);
			}
			VodafoneLogger.log("DEBUG","FINAL finalOptimalPackageMap.size Before returning- :: "
					+ (null == finalOptimalPackageMap ? 0 : finalOptimalPackageMap.size()));
			VodafoneLogger.log("DEBUG","Before returning FINAL finalOptimalPackageMap  :: " + finalOptimalPackageMap);

			return finalOptimalPackageMap;
	}

		/**
		 * Maps each bundled service product ID of the bundle to the product IDs of its line
		 * rentals. Throws BasketAPIException when the bundle has no service products.
		 */
		public static HashMap<String, List<String>> getServiceproducts(Bundle bundle) throws BasketAPIException{

			List<ServiceProduct> serviceProductList = null;
			HashMap<String, List<String>> productIdMapForSales = new HashMap<String, List<String>>();
			List<String> lineRentalprodIds = null;


			if (null != bundle.getServiceProducts() && !bundle.getServiceProducts().isEmpty()) {
				serviceProductList = bundle.getServiceProducts();
				if (null != serviceProductList && !serviceProductList.isEmpty()) {
					VodafoneLogger.log("DEBUG","serviceProductList's size is  :" + serviceProductList.size());

					for (ServiceProduct serviceProd : serviceProductList) {
						if (serviceProd.isBundled()) {
							if (null != serviceProd.getServiceProductid() && null != serviceProd.getLineRentals()) {
								lineRentalprodIds = new ArrayList<String>();
								for (LineRental lineRental : serviceProd.getLineRentals()) {
									VodafoneLogger.log("DEBUG","ServiceProduct id is :" + serviceProd.getServiceProductid().toString());
									VodafoneLogger.log("DEBUG","LineRentalProduct Id is ::" + lineRental.getProductId());
									lineRentalprodIds.add(lineRental.getProductId().toString());
								}
							}
							// A later bundled service product with the same ID replaces the
							// earlier entry.
							productIdMapForSales.put(serviceProd.getServiceProductid().toString(), lineRentalprodIds);
						}
					}


				}else{
					VodafoneLogger.log("ERROR","service ProductList is null or empty");
					throw new BasketAPIException("BasketAPI_001","Incoming value is null");
				}

			}else{
				VodafoneLogger.log("ERROR","Bundle object iss null");
				throw new BasketAPIException("BasketAPI_001","Incoming value is null");
			}

			return productIdMapForSales;

		}

		/**
		 * Finds the relationship whose ID equals parRelid, ignoring case. A "Class" level carries
		 * no product, so the search moves to its parent, and a "PRODUCT" level returns its product
		 * ID. Returns null when parRelid is null, nothing matches, or the type is neither.
		 */
		public static String getParentProductID(Bundle bundle, String parRelid){
			VodafoneLogger.log("DEBUG"," Start of getParentProductID :: ");

			if (null != parRelid && null != bundle.getBundleCompositionList() && !bundle.getBundleCompositionList().isEmpty()) {
				for (IRelationShip iRelationShip : bundle.getBundleCompositionList()) {
					if (null != iRelationShip && null != iRelationShip.getID()) {
						if (iRelationShip.getID().equalsIgnoreCase(parRelid)) {

							if (iRelationShip.getRelationshipType().equalsIgnoreCase("Class")) {
								VodafoneLogger.log("DEBUG","Level Class");
								// a class level has no product of its own, so walk up to its parent relationship
								return getParentProductID(bundle, iRelationShip.getParentRelationshipID());
							} else if (iRelationShip.getRelationshipType().equalsIgnoreCase("PRODUCT")) {
								VodafoneLogger.log("DEBUG","Level Procuct " + iRelationShip.getProductID()); 
								return iRelationShip.getProductID().toString();
							}
						}
					}
				}
			}
			return null;

		}

		/**
		 * Keeps the bundle's commercial products that are not device products and whose ID is not
		 * in oldServiceAndLineRentalLst. That list must not be null. The result is never null and
		 * is empty when nothing qualifies.
		 */
		public static List<Product> preparingNonHardwareProductList(Bundle bundle, List<String> oldServiceAndLineRentalLst) { 
			List<Product> nonHardwareProductList = null; 
			List<BundleProduct> bundleProductList = getBundleProductList(bundle.getBundleCompositionList()); 
			nonHardwareProductList = new ArrayList<Product>();
			if (null != bundleProductList) {
				VodafoneLogger.log("INFO"," bundleProductList.size() : " + bundleProductList.size()); 

				for (BundleProduct oldBundleProduct : bundleProductList) { 
					if (null != oldBundleProduct && null != oldBundleProduct.getCommercialProduct() && !oldBundleProduct.getCommercialProduct().isDeviceproduct() && !oldServiceAndLineRentalLst.contains(oldBundleProduct.getCommercialProduct().getID()) ) {
						nonHardwareProductList.add(oldBundleProduct.getCommercialProduct());
					}
				}
			}

			VodafoneLogger.log("INFO"," nonHardwareProductList.size() : " + nonHardwareProductList.size()); 
			return nonHardwareProductList;

		}

		/* 
		 * Collects, for every bundled service product of the bundle, its service product ID
		 * and the product IDs of its line rentals.
		 */ 
		public static List<String> fetchServiceAndLineRentalList(Bundle bundleObj) {
			List<String> serviceAndLineRentalLst = new ArrayList<String>(); 

			if (null!=bundleObj && null != bundleObj.getServiceProducts() && !bundleObj.getServiceProducts().isEmpty()) { 
				for (ServiceProduct serviceProObj : bundleObj.getServiceProducts()) { 
					if (null!=serviceProObj && serviceProObj.isBundled()  && (null != serviceProObj.getServiceProductid() && null != serviceProObj.getLineRentals())) {
						for (LineRental lineRental : serviceProObj.getLineRentals()) { 

							// The service product ID is added once per line rental. A service S1
							// with line rentals L1 and L2 gives [S1, L1, S1, L2], and a service
							// with an empty line rental list adds nothing.
							serviceAndLineRentalLst.add(serviceProObj.getServiceProductid().toString()); 
							serviceAndLineRentalLst.add(lineRental.getProductId().toString()); 
						} 
					}
				}
			} 
			VodafoneLogger.log("INFO"," serviceAndLineRentalLst.size() : " + serviceAndLineRentalLst.size()); 
			return serviceAndLineRentalLst; 
		}


	
}
