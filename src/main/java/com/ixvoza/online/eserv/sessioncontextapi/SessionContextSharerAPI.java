/*
 * Decides whether a subscription counts as a sharer leader, a sharer child or a sharer by matching
 * its installed product IDs against comma separated ID lists read from the subscription type
 * config file. Each of the three checks asks getSharerProducts for the list under its own config
 * key, then flattens the subscription's installed products across all levels through
 * SessionContextSubscriptionAPI and stops at the first product whose ID is in the list. No state
 * is kept between calls, so every check reloads the config file.
 */
package com.ixvoza.online.eserv.sessioncontextapi;

import com.ixvoza.online.eserv.constants.SubscriptionConstants;
import com.ixvoza.online.eserv.framework.utility.common.ResourceLoaderUtility;
import com.ixvoza.online.eserv.framework.utility.common.StringHelper;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.framework.utility.resource.exception.ResourceLoadException;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.InstalledProduct;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.Subscription;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds only static methods, so callers use it without an instance.
 */
public final class SessionContextSharerAPI {
	
	/**
	 * Private so the class cannot be instantiated.
	 */
	private SessionContextSharerAPI() {
	}

	/**
	 * @param subObj Subscription class of managed beans
	 * @return Boolean
	 */
	public static Boolean isSharerLeader(Subscription subObj){
        VodafoneLogger.log("INFO", "Start of method isSharerLeader::::::::: ");
		// Stays FALSE when the subscription is null, when no leader IDs are configured or when
		// nothing matches, so the method never returns null.
		Boolean sharerParentFlag = Boolean.FALSE;
		List<InstalledProduct> installedProductList = null;
		List<String> productIdList = null;

		String sharerParent = SubscriptionConstants.SHARER_PARENT_PRODUCTS.getValue();
		productIdList = getSharerProducts(sharerParent);
		// A null or empty ID list from config short-circuits to FALSE before the subscription's
		// products are read.
		if(null!=subObj && null != productIdList && !productIdList.isEmpty()){
			VodafoneLogger.log("DEBUG", "Printing input subscription number...." + subObj.getSerialNumber());
			VodafoneLogger.log("DEBUG", "Printing productIdList retreived from the config::" + productIdList);
			// The null second argument is passed as-is to get products from every level, not just
			// the top one, so a matching product nested under another still makes the subscription
			// a leader.
			installedProductList = SessionContextSubscriptionAPI.getAllLevelInstalledProduct(subObj.getInstalledProducts(), null);
			if(null!=installedProductList && !installedProductList.isEmpty()){
				for(InstalledProduct installedProduct:installedProductList){
					VodafoneLogger.log("DEBUG", "Printing assestId :::: " + installedProduct.getAssetId());
					VodafoneLogger.log("DEBUG", "Printing product id of installed product :::: " + installedProduct.getProductID());
					if(productIdList.contains(installedProduct.getProductID())){
						VodafoneLogger.log("DEBUG", "product id of the leader sharer is mathced");
						sharerParentFlag = Boolean.TRUE;
						// Returning here skips the closing INFO log lines, so they appear only
						// when no product matched.
						return sharerParentFlag;
					}
					VodafoneLogger.log("DEBUG", "product id of the leader sharer is not mathced");
				}
			}
		}
		VodafoneLogger.log("INFO", "isSharerLeader Flag:" + sharerParentFlag);
        VodafoneLogger.log("INFO", "End of method isSharerLeader::::::::::: ");
		return sharerParentFlag;
	}

	/**
	 * @param subObj Subscription class of managed beans
	 * @return Boolean
	 */
	public static Boolean isSharerChild(Subscription subObj){
        VodafoneLogger.log("INFO", "Start of method isSharerChild::::::::::: ");
		Boolean sharerChildFlag = Boolean.FALSE;
		List<InstalledProduct> installedProductList = null;
		List<String> productIdList = null;

		// Despite the variable name, this holds the child products key, so the list checked is the
		// child product IDs.
		String sharerParent = SubscriptionConstants.SHARER_CHILD_PRODUCTS.getValue();
		productIdList = getSharerProducts(sharerParent);
		if(null!=subObj && null != productIdList && !productIdList.isEmpty()){
			VodafoneLogger.log("DEBUG", "Printing input subscription number.." + subObj.getSerialNumber());
			VodafoneLogger.log("DEBUG", "Printing productIdList retreived from the config::::" + productIdList);
			// Products are flattened across all levels here too, so a nested child product counts
			// as a match.
			installedProductList = SessionContextSubscriptionAPI.getAllLevelInstalledProduct(subObj.getInstalledProducts(), null);
			if(null!=installedProductList && !installedProductList.isEmpty()){
				for(InstalledProduct installedProduct:installedProductList){
					VodafoneLogger.log("DEBUG", "Printing assestId :: " + installedProduct.getAssetId());
					VodafoneLogger.log("DEBUG", "Printing product id of installed product :: " + installedProduct.getProductID());
					// Matching is an exact, case-sensitive string comparison against the config
					// entries, so an ID with extra spaces in config will never match.
					if(productIdList.contains(installedProduct.getProductID())){
						VodafoneLogger.log("DEBUG", "product id of the child is mathced");
						sharerChildFlag = Boolean.TRUE;
						return sharerChildFlag;
					}
					VodafoneLogger.log("DEBUG", "product id of the child is  not mathced");
				}
			}
		}
		VodafoneLogger.log("INFO", "isSharerChild Flag:" + sharerChildFlag);
        VodafoneLogger.log("DEBUG", "End of method isSharerChild::::::::::: ");
		return sharerChildFlag;
	}

