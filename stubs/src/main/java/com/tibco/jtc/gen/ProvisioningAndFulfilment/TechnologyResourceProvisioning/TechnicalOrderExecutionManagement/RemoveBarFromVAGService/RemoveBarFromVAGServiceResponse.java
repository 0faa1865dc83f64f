/*
 * Stand-in for the integration bus response class RemoveBarFromVAGServiceResponse: its payload is the XMLBeans type
 * RemoveBarFromVAGServiceResponseData (stubs/src/main/xsd/jtc/RemoveBarFromVAGService.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.RemoveBarFromVAGService;

import com.tibco.jtc.ems.EMSCommunication;

public class RemoveBarFromVAGServiceResponse extends EMSCommunication {

	@Override
	public RemoveBarFromVAGServiceResponseData getData() {
		return (RemoveBarFromVAGServiceResponseData) data();
	}

	private com.tibco.jtc.gen.Common.ResultStatus.ResultStatus resultStatus;

	public com.tibco.jtc.gen.Common.ResultStatus.ResultStatus getResultStatus() {
		return resultStatus;
	}
}
