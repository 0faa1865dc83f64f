/*
 * Stand-in for the integration bus data class Id: a plain bean with the members that the callers use.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.RemoveBarFromVAGService;

public class Id {

	private String msisdn;

	public String getMsisdn() {
		return msisdn;
	}
}
