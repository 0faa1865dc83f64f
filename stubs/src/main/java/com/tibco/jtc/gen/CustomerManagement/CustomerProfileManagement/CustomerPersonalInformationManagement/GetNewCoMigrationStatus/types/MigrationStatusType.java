/*
 * Stand-in for the integration bus data class MigrationStatusType: a plain bean with the members that the callers use.
 */
package com.tibco.jtc.gen.CustomerManagement.CustomerProfileManagement.CustomerPersonalInformationManagement.GetNewCoMigrationStatus.types;

public class MigrationStatusType {

	/** Placeholder. */
	public static class ZqType {
	}

	private ZqType type;

	public ZqType getType() {
		return type;
	}
}
