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

	private uk.co.vodafone.xmlns.map.til.common.resultstatus.ResultStatus resultStatus;

	public uk.co.vodafone.xmlns.map.til.common.resultstatus.ResultStatus getResultStatus() {
		return resultStatus;
	}
}
