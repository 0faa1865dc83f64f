/*
 * Stand-in for the integration bus response class RegisterVAGServiceResponse: its payload is the XMLBeans type
 * RegisterVAGServiceResponseData (stubs/src/main/xsd/jtc/RegisterVAGService.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.RegisterVAGService;

import com.tibco.jtc.ems.EMSCommunication;

public class RegisterVAGServiceResponse extends EMSCommunication {

	@Override
	public RegisterVAGServiceResponseData getData() {
		return (RegisterVAGServiceResponseData) data();
	}

	private com.tibco.jtc.gen.Common.ResultStatus.ResultStatus resultStatus;

	public com.tibco.jtc.gen.Common.ResultStatus.ResultStatus getResultStatus() {
		return resultStatus;
	}
}
