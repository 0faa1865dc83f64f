/*
 * Stand-in for the sites server's asset API condition factory (com.fatwire.assetapi.query.ConditionFactory).
 * Not the vendor's code: written from what this project calls.
 */
package com.fatwire.assetapi.query;

public final class ConditionFactory {

	private ConditionFactory() {
	}

	public static Condition createCondition(String attributeName, OpTypeEnum operator, Object value) {
		return new Condition(attributeName, operator, value);
	}
}
