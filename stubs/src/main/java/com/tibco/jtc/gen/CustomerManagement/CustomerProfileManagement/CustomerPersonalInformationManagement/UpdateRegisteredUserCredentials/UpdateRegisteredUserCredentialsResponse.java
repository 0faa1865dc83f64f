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

	private uk.co.vodafone.xmlns.map.til.common.resultstatus.ResultStatus resultStatus;

	public uk.co.vodafone.xmlns.map.til.common.resultstatus.ResultStatus getResultStatus() {
		return resultStatus;
	}

	/** Placeholder. */
	public static class ZqXMLText {
	}

	private ZqXMLText xMLText;

	public ZqXMLText getXMLText() {
		return xMLText;
	}
}
