/*
 * Stand-in for the integration bus enumeration FORMAT: the values that the callers name.
 */
package com.tibco.jtc.gen.ITIntegration.DataIntegration.DataCorrelation.MatchAddress.types;

public final class FORMAT {

	public static final FORMAT DEFAULT = new FORMAT(0, "DEFAULT");
	public static final FORMAT PRINT = new FORMAT(1, "PRINT");

	private static final FORMAT[] VALUES = { DEFAULT, PRINT };

	private final int type;

	private final String value;

	private FORMAT(int type, String value) {
		this.type = type;
		this.value = value;
	}

	/** The value of the given name; an unknown name is refused. */
	public static FORMAT valueOf(String value) {
		for (FORMAT each : VALUES) {
			if (each.value.equals(value)) {
				return each;
			}
		}
		throw new IllegalArgumentException(value + " is not a FORMAT");
	}

	public int getType() {
		return type;
	}

	@Override
	public String toString() {
		return value;
	}
}
