package com.ixvoza.online.eserv.filterfmwk.chainofresponsibility;

import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.productcatalog.Bundle;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.chain.Context;
import org.apache.commons.chain.impl.ChainBase;

/**
 * Runs the commands nested in it once for each bundle of the map under "returnObj" (as GBBIQueryBuilderFilter
 * leaves it), with that bundle under "returnObj", and leaves under "CPL" a map from each bundle's ID to the "CPL"
 * that its run left; "returnObj" holds the map of bundles again.
 */
public class EachBundleChain extends ChainBase {

    @Override
    public final boolean execute(final Context context) throws Exception {
        VodafoneLogger.log("DEBUG", "in EachBundleChain execute method starts===");
        Map<String, Object> bundleMap = (Map<String, Object>) context.get("returnObj");
        Map<String, Object> bundleProductMap = new HashMap<String, Object>();
        for (Object value : bundleMap.values()) {
            Bundle bundle = (Bundle) value;
            context.put("returnObj", bundle);
            super.execute(context);
            bundleProductMap.put(bundle.getID(), context.get("CPL"));
        }
        context.put("returnObj", bundleMap);
        context.put("CPL", bundleProductMap);
        return false;
    }
}
