/*
 * Stand-in for the integration bus enumeration CHANNEL. No project code names a channel value: the
 * portal's values come in at run time, so the stand-in carries the value that it is given.
 */
package com.tibco.jtc.gen.Common.Channel.types;

public final class CHANNEL {

	private final String value;

	private CHANNEL(String value) {
		this.value = value;
	}

	/** The channel of the given value; no value (null) is refused. */
	public static CHANNEL valueOf(String value) {
		if (value == null) {
			throw new IllegalArgumentException("null is not a CHANNEL");
		}
		return new CHANNEL(value);
	}

	@Override
	public String toString() {
		return value;
	}
}
