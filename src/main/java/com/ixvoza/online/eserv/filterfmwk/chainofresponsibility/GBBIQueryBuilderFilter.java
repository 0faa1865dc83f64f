/*
 * Bulk-fetches bundles from "BundleCache" for the IDs listed in the context's "BUNDLE_ID" and
 * stores the getAll result under "returnObj". The IDs are deduplicated through a set before the
 * lookup. A null or empty ID list throws ProductSchemaException; postprocess only logs it, so the
 * chain rethrows it to the caller.
 */
package com.ixvoza.online.eserv.filterfmwk.chainofresponsibility;

import com.ixvoza.online.eserv.exceptions.ProductSchemaException;
import com.ixvoza.online.eserv.framework.coherence.client.ProductSchemaCacheClient;
import com.ixvoza.online.eserv.framework.utility.exception.CoherencePushException;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.chain.Context;
import org.apache.commons.chain.Filter;

/**
 * This filter is responsible for fetching the data from coherence against the
 * bundle IDs as input
 * <br>
 * Input value -> bundleId list
 * <br>
 * Output value -> returnObj fetched from the BundleCache
 *
 */
public class GBBIQueryBuilderFilter implements Filter {

    public GBBIQueryBuilderFilter() {
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * org.apache.commons.chain.Filter#postprocess(org.apache.commons.chain.Context
     * , java.lang.Exception)
     */
    @Override
    public final boolean postprocess(final Context paramContext,
            final Exception paramException) {
        if (paramException != null) {
            VodafoneLogger
                    .log("ERROR",
                    "exception in GBBIQueryBuilderFilter filter execute method ==="
                    + paramException);
        }
        // Returning false leaves any exception unhandled, so the chain rethrows it.
        return false;
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * org.apache.commons.chain.Filter#execute(org.apache.commons.chain.Context)
     */
    @Override
    public final boolean execute(final Context paramContext)
            throws ProductSchemaException {
        VodafoneLogger.log("DEBUG",
                "in GBBIQueryBuilderFilter execute method starts===");
        // The set removes duplicate IDs before the bulk lookup; for example, ["A", "A", "B"]
        // becomes {"A", "B"}.
        Set items = new HashSet();
        List<String> bundleId = null;
        // Unlike GAVPLQueryBuilderFilter, this filter requires "BUNDLE_ID" to be a List of strings
        // rather than any object.
        bundleId = (List<String>) paramContext.get("BUNDLE_ID");
        VodafoneLogger.log("DEBUG", "bundleId:::::" + bundleId);
        VodafoneLogger.log("DEBUG",
                "If bundleId is found as null,then it is an ERROR/EXCEPTION state");

        long startTime = 0L;
        long endTime = 0L;
        if (null != bundleId && !bundleId.isEmpty()) {
            for (String str : bundleId) {
                items.add(str);
            }
        } else {
            // Thrown before any cache access, so "returnObj" keeps whatever value it had before.
            throw new ProductSchemaException("ERROR",
                    "GBQueryBuilderFIlter - bundleId not found", null, null);
        }

        try {
            // The timing covers only the getAll call.
            startTime = System.currentTimeMillis();

            Object returnObj = ProductSchemaCacheClient.getAll("BundleCache", items);

            endTime = System.currentTimeMillis();
            VodafoneLogger.log("INFO",
                    "Time Taken to query coherence after:" + (endTime - startTime));

            paramContext.put("returnObj", returnObj);
        } catch (CoherencePushException ex) {

            // A CoherencePushException is logged and ends the chain without setting returnObj. Other
            // exceptions propagate to postprocess.
            VodafoneLogger.log("ERROR",
                    "GBBIQueryBuilderFilter - bulk cache lookup failed ===" + ex);
            return true;
        }
        VodafoneLogger.log("DEBUG",
                "in GBBIQueryBuilderFilter execute method Ends===");
        return false;
    }
}
