/*
 * Reads a product ID list from the chain context, collapses it to a set and looks the IDs up in
 * one timed cache call. The return value steers the commons-chain run: false after a lookup lets
 * later commands continue, true after a cache failure ends the chain, and a missing or empty list
 * raises an exception that postprocess only logs.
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
 * Fetches every product named in the "PRODUCT_ID" list from "ProductCache" in one getAll call and
 * stores the result under "returnObj".
 */
public class GPBIQueryBuilderFilter implements Filter {

    public GPBIQueryBuilderFilter() {
        super();
    }

    @Override
    public final boolean postprocess(final Context aContext, final Exception aException) {
        if (aException != null) {
            VodafoneLogger.log("ERROR", "exception in GPBIQueryBuilderFilter filter execute method ===" + aException);
        }
        // Returning false marks the exception as unhandled, so the chain still rethrows it after
        // logging.
        return false;
    }

    @Override
    public final boolean execute(final Context aContext) throws ProductSchemaException {
        VodafoneLogger.log("DEBUG","in GPBIQueryBuilderFilter execute method starts===");
        // The set drops duplicate IDs, so ["A","A","B"] queries two keys.
        Set productSet= new HashSet();
        List<String> productIds = (List<String>)aContext.get("PRODUCT_ID");
        VodafoneLogger.log("DEBUG","productId:::::" + productIds);
        VodafoneLogger.log("DEBUG","If productId is found as null,then it is an ERROR/EXCEPTION state");
        // Both stamps serve only to log the cache call's elapsed milliseconds.
        long startTime = 0;
        long endTime = 0;
        // A missing or empty list throws ProductSchemaException instead of querying.
        if (null != productIds && !productIds.isEmpty()) {
         for(String productID:productIds){
          productSet.add(productID);
          }
          Object obj;
            try {
                 startTime = System.currentTimeMillis();
                 // The deduplicated set is the key collection, and the untyped result goes to
                 // whatever command reads returnObj.
                 obj = ProductSchemaCacheClient.getAll("ProductCache", productSet);
                 endTime = System.currentTimeMillis();
                 VodafoneLogger.log("INFO", "Time Taken to query coherence after: " + (endTime - startTime));
                aContext.put("returnObj", obj);
                } catch (CoherencePushException e) {
                VodafoneLogger.log("ERROR", "GPBIQueryBuilderFilter - ProductCache getAll failed ===" + e);
                // Returning true ends the chain here with returnObj unset.
                return true;
                }
           VodafoneLogger.log("DEBUG","in GPBIQueryBuilderFilter execute method Ends===");
          // False passes control to the next command in the chain.
          return false;
       } else {
            throw new ProductSchemaException("ERROR", "GPBQueryBuilderFIlter - productId not found",null,null);
        }

    }
}
