/*
 * Fills the shared "returnObj" context entry with the result of a cache query, using the cache
 * name and filter taken from the context. If an earlier command has already set "returnObj", the
 * query is skipped so that result is kept for later commands such as CardinalityFilter.
 */
package com.ixvoza.online.eserv.filterfmwk.chainofresponsibility;

import com.ixvoza.online.eserv.exceptions.ProductSchemaException;
import com.ixvoza.online.eserv.framework.coherence.client.ProductSchemaCacheClient;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;

import org.apache.commons.chain.Context;
import org.apache.commons.chain.Filter;

public class CoherenceClientFilter implements Filter{

    @Override
    public final boolean postprocess(Context ctx, Exception excptn) {
        if (excptn != null) {
            
            VodafoneLogger.log("ERROR","exception in  CoherenceClientFilter filter execute method==="+excptn);
        }
        return false;
    }

    @Override
    public final boolean execute(Context ctx) throws ProductSchemaException {
        VodafoneLogger.log("DEBUG", "In CoherenceClientFilter execute method starts.");
        
        Object returnObj = ctx.get("returnObj");
        if(null != returnObj){
            VodafoneLogger.log("DEBUG", "returnObj found fro previous command:: "+returnObj);
            // Returning false continues the chain with the existing result. No query is made.
            return false ;
        }
        
        com.tangosol.util.Filter filter = (com.tangosol.util.Filter)ctx.get("FILTER_KEY");
        String cacheName = (String)ctx.get("cacheName");
        VodafoneLogger.log("DEBUG", "cacheName :: "+cacheName);
        try{
            returnObj = ProductSchemaCacheClient.queryCache(cacheName, filter);
            VodafoneLogger.log("DEBUG", "returnObj :: "+returnObj);
            ctx.put("returnObj", returnObj);
        }catch(Exception e){
            VodafoneLogger.log("ERROR", "In catch of chherenceclientfilter ::: "+e.getMessage());
            // A failed query is logged and ends the chain by returning true. "returnObj" is left
            // unset, so later commands do not run.
            return true ;
        }
        
        VodafoneLogger.log("DEBUG", "CoherenceClientFilter execute method ends=====");
        return false ;
    }
    


}
