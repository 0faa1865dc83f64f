package com.ixvoza.online.eserv.basketmanagementapi;
import com.ixvoza.online.eserv.basket.OptionalProduct;
import com.ixvoza.online.eserv.basket.PriceInfo;
import com.ixvoza.online.eserv.basket.SalesPackage;
import com.ixvoza.online.eserv.exceptions.ProductSchemaException;
import com.ixvoza.online.eserv.filterfmwk.EcareFMWKFacade;
import com.ixvoza.online.eserv.framework.coherence.client.ProductSchemaCacheClient;
import com.ixvoza.online.eserv.framework.utility.exception.BasketAPIException;
import com.ixvoza.online.eserv.framework.utility.exception.CoherencePushException;
import com.ixvoza.online.eserv.framework.utility.logger.Loggable;
import com.ixvoza.online.eserv.framework.utility.logger.Module;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.productcatalog.Bundle;
import com.ixvoza.online.eserv.productcatalog.BundleProduct;
import com.ixvoza.online.eserv.productcatalog.IRelationShip;
import com.ixvoza.online.eserv.productcatalog.MerchDiscount;
import com.ixvoza.online.eserv.productcatalog.MerchProduct;
import com.ixvoza.online.eserv.productcatalog.MerchandisingPromotion;
import com.ixvoza.online.eserv.productcatalog.Product;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

@Module(moduleName = "performance")
public final class BasketAPI {
	
