/*
 * Stand-in for the integration bus data class UsageLocation: a plain bean with the members that the callers use.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.RegisterVAGService;

public class UsageLocation {

	/** Placeholder. */
	public static class ZqPostcode {
	}

	private ZqPostcode postcode;

	public void setPostcode(ZqPostcode postcode) {
		this.postcode = postcode;
	}
}
