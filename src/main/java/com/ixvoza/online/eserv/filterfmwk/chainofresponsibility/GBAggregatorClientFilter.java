/*
 * Takes the Bundle in "returnObj" and keeps each BundleProduct whose minimum or default
 * cardinality is exactly 1. It narrows that set with AggregatorUtility.getFilteredBundleProdL,
 * which is configured from "CONFIG_MAP", then wraps each remaining product in an
 * AssetBundleProduct and stores the list under "CPL". A null "returnObj" stops the chain with true
 * and leaves "CPL" unset. "returnObj" must hold a Bundle, because the cast fails on any other
 * type.
 */
package com.ixvoza.online.eserv.filterfmwk.chainofresponsibility;

import com.ixvoza.online.eserv.exceptions.ProductSchemaException;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.productcatalog.AssetBundleProduct;
import com.ixvoza.online.eserv.productcatalog.Bundle;
import com.ixvoza.online.eserv.productcatalog.BundleProduct;
import com.ixvoza.online.eserv.productcatalog.IRelationShip;
import com.ixvoza.online.eserv.utility.productschema.AggregatorUtility;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.chain.Context;
import org.apache.commons.chain.Filter;

/**
 * This filter takes the bundle from the context and calls the aggregator for
 * business logic.
 */
public class GBAggregatorClientFilter implements Filter {

    public GBAggregatorClientFilter() {
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * org.apache.commons.chain.Filter#postprocess(org.apache.commons.chain.Context
     * , java.lang.Exception)
     */
    public final boolean postprocess(final Context paramContext,
            final Exception paramException) {
        if (paramException != null) {
            VodafoneLogger
                    .log("ERROR",
                    "exception in GBaggregatorclientfilter filter execute method ==="
                    + paramException);
        }
        // Returning false means exceptions are not handled here, so the chain rethrows them after
        // postprocessing.
        return false;
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * org.apache.commons.chain.Filter#execute(org.apache.commons.chain.Context)
     */
    public final boolean execute(final Context paramContext)
            throws ProductSchemaException {
        VodafoneLogger.log("INFO", "Start of GBAggregatorClientFilter");

        Map<String, List<String>> configurationMap = (Map<String, List<String>>) paramContext.get(
                "CONFIG_MAP");

        VodafoneLogger.log("INFO", "For test 1");

        AggregatorUtility aggregatorUtility = new AggregatorUtility(configurationMap);

        VodafoneLogger.log("INFO", "For test 2");

        IRelationShip relationShip = null;

        Bundle coherenceBundleObj = (Bundle) paramContext.get("returnObj");

        VodafoneLogger.log("INFO", "For test 3");

        if (null == coherenceBundleObj) {
            VodafoneLogger.log("ERROR", "coherenceBundleObj is null ==="
                    + coherenceBundleObj);
            // Returning true ends the chain early without writing "CPL".
            return true;
        }

        VodafoneLogger.log("INFO", "For test 4");

        List<BundleProduct> bndlProductList = new ArrayList<BundleProduct>();
        List<AssetBundleProduct> assetBundleProdList = null;

        VodafoneLogger.log("INFO", "For test 5");

        // The composition list must be non-null, because an iterator is taken from it directly.
        for (Iterator i =
                coherenceBundleObj.getBundleCompositionList().iterator(); i
                .hasNext();) {
            relationShip = (IRelationShip) i.next();
            if (checkIsBundleProduct(relationShip)) {
                // For example, min 0 with default 1 is kept, min 1 with default 0 is kept, and min
                // 0 with default 0 or min 2 with default 2 is dropped.
                if (relationShip.getMinCardinality() == 1 || relationShip
                        .getDefaultCardinality() == 1) {
                    VodafoneLogger.log("DEBUG", "After cardininality check::" + relationShip
                            .getName());
                    bndlProductList.add((BundleProduct) relationShip);
                }
            }
        }

        VodafoneLogger.log("INFO", "For test 6");


        // The list was created above, so this branch always runs and "CPL" is written even when it
        // is empty.
        if (null != bndlProductList) {
            VodafoneLogger.log("DEBUG", "BundleProduct size from coherence : "
                    + bndlProductList.size());
            // The aggregator's result replaces the cardinality-filtered list; its size is logged,
            // so this code relies on the result being non-null.
            bndlProductList =
                    aggregatorUtility.getFilteredBundleProdL(bndlProductList);
            VodafoneLogger.log("DEBUG",
                    "BundleProduct size after applying aggregator filter:  "
                    + bndlProductList.size());
            assetBundleProdList =
                    convertBundleProductToAssetBundleProduct(bndlProductList);
            paramContext.put("CPL", assetBundleProdList);
        }

        VodafoneLogger.log("INFO", "end of GBAggregatorClientFilter");

        return false;
    }

    /**
     * This method will check whether object is instance of BundleProduct or not
     * <br>
     * Input value -> IRelationShip relObj
     * <br>
     * Output value -> boolean value
     *
     * @param relObj instance of IRelationShip
     *
     * @return true when instance of BundleProduct otherwise false
     */
    private boolean checkIsBundleProduct(IRelationShip relObj) {
        // A null argument fails the instanceof test and yields false.
        if (relObj instanceof BundleProduct) {
            return true;
        }
        return false;
    }

    /**
     * Produces one wrapper per product, in the input order.
     */
    private List<AssetBundleProduct> convertBundleProductToAssetBundleProduct(
            List<BundleProduct> list) {
        List<AssetBundleProduct> assetRelationList = new ArrayList<AssetBundleProduct>();
        AssetBundleProduct assetBndlProduct = null;
        for (BundleProduct bndlProduct : list) {
            assetBndlProduct = new AssetBundleProduct();
            assetBndlProduct.setBundleProduct(bndlProduct);
            assetRelationList.add(assetBndlProduct);
        }
        return assetRelationList;
    }
}
