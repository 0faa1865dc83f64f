/*
 * Works out how many assets a bundle product has under its parent relationship, and which product
 * blocks it, using the option classes of a subscription. getParentProduct finds the parent
 * relationship of a bundle product in a relationship list. The count and blocking methods then
 * choose by the parent's type and the product's max cardinality. Most cases end in getOptionClass,
 * which matches option classes to the parent relationship ID. The one-argument overload reads the
 * active subscription from the session context. All methods are static and share no state.
 */
package com.ixvoza.online.eserv.utility.productschema;

import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.OptionClass;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.Subscription;
import com.ixvoza.online.eserv.productcatalog.AssetBundleProduct;
import com.ixvoza.online.eserv.productcatalog.BundleProduct;
import com.ixvoza.online.eserv.productcatalog.IAssetRelationship;
import com.ixvoza.online.eserv.productcatalog.IRelationShip;
import com.ixvoza.online.eserv.sessioncontextapi.SessionContextSubscriptionAPI;

import java.util.List;

/**
 * The Class ProductSchemaUtility.
 * 
 */
public final class ProductSchemaUtility {
	
	/**
	 * Instantiates a new product schema utility.
	 */
	private ProductSchemaUtility() {
	}
	
	
	/**
	 * 
	 * @param  bundleProduct the AssetBundleProduct object
	 * @param  parentRelationObj the parent Relationship object
	 * @param  subscription the subscription, or null for the active one
	 * @return the asset count
	 */
	public static int getAssetCountOfProduct(AssetBundleProduct bundleProduct, IAssetRelationship parentRelationObj, Subscription subscription) {
		VodafoneLogger.log("DEBUG", "Start of getAssetCountOfProduct method ::");
		// The bundle product, its bundle and its commercial product must all be non-null, because
		// this log line dereferences the whole chain before any check.
		VodafoneLogger.log("DEBUG", "Product ID ::::" + bundleProduct.getBundleProduct().getCommercialProduct().getProductID());
		String parentProductId = null;
		OptionClass optionClass = null;
		int assetCount = 0;
		// With no parent relationship the count stays 0.
		if (parentRelationObj != null) {
			parentProductId = parentRelationObj.getRelationShip().getRelationshipID();
			// A parent whose type is PRODUCT, in any letter case, always gives a count of 0; only
			// class-type parents are looked up as option classes.
			if (parentRelationObj.getRelationShip().getRelationshipType().equalsIgnoreCase("PRODUCT")) {
				assetCount = 0;
				VodafoneLogger.log("DEBUG", "Product Asset count  :: " + assetCount);
			} else {
				// A given subscription is searched directly; a null one falls back to the active
				// session subscription.
				if(null!=subscription) {
					optionClass = getOptionClass(parentProductId, subscription);
				}else {
					optionClass = getOptionClass(parentProductId);
				}
				// If no option class matches the parent ID, the count stays 0 rather than failing.
				if (optionClass != null) {
					VodafoneLogger.log("DEBUG", "Inside optionclass assetCount ::::-->"
							+ bundleProduct.getBundleProduct().getCommercialProduct().getProductID());
					assetCount = optionClass.getAssetCount();
				}
				VodafoneLogger.log("DEBUG", "Class Asset count  :: " + assetCount);
			}
		}		
		VodafoneLogger.log("DEBUG", "End of getAssetCountOfProduct method ::");
		return assetCount;
	}
	
	
	/**
	 * 
	 * @param  assetBundleProduct the AssetBundleProduct object
	 * @param  parentRelationObj the parent Relationship object
	 * @param  subscription the subscription, or null for the active one
	 * @return assetCount 
	 */
	public static int getClassAssetCount(AssetBundleProduct assetBundleProduct, IRelationShip parentRelationObj, Subscription subscription) {
		VodafoneLogger.log("INFO", "Start of getAssetCount method ::");
		OptionClass optionClass = null;
		int assetCount = 0;
		BundleProduct bundleProduct = null;
		// A null asset product or null bundle gives 0 without logging the end message.
		if (null != assetBundleProduct && null != assetBundleProduct.getBundleProduct()) {
			bundleProduct = assetBundleProduct.getBundleProduct();
			VodafoneLogger.log("DEBUG", "Product ID ::" + bundleProduct.getCommercialProduct().getProductID());
			if (parentRelationObj != null) {
				// A product limited to one instance takes its count from its own additional data,
				// which must then be non-null. The option class is not consulted.
				if(bundleProduct.getMaxCardinality()==1) {
					assetCount = assetBundleProduct.getProductAdditionalData().getAssetCount();
					VodafoneLogger.log("DEBUG", "Inside bundleProduct.getMaxCardinality() is== 1 & assetCount ::" + assetCount);
				}else {
					// For larger cardinality the count belongs to the parent option class, shared
					// by all products under that relationship.
					String parentProductId = parentRelationObj.getRelationshipID();
					if(null!=subscription) {
						optionClass = getOptionClass(parentProductId, subscription);
					}else {
						optionClass = getOptionClass(parentProductId);
					}
					if (optionClass != null) {
						assetCount = optionClass.getAssetCount();
						VodafoneLogger.log("DEBUG", "Inside optionclass assetCount ::-->" + assetCount);
					}
				}
			}
			VodafoneLogger.log("DEBUG", "End of getAssetCountOfProduct method, assetCount ::" + assetCount);
		}
		return assetCount;
	}


