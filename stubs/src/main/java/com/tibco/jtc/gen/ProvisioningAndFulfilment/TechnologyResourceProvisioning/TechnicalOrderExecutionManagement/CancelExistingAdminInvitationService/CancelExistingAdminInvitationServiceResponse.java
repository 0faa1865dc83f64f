/*
 * Stand-in for the integration bus response class CancelExistingAdminInvitationServiceResponse: its payload is the XMLBeans type
 * CancelExistingAdminInvitationServiceResponseData (stubs/src/main/xsd/jtc/CancelExistingAdminInvitationService.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.CancelExistingAdminInvitationService;

import com.tibco.jtc.ems.EMSCommunication;

public class CancelExistingAdminInvitationServiceResponse extends EMSCommunication {

	@Override
	public CancelExistingAdminInvitationServiceResponseData getData() {
		return (CancelExistingAdminInvitationServiceResponseData) data();
	}

	private com.tibco.jtc.gen.Common.ResultStatus.ResultStatus resultStatus;

	public com.tibco.jtc.gen.Common.ResultStatus.ResultStatus getResultStatus() {
		return resultStatus;
	}
}