	/**
	 * Apply voucher reads the merchandise promotion for the voucher code, checks its
	 * pre-conditions and applies the discounts or 
	 * add the product(s) to the basket depending up on the action
	 * 
	 * <BR> Input parameters are :
	 * <ui type="disc">
	 * <li>basketKey The key to the basket to be used.
	 * <li>voucher code
	 * <ui>
	 * <BR> <BR> Returns :
	 * <ui type="disc">
	 * <li>none
	 * <ui>
	 * <BR> <BR> Pre-conditions: <BR> The basketKey must be valid. A value is required for the
	 * parameter voucher code and the parameter voucher code must be valid
	 * <BR> <BR> Exceptions:
	 * <ui type="disc">
	 * <li>BAS_0002 if the basket key or the voucher code passed is null.
	 * <li>BAS_0016 if the promotion could not be read from the cache.
	 * <li>BAS_0003 if bundle is not available.
	 * <li>BAS_0011 if the product schema could not be read.
	 * <li>BasketAPI_004 if the promotion date pre-condition does not match.
	 * <ui>
	 */
	@SuppressWarnings("unused")
	@Loggable	
	public static final void applyVoucher(String basketKey, String voucherCode) throws BasketAPIException{
		
		// The start time is measured from here, and the elapsed time is logged at INFO when the
		// method ends.
		long startTime = 0;
		long endTime = 0;
		startTime = System.currentTimeMillis();
		VodafoneLogger.log("DEBUG", "Start of applyVoucher method....");
		MerchandisingPromotion merchentiseObj = null;
		Basket basket = null;
		String bundleId = null;
		List<BundleProduct> bundleProdcutList = null;
		Product product = null;
		String[] conditionProdPath = null;
		List<SalesPackage> packagesToBeDiscounted = new ArrayList<SalesPackage>();
		String tempName = null;
		BigDecimal totalNonDiscRecurringCost = new BigDecimal("0.0");
		PriceInfo tempRecurringCost = null;
		List<MerchDiscount> merchDiscount = new ArrayList<MerchDiscount>();
		Bundle bundleObj = null;
		Date dateTimeNow = new Date();
		Map<String, OptionalProduct> selectedOptionalProds = new HashMap<String, OptionalProduct>();
		String optionalProdPath = null;
		boolean isAdd = Boolean.FALSE;
		Map<String, BundleProduct> relationshipMap = new HashMap<>();
		Map<String, List<OptionalProduct>> newOptionalProductMap = new HashMap<String, List<OptionalProduct>>();
		List<OptionalProduct> newOptionalProductList = null;
		Map<String, SalesPackage> salesPackagesToBeDiscounted = new HashMap<String, SalesPackage>();
		Iterator<?> salesMapIterator = null;
		Map.Entry salesMapEntry = null;
		String mapPackageLineId = null;
		Map<String, List<OptionalProduct>> existingMapOP = new HashMap<String, List<OptionalProduct>>();
		OptionalProduct newOptionalProduct = null;
		OptionalProduct parentOptionalProduct = null;
		BundleProduct parentProd = null;
		String pProdID = null;
		boolean isPresent = Boolean.FALSE;
		
		// Both the basket key and the voucher code must be non-null, otherwise BAS_0002 is thrown.
		if(null != basketKey && null != voucherCode){
			try {
				// Looks up the promotion by voucher code. A cache failure is rethrown as BAS_0016.
				merchentiseObj = (MerchandisingPromotion) ProductSchemaCacheClient.get("MerchPromotionNamedCache",
						voucherCode);
				VodafoneLogger.log("DEBUG", "MerchandisingPromotion tag retrieved :: " + merchentiseObj.getTag());
			} catch (CoherencePushException e) {
				VodafoneLogger.log("ERROR", "BAS_0016_" + e.getErrorCode()
						+ e.getErrorMessage());
				throw new BasketAPIException("BUSSINES_ERROR",
						"BAS_0016", e.getErrorCode(), e.getErrorMessage(), e);
			}
			
			// The promotion is active when it has no dates at all, or when each date it has lies
			// strictly on the right side of now. The checks use before() and after(), so a start
			// or end equal to the current instant fails. The basket is then not read and
			// BasketAPI_004 is thrown.
			if((null == merchentiseObj.getStartDateTime() && null != merchentiseObj.getEndDateTime() && merchentiseObj.getEndDateTime().after(dateTimeNow)) || (null != merchentiseObj.getStartDateTime() && null == merchentiseObj.getEndDateTime() && merchentiseObj.getStartDateTime().before(dateTimeNow))
							|| (null != merchentiseObj.getStartDateTime() && null != merchentiseObj.getEndDateTime() && merchentiseObj.getStartDateTime().before(dateTimeNow) && merchentiseObj.getEndDateTime().after(dateTimeNow)) || (null == merchentiseObj.getStartDateTime() && null == merchentiseObj.getEndDateTime())){
				VodafoneLogger.log("DEBUG","StartDateTime of the MerchandisingPromotion :: " + merchentiseObj.getStartDateTime());
				VodafoneLogger.log("DEBUG","EndDateTime of the MerchandisingPromotion :: " + merchentiseObj.getEndDateTime());
				VodafoneLogger.log("DEBUG", "Date condition matched ");	
			
				// Reads the basket contents using the basket key passed.
				basket = readBasket(basketKey);
				
				// Loops through all the optional products to check for the condition and make a list of sales packages eligible for merchandising.
				if(null != merchentiseObj.getConditionProductPath() && !merchentiseObj.getConditionProductPath().isEmpty()){
					VodafoneLogger.log("DEBUG", "productpath is not null reading basket from coherenceusing the basketKey :: " + basketKey);
					conditionProdPath = merchentiseObj.getConditionProductPath().split("\\.");
					for(SalesPackage salesPackage : basket.getBasketContents().getSalesPackages()){
						existingMapOP.put(salesPackage.getPackageLineId(), salesPackage.getTargetPackage().getOptionalProducts());
						for(OptionalProduct optionalProduct : salesPackage.getTargetPackage().getOptionalProducts()){
							VodafoneLogger.log("DEBUG", "optional product name :" + optionalProduct.getName());
							// A "*" first segment takes any package with at least one optional
							// product. A package with an empty optional product list never enters
							// this loop, so it is never taken here, even for "*".
							if(conditionProdPath[0].equals("*") && conditionProdPath.length > 1 && conditionProdPath[1].equals("*")){
								packagesToBeDiscounted.add(salesPackage);
								VodafoneLogger.log("DEBUG", "totalNonDiscRecurringCost for * . *" + totalNonDiscRecurringCost);
								break;
							}else if(conditionProdPath[0].equals("*")){
								packagesToBeDiscounted.add(salesPackage);
								VodafoneLogger.log("DEBUG", "totalNonDiscRecurringCost for *" + totalNonDiscRecurringCost);
								break;
							}else if(optionalProduct.getName().equalsIgnoreCase(conditionProdPath[0]) && null == optionalProduct.getParentProductLineRef()){
								tempName = optionalProduct.getName();
								VodafoneLogger.log("DEBUG", "totalNonDiscRecurringCost for A.*" + tempName);
							}else if(null != tempName && tempName.concat(".").concat(optionalProduct.getName()).equalsIgnoreCase(merchentiseObj.getConditionProductPath())){
								packagesToBeDiscounted.add(salesPackage);
								VodafoneLogger.log("DEBUG", "totalNonDiscRecurringCost for *.*" + totalNonDiscRecurringCost);
								break;
							}else{
								VodafoneLogger.log("DEBUG", "none of the optional products match condition product path ");
							}
						}
					}						
				}else{
					// Without a condition path, every package qualifies, including those without
					// optional products.
					for(SalesPackage salesPackage : basket.getBasketContents().getSalesPackages()){
						existingMapOP.put(salesPackage.getPackageLineId(), salesPackage.getTargetPackage().getOptionalProducts());
						packagesToBeDiscounted.add(salesPackage);
					}
				}
				
				// The threshold total is the gross cost of the whole basket, taken once before any
				// discount in this call. Every discount below is compared against this same
				// figure.
				tempRecurringCost = calculateBasketPrice(basket);
		    	totalNonDiscRecurringCost = tempRecurringCost.getGross();
			
				// Only products from qualifying packages are indexed by product line id.
				// buildOptionalProdPath walks parents through this map.
				for(SalesPackage salesPackage : packagesToBeDiscounted){
						salesPackagesToBeDiscounted.put(salesPackage.getPackageLineId(), salesPackage);
					for(OptionalProduct optionalProduct : salesPackage.getTargetPackage().getOptionalProducts()){
						selectedOptionalProds.put(optionalProduct.getProductLineId(), optionalProduct);
						VodafoneLogger.log("DEBUG", "mapConstructed for all the packagesToBeDiscounted");
					}
				}
				
				// If the packagesToBeDiscounted is not null as well as is not empty 
				if(null != packagesToBeDiscounted && !packagesToBeDiscounted.isEmpty()){
					VodafoneLogger.log("DEBUG", "packagesToBeDiscounted is not null :: ");
					
					// Processing the vouchers by check the action for the merchandise promotion.
					if(null != merchentiseObj.getMerchProduct()){
						VodafoneLogger.log("DEBUG", "merchentiseObj.getMerchProduct() is not null :: ");
						try {
							for(MerchProduct voucherProduct : merchentiseObj.getMerchProduct()){
								VodafoneLogger.log("DEBUG", "action :: " + voucherProduct.getAction());
								
								// If the action is ADD, product would be added to the basket
								if(voucherProduct.getAction().equalsIgnoreCase("ADD")){
									isAdd = Boolean.TRUE; 
									for(SalesPackage salesPackage : packagesToBeDiscounted){
										newOptionalProductList = new ArrayList<OptionalProduct>();
										bundleId = salesPackage.getTargetPackage().getPromotionId();
										VodafoneLogger.log("DEBUG", "Action is add querying coherence with the bundle ID  " + bundleId);
										
										// Gets the bundle details using the bundle id
										bundleObj = EcareFMWKFacade.getBundleId(bundleId);
										
										// A missing bundle aborts the whole voucher before
										// updateBasket, so no partial result is written.
										if(null == bundleObj){
											VodafoneLogger.log("ERROR", "BasketAPIException :: Bundle is not available :: bundleID :: " + bundleId);
											throw new BasketAPIException(
													"BUSSINES_ERROR",
													"BAS_0003", "0000",
													"Bundle not found", null);
										}else{
											VodafoneLogger.log("DEBUG", "bundleObj retrieved for the bundle id : " + bundleObj.getCommercialBundleID());
											
											// Gets the bundle product list using the relationship list from the bundle 
											bundleProdcutList = getBundleProductList(bundleObj.getBundleCompositionList());
											VodafoneLogger.log("DEBUG", "ProductPath:: " + voucherProduct.getProductPath());
											for(BundleProduct bundleProduct : bundleProdcutList){
												relationshipMap.put(bundleProduct.getID(), bundleProduct);
												
												// Checks the bundle product against the voucher product path.
												product = checkProductPath(bundleProduct, voucherProduct.getProductPath());
												if(null != product){
													VodafoneLogger.log("DEBUG", "Product is not null");
													
													// Check if product discount is not null it retrieves the discount and calls the apply discounts method
													if(null != voucherProduct.getMerchDiscount()){
														VodafoneLogger.log("DEBUG", "Product discount is not null");														
														merchDiscount=voucherProduct.getMerchDiscount();
														// Walks up through "Class" relationships to the
														// nearest BundleProduct.
														parentProd = getSelectedParentProduct(bundleObj, bundleProduct.getParentRelationshipID());
														pProdID = parentProd.getRelationshipID();
														newOptionalProduct = applyDiscount(totalNonDiscRecurringCost, merchDiscount, product , pProdID);
																												
														newOptionalProductList.add(newOptionalProduct);
														VodafoneLogger.log("DEBUG", " New optional product added with the productID " + newOptionalProduct.getProductId() + "after discount");														
														// The parent is added only when the package does not
														// already hold it, so the new child always has a
														// parent line in the basket.
														isPresent = checkParentProductInBasket(salesPackage, bundleObj, pProdID);
														if(!isPresent){
															if(null != parentProd.getCommercialProduct()){
																parentOptionalProduct = createOptionalProdForAdd(parentProd.getCommercialProduct(), null);
																newOptionalProductList.add(parentOptionalProduct);																
																VodafoneLogger.log("DEBUG", "Parent optional product added into the basket with the product Id "+ parentOptionalProduct.getProductId() );
															}else{
																VodafoneLogger.log("DEBUG", "Parent commercial product is null for bundle :: " + bundleObj.getID());
															}
														}
													}
												}
											}											
										}
										// Each ADD voucher product puts a fresh list per package,
										// and this replaces any list stored for that package by an
										// earlier ADD entry.
										newOptionalProductMap.put(salesPackage.getPackageLineId(), newOptionalProductList);
									}
								}else if(voucherProduct.getAction().equalsIgnoreCase("Discount")){
									for(SalesPackage salesPackage : packagesToBeDiscounted){
										optionalProdPath = null;
										for(OptionalProduct optionalProduct : salesPackage.getTargetPackage().getOptionalProducts()){
											VodafoneLogger.log("DEBUG", "ProductPath :: " + voucherProduct.getProductPath());
											// A child product is matched on its dotted path built
											// from its parents. A top-level product is matched on
											// its name alone.
											if(optionalProduct.getParentProductLineRef() != null){
												optionalProdPath= buildOptionalProdPath(
												selectedOptionalProds,optionalProduct,null);
											
												VodafoneLogger.log("DEBUG", "Optional Path from recursive loop:::: ["+optionalProdPath+"] for "+optionalProduct.getProductLineId());
											
												if(checkDiscountProductPath(optionalProdPath, voucherProduct.getProductPath())){
													VodafoneLogger.log("DEBUG", "Product is not null:");
													if(null != voucherProduct.getMerchDiscount()){
														VodafoneLogger.log("DEBUG", "Product discount is not null:");														
														merchDiscount=voucherProduct.getMerchDiscount();													
														applyDiscount(totalNonDiscRecurringCost, merchDiscount, salesPackage, optionalProduct.getProductLineId());
													}
												}
											}else{
												optionalProdPath = optionalProduct.getName();									
												if(checkDiscountProductPath(optionalProdPath, voucherProduct.getProductPath())){
													VodafoneLogger.log("DEBUG", "Product is not null :: ");
													if(null != voucherProduct.getMerchDiscount()){				
														VodafoneLogger.log("DEBUG", "Product discount is not null :: ");							
														merchDiscount=voucherProduct.getMerchDiscount();													
														applyDiscount(totalNonDiscRecurringCost, merchDiscount, salesPackage, optionalProduct.getProductLineId());							
													}
												}
											}											
										}
									}							
								}
							}
						} catch (ProductSchemaException e) {
							// Product schema failures from any voucher product are reported as
							// BAS_0011, and the basket is not updated.
							VodafoneLogger.log("ERROR", "BAS_0011_"+e.getErrorCode()+e.getMessage());
							throw new BasketAPIException("BAS_0011",
									e.getErrorCode(), e.getMessage(), e);
						}					
					}
				}else{					
					VodafoneLogger.log("DEBUG", "none of the packages eligible for discount");
				}	
				if(isAdd){
					List<OptionalProduct> finalOP = new ArrayList<OptionalProduct>();	
					List<OptionalProduct> listFromNOP = new ArrayList<>();
					List<OptionalProduct> listFromEMOP = new ArrayList<OptionalProduct>();
					Map<String, List<OptionalProduct>> mapFinal = new HashMap<String, List<OptionalProduct>>();
					VodafoneLogger.log("DEBUG", "size of sales packages in basket before ADD : " + basket.getBasketContents().getSalesPackages().size());
					
					// existingMapOP holds every package read above, so each package gets a merged
					// list. Packages without new products keep their existing list unchanged.
					if(null != existingMapOP && !existingMapOP.isEmpty()){						
						salesMapIterator= existingMapOP.entrySet().iterator();
						while (salesMapIterator.hasNext()) {							
							finalOP= new ArrayList<OptionalProduct>();
							listFromNOP= new ArrayList<>();
							listFromEMOP= new ArrayList<OptionalProduct>();
							salesMapEntry = (Map.Entry)salesMapIterator.next();
							listFromEMOP = (List<OptionalProduct>)salesMapEntry.getValue();
							mapPackageLineId = (String)salesMapEntry.getKey();	
							if(null != newOptionalProductMap && !newOptionalProductMap.isEmpty()){
								if(null != newOptionalProductMap.get(mapPackageLineId)){
									listFromNOP = newOptionalProductMap.get(mapPackageLineId);
								}
							}
							// New products go first, followed by the existing ones. The existing
							// entries are the same objects, so discounts applied above are kept.
							finalOP.addAll(listFromNOP);							
							VodafoneLogger.log("DEBUG", "listFromNOP  for :  " +mapPackageLineId+ " " + listFromNOP.size());
							VodafoneLogger.log("DEBUG", "listFromEMOP  for :  " +mapPackageLineId+ " " + listFromEMOP.size());
							finalOP.addAll(listFromEMOP);	
							VodafoneLogger.log("DEBUG", "finalOP  for :  " +mapPackageLineId+ " " + finalOP.size());
							mapFinal.put(mapPackageLineId,finalOP);							
						}								
					}
									
					for(SalesPackage salesPackage: basket.getBasketContents().getSalesPackages()){
						if(null!=mapFinal.get(salesPackage.getPackageLineId())){
							salesPackage.getTargetPackage().setOptionalProducts(mapFinal.get(salesPackage.getPackageLineId()));
							VodafoneLogger.log("DEBUG", "SalesPackageId :: ["+salesPackage.getPackageLineId() + "] and the size of optional products in the package :: ["+salesPackage.getTargetPackage().getOptionalProducts().size() + "]");							
						}						
					}				
				}				
				// The basket is written back even when no package or product matched.
				updateBasket(basketKey, basket);
				VodafoneLogger.log("DEBUG", "size of sales packages : " + basket.getBasketContents().getSalesPackages().size());
				VodafoneLogger.log("DEBUG", "End of applyVoucher method....");
				endTime = System.currentTimeMillis();
				VodafoneLogger.log("INFO", "applyVoucher METHOD_END ::TIMESTAMP11 -:TOTAL_TIME_TAKEN_MILLISECONDS18 -" + (endTime-startTime));
			}else{
				VodafoneLogger.log("DEBUG", "Date pre condition did not match");
				throw new BasketAPIException("BasketAPI_004",
						"General Exception Occurred");
			}			
		}else{
			VodafoneLogger.log("ERROR", "BAS_0002_" + "0000" + "Mandatory Field Value Missing");
			throw new BasketAPIException(
					"BUSSINES_ERROR",
					"BAS_0002", "0000",
					"Mandatory Field Value Missing", null);
		}
	}
	
