/*
 * Stand-in for the integration bus enumeration BarType: the values that the callers name.
 */
package com.tibco.jtc.gen.Common.CommonObjects.ACLM.types;

public final class BarType {


	private static final BarType[] VALUES = {  };

	private final int type;

	private final String value;

	private BarType(int type, String value) {
		this.type = type;
		this.value = value;
	}

	/** The value of the given name; an unknown name is refused. */
	public static BarType valueOf(String value) {
		for (BarType each : VALUES) {
			if (each.value.equals(value)) {
				return each;
			}
		}
		throw new IllegalArgumentException(value + " is not a BarType");
	}

	public int getType() {
		return type;
	}

	@Override
	public String toString() {
		return value;
	}
}
