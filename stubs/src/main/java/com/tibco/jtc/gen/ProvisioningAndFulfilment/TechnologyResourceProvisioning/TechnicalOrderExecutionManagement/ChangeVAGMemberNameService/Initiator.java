/*
 * Stand-in for the integration bus data class Initiator: a plain bean with the members that the callers use.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.ChangeVAGMemberNameService;

public class Initiator {

	/** Placeholder. */
	public static class ZqId {
	}

	private ZqId id;

	public void setId(ZqId id) {
		this.id = id;
	}
}
