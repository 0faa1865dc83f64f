/*
 * Loads delivery-charge products from the Coherence "ProductCache" and publishes them in the chain
 * Context. execute skips the query when "returnObj" is already set. Otherwise it stores the raw
 * result under "returnObj", and getDeliveryOptionsList reads it back and unwraps each entry's
 * value into "Delivery_Options_Product_List". A cache failure puts a failure OutCome under
 * "ReturnObj" and ends the chain.
 */
package com.ixvoza.online.eserv.filterfmwk.chainofresponsibility.deliveryOptions;

import com.tangosol.util.filter.AllFilter;
import com.tangosol.util.filter.AndFilter;
import com.tangosol.util.filter.ContainsFilter;
import com.tangosol.util.filter.EqualsFilter;
import com.ixvoza.online.eserv.exceptions.ProductSchemaException;
import com.ixvoza.online.eserv.framework.coherence.client.ProductSchemaCacheClient;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.productcatalog.OutCome;
import com.ixvoza.online.eserv.productcatalog.Product;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.chain.Context;
import org.apache.commons.chain.Filter;

/**
 * DeliveryProductFilter is used for fetching Products data from corresponding cache.
 * 
 * @see Filter
 */

public class DeliveryProductFilter implements Filter {

	/**
	 * 
	 * In case of an Exception, this method logs it.
	 * 
	 * 
	 * @param pContext
	 * @param pException
	 * 
	 * @return false
	 */
	@Override
	public final boolean postprocess(final Context pContext,
			final Exception pException) {

		// Only exceptions thrown elsewhere in the chain arrive here; a cache failure is already
		// handled inside execute.
		if (pException != null) {
			VodafoneLogger.log("ERROR",
					"exception in  DeliveryProductFilter filter execute method==="
							+ pException);
		}
		return false;
	}

	/**
	 * 
	 * @param pContext
	 *                 This method fetch all Delivery Options from Coherence with corresponding Productline and then populate back in Context.
	 * 
	 * @throws ProductSchemaException
	 *                 
	 * @return false
	 */

	@Override
	public final boolean execute(final Context pContext) throws ProductSchemaException {
		VodafoneLogger.log("DEBUG",
				"In DeliveryProductFilter execute method starts.");
		Object obj = null;
		OutCome outCome = null;
		List<Object> deliveryOptionsList = null;
	
		// An entry matches only if product class equals "Delivery Charge", its product line list
		// contains "Delivery Options", and all four displayable and sellable flags for acquisition
		// and retention are true. The named methods are called on each cached value.
		AllFilter allFilter = new AllFilter(new com.tangosol.util.Filter[] {
				new AndFilter(new EqualsFilter("getProductClass","Delivery Charge"),new ContainsFilter("getProductLineList","Delivery Options")),
				new AndFilter(new EqualsFilter("isDisplayableAcq", true),new EqualsFilter("isSellableRet", true)),
				new AndFilter(new EqualsFilter("isDisplayableRet", true),new EqualsFilter("isSellableAcq", true))
				});	
		
		 
		obj = pContext.get("returnObj");
		// When an earlier command left a result under "returnObj", no query runs and this filter
		// does not write "Delivery_Options_Product_List".
		if(null != obj)
			{
				VodafoneLogger.log("DEBUG", "returnObj found fro previous command:: "+obj);
				return false;			
			}
		
		try {
			obj = ProductSchemaCacheClient.queryCache("ProductCache", allFilter);
			pContext.put("returnObj", obj);
		} catch (Exception e) {
			// Every exception from the query gives the same PCF_ERR_0001 OutCome. Its key
			// "ReturnObj" differs in case from "returnObj", so the check above does not see it.
			VodafoneLogger.log("ERROR","DeliveryProductFilter catch block of execute Method  ::: ",e);
			outCome = new OutCome(); 
			outCome.setErrorCode("PCF_ERR_0001");
			outCome.setErrorMessage("Coherence is not available");
			outCome.setStatus("Failure");
			pContext.put("ReturnObj", outCome);
			VodafoneLogger.log("ERROR", "Error== "+ outCome.getErrorMessage()+outCome.getErrorCode());
			// Returning true stops the chain, so no later command runs without a product set.
			return true;
		}
		
		// Reads the result back from the Context, so the put above must come first.
		deliveryOptionsList = getDeliveryOptionsList(pContext);
		pContext.put("Delivery_Options_Product_List", deliveryOptionsList);		
		
		VodafoneLogger.log("DEBUG","In DeliveryProductFilter execute method Ends.");
		return false;
	}

	/**
	 * 
	 * Prepares the List of Delivery Options.
	 * 
	 * @param pContext
	 * @return List<Object> 
	 */
	private List<Object> getDeliveryOptionsList(Context pContext) {
		// An absent or empty "returnObj" gives an empty list, never null. Each element is cast to
		// Map.Entry and its value to Product, so a set of three entries yields three Products in
		// iteration order.
		VodafoneLogger.log("DEBUG","Inside DeliveryProductFilter;getDeliveryOptionsList ");

			List<Object> deliveryOptionsList = new ArrayList<Object>();
			Set<Object> productResultSet = null;
			Iterator<Object> productResultItr = null;
			{
				if (null != pContext.get("returnObj")) {
					productResultSet = (Set<Object>) pContext.get("returnObj");
					if (null != productResultSet && !productResultSet.isEmpty()) {
						deliveryOptionsList = new ArrayList<Object>();
						productResultItr = productResultSet.iterator();

						while (productResultItr.hasNext()) {
							Map.Entry actualProductEntry = (Map.Entry) productResultItr.next();
							VodafoneLogger.log("DEBUG","Key" + actualProductEntry.getKey());
							Product product = (Product) actualProductEntry.getValue();
							deliveryOptionsList.add(product);
						}
					}
				}
			}
			VodafoneLogger.log("DEBUG","deliveryOptionList Size : "+deliveryOptionsList.size());
		

		return deliveryOptionsList;
	}

}
