/*
 * Stand-in for the integration bus data class Member: a plain bean with the members that the callers use.
 */
package com.tibco.jtc.gen.Common.CommonObjects.ACLM;

public class Member {

	private com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.GetCurrentACLForVAG.MemberDetails.AclmFirstName aclmFirstName;

	public com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.GetCurrentACLForVAG.MemberDetails.AclmFirstName getAclmFirstName() {
		return aclmFirstName;
	}

	public void setAclmFirstName(com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.GetCurrentACLForVAG.MemberDetails.AclmFirstName aclmFirstName) {
		this.aclmFirstName = aclmFirstName;
	}

	private com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.GetCurrentACLForVAG.MemberDetails.AclmLastName aclmLastName;

	public com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.GetCurrentACLForVAG.MemberDetails.AclmLastName getAclmLastName() {
		return aclmLastName;
	}

	public void setAclmLastName(com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.GetCurrentACLForVAG.MemberDetails.AclmLastName aclmLastName) {
		this.aclmLastName = aclmLastName;
	}

	private com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.GetCurrentACLForVAG.MemberDetails.DefaultEmailAddress defaultEmailAddress;

	public com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.GetCurrentACLForVAG.MemberDetails.DefaultEmailAddress getDefaultEmailAddress() {
		return defaultEmailAddress;
	}

	public void setDefaultEmailAddress(com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.GetCurrentACLForVAG.MemberDetails.DefaultEmailAddress defaultEmailAddress) {
		this.defaultEmailAddress = defaultEmailAddress;
	}

	private com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.GetCurrentACLForVAG.MemberDetails.Id id;

	public com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.GetCurrentACLForVAG.MemberDetails.Id getId() {
		return id;
	}

	public void setId(com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.GetCurrentACLForVAG.MemberDetails.Id id) {
		this.id = id;
	}

	private com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.GetCurrentACLForVAG.MemberDetails.VodafoneFirstName vodafoneFirstName;

	public com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.GetCurrentACLForVAG.MemberDetails.VodafoneFirstName getVodafoneFirstName() {
		return vodafoneFirstName;
	}

	public void setVodafoneFirstName(com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.GetCurrentACLForVAG.MemberDetails.VodafoneFirstName vodafoneFirstName) {
		this.vodafoneFirstName = vodafoneFirstName;
	}

	private com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.GetCurrentACLForVAG.MemberDetails.VodafoneLastName vodafoneLastName;

	public com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.GetCurrentACLForVAG.MemberDetails.VodafoneLastName getVodafoneLastName() {
		return vodafoneLastName;
	}

	public void setVodafoneLastName(com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.GetCurrentACLForVAG.MemberDetails.VodafoneLastName vodafoneLastName) {
		this.vodafoneLastName = vodafoneLastName;
	}
}
