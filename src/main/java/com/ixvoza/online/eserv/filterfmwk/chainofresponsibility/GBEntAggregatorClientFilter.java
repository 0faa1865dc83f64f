/*
 * Turns the cached bundle in the context's "returnObj" into the "CPL" list that the chain passes
 * on. execute picks the BundleProduct members out of the bundle's composition list with
 * checkIsBundleProduct. It narrows them through an AggregatorUtility built from "CONFIG_MAP" and
 * wraps each one that remains in an AssetBundleProduct via
 * convertBundleProductToAssetBundleProduct. "returnObj" must already hold a Bundle, as
 * GBQueryBuilderFilter stores it, so this filter needs that lookup to run first.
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
import java.util.List;
import java.util.Map;

import org.apache.commons.chain.Context;
import org.apache.commons.chain.Filter;

public class GBEntAggregatorClientFilter implements Filter {

    /**
     * Returning false tells Commons Chain the exception was not handled, so the chain still
     * rethrows it after it is logged here.
     */
    @Override
    public final boolean postprocess(final Context context, final Exception e) {
        if (e != null) {
            VodafoneLogger.log("ERROR", "exception in GBaggregatorclientfilter filter execute method ===" + e);
        }
        return false;
    }

    @Override
    public final boolean execute(final Context context) throws ProductSchemaException {
        VodafoneLogger.log("INFO", "Start of GBAggregatorClientFilter");

        // The map goes to AggregatorUtility unchecked, and its entries decide which bundle
        // products getFilteredBundleProdL keeps.
        Map<String, List<String>> configurationMap = (Map<String, List<String>>) context.get("CONFIG_MAP");
        AggregatorUtility util = new AggregatorUtility(configurationMap);
        Bundle bndlObj = null;
        // Stays null, not empty, when "returnObj" is missing or the bundle has no BundleProduct
        // members; that null is what "CPL" then holds.
        List<AssetBundleProduct> cpl = null;

        List<BundleProduct> objs = new ArrayList<BundleProduct>();

        if (null != context.get("returnObj")) {
            // A "returnObj" that is not a Bundle fails this cast with a ClassCastException.
            bndlObj = (Bundle) context.get("returnObj");
            for (IRelationShip rel : bndlObj.getBundleCompositionList()) {
                if (checkIsBundleProduct(rel)) {
                    VodafoneLogger.log("DEBUG", "After cardininality check::"
                            + rel.getName());
                    objs.add((BundleProduct) rel);
                }
            }
            if (!objs.isEmpty()) {
                VodafoneLogger.log("DEBUG",
                        "BundleProduct size from coherence : " + objs.size());
                // Filtering only runs on a non-empty list; if it removes every product, "CPL"
                // becomes an empty list rather than null.
                objs = util.getFilteredBundleProdL(objs);
                VodafoneLogger.log("DEBUG",
                        "BundleProduct size after applying aggregator filter:  "
                                + objs.size());
                cpl = convertBundleProductToAssetBundleProduct(objs);
            }
        }
        context.put("CPL", cpl);
        VodafoneLogger.log("INFO", "end of GBAggregatorClientFilter");
        // Returning false lets the chain go on to its next command.
        return false;
    }

    /**
     * Method to convert List<BundleProduct> to List<AssetBundleProduct>
     *
     * @return List<AssetBundleProduct>
     * @param objs List<BundleProduct>
     */
    private List<AssetBundleProduct> convertBundleProductToAssetBundleProduct(
            List<BundleProduct> objs) {
        // Makes one wrapper per input in input order, so three filtered products yield three
        // AssetBundleProducts.
        List<AssetBundleProduct> assetRelationList =
                new ArrayList<AssetBundleProduct>();
        AssetBundleProduct asstBndlProduct = null;
        for (BundleProduct bundleProduct : objs) {
            asstBndlProduct = new AssetBundleProduct();
            asstBndlProduct.setBundleProduct(bundleProduct);
            assetRelationList.add(asstBndlProduct);
        }
        return assetRelationList;
    }

    /**
     * check whether the relation is a BundleProduct
     * @param relObj IRelationShip
     * @return boolean
     */
    private boolean checkIsBundleProduct(final IRelationShip relObj) {
        // A null relation fails instanceof and is skipped rather than cast.
        if (relObj instanceof BundleProduct) {
            return true;
        }
        return false;
    }
}
