/*
 * Stand-in for the sites server's asset API attribute (com.fatwire.assetapi.data.AttributeData).
 * Not the vendor's code: written from what this project calls.
 */
package com.fatwire.assetapi.data;

/** An attribute's value: its text, a BlobObject for a file attribute, or null when unset. */
public class AttributeData {

	private final Object data;

	AttributeData(Object data) {
		this.data = data;
	}

	public Object getData() {
		return data;
	}
}