	/**
	 * 
	 * @param  bundleProduct the bundle product
	 * @param  assetRelationList the asset relationship List
	 * @return parentRelationObj the parent relation ObjectId
	 */
	public static IAssetRelationship getParentProduct(BundleProduct bundleProduct, List<IAssetRelationship> assetRelationList) {
		VodafoneLogger.log("DEBUG", "Start of getParentProduct method ::");
		String parentProductId = null;
		IAssetRelationship parentRelationObj = null;
		if (null != bundleProduct) {
			// The product's parent relationship ID is the key that is matched against each entry's
			// relationship ID.
			parentProductId = bundleProduct.getParentRelationshipID();
			if(parentProductId!=null && assetRelationList!=null) {
				for (IAssetRelationship assetRelation : assetRelationList) {
					// Null entries, relationships or IDs are skipped. IDs are compared ignoring
					// case, so "ab1" matches "AB1", and the loop stops at the first match.
					if (null != assetRelation && null != assetRelation.getRelationShip()
							&& null != assetRelation.getRelationShip().getRelationshipID() && assetRelation.getRelationShip()
							.getRelationshipID().equalsIgnoreCase(parentProductId)) {
						parentRelationObj = assetRelation;
						break;
					}
				}
			}
		}
		VodafoneLogger.log("DEBUG", "End of getParentProduct method ::" + parentRelationObj);
		return parentRelationObj;
	}

	
	/**
	 * 
	 * @param  parentId the parent Id
	 * @return optionClass the Option class
	 */
	public static OptionClass getOptionClass(String parentId) {
		VodafoneLogger.log("DEBUG", "Start of getOptionClass method :::" + parentId);
		// Relies on the session context holding an active subscription; if it returns null, the
		// overload below returns null.
		Subscription subscription = SessionContextSubscriptionAPI.getActiveSubscription();
		return getOptionClass(parentId, subscription);
	}
	
	/**
	 * 
	 * @param  parentId the parent Id
	 * @param  subscription the subscription
	 * @return optionClass the Option class
	 */
	public static OptionClass getOptionClass(String parentId, Subscription subscription) {
		VodafoneLogger.log("DEBUG", "Start of getOptionClass method ::" + parentId);
		OptionClass optionClass = null ;
		// A null subscription or a null option class list yields null.
		if (subscription != null) {
			VodafoneLogger.log("DEBUG", "subscription is:::" + subscription.getSerialNumber());
			List<OptionClass> optionClassList = subscription.getOptionClasses();
			if (optionClassList != null) {
				VodafoneLogger.log("DEBUG", "optionClassList size :::" + optionClassList.size());
				for (OptionClass optClass : optionClassList) {
					VodafoneLogger.log("DEBUG", "optClass RelationshipId :::" + optClass.getRelationshipId());
					VodafoneLogger.log("DEBUG", "optClass ParentRelationshipId :::" + optClass.getParentRelationshipId());
					VodafoneLogger.log("DEBUG", "optClass RelationshipName :::" + optClass.getRelationshipName());
					VodafoneLogger.log("DEBUG", "optClass RelationshipType :::" + optClass.getRelationshipType());
					// Case-insensitive match on relationship ID, for example parentId "b" finds an
					// entry with ID "B". The first hit wins. A null parentId never matches, but
					// each option class must have a non-null relationship ID.
					if (optClass.getRelationshipId().equalsIgnoreCase(parentId)) {
						optionClass = optClass;
						VodafoneLogger.log("DEBUG", "OptionClass relation id :: " + optionClass.getRelationshipId());
						break;
					}
				}
			} else {
				VodafoneLogger.log("DEBUG", "optionClassList size ::: "+0);
			}
		}
		VodafoneLogger.log("DEBUG", "End of getOptionClass method ::" + optionClass);
		return optionClass;
	}
	
