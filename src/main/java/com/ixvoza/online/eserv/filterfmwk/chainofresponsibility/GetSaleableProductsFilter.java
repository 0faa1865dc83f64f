/*
 * Builds, without running it, a filter for products that can be sold, and stores it under
 * "FILTER_KEY" with "ProductCache" as "cacheName". It reads nothing from the context, so it can
 * run at any point before the command that executes the query.
 */
package com.ixvoza.online.eserv.filterfmwk.chainofresponsibility;

import com.tangosol.util.filter.AllFilter;
import com.tangosol.util.filter.EqualsFilter;
import com.tangosol.util.filter.OrFilter;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;

import org.apache.commons.chain.Context;
import org.apache.commons.chain.Filter;

/**
 * coherence product query builder filter.
 *
 */
public class GetSaleableProductsFilter implements Filter {
    @Override
    public boolean postprocess(Context aContext, Exception aException) {
        if (aException != null) {
            VodafoneLogger.log("ERROR", "exception in  GetSaleableProductsFilter filter execute method===" + aException);  
        }
        return false;
    }

    @Override
    public boolean execute(Context aContext) {
        VodafoneLogger.log("DEBUG", "In GetSaleableProductsFilter execute method starts.");
        // An entry passes only if all three hold: isSellableRet or isSellableAcq is true,
        // isDeviceproduct is true, and the sales-expired value on its product availability is
        // false.
        com.tangosol.util.Filter saleableFilter = new AllFilter(new com.tangosol.util.Filter[]{
        		new OrFilter(new EqualsFilter("isSellableRet", true),new EqualsFilter("isSellableAcq", true)),
        		new EqualsFilter("isDeviceproduct", true),new EqualsFilter("getProductAvailability.getSalesExpired", false)
        		});        
        aContext.put("FILTER_KEY", saleableFilter);
		aContext.put("cacheName", "ProductCache");
		VodafoneLogger.log("DEBUG", "In GetProdByProdLineFilter execute method Ends.");
		return false;
    }
}