	/**
	 * @param subObj Subscription class of managed beans
	 * @return Boolean
	 */
	public static Boolean isSharer(Subscription subObj){
        VodafoneLogger.log("INFO", "Start of method isSharer::::::::::: ");
		Boolean sharerFlag = Boolean.FALSE;
		List<InstalledProduct> installedProductList = null;
		List<String> productIdList = null;

		// Reads the red sharer key; the steps that follow mirror the leader and child checks but
		// log less.
		String redSharer = SubscriptionConstants.RED_SHARER_PRODUCTS.getValue();
		productIdList = getSharerProducts(redSharer);
		if(null!=subObj && null != productIdList && !productIdList.isEmpty()){
			installedProductList = SessionContextSubscriptionAPI.getAllLevelInstalledProduct(subObj.getInstalledProducts(), null);
			if(null!=installedProductList && !installedProductList.isEmpty()){
				for(InstalledProduct installedProduct:installedProductList){
					if(productIdList.contains(installedProduct.getProductID())){
						sharerFlag = Boolean.TRUE;
						VodafoneLogger.log("DEBUG", "found Sharer product " + installedProduct.getProductID()+"in installed product list:::");
						return sharerFlag;
					}
				}
			}
		}
        VodafoneLogger.log("INFO", "End of method isSharer::::::::::: ");
		return sharerFlag;
	}

	/**
	 * Reads the comma separated product ids configured under the given sharer key.
	 *
	 * @param sharerName String config key of the sharer products
	 * @return List<String>
	 */
	public static List<String> getSharerProducts(String sharerName) {
		// The three product strings differ only by which branch fills them; at most one is ever
		// set per call.
		String redSharerProducts = null;
		String childSharerProducts = null;
		String parentSharerProducts = null;
		String[] productIdArray = null;
		List<String> productIdList = null;
		// If loading fails, this empty map is kept, so every lookup below yields null and the
		// method returns null instead of throwing.
		Map<String,String> sharerConfigMap=new HashMap<String,String>();
		try {
			// The config file is loaded on every call, with no caching in this class.
			sharerConfigMap = ResourceLoaderUtility.getConfigFile(SubscriptionConstants.DF_SUBSCRIPTIONTYPECONFIG.getValue());
		}catch (ResourceLoadException resourceLoaderExcep) {
			VodafoneLogger.log("ERROR","ResourceLoader-exception on loading Config file"+resourceLoaderExcep.getMessage());
		}
		// sharerName must not be null, since it is dereferenced here. The name is compared
		// ignoring case, but the map lookup uses the constant's own value, so the config key must
		// match that value exactly.
		if(sharerName.equalsIgnoreCase(SubscriptionConstants.RED_SHARER_PRODUCTS.getValue())){
			VodafoneLogger.log("INFO", "Started retreiving redSharerProductsFromConfig");
			redSharerProducts = sharerConfigMap.get(SubscriptionConstants.RED_SHARER_PRODUCTS.getValue());
			VodafoneLogger.log("DEBUG", "Product ids from Config file... " + redSharerProducts);
			if(StringHelper.isNotEmpty(redSharerProducts)){
				// Entries are not trimmed. For example, "P1,P2" gives ["P1","P2"], but "P1, P2"
				// gives ["P1"," P2"]. Trailing empty entries are dropped, while "P1,,P2" keeps an
				// empty entry in the middle.
				productIdArray = redSharerProducts.split(",");
			}
			// A value of just "," splits to a zero-length array, which this check turns into a
			// null list rather than an empty one.
			if(null != productIdArray && productIdArray.length >0){
				// The list is backed by the array and has a fixed size, so callers cannot add or
				// remove IDs.
				productIdList = Arrays.asList(productIdArray);
				VodafoneLogger.log("DEBUG", "product list size.... " + productIdList.size());
			}
			VodafoneLogger.log("INFO", "Ended retreiving redSharerProductsFromConfig");
		}else if(sharerName.equalsIgnoreCase(SubscriptionConstants.SHARER_CHILD_PRODUCTS.getValue())){
			VodafoneLogger.log("INFO", "Started retreiving childSharerProductsFromConfig");
			childSharerProducts = sharerConfigMap.get(SubscriptionConstants.SHARER_CHILD_PRODUCTS.getValue());
			VodafoneLogger.log("DEBUG", "Product ids from Config file:: " + childSharerProducts);
			if(StringHelper.isNotEmpty(childSharerProducts)){
				productIdArray = childSharerProducts.split(",");
			}
			if(null != productIdArray && productIdArray.length >0){
				productIdList = Arrays.asList(productIdArray);
				VodafoneLogger.log("DEBUG", "product list size.. " + productIdList.size());
			}
			VodafoneLogger.log("INFO", "Ended retreiving childSharerProductsFromConfig");
		}else if(sharerName.equalsIgnoreCase(SubscriptionConstants.SHARER_PARENT_PRODUCTS.getValue())){
			VodafoneLogger.log("INFO", "Started retreiving parentSharerProductsFromConfig");
			parentSharerProducts = sharerConfigMap.get(SubscriptionConstants.SHARER_PARENT_PRODUCTS.getValue());
			VodafoneLogger.log("DEBUG", "Product ids from Config file " + parentSharerProducts);
			if(StringHelper.isNotEmpty(parentSharerProducts)){
				productIdArray = parentSharerProducts.split(",");
			}
			if(null != productIdArray && productIdArray.length >0){
				productIdList = Arrays.asList(productIdArray);
				VodafoneLogger.log("DEBUG", "product list size " + productIdList.size());
			}
			VodafoneLogger.log("INFO", "Ended retreiving parentSharerProductsFromConfig");
		}
		VodafoneLogger.log("INFO", "End of method getRedSharerProductsFromConfig");
		// Null means the key is unknown, the config could not be loaded or the value was empty or
		// held only commas; callers treat null the same as an empty list.
		return productIdList;
	}
}
