/*
 * Stand-in for the integration bus data class Property: a plain bean with the members that the callers use.
 */
package com.tibco.jtc.gen.Common.ResultStatus;

public class Property {

	private String name;

	public String getName() {
		return name;
	}

	private String value;

	public String getValue() {
		return value;
	}
}
