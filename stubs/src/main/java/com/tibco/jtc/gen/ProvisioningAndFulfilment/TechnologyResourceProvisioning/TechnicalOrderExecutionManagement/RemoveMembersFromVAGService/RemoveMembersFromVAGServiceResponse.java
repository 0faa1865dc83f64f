/*
 * Stand-in for the integration bus response class RemoveMembersFromVAGServiceResponse: its payload is the XMLBeans type
 * RemoveMembersFromVAGServiceResponseData (stubs/src/main/xsd/jtc/RemoveMembersFromVAGService.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.RemoveMembersFromVAGService;

import com.tibco.jtc.ems.EMSCommunication;

public class RemoveMembersFromVAGServiceResponse extends EMSCommunication {

	@Override
	public RemoveMembersFromVAGServiceResponseData getData() {
		return (RemoveMembersFromVAGServiceResponseData) data();
	}

	private com.tibco.jtc.gen.Common.ResultStatus.ResultStatus resultStatus;

	public com.tibco.jtc.gen.Common.ResultStatus.ResultStatus getResultStatus() {
		return resultStatus;
	}
}
