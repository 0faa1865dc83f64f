/*
 * Stand-in for the integration bus data class NewOwner: a plain bean with the members that the callers use.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.ConfirmVAGOwnerTransferService;

public class NewOwner {

	private com.tibco.jtc.gen.Common.CommonObjects.ACLM.Id id;

	public void setId(com.tibco.jtc.gen.Common.CommonObjects.ACLM.Id id) {
		this.id = id;
	}
}
