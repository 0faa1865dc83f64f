/*
 * Stand-in for the integration bus response class AddBarToVAGServiceResponse: its payload is the XMLBeans type
 * AddBarToVAGServiceResponseData (stubs/src/main/xsd/jtc/AddBarToVAGService.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.AddBarToVAGService;

import com.tibco.jtc.ems.EMSCommunication;

public class AddBarToVAGServiceResponse extends EMSCommunication {

	@Override
	public AddBarToVAGServiceResponseData getData() {
		return (AddBarToVAGServiceResponseData) data();
	}

	private com.tibco.jtc.gen.Common.ResultStatus.ResultStatus resultStatus;

	public com.tibco.jtc.gen.Common.ResultStatus.ResultStatus getResultStatus() {
		return resultStatus;
	}
}
