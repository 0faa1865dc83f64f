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
 * <p/>
 * This class queries coherence cache based on tags array for Merchandising Promotions.
 *
 */
public class MPQueryBuilderFilter implements Filter {

    /**
     * Logs the exception, if any, raised while executing the chain.
     *
     * @param context -- Command Context object.
     * @param exception -- exception raised during execution, or null.
     * @return -- always false.
     */
    public final boolean postprocess(final Context context, final Exception exception) {
        if (null != exception) {
            VodafoneLogger.log("ERROR", "exception in MPQueryBuilderFilter filter execute method ===" + exception);
        }
        return false;
    }

    /**
     * <p/>
     * This method queries Coherence cache based on the tags assigned to Merchandising Promotions.
     *
     * @param context -- Command Context object.
     * @return -- true if Error,false otherwise.
     */
    public final boolean execute(final Context context) throws ProductSchemaException {
        VodafoneLogger.log("DEBUG", "in MPQueryBuilderFilter execute method starts===");
        Object obj;
        // A set queries each tag once, so ["a","a","b"] becomes {"a","b"}.
        Set tagSet = new HashSet();
        List<String> tags = (List<String>) context.get("TAG");
        VodafoneLogger.log("DEBUG", "tag:::::" + tags);
        VodafoneLogger.log("DEBUG", "If tag is found as null,then it is an ERROR/EXCEPTION state");
        long startTime = 0;
        long endTime = 0;
        // A null or empty "TAG" list throws instead of returning true.
        if (null != tags && !tags.isEmpty()) {
            for (String tag : tags) {
                tagSet.add(tag);
            }
            try {
                startTime = System.currentTimeMillis();
                // The cache result is stored under "returnObj" exactly as returned. Later filters
                // such as MPDateFilter expect a Map there.
                obj = ProductSchemaCacheClient.getAll("MerchPromotionNamedCache", tagSet);
                endTime = System.currentTimeMillis();
                VodafoneLogger.log("INFO", "Time Taken to query coherence after: "
                                           + (endTime - startTime));
                context.put("returnObj", obj);
            } catch (CoherencePushException e) {
                VodafoneLogger.log("ERROR", "exception in MPQueryBuilderFilter querying coherence ===" + e);
                // In Commons Chain, returning true ends the chain. "returnObj" is left unset in
                // this case.
                return true;
            }
            VodafoneLogger.log("DEBUG", "in MPQueryBuilderFilter execute method Ends===");
        } else {
            throw new ProductSchemaException("ERROR", "MPQueryBuilderFIlter - tag not found", null, null);

        }
        return false;
    }
}
