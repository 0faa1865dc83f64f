/*
 * Fetches stock entries for the context's "productIds" from the "ProductStockLevelCache" in one
 * bulk call and stores the result under "returnObj". A null or empty id list raises
 * ProductSchemaException. A CoherencePushException from the cache call ends the chain instead and
 * leaves "returnObj" unset.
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

public class GetStockLevelFilter implements Filter {
   
   
    /**
     * post method for filter.
     *
     * @param aContext context
     * @param aException exception
     * @return boolean
     */
    @Override
    public final boolean postprocess(final Context aContext, final Exception aException) {
        if (aException != null) {
            VodafoneLogger.log("ERROR", "exception in GetStockLevelFilter filter execute method ===" + aException);
        }
        // False reports the exception as unhandled, so the chain rethrows it after this log.
        return false;
    }

    
    /**
     * execute method for filter.
     *
     * @param aContext context
     * @return boolean
     * @throws ProductSchemaException
     */
    @Override
    public final boolean execute(final Context aContext) throws ProductSchemaException {
        VodafoneLogger.log("DEBUG","in GetStockLevelFilter execute method starts===");
        // The set drops repeated ids, so ["A","A","B"] becomes the two keys A and B for the bulk
        // read.
        Set productSet= new HashSet();
        List<String> productIDs = (List<String>)aContext.get("productIds");
        VodafoneLogger.log("DEBUG","productId:::::" + productIDs);
        VodafoneLogger.log("DEBUG","If productId is found as null,then it is an ERROR/EXCEPTION state");
        long startTime = 0;
        long endTime = 0;
        if (null != productIDs && !productIDs.isEmpty()) {
         for(String productID:productIDs){
          productSet.add(productID);
          }
          Object obj;
            try {
                 startTime = System.currentTimeMillis();
                 // One bulk read covers all keys, and whatever getAll returns is stored as is.
                 obj     = ProductSchemaCacheClient.getAll("ProductStockLevelCache", productSet);
                 endTime = System.currentTimeMillis();
                 VodafoneLogger.log("INFO", "Time Taken to query coherence after: " + (endTime - startTime));
                aContext.put("returnObj", obj);
                } catch (CoherencePushException e) {
                VodafoneLogger.log("ERROR", "exception in GetStockLevelFilter while querying ProductStockLevelCache ===" + e);
                // Only CoherencePushException is caught here; returning true ends the chain, while
                // any other exception propagates and reaches postprocess.
                return true;
                }
           VodafoneLogger.log("DEBUG","in GetStockLevelFilter execute method Ends===");
          return false;
       } else {
            // The list is checked before any cache call, so a missing or empty list never reaches
            // the cache.
            throw new ProductSchemaException("ERROR", "StockLevelFilter - productId not found",null,null);
        }
    }

}
