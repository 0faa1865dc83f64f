/*
 * Stand-in for the integration bus enumeration MemberStatusType: the values that the callers name.
 */
package com.tibco.jtc.gen.Common.CommonObjects.ACLM.types;

public final class MemberStatusType {


	/** The status that the roles service reports for a member in force (ServiceConstants.VAG_STATUS). */
	private static final MemberStatusType ACTIVE = new MemberStatusType(0, "Active");

	private static final MemberStatusType[] VALUES = { ACTIVE };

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
