/*
 * Stand-in for the integration bus data class User: a plain bean with the members that the callers use.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.ValidateVAGAndMembersService;

public class User {

	private String aclmFirstName;

	public void setAclmFirstName(String aclmFirstName) {
		this.aclmFirstName = aclmFirstName;
	}

	private String aclmLastName;

	public void setAclmLastName(String aclmLastName) {
		this.aclmLastName = aclmLastName;
	}

	private com.tibco.jtc.gen.Common.CommonObjects.ACLM.Id id;

	public void setId(com.tibco.jtc.gen.Common.CommonObjects.ACLM.Id id) {
		this.id = id;
	}
}
