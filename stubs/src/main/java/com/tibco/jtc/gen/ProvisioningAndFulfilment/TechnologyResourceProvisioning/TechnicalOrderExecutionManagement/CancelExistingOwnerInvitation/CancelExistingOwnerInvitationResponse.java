/*
 * Stand-in for the integration bus response class CancelExistingOwnerInvitationResponse: its payload is the XMLBeans type
 * CancelExistingOwnerInvitationResponseData (stubs/src/main/xsd/jtc/CancelExistingOwnerInvitation.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.CancelExistingOwnerInvitation;

import com.tibco.jtc.ems.EMSCommunication;

public class CancelExistingOwnerInvitationResponse extends EMSCommunication {

	@Override
	public CancelExistingOwnerInvitationResponseData getData() {
		return (CancelExistingOwnerInvitationResponseData) data();
	}

	private com.tibco.jtc.gen.Common.ResultStatus.ResultStatus resultStatus;

	public com.tibco.jtc.gen.Common.ResultStatus.ResultStatus getResultStatus() {
		return resultStatus;
	}
}
