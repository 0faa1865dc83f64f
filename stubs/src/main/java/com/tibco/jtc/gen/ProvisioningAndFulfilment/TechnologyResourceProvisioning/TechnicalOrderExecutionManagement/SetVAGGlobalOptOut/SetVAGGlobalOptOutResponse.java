/*
 * Stand-in for the integration bus response class SetVAGGlobalOptOutResponse: its payload is the XMLBeans type
 * SetVAGGlobalOptOutResponseData (stubs/src/main/xsd/jtc/SetVAGGlobalOptOut.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.SetVAGGlobalOptOut;

import com.tibco.jtc.ems.EMSCommunication;

public class SetVAGGlobalOptOutResponse extends EMSCommunication {

	@Override
	public SetVAGGlobalOptOutResponseData getData() {
		return (SetVAGGlobalOptOutResponseData) data();
	}

	private com.tibco.jtc.gen.Common.ResultStatus.ResultStatus resultStatus;

	public com.tibco.jtc.gen.Common.ResultStatus.ResultStatus getResultStatus() {
		return resultStatus;
	}
}
