/*
 * Stand-in for the integration bus request class GetNewCoMigrationStatusRequest: its payload is the XMLBeans type
 * GetNewCoMigrationStatusRequestData (stubs/src/main/xsd/jtc/GetNewCoMigrationStatus.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.CustomerManagement.CustomerProfileManagement.CustomerPersonalInformationManagement.GetNewCoMigrationStatus;

import com.tibco.jtc.ems.EMSCommunication;

public class GetNewCoMigrationStatusRequest extends EMSCommunication {

	@Override
	public GetNewCoMigrationStatusRequestData getData() {
		return (GetNewCoMigrationStatusRequestData) data();
	}

	private String cTN;

	public void setCTN(String cTN) {
		this.cTN = cTN;
	}

	private String username;

	public void setUsername(String username) {
		this.username = username;
	}
}
