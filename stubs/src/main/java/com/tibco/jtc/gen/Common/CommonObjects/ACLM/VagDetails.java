/*
 * Stand-in for the integration bus data class VagDetails: a plain bean with the members that the callers use.
 */
package com.tibco.jtc.gen.Common.CommonObjects.ACLM;

public class VagDetails {

	private java.util.Date activationDate;

	public java.util.Date getActivationDate() {
		return activationDate;
	}

	public void setActivationDate(java.util.Date activationDate) {
		this.activationDate = activationDate;
	}

	private String nickName;

	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	private int numberOfFreeUsers;

	public int getNumberOfFreeUsers() {
		return numberOfFreeUsers;
	}

	public void setNumberOfFreeUsers(int numberOfFreeUsers) {
		this.numberOfFreeUsers = numberOfFreeUsers;
	}

	private java.util.Date registrationDate;

	public java.util.Date getRegistrationDate() {
		return registrationDate;
	}

	public void setRegistrationDate(java.util.Date registrationDate) {
		this.registrationDate = registrationDate;
	}

	private String serialNumber;

	public String getSerialNumber() {
		return serialNumber;
	}

	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	private String status;

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
