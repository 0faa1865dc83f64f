/*
 * Looks up one bundle in the "BundleCache" by the context's "BUNDLE_ID" and stores what comes back
 * under "returnObj", where later filters such as the aggregators read it. A missing id, or any
 * failure in the cache call, ends execute with a ProductSchemaException, which postprocess logs
 * and leaves for the chain to rethrow.
 */
package com.ixvoza.online.eserv.filterfmwk.chainofresponsibility;

import com.ixvoza.online.eserv.exceptions.ProductSchemaException;
import com.ixvoza.online.eserv.framework.coherence.client.ProductSchemaCacheClient;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;

import org.apache.commons.chain.Context;
import org.apache.commons.chain.Filter;

public class GBQueryBuilderFilter implements Filter {
    public GBQueryBuilderFilter() {
        super();
    }

    @Override
    public final boolean postprocess(final Context aContext, final Exception aException) {
        if (aException != null) {
            VodafoneLogger.log("ERROR", "exception in GBQueryBuilderFilter filter execute method ===" + aException);
        }
        return false;
    }

    @Override
    public final boolean execute(final Context aContext) throws ProductSchemaException {
        VodafoneLogger.log("DEBUG","in GBQueryBuilderFilter execute method starts===");
         Object bundleId = null;
        // Any object type is accepted and its toString form becomes the cache key, so a Long 42 is
        // looked up as "42".
        bundleId = aContext.get("BUNDLE_ID");
        VodafoneLogger.log("DEBUG","bundleId:::::" + bundleId);
        VodafoneLogger.log("DEBUG","If bundleId is found as null,then it is an ERROR/EXCEPTION state");
        if(null == bundleId){
        throw new ProductSchemaException("ERROR", "GBQueryBuilderFIlter - bundleId not found",null,null);
        }
        Object returnObj = null;
        try {
            // A miss is not an error: the lookup result is stored as is, null included.
            returnObj = ProductSchemaCacheClient.get("BundleCache", bundleId.toString());
            VodafoneLogger.log("DEBUG","returnObj :: " + returnObj);
            aContext.put("returnObj", returnObj);
        } catch (Exception e) {
            VodafoneLogger.log("ERROR","In catch of chherenceclientfilter ::: ", e);
            // The wrapping exception keeps the original one as its cause.
            throw new ProductSchemaException("Error in getting Object from Coherence","PCF,101,000",null,e);
        }
        VodafoneLogger.log("DEBUG","in GBQueryBuilderFilter execute method Ends===");
        return false;
    }
}
