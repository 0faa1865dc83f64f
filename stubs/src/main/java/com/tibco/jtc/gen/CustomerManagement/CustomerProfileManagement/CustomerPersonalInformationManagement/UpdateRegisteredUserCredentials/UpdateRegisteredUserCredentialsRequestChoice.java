/*
 * Stand-in for the integration bus data class UpdateRegisteredUserCredentialsRequestChoice: a plain bean with the members that the callers use.
 */
package com.tibco.jtc.gen.CustomerManagement.CustomerProfileManagement.CustomerPersonalInformationManagement.UpdateRegisteredUserCredentials;

public class UpdateRegisteredUserCredentialsRequestChoice {

	private String cTN;

	public void setCTN(String cTN) {
		this.cTN = cTN;
	}
}
