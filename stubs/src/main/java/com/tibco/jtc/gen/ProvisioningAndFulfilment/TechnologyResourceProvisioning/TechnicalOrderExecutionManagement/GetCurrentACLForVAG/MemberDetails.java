/*
 * Stand-in for the integration bus data class MemberDetails: a plain bean with the members that the callers use.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.GetCurrentACLForVAG;

public class MemberDetails {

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

	private String[] roles;

	public String[] getRoles() {
		return roles;
	}

	public String getRoles(int index) {
		return roles[index];
	}

	public int getRolesCount() {
		return roles == null ? 0 : roles.length;
	}

	private String vodafoneFirstName;

	public String getVodafoneFirstName() {
		return vodafoneFirstName;
	}

	private String vodafoneLastName;

	public String getVodafoneLastName() {
		return vodafoneLastName;
	}
}
