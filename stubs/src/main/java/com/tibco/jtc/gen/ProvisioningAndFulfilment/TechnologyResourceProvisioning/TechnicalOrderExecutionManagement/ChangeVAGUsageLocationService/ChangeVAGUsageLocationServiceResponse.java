/*
 * Stand-in for the integration bus response class ChangeVAGUsageLocationServiceResponse: its payload is the XMLBeans type
 * ChangeVAGUsageLocationServiceResponseData (stubs/src/main/xsd/jtc/ChangeVAGUsageLocationService.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.ChangeVAGUsageLocationService;

import com.tibco.jtc.ems.EMSCommunication;

public class ChangeVAGUsageLocationServiceResponse extends EMSCommunication {

	@Override
	public ChangeVAGUsageLocationServiceResponseData getData() {
		return (ChangeVAGUsageLocationServiceResponseData) data();
	}

	private com.tibco.jtc.gen.Common.ResultStatus.ResultStatus resultStatus;

	public com.tibco.jtc.gen.Common.ResultStatus.ResultStatus getResultStatus() {
		return resultStatus;
	}
}
