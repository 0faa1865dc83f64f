/*
 * Looks up one bundle in "BundleCache" using the string form of the context's "BUNDLE_ID" and
 * stores the lookup result under "returnObj". A missing "BUNDLE_ID" throws ProductSchemaException.
 * Any failure in the cache lookup is logged and ends the chain by returning true, without setting
 * "returnObj".
 */
package com.ixvoza.online.eserv.filterfmwk.chainofresponsibility;

import com.ixvoza.online.eserv.exceptions.ProductSchemaException;
import com.ixvoza.online.eserv.framework.coherence.client.ProductSchemaCacheClient;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;

import java.util.List;
import java.util.Map;

import org.apache.commons.chain.Context;
import org.apache.commons.chain.Filter;

/**
 * This filter is responsible for fetching the data from coherence against the
 * bundle ID as input
 * <br>
 * Input value -> bundleId
 * <br>
 * Output value -> returnObj fetched from the BundleCache
 *
 */
public class GAVPLQueryBuilderFilter implements Filter {

    public GAVPLQueryBuilderFilter() {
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
                    "exception in GAVPLQueryBuilderFilter filter execute method ==="
                    + paramException);
            // Returning true marks the exception as handled, so the chain returns normally instead
            // of rethrowing it.
            return true;
        }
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
        VodafoneLogger.log("DEBUG", "======== GAVPLQueryBuilder inside execute() ======================= "+ System.currentTimeMillis());
        Long lStartTime = System.currentTimeMillis();
        Object bundleId = null;
        bundleId = paramContext.get("BUNDLE_ID");
        if (null == bundleId) {
            // This exception reaches postprocess, which handles it, so the caller gets a normal
            // return and no "returnObj".
            throw new ProductSchemaException("ERROR",
                    "GAVPLQueryBuilderFIlter - bundleId not found", null, null);
        }
        VodafoneLogger.log("DEBUG", "bundleId :: " + bundleId);

        Map<String, List<String>> configurationMap = (Map<String, List<String>>) paramContext.get(
                "CONFIG_MAP");
        VodafoneLogger.log("DEBUG", "configMap :: " + configurationMap);

        Object returnObj = null;

        try {
            returnObj = ProductSchemaCacheClient.get("BundleCache", bundleId
                    .toString());

            VodafoneLogger.log("DEBUG", "returnObj :: " + returnObj);

            paramContext.put("returnObj", returnObj);
        } catch (Exception ex) {
            VodafoneLogger.log("ERROR",
                    "In catch of chherenceclientfilter ::: ", ex);
            // Returning true stops the chain's remaining commands.
            return true;
        }
        VodafoneLogger.log("DEBUG", "======== GAVPLQueryBuilder End execute() ======================= "+ System.currentTimeMillis());
        // This logs the elapsed milliseconds from lStartTime through the cache lookup and the
        // context update.
        VodafoneLogger.log("DEBUG", "======== Time Diff Calculated ======================= "+ (System.currentTimeMillis() - lStartTime));
        return false;
    }
}
