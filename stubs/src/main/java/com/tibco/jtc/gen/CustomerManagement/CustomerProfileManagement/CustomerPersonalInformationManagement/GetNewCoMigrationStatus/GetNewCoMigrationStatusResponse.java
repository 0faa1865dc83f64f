/*
 * Stand-in for the integration bus response class GetNewCoMigrationStatusResponse: its payload is the XMLBeans type
 * GetNewCoMigrationStatusResponseData (stubs/src/main/xsd/jtc/GetNewCoMigrationStatus.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.CustomerManagement.CustomerProfileManagement.CustomerPersonalInformationManagement.GetNewCoMigrationStatus;

import com.tibco.jtc.ems.EMSCommunication;

public class GetNewCoMigrationStatusResponse extends EMSCommunication {

	@Override
	public GetNewCoMigrationStatusResponseData getData() {
		return (GetNewCoMigrationStatusResponseData) data();
	}

	/**
	 * No code in this stub assigns these fields, so every getter below returns null, whereas the
	 * bus class returns values from the received reply.
	 */
	private String connectionType;

	public String getConnectionType() {
		return connectionType;
	}

	private com.tibco.jtc.gen.CustomerManagement.CustomerProfileManagement.CustomerPersonalInformationManagement.GetNewCoMigrationStatus.types.MigrationStatusType migrationStatus;

	public com.tibco.jtc.gen.CustomerManagement.CustomerProfileManagement.CustomerPersonalInformationManagement.GetNewCoMigrationStatus.types.MigrationStatusType getMigrationStatus() {
		return migrationStatus;
	}

	private com.tibco.jtc.gen.Common.ResultStatus.ResultStatus resultStatus;

	public com.tibco.jtc.gen.Common.ResultStatus.ResultStatus getResultStatus() {
		return resultStatus;
	}

	private String sPID;

	public String getSPID() {
		return sPID;
	}

	private String sPType;

	public String getSPType() {
		return sPType;
	}
}
