package com.ixvoza.online.eserv.basketmanagementapi;

import com.ixvoza.online.eserv.basket.OptionalProduct;
import com.ixvoza.online.eserv.basket.PriceInfo;
import com.ixvoza.online.eserv.basket.SalesPackage;
import com.ixvoza.online.eserv.framework.utility.Basket.IBasketDataModel;
import com.ixvoza.online.eserv.framework.utility.common.ResourceLoaderUtility;
import com.ixvoza.online.eserv.framework.utility.exception.BasketAPIException;
import com.ixvoza.online.eserv.framework.utility.logger.Module;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.framework.utility.resource.exception.ResourceLoadException;
import com.ixvoza.online.eserv.framework.utility.xmlparser.exception.VFXmlException;
import com.ixvoza.online.eserv.productcatalog.BundleProduct;
import com.ixvoza.online.eserv.productcatalog.IRelationShip;
import com.ixvoza.online.eserv.productcatalog.PortableObjectFormate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class represents a Vodafone Basket. It contains data members and methods
 * related to Vodafone Basket
 */
@Module(moduleName = "performance")
public class Basket implements PortableObjectFormate,IBasketDataModel{

	
	/**
	 * This method is used to get the optional product from Basket.
	 * @param packageLineRef
	 * @param productId
	 * @return OptionalProduct
	 */
	private final  OptionalProduct getOptionalBundleProduct(final String packageLineRef, final String productId) {
		
		// Looks up by product ID, not product line ID, and compares exactly. Returns null on null
		// arguments, an empty basket or no match.
		VodafoneLogger.log("DEBUG", " Inside get Option product with packageLine Id :: " + packageLineRef + " Product line id :: " + productId);
		if (null != packageLineRef && null != productId) {
			// first check basketcontents and salespackage list from ProductBasket is valid
			if (null != this.getBasketContents() && null != this.getBasketContents().getSalesPackages() && !this.getBasketContents().getSalesPackages().isEmpty()) {
				
				// Returns the first optional product found. If the same package line ID appears
				// more than once, the earlier package wins.
				for (SalesPackage salespackage :  this.getBasketContents().getSalesPackages()) {
					if (null != salespackage.getPackageLineId() && salespackage.getPackageLineId().equals(packageLineRef) && null != salespackage.getTargetPackage()) {
						
						VodafoneLogger.log("DEBUG", "Optional Product "+salespackage.getTargetPackage().getOptionalProducts());
						
						//now search for mandatory/optional product
						if (null != salespackage.getTargetPackage().getOptionalProducts()) {
							
							for(OptionalProduct optionalProduct : salespackage.getTargetPackage().getOptionalProducts()) {
								if (null != optionalProduct.getProductId() && optionalProduct.getProductId().equals(productId)) {
									VodafoneLogger.log("DEBUG", "Optional Product found");
									return optionalProduct;
								}
							}
						} 
					} 
				}
				
			} else {
				VodafoneLogger.log("DEBUG", "Basket content, sales package is empty");
				return null;
			}
		} else {
			return null;
		}
		VodafoneLogger.log("DEBUG", "Optional Product not found returning null");
		return null;		
	}

