/*
 * Stand-in for the integration bus response class ValidateVAGAndMembersServiceResponse: its payload is the XMLBeans type
 * ValidateVAGAndMembersServiceResponseData (stubs/src/main/xsd/jtc/ValidateVAGAndMembersService.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.ValidateVAGAndMembersService;

import com.tibco.jtc.ems.EMSCommunication;

public class ValidateVAGAndMembersServiceResponse extends EMSCommunication {

	@Override
	public ValidateVAGAndMembersServiceResponseData getData() {
		return (ValidateVAGAndMembersServiceResponseData) data();
	}

	private com.tibco.jtc.gen.Common.ResultStatus.ResultStatus resultStatus;

	public com.tibco.jtc.gen.Common.ResultStatus.ResultStatus getResultStatus() {
		return resultStatus;
	}
}
