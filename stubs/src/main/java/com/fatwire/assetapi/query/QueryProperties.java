/*
 * Stand-in for the sites server's asset API query settings (com.fatwire.assetapi.query.QueryProperties).
 * Not the vendor's code: written from what this project calls. The asset folder has no search
 * index, so every search is a basic one and the setting is only held.
 */
package com.fatwire.assetapi.query;

public class QueryProperties {

	private Boolean isBasicSearch;

	public void setIsBasicSearch(Boolean isBasicSearch) {
		this.isBasicSearch = isBasicSearch;
	}

	@Override
	public String toString() {
		return "QueryProperties[isBasicSearch=" + isBasicSearch + "]";
	}
}
