package com.ixvoza.online.eserv.filterfmwk.chainofresponsibility;

import com.ixvoza.online.eserv.exceptions.ProductSchemaException;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.productcatalog.BundlePricedProduct;
import com.ixvoza.online.eserv.productcatalog.DevicePrice;
import com.ixvoza.online.eserv.productcatalog.Product;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.chain.Context;
import org.apache.commons.chain.Filter;

/**
 * Mapping the Bundle PricedProduct List
 */
public class BundlePricedProductListGenerator implements Filter {

	/**
	 * Finalize processing of a request.
	 * 
	 * @param context
	 *            Context to be processed
	 * @param exception
	 *            Exception that occurred, if any
	 * @return always false
	 */
	public final boolean postprocess(final Context context, final Exception exception) {
		if (exception != null) {
			VodafoneLogger.log("ERROR",
					"exception in  BundlePricedProductListGenerator filter execute method===" + exception);
		}

		return false;
	}

	/**
	 * Builds the bundle priced product list from the filtered device prices
	 * and the device products of the line, and puts it into the context.
	 * 
	 * @param context
	 *            Context to be processed
	 * @return always false, so further <code>Filter</code>s are invoked.
	 * @throws ProductSchemaException
	 */
	public final boolean execute(final Context context) throws ProductSchemaException {
		VodafoneLogger.log("DEBUG", "In BundlePricedProductListGenerator execute method starts.");
		// Both maps share string keys. Each key of the filtered price map is looked up in the
		// line's product map.
		Map<String,Product> prodMapFromLines = (Map<String, Product>) context.get("deviceProductMapForLine");
		Map<String,DevicePrice> deviceMapfromFilter =(Map<String,DevicePrice>) context.get("filteredDevicePriceMap");
		List<BundlePricedProduct> bundlePricedProductList = new ArrayList<>();
		BundlePricedProduct bundlePricedProduct = null;
		Product tempProd = null;
		// If either map is null or empty, an empty list is still stored below.
		if(null != prodMapFromLines && !prodMapFromLines.isEmpty() && null != deviceMapfromFilter && !deviceMapfromFilter.isEmpty()){
			
			for(Map.Entry<String, DevicePrice> deviceMapEntry : deviceMapfromFilter.entrySet()){
				bundlePricedProduct = new BundlePricedProduct();
				// Every filtered key must also exist in the product map, since tempProd is used
				// without a check.
				tempProd = prodMapFromLines.get(deviceMapEntry.getKey());
				bundlePricedProduct.setProductID(tempProd.getProductID());
				VodafoneLogger.log("DEBUG", "bundlePricedProduct ID : "+bundlePricedProduct.getProductID());
				// This changes the Product held in the context map itself, because the same object
				// is referenced.
				tempProd.setProductRelationshipList(null);
				bundlePricedProduct.setProduct(tempProd);
				bundlePricedProduct.setLine(deviceMapEntry.getValue().getProductLine());
				VodafoneLogger.log("DEBUG", "bundlePricedProduct Line : "+bundlePricedProduct.getLine());
				// Prices are narrowed with floatValue() and must be non-null.
				bundlePricedProduct.setPriceNet(deviceMapEntry.getValue().getPriceNet().floatValue());
				VodafoneLogger.log("DEBUG", "bundlePricedProduct piceNet : "+bundlePricedProduct.getPriceNet());
				bundlePricedProduct.setPriceGross(deviceMapEntry.getValue().getPriceGross().floatValue());
				VodafoneLogger.log("DEBUG", "bundlePricedProduct piceGross : "+bundlePricedProduct.getPriceGross());
				bundlePricedProduct.setPriceVAT(deviceMapEntry.getValue().getPriceVAT().floatValue());
				VodafoneLogger.log("DEBUG", "bundlePricedProduct piceVat : "+bundlePricedProduct.getPriceVAT());
				bundlePricedProductList.add(bundlePricedProduct);
				
			}
			
		}
		
		// Stored unconditionally, overwriting any earlier list under this key.
		context.put("bundlePricedProductList", bundlePricedProductList);

		return false;
	}
}
