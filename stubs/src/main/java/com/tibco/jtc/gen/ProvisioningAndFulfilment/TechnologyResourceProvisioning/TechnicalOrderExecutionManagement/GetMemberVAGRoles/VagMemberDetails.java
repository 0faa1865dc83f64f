/*
 * Stand-in for the integration bus data class VagMemberDetails: a plain bean with the members that the callers use.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.GetMemberVAGRoles;

public class VagMemberDetails {

	private String defaultEmailAddress;

	public String getDefaultEmailAddress() {
		return defaultEmailAddress;
	}

	private Id id;

	public Id getId() {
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

	public void setRoles(String[] roles) {
		this.roles = roles;
	}

	private com.tibco.jtc.gen.Common.CommonObjects.ACLM.types.MemberStatusType status;

	public com.tibco.jtc.gen.Common.CommonObjects.ACLM.types.MemberStatusType getStatus() {
		return status;
	}

	public void setStatus(com.tibco.jtc.gen.Common.CommonObjects.ACLM.types.MemberStatusType status) {
		this.status = status;
	}

	private Vag vag;

	public Vag getVag() {
		return vag;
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
