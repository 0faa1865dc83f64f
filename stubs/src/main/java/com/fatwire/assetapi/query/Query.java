/*
 * Stand-in for the sites server's asset API query (com.fatwire.assetapi.query.Query).
 * Not the vendor's code: written from what this project calls.
 */
package com.fatwire.assetapi.query;

import java.util.List;

public interface Query {

	QueryProperties getProperties();

	String getAssetType();

	String getSubType();

	Condition getCondition();

	/** The attributes to load for each asset found. */
	List<String> getAttributeNames();
}
