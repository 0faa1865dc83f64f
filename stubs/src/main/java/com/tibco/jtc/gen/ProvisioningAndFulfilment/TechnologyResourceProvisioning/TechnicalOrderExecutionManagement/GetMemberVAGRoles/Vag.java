/*
 * Stand-in for the integration bus data class Vag: a plain bean with the members that the callers use.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.GetMemberVAGRoles;

public class Vag {

	private java.util.Date activationDate;

	public java.util.Date getActivationDate() {
		return activationDate;
	}

	private com.tibco.jtc.gen.Common.CommonObjects.ACLM.BarDetail[] barDetail;

	public com.tibco.jtc.gen.Common.CommonObjects.ACLM.BarDetail getBarDetail(int index) {
		return barDetail[index];
	}

	public int getBarDetailCount() {
		return barDetail == null ? 0 : barDetail.length;
	}

	private String nickName;

	public String getNickName() {
		return nickName;
	}

	private int numberOfFreeUsers;

	public int getNumberOfFreeUsers() {
		return numberOfFreeUsers;
	}

	private Owner owner;

	public Owner getOwner() {
		return owner;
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

	private UsageLocation usageLocation;

	public UsageLocation getUsageLocation() {
		return usageLocation;
	}
}
