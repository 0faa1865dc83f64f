/*
 * Fetches a document's content as a stream by first looking up its asset type, subtype and
 * attribute name from the document ID, then passing all four values to an XML resource loader. A
 * failed load comes back as a null stream rather than as an exception.
 */
package com.ixvoza.online.eserv.framework.utility.resource.impl;

import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.framework.utility.resource.ResourceLoaderHelper;
import com.ixvoza.online.eserv.framework.utility.resource.exception.ResourceLoadException;
import com.ixvoza.online.eserv.framework.utility.resource.interfaces.ContentIntegrationInterface;

import java.io.InputStream;
import java.util.Map;

public class WcsContentIntegration implements ContentIntegrationInterface {

	@Override
	public final InputStream getContentAsStream(String documentID) {

		InputStream inputStream = null;
		String assetType = null;
		String assetSubType = null;
		String attributeName = null;
		Map<String, String> assetTypes;
		XmlResourceLoader xmlResourceLoader = null;
		try {
			// A null document ID skips every lookup and returns null.
			if (documentID != null) {

				xmlResourceLoader = new XmlResourceLoader();
				VodafoneLogger.log("DEBUG",
						"Retriving the WCS Asset ID::" + documentID);
				assetTypes = ResourceLoaderHelper.getAssetTypes(documentID);
				
				// If no asset map is found, the three asset values stay null, but the load is
				// still attempted with them.
				if (assetTypes != null) {
					assetType = assetTypes.get("assetType");
					attributeName = assetTypes.get("attributeName");
					assetSubType = assetTypes.get("assetSubType");
					VodafoneLogger.log("DEBUG",
							"AssetType:" + assetType + "AssetSubtype"
									+ assetSubType + "attributeName"
									+ attributeName);
				}
				inputStream = xmlResourceLoader.getResourceFromWCSAsset(
						assetType, assetSubType, attributeName, documentID);
				VodafoneLogger.log("DEBUG",
						"End of getContentFromWCSAsStream ::"+inputStream );
			}

		} catch (ResourceLoadException  Rexe) {
			// The load failure is logged and swallowed here, so callers get null and must check
			// for it.
			VodafoneLogger.log("ERROR","RIDCConnectionPoolingException occured while retriving the UCMS contents:"+Rexe.getMessage());
		}		
		return inputStream;
	}
}
