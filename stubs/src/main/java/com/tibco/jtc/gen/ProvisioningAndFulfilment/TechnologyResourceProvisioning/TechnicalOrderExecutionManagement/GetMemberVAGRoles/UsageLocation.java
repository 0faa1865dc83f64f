/*
 * Stand-in for the integration bus data class UsageLocation: a plain bean with the members that the callers use.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.GetMemberVAGRoles;

public class UsageLocation {

	private String postcode;

	public String getPostcode() {
		return postcode;
	}

	private int zCoordinate;

	public int getZCoordinate() {
		return zCoordinate;
	}
}
