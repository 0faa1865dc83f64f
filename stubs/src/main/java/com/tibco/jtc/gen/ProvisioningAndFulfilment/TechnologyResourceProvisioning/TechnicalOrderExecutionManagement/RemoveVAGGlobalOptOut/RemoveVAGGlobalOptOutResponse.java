/*
 * Stand-in for the integration bus response class RemoveVAGGlobalOptOutResponse: its payload is the XMLBeans type
 * RemoveVAGGlobalOptOutResponseData (stubs/src/main/xsd/jtc/RemoveVAGGlobalOptOut.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.RemoveVAGGlobalOptOut;

import com.tibco.jtc.ems.EMSCommunication;

public class RemoveVAGGlobalOptOutResponse extends EMSCommunication {

	@Override
	public RemoveVAGGlobalOptOutResponseData getData() {
		return (RemoveVAGGlobalOptOutResponseData) data();
	}

	private uk.co.vodafone.xmlns.map.til.common.resultstatus.ResultStatus resultStatus;

	public uk.co.vodafone.xmlns.map.til.common.resultstatus.ResultStatus getResultStatus() {
		return resultStatus;
	}
}
