/*
 * Stand-in for the integration bus data class Member: a plain bean with the members that the callers use.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.ChangeVAGMemberNameService;

public class Member {

	/** Placeholder. */
	public static class ZqAclmFirstName {
	}

	private ZqAclmFirstName aclmFirstName;

	public void setAclmFirstName(ZqAclmFirstName aclmFirstName) {
		this.aclmFirstName = aclmFirstName;
	}

	/** Placeholder. */
	public static class ZqAclmLastName {
	}

	private ZqAclmLastName aclmLastName;

	public void setAclmLastName(ZqAclmLastName aclmLastName) {
		this.aclmLastName = aclmLastName;
	}

	/** Placeholder. */
	public static class ZqId {
	}

	private ZqId id;

	public void setId(ZqId id) {
		this.id = id;
	}
}
