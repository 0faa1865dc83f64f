/*
 * Stand-in for the integration bus data class Initiator: a plain bean with the members that the callers use.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.GetMemberVAGRoles;

public class Initiator {

	private com.tibco.jtc.gen.Common.CommonObjects.ACLM.Id id;

	public void setId(com.tibco.jtc.gen.Common.CommonObjects.ACLM.Id id) {
		this.id = id;
	}
}
