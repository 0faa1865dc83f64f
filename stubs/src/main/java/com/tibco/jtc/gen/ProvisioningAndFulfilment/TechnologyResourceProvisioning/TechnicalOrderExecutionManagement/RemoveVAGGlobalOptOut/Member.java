/*
 * Stand-in for the integration bus data class Member: a plain bean with the members that the callers use.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.RemoveVAGGlobalOptOut;

public class Member {

	private com.tibco.jtc.gen.Common.CommonObjects.ACLM.Id id;

	public void setId(com.tibco.jtc.gen.Common.CommonObjects.ACLM.Id id) {
		this.id = id;
	}
}
