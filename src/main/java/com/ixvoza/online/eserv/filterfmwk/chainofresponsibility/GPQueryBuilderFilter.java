/*
 * Reads one entry from whichever cache the context names in "cacheName", keyed by "PRODUCT_ID",
 * and stores the result under "returnObj". Because the cache name comes from the context, an
 * earlier command has to set it. A failed lookup makes execute return true, which ends the chain
 * with "returnObj" unset.
 */
package com.ixvoza.online.eserv.filterfmwk.chainofresponsibility;

import com.ixvoza.online.eserv.exceptions.ProductSchemaException;
import com.ixvoza.online.eserv.framework.coherence.client.ProductSchemaCacheClient;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;

import org.apache.commons.chain.Context;
import org.apache.commons.chain.Filter;

public class GPQueryBuilderFilter implements Filter {
    public GPQueryBuilderFilter() {
        super();
    }

    @Override
    public final boolean postprocess(final Context aContext, final Exception aException) {
        if (aException != null) {
            VodafoneLogger.log("ERROR", "exception in GPQueryBuilderFilter filter execute method ===" + aException);
        }
        return false;
    }

    @Override
    public final boolean execute(final Context aContext) throws ProductSchemaException {
        VodafoneLogger.log("DEBUG","in GPQueryBuilderFilter execute method starts===");
        String productId = null;
        String cacheName = null;
        // An absent key leaves its value null, and that null reaches the cache call unchanged.
        if(null!=aContext.get("PRODUCT_ID")){
            productId = (String)aContext.get("PRODUCT_ID");
        }
        if(null!=aContext.get("cacheName")){
            cacheName = (String)aContext.get("cacheName");
        }
        VodafoneLogger.log("DEBUG","productId:::::" + productId);
        VodafoneLogger.log("DEBUG","cacheName:::::" + cacheName);
        Object returnObj = null;
        try {
            returnObj = ProductSchemaCacheClient.get(cacheName, productId);
            aContext.put("returnObj", returnObj);
        } catch (Exception e) {
            VodafoneLogger.log("ERROR", "In catch of chherenceclientfilter ::: ", e);
            // Returning true marks processing as complete rather than raising an error, so the
            // caller sees no exception.
            return true;
        }
        return false;
    }
}
