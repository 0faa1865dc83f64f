/*
 * Stand-in for the integration bus data class UsageLocation: a plain bean with the members that the callers use.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.ValidateVAGAndMembersService;

public class UsageLocation {

	private String postcode;

	public void setPostcode(String postcode) {
		this.postcode = postcode;
	}
}
