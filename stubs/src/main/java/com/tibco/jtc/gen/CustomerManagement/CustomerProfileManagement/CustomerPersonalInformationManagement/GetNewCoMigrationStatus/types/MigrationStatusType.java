/*
 * Stand-in for the integration bus enumeration MigrationStatusType: the values that the callers name.
 */
package com.tibco.jtc.gen.CustomerManagement.CustomerProfileManagement.CustomerPersonalInformationManagement.GetNewCoMigrationStatus.types;

public final class MigrationStatusType {

	public static final MigrationStatusType NOTMIGRATED = new MigrationStatusType(0, "NOTMIGRATED");
	public static final MigrationStatusType MIGRATED = new MigrationStatusType(1, "MIGRATED");
	public static final MigrationStatusType PENDINGMIGRATION = new MigrationStatusType(2, "PENDINGMIGRATION");
	public static final MigrationStatusType NEWCOCREATED = new MigrationStatusType(3, "NEWCOCREATED");

	private static final MigrationStatusType[] VALUES = { NOTMIGRATED, MIGRATED, PENDINGMIGRATION, NEWCOCREATED };

	private final int type;

	private final String value;

	private MigrationStatusType(int type, String value) {
		this.type = type;
		this.value = value;
	}

	/** The value of the given name; an unknown name is refused. */
	public static MigrationStatusType valueOf(String value) {
		for (MigrationStatusType each : VALUES) {
			if (each.value.equals(value)) {
				return each;
			}
		}
		throw new IllegalArgumentException(value + " is not a MigrationStatusType");
	}

	public int getType() {
		return type;
	}

	@Override
	public String toString() {
		return value;
	}
}
