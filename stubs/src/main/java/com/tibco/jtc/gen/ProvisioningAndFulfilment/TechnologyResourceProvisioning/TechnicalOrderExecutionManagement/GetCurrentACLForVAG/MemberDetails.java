/*
 * Stand-in for the integration bus data class MemberDetails: a plain bean with the members that the callers use.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.GetCurrentACLForVAG;

public class MemberDetails {

	/** Placeholder. */
	public static class ZqAclmFirstName {
	}

	private ZqAclmFirstName aclmFirstName;

	public ZqAclmFirstName getAclmFirstName() {
		return aclmFirstName;
	}

	/** Placeholder. */
	public static class ZqAclmLastName {
	}

	private ZqAclmLastName aclmLastName;

	public ZqAclmLastName getAclmLastName() {
		return aclmLastName;
	}

	/** Placeholder. */
	public static class ZqDefaultEmailAddress {
	}

	private ZqDefaultEmailAddress defaultEmailAddress;

	public ZqDefaultEmailAddress getDefaultEmailAddress() {
		return defaultEmailAddress;
	}

	/** Placeholder. */
	public static class ZqId {
	}

	private ZqId id;

	public ZqId getId() {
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
	public static class ZqVodafoneFirstName {
	}

	private ZqVodafoneFirstName vodafoneFirstName;

	public ZqVodafoneFirstName getVodafoneFirstName() {
		return vodafoneFirstName;
	}

	/** Placeholder. */
	public static class ZqVodafoneLastName {
	}

	private ZqVodafoneLastName vodafoneLastName;

	public ZqVodafoneLastName getVodafoneLastName() {
		return vodafoneLastName;
	}
}
