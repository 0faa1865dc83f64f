/*
 * Stand-in for the integration bus enumeration MemberStatusType: the values that the callers name.
 */
package com.tibco.jtc.gen.Common.CommonObjects.ACLM.types;

public final class MemberStatusType {


	private static final MemberStatusType[] VALUES = {  };

	private final int type;

	private final String value;

	private MemberStatusType(int type, String value) {
		this.type = type;
		this.value = value;
	}

	/** The value of the given name; an unknown name is refused. */
	public static MemberStatusType valueOf(String value) {
		for (MemberStatusType each : VALUES) {
			if (each.value.equals(value)) {
				return each;
			}
		}
		throw new IllegalArgumentException(value + " is not a MemberStatusType");
	}

	public int getType() {
		return type;
	}

	@Override
	public String toString() {
		return value;
	}
}
