/*
 * Stand-in for the integration bus data class MemberId: a plain bean with the members that the callers use.
 */
package com.tibco.jtc.gen.Common.CommonObjects.ACLM;

public class MemberId {

	private com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.CancelExistingOwnerInvitation.Initiator.ZqId id;

	public com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.CancelExistingOwnerInvitation.Initiator.ZqId getId() {
		return id;
	}
}
