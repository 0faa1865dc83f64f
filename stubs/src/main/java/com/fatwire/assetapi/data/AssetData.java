/*
 * Stand-in for the sites server's asset API asset (com.fatwire.assetapi.data.AssetData).
 * Not the vendor's code: written from what this project calls.
 */
package com.fatwire.assetapi.data;

import java.util.Map;

/** One asset with the attributes that its query asked for. */
public class AssetData {

	private final Map<String, AttributeData> attributes;

	AssetData(Map<String, AttributeData> attributes) {
		this.attributes = attributes;
	}

	/** The attribute, or null when the query did not ask for it. */
	public AttributeData getAttributeData(String attributeName) {
		return attributes.get(attributeName);
	}
}
