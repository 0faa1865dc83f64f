/*
 * Finds a country name by code in the map that ResourceLoaderUtility.getConfigFile returns for the
 * COUNTRY_CODES_MAPPING value. The class has one static method and keeps no state between calls.
 */
package com.ixvoza.online.eserv.framework.utility.common;

import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.framework.utility.resource.exception.ResourceLoadException;

import java.util.Map;

/**
 * This is the helper class for setting Country Name
 * 
 */
public final class CountryCodesHelper {

	public static String getCountryName(String countrycode) {
		VodafoneLogger.log("DEBUG", "countrycode............. "
				+ countrycode);
		Map<String, String> pageMap = null;
		// Stays empty when the code is not a key, or when getConfigFile throws
		// ResourceLoadException, which is only logged.
		String countryName = "";
			try {
				pageMap = ResourceLoaderUtility
						.getConfigFile((CountryCodeEnum.COUNTRY_CODES_MAPPING)
								.getCountryCode());
				VodafoneLogger.log("DEBUG", "pagemap : " + pageMap);
				if (pageMap.containsKey(countrycode)) {
					countryName = pageMap.get(countrycode);
				}
			} catch (ResourceLoadException e) {
				VodafoneLogger.log("ERROR", "ResourceLoadException : " + e.getMessage());
			}

		VodafoneLogger.log("DEBUG", "countryName : " + countryName);
		return countryName;
	}

}
