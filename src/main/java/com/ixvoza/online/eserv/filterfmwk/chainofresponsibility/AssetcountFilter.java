/*
 * Commons Chain filter that sets the asset count on each AssetBundleProduct in the list stored
 * under "returnObj". Each count comes from SessionContextSubscriptionAPI for the bundle's
 * commercial product ID, using the "SubscriptionObject" from the context when one is present. The
 * list is changed in place, so later commands see the counts through the same context entry. Any
 * exception stops the chain, and postprocess then drops "AVPL" from the context.
 */
package com.ixvoza.online.eserv.filterfmwk.chainofresponsibility;

import com.ixvoza.online.eserv.framework.utility.exception.VFExceptionUtils;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.Subscription;
import com.ixvoza.online.eserv.productcatalog.AssetBundleProduct;
import com.ixvoza.online.eserv.productcatalog.IAssetRelationship;
import com.ixvoza.online.eserv.productcatalog.ProductAdditionalData;
import com.ixvoza.online.eserv.sessioncontextapi.SessionContextSubscriptionAPI;

import java.util.List;

import org.apache.commons.chain.Context;
import org.apache.commons.chain.Filter;

public class AssetcountFilter  implements Filter {

	
	 /**
     * Finalize processing of a request. Removes AVPL from the context if an
     * exception occurred.
     * @param context Context to be processed
     * @param exception Exception that occurred, if any
     * @return always <code>false</code>
     */
	public final boolean postprocess(final Context context, final Exception exception) {
		// Runs for an exception from this or a later command; it removes "AVPL" and returns false,
		// so the exception counts as unhandled.
		if (exception != null) {
			context.remove("AVPL");
			VodafoneLogger.log("ERROR", "exception in  AssetcountFilter filter execute method==="+exception);
		} 
		
		return false;	
	}
	
    /**
     * Sets the asset count on every bundle product of the returned relationship list.
     * @param context Context to be processed
     * @return <code>true</code> if an error occurred and no further
     * <code>Filter</code> should be invoked, or <code>false</code>
     * otherwise.
     */
	public final boolean execute(final Context context) {
		// Unchecked cast of the list put by an earlier command; a null or empty list means nothing
		// is counted and the chain continues.
		List<IAssetRelationship> asetRelationShipList = (List<IAssetRelationship>) context.get("returnObj");
		VodafoneLogger.log("DEBUG", " Start AssetcountFilter.execute ::"+asetRelationShipList);
		try	{			
			ProductAdditionalData productAdditionalData = null;
	    	AssetBundleProduct assetBundleProduct = null;
	    	Subscription subscriptionObject = (Subscription) context.get("SubscriptionObject");
	        if (null != asetRelationShipList && !asetRelationShipList.isEmpty()) {
	        	
	            for (IAssetRelationship assetRelationship : asetRelationShipList) {
	
	                if (assetRelationship instanceof AssetBundleProduct) {
	                	assetBundleProduct = (AssetBundleProduct) assetRelationship;
	                	if(assetBundleProduct != null){
		                	productAdditionalData = assetBundleProduct.getProductAdditionalData();
		                	// With a subscription, the count is computed against it; without one,
		                	// the single-argument overload is used.
		                	if (subscriptionObject != null) {
				               
		                		// A null additional data object or a null link in the product
		                		// chain throws here and goes to the catch below.
		                		productAdditionalData.setAssetCount(SessionContextSubscriptionAPI
		                				.getAssetCount(assetBundleProduct.getBundleProduct()
		                						.getCommercialProduct().getProductID(), subscriptionObject));
						               
							} else {
								
								productAdditionalData.setAssetCount(SessionContextSubscriptionAPI
										.getAssetCount(assetBundleProduct.getBundleProduct()
												.getCommercialProduct().getProductID()));					
							} 
		                	
		                	VodafoneLogger.log("DEBUG","Product Id :: "
							        + assetBundleProduct.getBundleProduct().getCommercialProduct().getProductID()
							        + " ::Asset count:: "+productAdditionalData.getAssetCount());
	                	}	
	                }
	            }
	            VodafoneLogger.log("DEBUG", "Response after executing AssetcountFilter is :: "
	            		+ asetRelationShipList);
	        }
		}	catch (Exception e) {
			// Counts already set on earlier bundles stay set; returning true ends the chain.
			String expMsg = VFExceptionUtils.getExceptionDetailsAsString(e);
			VodafoneLogger.log("DEBUG", "Exception in AssetcountFilter :: "+expMsg);
			return true;
		}
		VodafoneLogger.log("DEBUG", " End AssetcountFilter.execute ::");
		// False lets the next command in the chain run.
		return false;
	}
}
