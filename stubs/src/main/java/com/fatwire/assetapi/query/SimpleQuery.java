/*
 * Stand-in for the sites server's asset API query (com.fatwire.assetapi.query.SimpleQuery).
 * Not the vendor's code: written from what this project calls.
 */
package com.fatwire.assetapi.query;

import java.util.List;

/** Assets of one type and subtype that meet a condition, with the attributes to load. */
public class SimpleQuery implements Query {

	private final String assetType;

	private final String subType;

	private final Condition condition;

	private final List<String> attributeNames;

	private final QueryProperties properties = new QueryProperties();

	public SimpleQuery(String assetType, String subType, Condition condition, List<String> attributeNames) {
		this.assetType = assetType;
		this.subType = subType;
		this.condition = condition;
		this.attributeNames = attributeNames;
	}

	@Override
	public QueryProperties getProperties() {
		return properties;
	}

	@Override
	public String getAssetType() {
		return assetType;
	}

	@Override
	public String getSubType() {
		return subType;
	}

	@Override
	public Condition getCondition() {
		return condition;
	}

	@Override
	public List<String> getAttributeNames() {
		return attributeNames;
	}
}
