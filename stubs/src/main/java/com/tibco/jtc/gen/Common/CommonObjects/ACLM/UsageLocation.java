/*
 * Stand-in for the integration bus data class UsageLocation: a plain bean with the members that the callers use.
 */
package com.tibco.jtc.gen.Common.CommonObjects.ACLM;

public class UsageLocation {

	private com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.RegisterVAGService.UsageLocation.ZqPostcode postcode;

	public com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.RegisterVAGService.UsageLocation.ZqPostcode getPostcode() {
		return postcode;
	}

	private int zCoordinate;

	public int getZCoordinate() {
		return zCoordinate;
	}
}
