/*
 * Stand-in for the integration bus enumeration CHANNEL: the values that the callers name.
 */
package com.tibco.jtc.gen.Common.Channel.types;

public final class CHANNEL {


	private static final CHANNEL[] VALUES = {  };

	private final int type;

	private final String value;

	private CHANNEL(int type, String value) {
		this.type = type;
		this.value = value;
	}

	/** The value of the given name; an unknown name is refused. */
	public static CHANNEL valueOf(String value) {
		for (CHANNEL each : VALUES) {
			if (each.value.equals(value)) {
				return each;
			}
		}
		throw new IllegalArgumentException(value + " is not a CHANNEL");
	}

	public int getType() {
		return type;
	}

	@Override
	public String toString() {
		return value;
	}
}
