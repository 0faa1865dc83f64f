/*
 * Stand-in for the integration bus response class ConfirmVAGOwnerTransferServiceResponse: its payload is the XMLBeans type
 * ConfirmVAGOwnerTransferServiceResponseData (stubs/src/main/xsd/jtc/ConfirmVAGOwnerTransferService.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.ConfirmVAGOwnerTransferService;

import com.tibco.jtc.ems.EMSCommunication;

public class ConfirmVAGOwnerTransferServiceResponse extends EMSCommunication {

	@Override
	public ConfirmVAGOwnerTransferServiceResponseData getData() {
		return (ConfirmVAGOwnerTransferServiceResponseData) data();
	}

	private com.tibco.jtc.gen.Common.ResultStatus.ResultStatus resultStatus;

	public com.tibco.jtc.gen.Common.ResultStatus.ResultStatus getResultStatus() {
		return resultStatus;
	}
}
