package com.ixvoza.online.eserv.filterfmwk.chainofresponsibility;

import com.ixvoza.online.eserv.exceptions.ProductSchemaException;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.InstalledProduct;
import com.ixvoza.online.eserv.productcatalog.BundleProduct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.chain.Context;
import org.apache.commons.chain.Filter;

/**
 * <p/>
 * This class filters list of products based on the Installed Product List.
 *
 */
public class IPLFilter implements Filter {

    /**
     * Logs the exception, if any, raised while executing the chain.
     *
     * @param context -- Command Context object.
     * @param exception -- exception raised during execution, or null.
     * @return -- always false.
     */
    public final boolean postprocess(final Context context, final Exception exception) {
        if (null != exception) {
            VodafoneLogger.log("ERROR", "exception in  IplFilter filter execute method" + exception);
        }
       return false;
    }

    /**
     * <p/>
     * This method filters list of Products from Core Product List that are present in Installed Product List.
     *
     * @param context -- Command Context object.
     * @return -- true if Error,false otherwise.
     */
    public final boolean execute(final Context context) throws ProductSchemaException {
        // The "CPL" entry must be present, because its size is read before any null check. The
        // output always replaces "CPL", so an absent "IPL" or an empty core list leaves an empty
        // "CPL" for later filters.
        VodafoneLogger.log("DEBUG", "IPLFilter execute method starts");

        List<InstalledProduct> installedProductList = (List) context.get("IPL");
        List<BundleProduct> bundleProductList = (List) context.get("CPL");
        Map<String, BundleProduct> bundleProdMap = new HashMap<String, BundleProduct>();
        List<BundleProduct> iplFilteredProductList = new ArrayList<BundleProduct>();
        VodafoneLogger.log("DEBUG", "coreProductList size before applying IPL filter" + bundleProductList.size());
        if (null != installedProductList && !bundleProductList.isEmpty()) {
            VodafoneLogger.log("DEBUG", "installed product list size : "
                                        + installedProductList.size());
            // Keys are product ID strings. With duplicate IDs the last bundle wins.
            for (BundleProduct bundlProuct : bundleProductList) {
                bundleProdMap.put(bundlProuct.getProductID().toString(), bundlProuct);
            }

            // The output follows the order of the installed list. An installed product listed
            // twice adds the same bundle twice.
            for (InstalledProduct installedProduct : installedProductList) {

                VodafoneLogger.log("DEBUG", "installed product id: "
                                            + installedProduct.getProductID());
                if (bundleProdMap.containsKey(installedProduct.getProductID())
                    && null != bundleProdMap.get(installedProduct.getProductID())) {

                    iplFilteredProductList.add(bundleProdMap.get(installedProduct.getProductID()));
                }
            }

        }
        // This replaces the input list even when no filtering ran.
        context.put("CPL", iplFilteredProductList);
        VodafoneLogger.log("DEBUG", "coreProductList size after applying IPL filter  "
                                    + iplFilteredProductList.size());
        return false;
    }
}
