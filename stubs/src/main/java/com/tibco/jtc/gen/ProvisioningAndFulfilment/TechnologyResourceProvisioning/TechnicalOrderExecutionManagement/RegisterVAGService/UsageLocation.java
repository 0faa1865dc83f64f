/*
 * Stand-in for the integration bus data class UsageLocation: a plain bean with the members that the callers use.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.RegisterVAGService;

public class UsageLocation {

	private com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.ChangeVAGUsageLocationService.UsageLocation.ZqPostcode postcode;

	public void setPostcode(com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.ChangeVAGUsageLocationService.UsageLocation.ZqPostcode postcode) {
		this.postcode = postcode;
	}
}
