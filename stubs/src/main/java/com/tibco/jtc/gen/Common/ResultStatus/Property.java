/*
 * Stand-in for the integration bus data class Property: a plain bean with the members that the callers use.
 */
package com.tibco.jtc.gen.Common.ResultStatus;

public class Property {

	/** Placeholder. */
	public static class ZqName {
	}

	private ZqName name;

	public ZqName getName() {
		return name;
	}

	/** Placeholder. */
	public static class ZqValue {
	}

	private ZqValue value;

	public ZqValue getValue() {
		return value;
	}
}
