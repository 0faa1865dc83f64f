/*
 * Stand-in for the integration bus data class Owner: a plain bean with the members that the callers use.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.GetVAGHistory;

public class Owner {

	private String aclmFirstName;

	public String getAclmFirstName() {
		return aclmFirstName;
	}

	private String aclmLastName;

	public String getAclmLastName() {
		return aclmLastName;
	}

	private String defaultEmailAddress;

	public String getDefaultEmailAddress() {
		return defaultEmailAddress;
	}

	private com.tibco.jtc.gen.Common.CommonObjects.ACLM.Id id;

	public com.tibco.jtc.gen.Common.CommonObjects.ACLM.Id getId() {
		return id;
	}
}
