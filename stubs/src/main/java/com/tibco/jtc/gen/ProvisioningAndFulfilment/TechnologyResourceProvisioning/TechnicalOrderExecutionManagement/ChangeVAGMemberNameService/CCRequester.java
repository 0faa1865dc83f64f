/*
 * Stand-in for the integration bus data class CCRequester: a plain bean with the members that the callers use.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.ChangeVAGMemberNameService;

public class CCRequester {

	private com.tibco.jtc.gen.Common.CommonObjects.ACLM.Id id;

	public void setId(com.tibco.jtc.gen.Common.CommonObjects.ACLM.Id id) {
		this.id = id;
	}
}