	/**
	 * Returns an empty BundleProduct when the id is not found, or when it matches a relationship
	 * that is neither "Class" nor a BundleProduct.
	 */
	private static BundleProduct getSelectedParentProduct(Bundle bundleObj, String parRelid){
		VodafoneLogger.log("DEBUG", "In getSelectedParentProduct method");
		String strparRelid = parRelid;
		BundleProduct bundleProd = new BundleProduct();
    	for(IRelationShip rel: bundleObj.getBundleCompositionList()){
    		if(rel.getID().equals(strparRelid)){
            	if(rel.getType().equalsIgnoreCase("Class")){
            		strparRelid = rel.getParentRelationshipID();
            		bundleProd = getSelectedParentProduct(bundleObj, strparRelid);
            		break;
            	}else if(rel instanceof BundleProduct){
            		bundleProd = (BundleProduct) rel;
            		break;
            	}
        	}
        }
		return bundleProd;
	}
	
	
	/**
	 * Applies the first applicable discount, in priority order, to the optional product with the given
	 * product line id in the sales package.
	 */
	private static void applyDiscount(BigDecimal totalNonDiscRecurringCost, List<MerchDiscount> merchDiscount,
			SalesPackage salesPackage, String productID){		
		VodafoneLogger.log("DEBUG", "Start of applyDiscount");		
		// Sorting a copy leaves the voucher product's own discount list in its original order.
		List<MerchDiscount> copyMerchDiscount = new ArrayList<MerchDiscount>(
				merchDiscount);

		
		// Sorts ascending, so the lowest priority value is tried first.
		Collections.sort(copyMerchDiscount, new Comparator<MerchDiscount>() {

		public int compare(MerchDiscount one, MerchDiscount other) {
			return one.getPriority().compareTo(other.getPriority());
			}

		});
		VodafoneLogger.log("DEBUG", "looping through all the discounts");
		// Discounts whose qualifying recurring cost is not reached are skipped
		for (MerchDiscount merchDisc : copyMerchDiscount) {
			// A qualifying cost of 0.0 means no threshold, so that discount always applies.
			if (0.0 != merchDisc.getQualifyingRecurringCost()) {
				
				VodafoneLogger.log("DEBUG", "getQualifyingRecurringCost is not null");
				
				// Together these two tests mean total >= threshold, since BigDecimal.compareTo
				// returns only -1, 0 or 1. new BigDecimal(double) keeps the exact binary value, so
				// a threshold of 29.99 becomes 29.98999999999999843..., and a total of exactly
				// 29.99 qualifies.
				if (totalNonDiscRecurringCost.compareTo(new BigDecimal(
						merchDisc.getQualifyingRecurringCost())) == 0
						|| totalNonDiscRecurringCost.compareTo(new BigDecimal(
								merchDisc.getQualifyingRecurringCost())) == 1) {

					VodafoneLogger.log("DEBUG", "condition matched for totalNonDiscRecurringCost ::");

						// Only the line whose product line id equals productID is changed. If none
						// matches, nothing is discounted.
						for(OptionalProduct optionalProducts : salesPackage.getTargetPackage().getOptionalProducts()){
							if(productID.equals(optionalProducts.getProductLineId())) {
								calculateMerchDiscount(merchDisc, optionalProducts);	
								break;
							}
						}
						break;
					} else {
						VodafoneLogger.log("DEBUG", "totalNonDiscRecurringCost is not greater than getQualifyingRecurringCost");
					}

				} else {
					VodafoneLogger.log("DEBUG", "getQualifyingRecurringCost is null ::");
					// No threshold applies here, so the first discount in priority order is the
					// one used.
					for(OptionalProduct optionalProducts : salesPackage.getTargetPackage().getOptionalProducts()){
						if(productID.equals(optionalProducts.getProductLineId())){
							calculateMerchDiscount(merchDisc, optionalProducts);
							break;
						}
					}
					break;
				}
			}
		VodafoneLogger.log("DEBUG", "End of applyDiscount");
	}

}
