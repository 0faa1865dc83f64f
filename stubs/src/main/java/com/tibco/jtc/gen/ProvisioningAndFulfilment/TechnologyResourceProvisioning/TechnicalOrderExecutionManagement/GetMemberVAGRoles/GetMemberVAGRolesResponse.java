/*
 * Stand-in for the integration bus response class GetMemberVAGRolesResponse: its payload is the XMLBeans type
 * GetMemberVAGRolesResponseData (stubs/src/main/xsd/jtc/GetMemberVAGRoles.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.GetMemberVAGRoles;

import com.tibco.jtc.ems.EMSCommunication;

public class GetMemberVAGRolesResponse extends EMSCommunication {

	@Override
	public GetMemberVAGRolesResponseData getData() {
		return (GetMemberVAGRolesResponseData) data();
	}

	private ResponseData responseData;

	public ResponseData getResponseData() {
		return responseData;
	}

	private com.tibco.jtc.gen.Common.ResultStatus.ResultStatus resultStatus;

	public com.tibco.jtc.gen.Common.ResultStatus.ResultStatus getResultStatus() {
		return resultStatus;
	}
}
