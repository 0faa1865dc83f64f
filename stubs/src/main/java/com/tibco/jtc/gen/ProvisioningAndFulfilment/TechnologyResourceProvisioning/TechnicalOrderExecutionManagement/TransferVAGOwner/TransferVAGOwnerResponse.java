/*
 * Stand-in for the integration bus response class TransferVAGOwnerResponse: its payload is the XMLBeans type
 * TransferVAGOwnerResponseData (stubs/src/main/xsd/jtc/TransferVAGOwner.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.TransferVAGOwner;

import com.tibco.jtc.ems.EMSCommunication;

public class TransferVAGOwnerResponse extends EMSCommunication {

	@Override
	public TransferVAGOwnerResponseData getData() {
		return (TransferVAGOwnerResponseData) data();
	}

	private com.tibco.jtc.gen.Common.ResultStatus.ResultStatus resultStatus;

	public com.tibco.jtc.gen.Common.ResultStatus.ResultStatus getResultStatus() {
		return resultStatus;
	}
}
