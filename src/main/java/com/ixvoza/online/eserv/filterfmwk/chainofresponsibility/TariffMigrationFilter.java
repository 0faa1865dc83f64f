/*
 * Matches the installed products stored in the chain context under "returnObj" against the
 * configured bundle products under "ProductList", and stores the matching configured entries under
 * "CPL". execute hands both lists to customAggregateForTariffMigration and skips the work when
 * either list is missing. It always returns false, so the chain goes on, and postprocess only logs
 * any exception passed to it.
 */
package com.ixvoza.online.eserv.filterfmwk.chainofresponsibility;

import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.InstalledProduct;
import com.ixvoza.online.eserv.productcatalog.AssetBundleProduct;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.chain.Context;
import org.apache.commons.chain.Filter;

public class TariffMigrationFilter implements Filter {

	final public  boolean postprocess(Context ctx, Exception exception) {

		if (exception != null) {
			VodafoneLogger.log("ERROR",
					"exception in  TariffMigrationClientFilter execute method : "
							+ exception);
		}
		// Returning false tells the chain that the exception is not handled, so the chain still
		// rethrows it.
		return false;
	}

	final public boolean execute(Context ctx) {

		VodafoneLogger
				.log("DEBUG", "In TariffMigrationFilter execute method starts.");

		List<InstalledProduct> ipList;

		List<AssetBundleProduct> configBPList;

		ipList = (List<InstalledProduct>) ctx.get("returnObj");

		configBPList = (List<AssetBundleProduct>) ctx.get("ProductList");

		// When either list is absent, "CPL" is not written at all, rather than being set to an
		// empty list.
		if (null != ipList && null != configBPList) {

			List<AssetBundleProduct> returnObj = customAggregateForTariffMigration(
					ipList, configBPList);

			ctx.put("CPL", returnObj);

			VodafoneLogger.log("DEBUG",
					"In TariffMigrationFilter execute method Ends.");
		}

		return false;

	}

	/**
	 * Walks the installed products in order and, for each one, adds the first configured entry
	 * whose bundle product ID, turned to a string, equals the installed product ID. For example,
	 * installed IDs [A, B, A] with a config only for A give [cfgA, cfgA]: repeats are kept and the
	 * unmatched B adds nothing.
	 */
	private final List<AssetBundleProduct> customAggregateForTariffMigration(
			List<InstalledProduct> ipList,
			List<AssetBundleProduct> configBPList) {

		VodafoneLogger.log("DEBUG",
				"Start customAggregateForTariffMigration");

		List<AssetBundleProduct> results = new ArrayList<AssetBundleProduct>();

		VodafoneLogger.log("DEBUG",
				"List of unique installed products" + ipList.size());

		for (InstalledProduct installedProduct : ipList) {
			loop: for (AssetBundleProduct configBP : configBPList) {

				if (installedProduct.getProductID().equals(

				configBP.getBundleProduct().getProductID().toString())) {

					VodafoneLogger.log("DEBUG", "bundleProduct added :: "
							+ installedProduct.getProductID());

					results.add(configBP);

					// Leaving the inner loop at the first hit adds at most one entry per installed
					// product, even when several configs share that ID.
					break loop;
				}
			}

		}

		VodafoneLogger.log("DEBUG", "return results size : " + results.size());

		VodafoneLogger.log("DEBUG",
				"End customAggregateForTariffMigration");

		return results;
	}
}
