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

	/** Placeholder. */
	public static class ZqRoles {
	}

	private ZqRoles[] roles;

	public ZqRoles[] getRoles() {
		return roles;
	}

	public ZqRoles getRoles(int index) {
		return roles[index];
	}

	public int getRolesCount() {
		return roles == null ? 0 : roles.length;
	}

	/** Placeholder. */
	public static class ZqStatus {
	}

	private ZqStatus status;

	public ZqStatus getStatus() {
		return status;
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
