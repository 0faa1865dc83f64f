/*
 * Stand-in for the integration bus response class ReplaceVAGServiceResponse: its payload is the XMLBeans type
 * ReplaceVAGServiceResponseData (stubs/src/main/xsd/jtc/ReplaceVAGService.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.ReplaceVAGService;

import com.tibco.jtc.ems.EMSCommunication;

public class ReplaceVAGServiceResponse extends EMSCommunication {

	@Override
	public ReplaceVAGServiceResponseData getData() {
		return (ReplaceVAGServiceResponseData) data();
	}

	private com.tibco.jtc.gen.Common.ResultStatus.ResultStatus resultStatus;

	public com.tibco.jtc.gen.Common.ResultStatus.ResultStatus getResultStatus() {
		return resultStatus;
	}
}