	/**
	 * This method is used to find the parent bundle product of a product in the bundle component list,
	 * walking up the relationship levels with a limited recursion depth.
	 * @param bundlecomplist
	 * @param level
	 * @param productId
	 * @param prodId
	 * @param maxcut
	 * @return IRelationShip
	 */
	private IRelationShip getParentProduct(final List<IRelationShip> bundlecomplist, final String level,  final String productId, final String prodId,int maxcut) {

		VodafoneLogger.log("DEBUG", "entering getParentProduct:"+maxcut);
		// The depth cap lets calls with maxcut from 0 to 5 run. A call with 6 returns null, so a
		// chain started at 0 follows at most six levels.
		final int five = 5;
		IRelationShip returnIRelation = null;
		int maxcutoff = maxcut;
		if (maxcutoff > five){
			return null;
		}
		maxcutoff++;
		int nlevel = 0;

		// There are two modes. With a productId, it finds the BundleProduct carrying that product
		// ID and climbs to its parent. With productId null, it finds the entry whose ID equals
		// prodId at the given level.
		for (IRelationShip iRelation : bundlecomplist) {
			if (null != productId) {
				
				if (iRelation instanceof BundleProduct && iRelation.getProductID().toString().equals(productId)) {

					// Levels are numeric strings and the parent is one level up. For example, a
					// match at level "3" searches level "2" for its parent relationship ID. A
					// non-numeric level throws NumberFormatException.
					nlevel = Integer.parseInt(iRelation.getLevel()) - 1;
					VodafoneLogger.log("DEBUG", "inside getparent:productid:"+productId+":nlevel:"+nlevel+":parentid ::"+iRelation.getParentRelationshipID());
					returnIRelation = getParentProduct(bundlecomplist, Integer.toString(nlevel), null, iRelation.getParentRelationshipID(),maxcutoff);
					// Only the first match is followed. The recursive result is returned even when
					// it is null.
					break;
				} 
			} else if (null != prodId && iRelation.getID().equals(prodId) && iRelation.getLevel().equals(level)) {
				// The climb stops at the first BundleProduct. Other component types are passed
				// through toward their own parent.
				if (iRelation instanceof BundleProduct) {
					VodafoneLogger.log("DEBUG", "inside getparent if for id:"+prodId+": found parent at level:"+iRelation.getLevel()+":parentid :"+iRelation.getID());
					return iRelation;
				}else{
					nlevel = Integer.parseInt(iRelation.getLevel()) - 1;
					VodafoneLogger.log("DEBUG", "inside getparent else for id:"+prodId+": nlevel:"+iRelation.getLevel()+":parentid:"+iRelation.getID());
					returnIRelation = getParentProduct(bundlecomplist, Integer.toString(nlevel), null, iRelation.getParentRelationshipID(),maxcutoff);
					break;
				}
			}
		}
		VodafoneLogger.log("DEBUG", "exiting getParentProduct:");
		return returnIRelation;
	}
	
	/**
	 * This method is used to replace the sales package with the same package line id in the Basket.
	 * @param salespackage
	 * @return boolean
	 */
	
