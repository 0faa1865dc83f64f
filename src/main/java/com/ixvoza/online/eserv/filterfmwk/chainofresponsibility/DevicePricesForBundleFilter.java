/*
 * Runs as a Commons Chain filter that loads device data for the current request into the context:
 * the hardware products of the context's product line, keyed by product ID, and the device price
 * list cached for the bundle ID. The price lookup decides whether the chain goes on, and without a
 * cached price list the chain is stopped.
 */
package com.ixvoza.online.eserv.filterfmwk.chainofresponsibility;

import com.ixvoza.online.eserv.component.productschema.ProductSchemaService;
import com.ixvoza.online.eserv.exceptions.ProductSchemaException;
import com.ixvoza.online.eserv.framework.coherence.client.ProductSchemaCacheClient;
import com.ixvoza.online.eserv.framework.utility.exception.CoherencePushException;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.productcatalog.DevicePrice;
import com.ixvoza.online.eserv.productcatalog.Product;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.chain.Context;
import org.apache.commons.chain.Filter;

public class DevicePricesForBundleFilter implements Filter {

	/**
	 * Only logs the exception; returning false leaves it unhandled, so the chain rethrows it.
	 */
	public final boolean postprocess(Context context, Exception e) {

		if (e != null) {
			VodafoneLogger.log("ERROR",
					"exception in  DevicePricesForBundleFilter filter execute method==="
							+ e);
		}
		return false;
	}

	/*
	 * This method determines whether the execution of the current command should
	 * be halted.
	 */
	public final boolean execute(Context context) throws ProductSchemaException {
		Map<String, Product> deviceProductMap = null;
		String productLineFromContext = (String) context.get("PRODUCT LINE");
		VodafoneLogger.log("DEBUG",
				"In DevicePricesForBundleFilter execute method : productLine "
						+ productLineFromContext);
		if (null != productLineFromContext) {
			List<Product> hardwareProdList = ProductSchemaService
					.getHardwareProdsByline(productLineFromContext);
			if (null != hardwareProdList && !hardwareProdList.isEmpty()) {
				// A later product with the same product ID replaces an earlier one, and null
				// products or products without an ID are skipped.
				deviceProductMap = new HashMap<String, Product>();
				for (Product prod : hardwareProdList) {
					if (null != prod && null != prod.getProductID()) {
						deviceProductMap.put(prod.getProductID(), prod);
					}
				}
			}
		}

		// The map is put only when it is non-empty, so later commands find no
		// deviceProductMapForLine key when the line is missing or yields no hardware.
		if (null != deviceProductMap && !deviceProductMap.isEmpty()) {
			VodafoneLogger.log("DEBUG", "going to put deviceProductMap in context");
			context.put("deviceProductMapForLine", deviceProductMap);
		}

		String bundleFromContext = (String) context.get("BundleId");
		VodafoneLogger.log("DEBUG", "bundleFromContext : " + bundleFromContext);
		List<DevicePrice> devicePriceFromCache = null;
		devicePriceFromCache = getDevicePriceListFromPlanFirstNameCache(
				bundleFromContext);
		// A null list, from a cache miss or a lookup failure, returns true and ends the chain. An
		// empty list is still stored and lets the chain continue.
		if (null == devicePriceFromCache) {
			VodafoneLogger.log("ERROR",
					"devicePriceFromCache List is NULL so stoping the Chain");
			return true;
		} else {
			VodafoneLogger.log("DEBUG",
					"devicePriceListFromCache Size : " + devicePriceFromCache.size());
			context.put("devicePriceListFromCache", devicePriceFromCache);
			VodafoneLogger.log("DEBUG",
					"DevicePricesForBundleFilter execute method ends=====");
			return false;
		}

	}

	/**
	 * Reads the PlanFirstPriceNamedCache entry for the plan ID and casts it to a device price
	 * list. A missing entry and a CoherencePushException, which is logged, both give null.
	 */
	public static List<DevicePrice> getDevicePriceListFromPlanFirstNameCache(
			String planId) {
		List<DevicePrice> devicePriceList = null;
		try {
			Object returnObj = ProductSchemaCacheClient
					.get("PlanFirstPriceNamedCache", planId);
			VodafoneLogger.log("DEBUG",
					"returnObj from PriceFromPlanFirstNameCache : " + returnObj);
			if (null != returnObj) {
				VodafoneLogger.log("DEBUG", "returnObj is not null");
				devicePriceList = (List<DevicePrice>) returnObj;
			}
			VodafoneLogger.log("DEBUG", "devicePriceList returned from cache");
		} catch (CoherencePushException e) {
			VodafoneLogger.log("ERROR", "Exception occured " + e.getMessage());
		}
		return devicePriceList;
	}
}
