/*
 * Stand-in for the integration bus request class UpdateRegisteredUserCredentialsRequest: its payload is the XMLBeans type
 * UpdateRegisteredUserCredentialsRequestData (stubs/src/main/xsd/jtc/UpdateRegisteredUserCredentials.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.CustomerManagement.CustomerProfileManagement.CustomerPersonalInformationManagement.UpdateRegisteredUserCredentials;

import com.tibco.jtc.ems.EMSCommunication;

public class UpdateRegisteredUserCredentialsRequest extends EMSCommunication {

	@Override
	public UpdateRegisteredUserCredentialsRequestData getData() {
		return (UpdateRegisteredUserCredentialsRequestData) data();
	}

	/**
	 * This stub keeps the set values in fields that nothing reads, so they never reach data(); the
	 * bus class carries them in the request.
	 */
	private String newPassword;

	public void setNewPassword(String newPassword) {
		this.newPassword = newPassword;
	}

	private String oldPassword;

	public void setOldPassword(String oldPassword) {
		this.oldPassword = oldPassword;
	}

	private String pin;

	public void setPin(String pin) {
		this.pin = pin;
	}

	private UpdateRegisteredUserCredentialsRequestChoice updateRegisteredUserCredentialsRequestChoice;

	public UpdateRegisteredUserCredentialsRequestChoice getUpdateRegisteredUserCredentialsRequestChoice() {
		return updateRegisteredUserCredentialsRequestChoice;
	}

	public void setUpdateRegisteredUserCredentialsRequestChoice(UpdateRegisteredUserCredentialsRequestChoice updateRegisteredUserCredentialsRequestChoice) {
		this.updateRegisteredUserCredentialsRequestChoice = updateRegisteredUserCredentialsRequestChoice;
	}
}
