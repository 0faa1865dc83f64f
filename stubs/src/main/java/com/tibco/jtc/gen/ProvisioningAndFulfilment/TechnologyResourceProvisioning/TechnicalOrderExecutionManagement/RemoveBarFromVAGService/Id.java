/*
 * Stand-in for the integration bus data class Id: a plain bean with the members that the callers use.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.RemoveBarFromVAGService;

public class Id {

	/** Placeholder. */
	public static class ZqMsisdn {
	}

	private ZqMsisdn msisdn;

	public ZqMsisdn getMsisdn() {
		return msisdn;
	}
}
