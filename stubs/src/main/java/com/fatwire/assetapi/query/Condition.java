/*
 * Stand-in for the sites server's asset API query condition (com.fatwire.assetapi.query.Condition).
 * Not the vendor's code: written from what this project calls.
 */
package com.fatwire.assetapi.query;

import java.util.Map;

/** An attribute, an operator and a value. */
public class Condition {

	private final String attributeName;

	private final OpTypeEnum operator;

	private final Object value;

	Condition(String attributeName, OpTypeEnum operator, Object value) {
		this.attributeName = attributeName;
		this.operator = operator;
		this.value = value;
	}

	/** Whether an asset with these attribute values (name to text) meets the condition. */
	public boolean matches(Map<String, String> attributes) {
		String actual = attributes.get(attributeName);
		switch (operator) {
		case EQUALS:
			return actual != null && actual.equals(String.valueOf(value));
		default:
			return false;
		}
	}
}
