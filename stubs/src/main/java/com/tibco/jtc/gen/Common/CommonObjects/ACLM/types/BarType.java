/*
 * Stand-in for the integration bus enumeration BarType. No project code names a bar type: the
 * portal's and the back end's values come in at run time, so the stand-in carries the value that
 * it is given.
 */
package com.tibco.jtc.gen.Common.CommonObjects.ACLM.types;

public final class BarType {

	private final String value;

	private BarType(String value) {
		this.value = value;
	}

	/** The bar type of the given value; no value (null) is refused. */
	public static BarType valueOf(String value) {
		if (value == null) {
			throw new IllegalArgumentException("null is not a BarType");
		}
		return new BarType(value);
	}

	@Override
	public String toString() {
		return value;
	}
}
