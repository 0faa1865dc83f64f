package com.ixvoza.online.eserv.filterfmwk.chainofresponsibility;

import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.Subscription;
import com.ixvoza.online.eserv.productcatalog.AssetBundleProduct;
import com.ixvoza.online.eserv.productcatalog.IAssetRelationship;
import com.ixvoza.online.eserv.productcatalog.ProductBlockingData;
import com.ixvoza.online.eserv.productcatalog.ProductRuleData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.chain.Context;
import org.apache.commons.chain.Filter;

/**
 * 
 * Command Class For InStalled Parent List .
 *
 */
public class ParentProductCmd implements Filter {

	/**
	 * 
	 * Removes the available product list from the context and logs the
	 * exception, if any, raised while executing the chain.
	 * 
	 * @param context
	 *            – Command Context object.
	 * @param exception
	 *            – Exception exception
	 * @return -- always false.
	 * 
	 */
	public final boolean postprocess(final Context context,
			final Exception exception) {
		// "AVPL" is removed only when an exception was raised.
		if (exception != null) {
			context.remove("AVPL");
			VodafoneLogger
					.log("ERROR",
							"exception in  AssetcountFilter filter execute method==="
									+ exception);
		}
		return false;
	}

	/**
	 * <p/>
	 * This method ParentProductCmd for Installed Parent . Initialize the
	 * AssetBundle Object ,ParentProductFilter execute command .execute Class for
	 * check Product class of all resolved product list and current AssetBundle
	 * is requires class and blocking product is still not installed then block
	 * this AssetBundle .
	 * 
	 * @param context
	 *            – Command Context object.
	 * 
	 * @return --no error >false, error>=true
	 */

	public final boolean execute(final Context context) {

		VodafoneLogger.log("INFO", " Start ParentProductCmd.execute ::");
		
		// This runs first so that the blocking flags on the "returnObj" products are set before
		// the loop reads them. Its boolean result is not checked.
		ParentProductFilter parentProdFilter = new ParentProductFilter();
		parentProdFilter.execute(context);
		
		AssetBundleProduct assetBundleProduct = null;

		// "returnObj" must hold a non-null list, or this copy throws NullPointerException.
		List<IAssetRelationship> availableProductsList = new ArrayList<IAssetRelationship>(
				(List<IAssetRelationship>) context.get("returnObj"));

		ProductRuleData prodRuledata = null;
		Map<String, ProductRuleData> prodRuleDataMap = (Map<String, ProductRuleData>) context
				.get("ProductRuleDataMap");
		
		Subscription subscriptionObject = (Subscription) context
				.get("SubscriptionObject");

		ProductBlockingData blockingData = null;

		for (IAssetRelationship rel : availableProductsList) {

			if (rel instanceof AssetBundleProduct) {

				assetBundleProduct = (AssetBundleProduct) rel;

				// Only products that ParentProductFilter marked "BLOCKED" (any case) and that have
				// a rule entry keyed by their commercial product ID go further.
				if (null != assetBundleProduct.getProductAdditionalData()
						&& null != assetBundleProduct.getBundleProduct()
						&& null != assetBundleProduct.getBundleProduct()
								.getCommercialProduct()
						&& null != assetBundleProduct.getProductAdditionalData()
								.getBlockingReason()
						&& assetBundleProduct.getProductAdditionalData()
								.getBlockingReason().equalsIgnoreCase("BLOCKED")
						&& null != prodRuleDataMap
						&& null != prodRuleDataMap.get(assetBundleProduct
								.getBundleProduct().getCommercialProduct()
								.getID())) {

					prodRuledata = prodRuleDataMap.get(assetBundleProduct
							.getBundleProduct().getCommercialProduct().getID());

					// Blocking data that already exists is kept, so the first rule that blocks a
					// product wins.
					if (null != prodRuledata.getProductBlockingData()) {
						VodafoneLogger.log("INFO",
								" Product is already blocked..");
						continue;
					} else {
						VodafoneLogger.log("INFO",
								" Blocking product in ParentProductCmd.."
										+ assetBundleProduct.getBundleProduct()
												.getCommercialProduct().getID());
						blockingData = new ProductBlockingData();

						blockingData.setReason("ParentProduct");
						blockingData.setRuleType("Requires");
						blockingData.setUnblockingaction(assetBundleProduct
								.getProductAdditionalData()
								.getUnblockingAction());
						// "SubscriptionObject" is read from the context with no session fallback.
						// Here it must be non-null.
						blockingData
								.setBlockedBySubscriptionId(subscriptionObject
										.getSerialNumber());
						blockingData.setProductIdList(assetBundleProduct
								.getProductAdditionalData()
								.getBlockingProductID());

						prodRuledata.setProductBlockingData(blockingData);
						prodRuledata.setBundleProduct(assetBundleProduct);

						prodRuleDataMap.put(assetBundleProduct
								.getBundleProduct().getCommercialProduct()
								.getID(), prodRuledata);
					}
				}
			}
		}

		// This stores the same map instance, with the rule data changed in place.
		context.put("ProductRuleDataMap", prodRuleDataMap);
		return false;
	}
}
