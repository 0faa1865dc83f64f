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

	private com.tibco.jtc.gen.Common.ResultStatus.ResultStatus resultStatus;

	public com.tibco.jtc.gen.Common.ResultStatus.ResultStatus getResultStatus() {
		return resultStatus;
	}
}
