package com.ixvoza.online.eserv.filterfmwk.chainofresponsibility;

import com.ixvoza.online.eserv.framework.utility.exception.VFExceptionUtils;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.InstalledProduct;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.Subscription;
import com.ixvoza.online.eserv.productcatalog.AssetBundleProduct;
import com.ixvoza.online.eserv.productcatalog.IAssetRelationship;
import com.ixvoza.online.eserv.productcatalog.ProductBlockingData;
import com.ixvoza.online.eserv.productcatalog.ProductRuleData;

import java.util.List;
import java.util.Map;

import org.apache.commons.chain.Context;
import org.apache.commons.chain.Filter;

/**
 * Filter class that runs the cardinality check and records the blocking data
 * of products blocked for cardinality.
 */
public class CardinalityCmd implements Filter {

	/**
	 * Finalize processing of a request. Remove the account available product
	 * list from context in case of any error.
	 * 
	 * @param context
	 *            Context to be processed
	 * @param exception
	 *            Exception that occurred, if any
	 * @return always false
	 */
	@Override
	public final boolean postprocess(final Context context, final Exception exception) {
		// The exception may come from a later command. false leaves it unhandled for the chain to
		// rethrow.
		if (exception != null) {
			context.remove("ACCOUNT_AVAILABLE_PRODUCTLIST");
			VodafoneLogger.log("ERROR", "exception in CardinalityFilter command chain.." + exception);
		}

		return false;
	}

	
	

	/**
	 * Runs the cardinality filter and sets blocking data for every bundle
	 * product blocked for cardinality.
	 * 
	 * @param context
	 *            Context to be processed
	 * @return true if an error occurred and no further
	 *         <code>Filter</code>s should be invoked, or false otherwise.
	 */
	@Override
	public final boolean execute(final Context context) {

		VodafoneLogger.log("INFO", "Start of Cardinality.execute Method ..");
		Subscription subscriptionObj = null;
	    CardinalityFilter cardinalityFilter = new CardinalityFilter();
	    AssetBundleProduct assetBundleProd = null;
	    ProductBlockingData productBlockingdata = null;
        List<InstalledProduct> installedProductList = null;
	    try{
		    // "IPL" is put on the shared context before the cardinality filter runs. Without a
		    // SubscriptionObject it is not set.
		    if(null != context.get("SubscriptionObject")){
		    	subscriptionObj = (Subscription) context.get("SubscriptionObject");
		        installedProductList = subscriptionObj.getInstalledProducts();
		    	context.put("IPL", installedProductList);
		    }
 		    // The boolean result is ignored. "returnObj" and the rule data map are read only after
 		    // this call.
 		    cardinalityFilter.execute(context);
 		   List<IAssetRelationship> relationshipList = (List<IAssetRelationship>) context.get("returnObj");
		    Map<String,ProductRuleData> prodRuleDataMap = (Map<String, ProductRuleData>) context.get("ProductRuleDataMap");
		    ProductRuleData prodRuleData = null;
			 // If the list or the rule map is null or empty, nothing is recorded and the map is
			 // not stored again.
			 if(null != relationshipList && (!relationshipList.isEmpty()) && (null != prodRuleDataMap && (!prodRuleDataMap.isEmpty()))){
				
				 for(IAssetRelationship relation : relationshipList){
					//pick the Bundle product from list
					if(relation instanceof AssetBundleProduct){
							assetBundleProd = (AssetBundleProduct) relation;
							prodRuleData = null;
						if(null != assetBundleProd.getBundleProduct() && null != assetBundleProd.getBundleProduct().getCommercialProduct()
						         && null != assetBundleProd.getBundleProduct().getCommercialProduct().getID()){
						      prodRuleData = prodRuleDataMap.get(assetBundleProd.getBundleProduct().getCommercialProduct().getID());
						}
						
						// Blocking data is recorded only when none exists yet, so earlier blocking
						// data is kept. The reason is compared to "Cardinality" ignoring case.
						if(null != prodRuleData && null == prodRuleData.getProductBlockingData() && null != assetBundleProd.getProductAdditionalData() && assetBundleProd.getProductAdditionalData().isProductBlocked() && 
						   "Cardinality".equalsIgnoreCase(assetBundleProd.getProductAdditionalData().getBlockingReason())){
							VodafoneLogger.log("DEBUG","Blocking Product for Cradinality --> "+assetBundleProd.getBundleProduct().getCommercialProduct().getID());
						    productBlockingdata = new ProductBlockingData();
						    productBlockingdata.setReason(assetBundleProd.getProductAdditionalData().getBlockingReason());
						    // Cardinality blocks are recorded with rule type "Excludes".
						    productBlockingdata.setRuleType("Excludes");
						    // A SubscriptionObject is required here. Without one this throws and
						    // the catch below ends the chain.
						    productBlockingdata.setBlockedBySubscriptionId(subscriptionObj.getSerialNumber());
						    productBlockingdata.setUnblockingaction(assetBundleProd.getProductAdditionalData().getUnblockingAction());
						    productBlockingdata.setProductIdList(assetBundleProd.getProductAdditionalData().getBlockingProductID());
						    prodRuleData.setProductBlockingData(productBlockingdata);
			                prodRuleData.setBundleProduct(assetBundleProd);
						    prodRuleDataMap.put(assetBundleProd.getBundleProduct().getCommercialProduct().getID(), prodRuleData);
					    }
					}
				 }
				context.put("ProductRuleDataMap", prodRuleDataMap);
			 }
		}catch (Exception e) {
			// Any failure is logged and ends the chain with true. Rule data already updated stays
			// in the map.
			String expMsg = VFExceptionUtils.getExceptionDetailsAsString(e);
			VodafoneLogger.log("ERROR",
					"Exception in cardinalityCmd filter ::: " + expMsg);
			return true;
		}
		return false;
		
		}
}
