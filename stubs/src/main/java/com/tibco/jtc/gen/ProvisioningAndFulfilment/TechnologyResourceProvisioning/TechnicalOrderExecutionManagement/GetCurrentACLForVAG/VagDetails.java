/*
 * Stand-in for the integration bus data class VagDetails: a plain bean with the members that the callers use.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.GetCurrentACLForVAG;

public class VagDetails {

	private java.util.Date activationDate;

	public java.util.Date getActivationDate() {
		return activationDate;
	}

	private String nickName;

	public String getNickName() {
		return nickName;
	}

	private int numberOfFreeUsers;

	public int getNumberOfFreeUsers() {
		return numberOfFreeUsers;
	}

	private java.util.Date registrationDate;

	public java.util.Date getRegistrationDate() {
		return registrationDate;
	}

	private String serialNumber;

	public String getSerialNumber() {
		return serialNumber;
	}

	private String status;

	public String getStatus() {
		return status;
	}

	private com.tibco.jtc.gen.Common.CommonObjects.ACLM.UsageLocation usageLocation;

	public com.tibco.jtc.gen.Common.CommonObjects.ACLM.UsageLocation getUsageLocation() {
		return usageLocation;
	}
}
