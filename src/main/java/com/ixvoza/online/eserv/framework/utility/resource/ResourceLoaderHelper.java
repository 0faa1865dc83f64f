/*
 * Static helpers that reach the Content Server API and the ResourceLoaderConfig bundle. getICS
 * reuses the ICS of a registered IPS when one exists and otherwise builds a new one, while
 * getAssetTypes turns an asset name into the asset type, attribute name and subtype configured for
 * it. Both log start and end at DEBUG and wrap any failure in a ResourceLoadException that carries
 * the cause and no error codes, so callers handle one checked type. Neither method keeps state
 * between calls.
 */
package com.ixvoza.online.eserv.framework.utility.resource;

import COM.FutureTense.CS.Factory;
import COM.FutureTense.Interfaces.ICS;
import COM.FutureTense.Interfaces.IPS;
import COM.FutureTense.Servlet.IPSRegistry;

import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.framework.utility.resource.constants.ResourceConstants;
import com.ixvoza.online.eserv.framework.utility.resource.exception.ResourceLoadException;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

/**
* The ResourceLoaderHelper  is a helper class for the providing responses to the another classes thought different methods .
 * 
 */

public final class ResourceLoaderHelper {

 /**
  * Private so that this class of static methods cannot be instantiated.
  */
 private ResourceLoaderHelper() {
 }

	/**
	 * This method is resposniable for getting ICS Object
	 * @return ics 
	 * @throws ResourceLoadException 
	 */

	public static final ICS getICS() throws ResourceLoadException {
		VodafoneLogger.log("DEBUG", "start of the getICS method");
		ICS ics = null;

		try {
			// get IPS object registered in system
			final IPS ips = IPSRegistry.getInstance().get();
			// A registered IPS has its ICS reused; with none registered, Factory.newCS() builds a
			// new one instead of failing.
			if (ips != null) {

				ics = ips.GetICSObject();

			} else {
				ics = Factory.newCS();
			}
		} catch (final Exception e) {
			// Any failure, runtime ones included, is logged and rethrown wrapped, with null error
			// and sub-error codes and the original exception as the cause.
			VodafoneLogger.log("ERROR",
					"Exception in Getting ICS Object" + e);
			throw new ResourceLoadException(
					"GeneralException Acessing ICS Objects", null, null, e);
		}

		VodafoneLogger.log("DEBUG", "end of the getICS method");
		return ics;
	}

	/**
	 * Helper method to get AssetType, Attribute and Asset Subtype from ResourceLoaderConfig.properties
	 * @param assetName
	 * @return assettypes map
	 * @throws ResourceLoadException
	 */
	public static final Map<String, String> getAssetTypes(final String assetName)
			throws ResourceLoadException {
		VodafoneLogger.log("DEBUG", "start of the getAssetTypes method");
		Map<String, String> assetTypes = new HashMap<String, String>();
		ResourceBundle resBunble = null;
		try {

			// The base name ResourceLoaderConfig is resolved for the JVM default locale, so a
			// locale-specific variant of the bundle wins when one is present.
			resBunble = ResourceBundle.getBundle(
					ResourceConstants.RESOURCELOADERCONFIG, Locale.getDefault());

			if (resBunble != null) {
				// Each key is the asset name, an underscore and a fixed suffix: for asset Promo
				// the lookups are Promo_ASSET_TYPE, Promo_ATTRIBUTE_NAME and Promo_ASSET_SUBTYPE,
				// and a null assetName gives null_ASSET_TYPE and so on.
				final String assetType = resBunble
						.getString(assetName + ResourceConstants.UNDER_SCORE
								+ ResourceConstants.WCS_ASSET_TYPE);
				final String attributeName = resBunble
						.getString(assetName + ResourceConstants.UNDER_SCORE
								+ ResourceConstants.WCS_ATTRIBUTE_NAME);
				
				final String assetSubType = resBunble
						.getString(assetName + ResourceConstants.UNDER_SCORE
								+ ResourceConstants.WCS_ASSET_SUBTYPE);

				
				VodafoneLogger.log("DEBUG", "assetType: " + assetType);
				VodafoneLogger.log("DEBUG", "assetSubType: " + assetSubType);
				VodafoneLogger.log("DEBUG", "attributeName: " + attributeName);
				// All three lookups run before any put, so a missing key throws before the map is
				// filled and no partial map is returned.
				assetTypes.put(ResourceConstants.ASSET_TYPE, assetType);
				assetTypes.put(ResourceConstants.ATTRIBUTE_NAME, attributeName);
				assetTypes.put(ResourceConstants.ASSET_SUBTYPE, assetSubType);

			}

		} catch (final Exception e) {
			VodafoneLogger.log("ERROR",
					"Exception in Getting Asset Type from ResourceLoaderConfig.properties"
							+ e);

			throw new ResourceLoadException(
					"GeneralException Acessing ResourceLoaderConfig.properties",
					null, null, e);
		}
		VodafoneLogger.log("DEBUG", "end of getAssetTypes assetTypes maps: "
				+ assetTypes.size());
		// The map is built afresh on each call, so a caller that changes it does not affect later
		// calls.
		return assetTypes;

	}

}
