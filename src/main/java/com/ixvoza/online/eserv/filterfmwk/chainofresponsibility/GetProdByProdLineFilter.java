/*
 * Builds, but does not run, a query for device products on one product line. It leaves the query
 * under "FILTER_KEY" and "ProductCache" under "cacheName" for a later command to execute. The line
 * is read from the key "PRODUCT LINE", spelled with a space.
 */
package com.ixvoza.online.eserv.filterfmwk.chainofresponsibility;

import com.tangosol.util.QueryHelper;
import com.tangosol.util.filter.AndFilter;
import com.tangosol.util.filter.EqualsFilter;
import com.ixvoza.online.eserv.exceptions.ProductSchemaException;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.chain.Context;
import org.apache.commons.chain.Filter;

/**
 * coherence product query builder filter.
 *
 */

public class GetProdByProdLineFilter implements Filter {
    @Override
    public final boolean postprocess(final Context aContext, final Exception aException) {
        if (aException != null) {
            VodafoneLogger.log("ERROR", "exception in  CoherenceClientFilter filter execute method===" + aException);
        }
        return false;
    }

    @Override
    public final boolean execute(final Context aContext) throws ProductSchemaException {
        VodafoneLogger.log("DEBUG", "In GetProdByProdLineFilter execute method starts.");
        // There is no null check, so an absent line is bound into the query as null.
        String pline = ((String) aContext.get("PRODUCT LINE"));
        Map<String, String> mapData = new HashMap<String, String>();
        // The single line string is bound as the value that the product's line list must contain.
        mapData.put("myList", pline);
        // The named parameter :myList is filled from mapData, so the map key must match this name.
        String query = "productLineList contains :myList";
        com.tangosol.util.Filter lineFilter = QueryHelper.createFilter(query, mapData);

        // Both conditions must hold: the line test from the query, and isDeviceproduct being true
        // when invoked by reflection on each cached entry.
        AndFilter andFilter = new AndFilter(lineFilter, new EqualsFilter("isDeviceproduct", true));
        aContext.put("FILTER_KEY", andFilter);
        aContext.put("cacheName", "ProductCache");
        VodafoneLogger.log("DEBUG", "In GetProdByProdLineFilter execute method Ends.");
        return false;
    }
}
