/*
 * Stand-in for the integration bus response class AddMembersToVAGServiceResponse: its payload is the XMLBeans type
 * AddMembersToVAGServiceResponseData (stubs/src/main/xsd/jtc/AddMembersToVAGService.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.AddMembersToVAGService;

import com.tibco.jtc.ems.EMSCommunication;

public class AddMembersToVAGServiceResponse extends EMSCommunication {

	@Override
	public AddMembersToVAGServiceResponseData getData() {
		return (AddMembersToVAGServiceResponseData) data();
	}

	private com.tibco.jtc.gen.Common.ResultStatus.ResultStatus resultStatus;

	public com.tibco.jtc.gen.Common.ResultStatus.ResultStatus getResultStatus() {
		return resultStatus;
	}
}
