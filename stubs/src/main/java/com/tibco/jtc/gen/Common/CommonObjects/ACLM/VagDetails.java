/*
 * Stand-in for the integration bus data class VagDetails: a plain bean with the members that the callers use.
 */
package com.tibco.jtc.gen.Common.CommonObjects.ACLM;

public class VagDetails {

	private com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.GetCurrentACLForVAG.VagDetails.ActivationDate activationDate;

	public void setActivationDate(com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.GetCurrentACLForVAG.VagDetails.ActivationDate activationDate) {
		this.activationDate = activationDate;
	}

	private com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.GetCurrentACLForVAG.VagDetails.NickName nickName;

	public void setNickName(com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.GetCurrentACLForVAG.VagDetails.NickName nickName) {
		this.nickName = nickName;
	}

	private com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.GetCurrentACLForVAG.VagDetails.NumberOfFreeUsers numberOfFreeUsers;

	public void setNumberOfFreeUsers(com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.GetCurrentACLForVAG.VagDetails.NumberOfFreeUsers numberOfFreeUsers) {
		this.numberOfFreeUsers = numberOfFreeUsers;
	}

	private com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.GetCurrentACLForVAG.VagDetails.RegistrationDate registrationDate;

	public void setRegistrationDate(com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.GetCurrentACLForVAG.VagDetails.RegistrationDate registrationDate) {
		this.registrationDate = registrationDate;
	}

	private com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.GetCurrentACLForVAG.VagDetails.SerialNumber serialNumber;

	public void setSerialNumber(com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.GetCurrentACLForVAG.VagDetails.SerialNumber serialNumber) {
		this.serialNumber = serialNumber;
	}

	private com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.GetCurrentACLForVAG.VagDetails.Status status;

	public void setStatus(com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.GetCurrentACLForVAG.VagDetails.Status status) {
		this.status = status;
	}
}
