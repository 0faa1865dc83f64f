/*
 * Stand-in for the integration bus response class UpdateRegisteredUserCredentialsResponse: its payload is the XMLBeans type
 * UpdateRegisteredUserCredentialsResponseData (stubs/src/main/xsd/jtc/UpdateRegisteredUserCredentials.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.CustomerManagement.CustomerProfileManagement.CustomerPersonalInformationManagement.UpdateRegisteredUserCredentials;

import com.tibco.jtc.ems.EMSCommunication;

public class UpdateRegisteredUserCredentialsResponse extends EMSCommunication {

	@Override
	public UpdateRegisteredUserCredentialsResponseData getData() {
		return (UpdateRegisteredUserCredentialsResponseData) data();
	}

	private com.tibco.jtc.gen.Common.ResultStatus.ResultStatus resultStatus;

	public com.tibco.jtc.gen.Common.ResultStatus.ResultStatus getResultStatus() {
		return resultStatus;
	}

	private String xMLText;

	public String getXMLText() {
		return xMLText;
	}
}