	private boolean updateSalesPackagelist(final SalesPackage salespackage) {
		
		// An existing package with a null package line ID throws NullPointerException in the
		// comparison below.
		List<SalesPackage> salesPackages = getBasketContents().getSalesPackages();
		List<SalesPackage> newsalesPackages = new ArrayList<SalesPackage>();
		
		if(null!=salesPackages && !salesPackages.isEmpty()){
			 // This drops every package with the same package line ID, then appends the given one.
			 // The replaced package therefore moves to the end of the list.
			 for(SalesPackage salepack :salesPackages ){
				 if(!salepack.getPackageLineId().equals(salespackage.getPackageLineId())){
					 newsalesPackages.add(salepack);
				 }
			 }
			 newsalesPackages.add(salespackage);
		
			 VodafoneLogger.log("DEBUG", "final salesPackageList is : "+newsalesPackages.size());
			 if(null!=newsalesPackages && !newsalesPackages.isEmpty()){
				 getBasketContents().setSalesPackages(newsalesPackages);
				 
			    }
		 
			}else{
		
				// With no existing packages, the given package is not added at all. The method
				// still returns true.
				VodafoneLogger.log("DEBUG", "Empty sales packages list for the basket");
			}
		return true;

	}
	
	
	/**
	 * This method is used to set the given price as one off cost of the matching optional product.
	 * @param packageLineId
	 * @param productLineId
	 * @param priceInfo
	 * @throws BasketAPIException
	 */
	public final void overridePrice(final String packageLineId, final String productLineId,
			final PriceInfo priceInfo) throws BasketAPIException{
		VodafoneLogger.log("DEBUG","inside overridePrice method..");
		
		if(null==packageLineId || null==productLineId ||packageLineId.isEmpty() || productLineId.isEmpty()){
			VodafoneLogger.log("DEBUG"," BAS_0030 Package line id or Product line id is null");
			throw new BasketAPIException("BUSSINES_ERROR", "BAS_0030", "Package line id or Product line id is null", null , null);
		}else{
			
			// With no basket contents, the method returns without an exception and nothing is
			// priced.
			if (null != getBasketContents()) {

				VodafoneLogger.log("DEBUG", " Retreiving Basket contents  ::");
				try{
					
					if (null != getBasketContents().getSalesPackages() && !getBasketContents().getSalesPackages().isEmpty()) {
						boolean prodLineId = false;
						for (SalesPackage salesPackage : getBasketContents().getSalesPackages()) {
							VodafoneLogger.log("DEBUG","Checking package line id  :: " + packageLineId);
							// Package and product line IDs are matched ignoring case here, unlike
							// the exact match in getOptionalBundleProduct.
							if (salesPackage.getPackageLineId().equalsIgnoreCase(packageLineId)) {
								VodafoneLogger.log("DEBUG","packageLineId is matched:::::" + salesPackage.getPackageLineId());	
								
								if (null != salesPackage.getTargetPackage().getOptionalProducts()
										&& !salesPackage.getTargetPackage().getOptionalProducts().isEmpty()) {
									VodafoneLogger.log("DEBUG","Checking product line id  ::" + productLineId);
									// There is no break. Every matching optional product in every
									// matching package gets the same PriceInfo.
									for (OptionalProduct optionalProduct : salesPackage.getTargetPackage().getOptionalProducts()) {
										if (optionalProduct.getProductLineId().equalsIgnoreCase(productLineId)) {
											VodafoneLogger.log("DEBUG","product line id matched:" + optionalProduct.getProductLineId());	
											
											optionalProduct.setOneOffCost(priceInfo);
											VodafoneLogger.log("DEBUG","Price info is set inoneOffCost is  ::"+
											optionalProduct.getOneOffCost().toString());
											prodLineId = true;
										}else{
											VodafoneLogger.log("DEBUG", "product line id not matched: "+optionalProduct.getProductLineId());
										}
									}
								}
							}else{
								VodafoneLogger.log("DEBUG","package line id not matched:" + salesPackage.getPackageLineId());
							}
						}
						// BAS_0008 is raised only when no optional product matched anywhere in the
						// basket.
						if(!prodLineId){
							VodafoneLogger.log("ERROR","BAS_0008_0000"+"Given Package Line or Product Line Id is invalid");
							 throw new BasketAPIException("BUSSINES_ERROR", "BAS_0008","0000", "Given Package Line or Product Line Id is invalid", null);
						}
						
					}else{
						
						VodafoneLogger.log("DEBUG"," Sales Package is Null or Empty BAS_0006");
						throw new BasketAPIException("BUSSINES_ERROR", "BAS_0006", "Sales Package is Null or Empty", null , null);
						
					}
				}catch (BasketAPIException exception) {
					VodafoneLogger.log("ERROR", "BasketAPI for getProductDetails  :: " + exception.getMessage());
					
					throw exception;
				}
			}			
			
			VodafoneLogger.log("DEBUG","End of override price method");
			
		}
	}
	/**
	 * This method is used to get add once product ID's from config file
	 * @param sourcePromotionID
	 * 		  targetPromotionID
	 * @return List<String>
	 */
	private static List<String> getaddOnceProductList(String sourcePromotionID, String targetPromotionID) {
		VodafoneLogger.log("DEBUG", "Start of Method : getaddOnceProductList");
		Map config = null;
		Map<String, String> configMap = new HashMap<String, String>();
		List<String> addOnceProductList = new ArrayList<String>();
		
		if(sourcePromotionID != null && targetPromotionID != null) {
			try {
				config = ResourceLoaderUtility.loadConfigFileListType("DF_NEWCO_BASKET_HARDWARE_CONFIG");
				
				if(config != null && config.get("addRetentionPackage") != null) {
					List configList = (List) config.get("addRetentionPackage");
					for(Object obj: configList) {
						if(obj != null) {
							// All entries are merged into one map, so a later entry overwrites
							// earlier keys. Only the last sourcePromotionID/targetPromotionID pair
							// takes effect.
							configMap.putAll((Map) obj);
						}
					}
				}
				
				VodafoneLogger.log("DEBUG", "Source promotion Id : "+configMap.get("sourcePromotionID"));
				VodafoneLogger.log("DEBUG", "Target promotion Id : "+configMap.get("targetPromotionID"));
				VodafoneLogger.log("DEBUG", "add once product list : "+configMap.get("addOnceProductList"));
				if(sourcePromotionID.equals(configMap.get("sourcePromotionID")) 
						&& targetPromotionID.equals(configMap.get("targetPromotionID"))) {
					String addOnceProductListStr = configMap.get("addOnceProductList");
					if(addOnceProductListStr != null) {
						// The values are split on commas without trimming, so any spaces stay
						// inside the product IDs. For example, "A, B" gives "A" and " B".
						String[] productList = addOnceProductListStr.split(",");
						if(productList != null && productList.length > 0) {
							
							for(String productID : productList) {
								addOnceProductList.add(productID);
							}
						}
					}
				}
			} catch (ResourceLoadException e) {
				VodafoneLogger.log("ERROR", "ResourceLoadException: " + e);
			} catch (VFXmlException e) {
				VodafoneLogger.log("ERROR", "VFXmlException: " + e);
			}
		}
		VodafoneLogger.log("DEBUG", "End of Method : getaddOnceProductList, returning:"+addOnceProductList);
		return addOnceProductList;
	}
	
}
