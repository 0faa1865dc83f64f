package com.ixvoza.online.eserv.filterfmwk.chainofresponsibility;

import com.ixvoza.online.eserv.exceptions.ProductSchemaException;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.productcatalog.AssetBundleProduct;
import com.ixvoza.online.eserv.utility.productschema.ProductComparator;

import java.util.Collections;
import java.util.List;

import org.apache.commons.chain.Context;
import org.apache.commons.chain.Filter;

/**
 * This Class sorts the core product list using ProductComparator.
 *
 */
public class OrderingAttributeFilter implements Filter {


    /**
     *
     * Logs the exception, if any, raised while executing the chain.
     *
     * @param context – command context object.
     * @param exception – Exception exception
     * @return -- always false.
     */
    public final boolean postprocess(final Context context, final Exception exception) {
        if (null != exception) {
			VodafoneLogger.log("ERROR", "exception in  AggregatorFilter filter execute method" + exception);
        }
		return false;
	}

	/**
	 * This method sorts the core product list using ProductComparator.
	 * 
	 * @param context
	 *            – command context object.
	 * @return -- true if Error and false otherwise.
	 * @throws ProductSchemaException
	 */
	public final boolean execute(final Context context) throws ProductSchemaException {

		VodafoneLogger.log("DEBUG", "OrderingAttributeFilter execute method starts ");

		// "CPL" must be present, because its size is read without a null check.
		List<AssetBundleProduct> bundleProductList = (List<AssetBundleProduct>) context.get("CPL");

		VodafoneLogger.log("DEBUG", "coreProductList size before applying OrderingAttributeFilter  "
				+ bundleProductList.size());

		ProductComparator comparatorObj = new ProductComparator();
		
		if (!bundleProductList.isEmpty()) {
			// Collections.sort is stable, so products the comparator ranks equal keep their
			// incoming order. The list is sorted in place, so the context already holds the sorted
			// list.
			Collections.sort(bundleProductList, comparatorObj);
			
			context.put("CPL", bundleProductList);
		}
		
		VodafoneLogger.log("DEBUG", "coreProductList size after applying OrderingAttributeFilter  "
				+ bundleProductList.size());

		return false;
	}
}
