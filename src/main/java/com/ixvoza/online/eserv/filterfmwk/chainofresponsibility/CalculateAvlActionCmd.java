/*
 * Commons Chain filter that enriches the products in "returnObj" with ProductSchemaService, using
 * "productConfigMap" and the "SubscriptionObject". The service returns a map from BigInteger
 * product ID to the enriched product. For each bundle in the list whose ID matches both that map
 * and "ProductRuleDataMap", the enriched product's unblocking action is copied into the rule
 * data's blocking data. The rule data is also linked to the bundle taken from the list. It always
 * returns true, so the chain ends here whether or not an error occurred.
 */
package com.ixvoza.online.eserv.filterfmwk.chainofresponsibility;

import com.ixvoza.online.eserv.component.productschema.ProductSchemaService;
import com.ixvoza.online.eserv.framework.utility.exception.VFExceptionUtils;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.Subscription;
import com.ixvoza.online.eserv.productcatalog.AssetBundleProduct;
import com.ixvoza.online.eserv.productcatalog.IAssetRelationship;
import com.ixvoza.online.eserv.productcatalog.ProductRuleData;

import java.math.BigInteger;
import java.util.List;
import java.util.Map;

import org.apache.commons.chain.Context;
import org.apache.commons.chain.Filter;

public class CalculateAvlActionCmd implements Filter {

	/**
	 * Finalize processing of a request. Remove AVPL from context in case of
	 * any error.
	 * 
	 * @param context
	 *            Context to be processed
	 * @param exception
	 *            Exception that occurred, if any
	 * @return always false
	 */
	public final boolean postprocess(final Context context,
			final Exception exception) {
		// Removes "AVPL" on any exception and returns false, so the exception is not marked as
		// handled.
		if (exception != null) {
			context.remove("AVPL");
			VodafoneLogger.log("ERROR",
					"exception in  AssetcountFilter filter execute method==="
							+ exception);
		}

		return false;
	}

	/**
	 * Enriches the returned products and copies the unblocking action of each
	 * enriched bundle product into its product rule data.
	 * 
	 * @param context
	 *            Context to be processed
	 * @return always true, so no further <code>Filter</code>s are invoked.
	 */
	public final boolean execute(final Context context) {
		
		Map<String,ProductRuleData> productRuleDataMap = null;
		ProductRuleData productRuleData = null;
		Map<String,Map<String,List<String>>> productConfigurationMap = null;
		IAssetRelationship assetBndlProduct = null;
		AssetBundleProduct bundleProduct = null;
		AssetBundleProduct enrichedBundleProduct = null;
		AssetBundleProduct prodObj = null;
		Map<BigInteger,IAssetRelationship> enrichedProductmap=null;
		   
		productConfigurationMap = (Map<String, Map<String, List<String>>>) context.get("productConfigMap");
		productRuleDataMap = (Map<String, ProductRuleData>) context.get("ProductRuleDataMap");
		Subscription subscription = (Subscription) context.get("SubscriptionObject");
		List<IAssetRelationship> relationShipList = (List<IAssetRelationship>) context.get("returnObj");
		try {
		     enrichedProductmap= ProductSchemaService.applyEnrichmentOnProduct(productConfigurationMap, relationShipList, subscription);
			
			for(IAssetRelationship relation : relationShipList){
				//pick the Bundle product from list
				if(relation instanceof AssetBundleProduct){
						// The variable is not cleared between iterations, so a non-bundle entry
						// that follows a bundle repeats the lookup for that previous bundle.
						bundleProduct = (AssetBundleProduct) relation;
				}
				//find the available action from enriched product map
				if ((null != bundleProduct) && (null != bundleProduct.getBundleProduct())
				        && (bundleProduct.getBundleProduct().getCommercialProduct() != null) && (bundleProduct
				                .getBundleProduct().getCommercialProduct().getID() != null)) {
					// The string ID is parsed to match the BigInteger keys, e.g. "1001" becomes
					// 1001; a non-numeric ID, a null enriched map or a null list throws and is
					// caught below.
					if(null != enrichedProductmap.get(new BigInteger(bundleProduct.getBundleProduct().getCommercialProduct().getID()))){
						assetBndlProduct = enrichedProductmap.get(new BigInteger(bundleProduct.getBundleProduct().getCommercialProduct().getID()));
					if (assetBndlProduct instanceof AssetBundleProduct) {
						enrichedBundleProduct = (AssetBundleProduct) assetBndlProduct;
					    
					    VodafoneLogger.log("DEBUG","Found id ::: "+assetBndlProduct.getRelationShip().getProductID());
					    prodObj = enrichedBundleProduct;
	                   
					    VodafoneLogger.log("DEBUG", "Available Action for Prod:"+ prodObj.getBundleProduct().getCommercialProduct().getID()+
	    	                    " ::"+prodObj.getProductAdditionalData().getAvailaibleActions());
					    if(null != productRuleDataMap && (null != prodObj.getBundleProduct()) &&
					            (null != prodObj.getBundleProduct().getCommercialProduct()) &&null != productRuleDataMap.get(prodObj.getBundleProduct().getCommercialProduct().getID())){
					    	// This map is keyed by the plain string ID, unlike the enriched map.
					    	productRuleData = productRuleDataMap.get(prodObj.getBundleProduct().getCommercialProduct().getID());
							// The rule data is linked to the bundle from the list, not to the
							// enriched copy.
							productRuleData.setBundleProduct(bundleProduct);
							if(null != prodObj.getProductAdditionalData() && null != prodObj.getProductAdditionalData().getUnblockingAction()){
							  // The rule data must already hold blocking data; if it does not, the
							  // call throws and the catch returns true.
							  productRuleData.getProductBlockingData().setUnblockingaction(prodObj.getProductAdditionalData().getUnblockingAction());
							  VodafoneLogger.log("DEBUG", "Unblocking Action for Prod:"+ prodObj.getBundleProduct().getCommercialProduct().getID()+
		       	                    " :"+productRuleData.getProductBlockingData().getUnblockingaction());
							  // The same rule data object goes back under the same key, and the
							  // same map goes back into the context.
							  productRuleDataMap.put(bundleProduct.getBundleProduct().getCommercialProduct().getID(), productRuleData);
							context.put("ProductRuleDataMap", productRuleDataMap);
						  }
					   }						    
				   	 }
					}
				}
			}
		}catch (Exception e) {
			String expMsg = VFExceptionUtils.getExceptionDetailsAsString(e);
			VodafoneLogger.log("ERROR",
					"Exception in CalculateAvlActionCmd filter ::: " + expMsg);
			// Both exits return true, so no later command runs; an error only adds the log entry.
			return true;
		} 
		return true;
	}
}