	/**
	 * 
	 * @param relationShipList the relation ObjectId List
	 * @param assetBundleProduct the AssetBundleProduct object
	 * @param parentRelationObj the parent Relationship object
	 * @return the blocking product
	 */
	public static AssetBundleProduct getBlockingProduct(List<IAssetRelationship> relationShipList, AssetBundleProduct assetBundleProduct, IRelationShip parentRelationObj) {
		VodafoneLogger.log("INFO", "start getBlockingProduct ");
		// Starts from an empty product so the method returns a non-null object even when nothing
		// matches.
		AssetBundleProduct blockingPoduct = new AssetBundleProduct();
		// The parent relationship must be non-null; it is dereferenced before any check.
		String parentProductId = parentRelationObj.getRelationshipID();
		BundleProduct bundleProduct = null;
		AssetBundleProduct assetBndlProduct = null;
		OptionClass optionClass = null;
		if (null != assetBundleProduct && null != assetBundleProduct.getBundleProduct() && null != assetBundleProduct.getBundleProduct().getCommercialProduct()) {
			bundleProduct = assetBundleProduct.getBundleProduct();
			// Under a PRODUCT parent the product blocks itself.
			if (parentRelationObj.getRelationshipType().equalsIgnoreCase("PRODUCT")) {
				blockingPoduct = assetBundleProduct;
				VodafoneLogger.log("DEBUG", "blockingPoduct  ::-->"
						+ blockingPoduct.getBundleProduct().getCommercialProduct().getID());
			}  else {
				// A single-cardinality product also blocks itself; its additional data must be
				// non-null for the log below.
				if(bundleProduct.getMaxCardinality()==1) {
					VodafoneLogger.log("DEBUG", "Inside bundleProduct.getMaxCardinality() == 1 s Bundleid ::" + bundleProduct.getCommercialProduct().getProductID());
					blockingPoduct = assetBundleProduct;
					VodafoneLogger.log("DEBUG", "Inside bundleProduct.getMaxCardinality() == 1 s blockingPoduct ::" + blockingPoduct.getProductAdditionalData().getBlockingProductID());
				}else {
					// Unlike the count methods, this always uses the active session subscription.
					optionClass = getOptionClass(parentProductId);				
					if (optionClass != null) {
						VodafoneLogger.log("DEBUG", "Inside optionclass assetCount ::" + bundleProduct.getCommercialProduct().getProductID());
						for (IAssetRelationship iRelationship : relationShipList) {
							// Every element of the relationship list must be an
							// AssetBundleProduct, or the cast throws ClassCastException.
							assetBndlProduct = (AssetBundleProduct) iRelationship;
		
							// A candidate must hold at least one asset and have the option class's
							// relationship name, compared case-sensitively. The loop has no break,
							// so the last matching element wins.
							if (null != assetBndlProduct.getProductAdditionalData() && assetBndlProduct.getProductAdditionalData().getAssetCount() >= 1) {
								if(null != assetBndlProduct.getBundleProduct().getRelationshipName() && assetBndlProduct.getBundleProduct().getRelationshipName().equals(optionClass.getRelationshipName())){
									blockingPoduct = assetBndlProduct;
								}
							}
						}
					}
					VodafoneLogger.log("DEBUG", "blockingPoduct  :: " +  blockingPoduct);
				}				
			}			
		}	
		// Guards the closing log, since bundleProduct stays null when the input failed the checks
		// above.
		if (null != bundleProduct && null != bundleProduct.getCommercialProduct()) {
			VodafoneLogger.log("DEBUG", "End getBlockingProduct "
					+ bundleProduct.getCommercialProduct().getProductID());
		}
		return blockingPoduct;
	}
}
