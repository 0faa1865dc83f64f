/*
 * Stand-in for the integration bus enumeration MemberStatusType. No project code names a member's
 * status: the back end's values come in at run time, so the stand-in carries the value that it is
 * given.
 */
package com.tibco.jtc.gen.Common.CommonObjects.ACLM.types;

public final class MemberStatusType {

	private final String value;

	private MemberStatusType(String value) {
		this.value = value;
	}

	/** The status of the given value; no value (null) is refused. */
	public static MemberStatusType valueOf(String value) {
		if (value == null) {
			throw new IllegalArgumentException("null is not a MemberStatusType");
		}
		return new MemberStatusType(value);
	}

	@Override
	public String toString() {
		return value;
	}
}
