/*
 * Stand-in for the integration bus data class UsageLocation: a plain bean with the members that the callers use.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.GetVAGHistory;

public class UsageLocation {

	private String postcode;

	public String getPostcode() {
		return postcode;
	}

	private String zCoordinate;

	public String getZCoordinate() {
		return zCoordinate;
	}
}
