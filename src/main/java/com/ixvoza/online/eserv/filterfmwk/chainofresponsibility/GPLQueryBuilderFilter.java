package com.ixvoza.online.eserv.filterfmwk.chainofresponsibility;

import com.tangosol.util.QueryHelper;
import com.ixvoza.online.eserv.exceptions.ProductSchemaException;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.chain.Context;
import org.apache.commons.chain.Filter;

/**
 * Builds a Coherence filter matching entries whose productLines hold any of the "PRODUCT_LINES"
 * values. It stores the filter under "FILTER_KEY" with "BundleCache" as "cacheName" and runs no
 * query itself.
 */
public class GPLQueryBuilderFilter implements Filter {
    public GPLQueryBuilderFilter() {
        super();
    }

    @Override
    public final boolean postprocess(final Context aContext, final Exception aException) {
        if (aException != null) {
            VodafoneLogger.log("ERROR", "exception in GPLQueryBuilderFilter filter execute method ===" + aException);
        }
        return false;
    }

    @Override
    public final boolean execute(final Context aContext) throws ProductSchemaException {
        VodafoneLogger.log("DEBUG","in GPLQueryBuilderFilter execute method starts===");
        // Duplicate lines are dropped, and the array order follows the HashSet, not the input
        // list.
        Set prodLinesSet= new HashSet();
        List<String> productLines = (List<String>)aContext.get("PRODUCT_LINES");
        VodafoneLogger.log("DEBUG","productLines:::::" + productLines);
        VodafoneLogger.log("DEBUG","If productLines is found as null,then it is an ERROR/EXCEPTION state");
        // A missing or empty list throws ProductSchemaException and stores no filter.
        if (null != productLines && !productLines.isEmpty()) {
         for(String productline:productLines){
        	 prodLinesSet.add(productline);
          }
         	Map<String, Object> mapData = new HashMap<String,Object>();
	        // The set is bound as a String array, the operand of the "contains any" test.
	        mapData.put("myList", prodLinesSet.toArray( new String[0]));
			String query = "productLines contains any :myList";
			com.tangosol.util.Filter filter = QueryHelper.createFilter( query, mapData );
	    
			aContext.put("FILTER_KEY", filter);
			aContext.put("cacheName", "BundleCache");
			VodafoneLogger.log("DEBUG","in GPLQueryBuilderFilter execute method Ends===");
			return false;
       } else {
            throw new ProductSchemaException("ERROR", "GPLQueryBuilderFilter - productLines not found",null,null);
        }
    }
}
