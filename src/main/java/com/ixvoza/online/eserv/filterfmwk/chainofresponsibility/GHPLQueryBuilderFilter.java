/*
 * Fetches the bundle named by "BUNDLE_ID" from the "BundleCache", stores it under "returnObj" and
 * records "BundleCache" as "cacheName". GHPLAggregatorClientFilter then reads that "returnObj"
 * together with "IPL". On any lookup failure execute returns true, which ends the chain without
 * running later commands and leaves "returnObj" unset.
 */
package com.ixvoza.online.eserv.filterfmwk.chainofresponsibility;

import com.ixvoza.online.eserv.framework.coherence.client.ProductSchemaCacheClient;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.InstalledProduct;

import java.util.List;

import org.apache.commons.chain.Context;
import org.apache.commons.chain.Filter;

public class GHPLQueryBuilderFilter implements Filter {

    public GHPLQueryBuilderFilter() {
        super();
    }

    @Override
    public final boolean postprocess(final Context aContext, final Exception aException) {
        if (aException != null) {
            VodafoneLogger.log("ERROR", "exception in GHPLQueryBuilderFilter filter execute method ===" + aException);
        }
        return false;
    }

    @Override
    public final boolean execute(final Context aContext) {
    	
    	VodafoneLogger.log("DEBUG", "GHPLQueryBuilderFilter inside execute() == ");
    	Long startTime = System.currentTimeMillis();
        // "IPL" is only logged here; the aggregator reads it again itself.
        List<InstalledProduct> ipl= (List<InstalledProduct>) aContext.get("IPL");
        VodafoneLogger.log("DEBUG", "ipl : " + ipl);
        // The id must be a String, and unlike GBQueryBuilderFilter there is no null check, so a
        // missing id reaches the cache call as null.
        String bundleId = (String)aContext.get("BUNDLE_ID");
        Object returnObj = null;

        try {
            returnObj = ProductSchemaCacheClient.get("BundleCache", bundleId);
            VodafoneLogger.log("DEBUG", "returnObj :: " + returnObj);
            aContext.put("returnObj", returnObj);
            // Set only after a successful lookup, together with "returnObj".
            aContext.put("cacheName", "BundleCache");

        } catch (Exception e) {
        	VodafoneLogger.log("ERROR", "In catch of GHPLQueryBuilderFilter ::: ", e);
            return true;
        }
        VodafoneLogger.log("DEBUG", "======== GHPLQueryBuilder End execute() ======================= "+System.currentTimeMillis());
        // Elapsed milliseconds since execute started, which covers the cache call.
        VodafoneLogger.log("DEBUG", "======== Time Diff Calculated ======================= "+(System.currentTimeMillis()-startTime));
       return false;
    }
    
    

}
