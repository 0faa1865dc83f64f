package com.ixvoza.online.eserv.filterfmwk.chainofresponsibility;

import com.ixvoza.online.eserv.exceptions.ProductSchemaException;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.productcatalog.DevicePrice;
import com.ixvoza.online.eserv.productcatalog.Product;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.chain.Context;
import org.apache.commons.chain.Filter;

/**
 * Implementation of the Filter interface. Retrieves filtered Device Price
 * details.
 */
public class DevicesByLineAndOrIDFilter implements Filter {

    /**
     * Handles the exception block with logger methods.
     */
    public final boolean postprocess(final Context context,
            final Exception exception) {
        if ((exception != null)) {
            VodafoneLogger.log("ERROR",
                    "exception in  DevicesByLineAndOrIDFilter filter execute method==="
                    + exception);

        }
        // Returning false leaves any exception unhandled, so the chain rethrows it.
        return false;
    }

    /**
     * Method responsible for filter implementation
     *
     * Input value -> deviceProductMapForLine, productIds,
     * devicePriceListFromCache, productLine
     *
     * Output value -> filtered device price map
     */
    public final boolean execute(final Context context)
            throws ProductSchemaException {
        VodafoneLogger
                .log("DEBUG",
                "In DevicesByLineAndOrIDFilter execute method starts.");
        // Get deviceProductMap from Context
        Map<String, Product> deviceProductMap = (Map<String, Product>) context.get(
                "deviceProductMapForLine");
        List<String> prodIdListFromContext = (List<String>) context.get("productIds");
        Set<String> deviceProductIdsList = null;
        // A null or empty device map leaves deviceProductIdsList null, and the price loop below is
        // then skipped, so an empty map is published.
        if (null != deviceProductMap && !deviceProductMap.isEmpty()) {
            // An absent or empty productIds list means no ID filter: every device product for the
            // line is kept.
            if (null != prodIdListFromContext && !prodIdListFromContext.isEmpty()) {
                VodafoneLogger
                        .log("DEBUG",
                        "Filtering master list to have given list of ProductId's");
                // keySet() is a view, so retainAll removes the entries from the map stored in the
                // context itself, not from a copy.
                deviceProductMap.keySet().retainAll(prodIdListFromContext);
            }
            // This is a live view of the remaining keys, compared as strings against each price
            // ID.
            deviceProductIdsList = deviceProductMap.keySet();
        }
        VodafoneLogger.log("DEBUG", "deviceProductIdsList : " + deviceProductIdsList);
        // Retrieve list of Device price details from context
        List<DevicePrice> devicePriceFromCache = (List<DevicePrice>) context.get(
                "devicePriceListFromCache");
        // prepare device price map where key is Product Id and value is Device Price
        Map<String, DevicePrice> devicePriceMap = new HashMap<String, DevicePrice>();
        // Get productLine from context
        String prodLine = (String) context.get("PRODUCT LINE");
        // All four conditions must hold; otherwise filteredDevicePriceMap is still set, but to an
        // empty map.
        if (null != deviceProductIdsList && !deviceProductIdsList.isEmpty() && null != devicePriceFromCache && !devicePriceFromCache.isEmpty()) {
            for (DevicePrice devicePrice : devicePriceFromCache) {
                VodafoneLogger
                        .log("INFO", "devicePrice ID : " + devicePrice.getId() + " : DeviceLine :" + devicePrice.getProductLine());
                if (null != devicePrice.getId() && deviceProductIdsList.contains(devicePrice.getId().toString())) {
                    // An exact line match wins over a blank-line fallback. For ID 5 listed first
                    // with a blank line, then with the requested line, the second put replaces the
                    // first. In the reverse order, the fallback branch sees the key and skips it.
                    // A null prodLine never matches here.
                    if (null != devicePrice.getProductLine() && devicePrice.getProductLine().equals(prodLine)) {
                        // Check if price details are missing then skip (null or -ve)
                        VodafoneLogger.log("INFO", "Price details::: Price Gross : " + devicePrice.getPriceGross() + "Price Vat : " + devicePrice.getPriceVAT() + "Price Net : " + devicePrice.getPriceNet());
                        // Only null or negative amounts are rejected; zero is accepted. A rejected
                        // entry leaves any earlier fallback for the same ID in place.
                        if (devicePrice.getPriceGross() == null || devicePrice.getPriceGross().signum() == -1 || devicePrice.getPriceVAT() == null || devicePrice.getPriceVAT().signum() == -1 || devicePrice.getPriceNet() == null || devicePrice.getPriceNet().signum() == -1) {
                            VodafoneLogger.log("ERROR", "Price not found for the Device : " + devicePrice.getId());
                            continue;
                        }
                        VodafoneLogger.log("DEBUG", "Added device : " + devicePrice.getId());
                        // A later valid entry with the same ID and line overwrites an earlier one.
                        devicePriceMap.put(devicePrice.getId().toString(), devicePrice);
                    } else if (null != devicePrice.getProductLine() && !devicePrice.getProductLine().isEmpty()) {
                        // skip DevicePrice POJO for lines other than the specified one,
                        // unless the line is null or empty
                        continue;
                    } else {
                        // Getting Device Price for null or empty line
                        VodafoneLogger.log("DEBUG", "picking DevicePrice pojo where line is Empty for " + devicePrice.getId());
                        // Put device pojo in Map
                        if (!devicePriceMap.containsKey(devicePrice.getId().toString())) {
                            // Fallback entries bypass the price check above and never replace an
                            // entry already in the map.
                            VodafoneLogger.log("DEBUG", "Added device where line is Empty for : " + devicePrice.getId());
                            devicePriceMap.put(devicePrice.getId().toString(), devicePrice);
                        }
                    }
                }
            }
        }
        /**
         * If input list is not null and not empty then compare each product
         */
        if (null != prodIdListFromContext && !prodIdListFromContext.isEmpty()) {
            // This loop only logs requested IDs that got no price; it does not change the result.
            for (String noProdId : prodIdListFromContext) {
                if (!devicePriceMap.containsKey(noProdId)) {
                    VodafoneLogger
                            .log("INFO", "Product not Added as not found while intersection : " + noProdId);
                }
            }
        }
        // Put the filtered list in the context
        context.put("filteredDevicePriceMap", devicePriceMap);

        VodafoneLogger
                .log("DEBUG", "DevicesByLineAndOrIDFilter execute method ends=====");

        // Returning false lets the chain go on to the next command.
        return false;
    }
}
