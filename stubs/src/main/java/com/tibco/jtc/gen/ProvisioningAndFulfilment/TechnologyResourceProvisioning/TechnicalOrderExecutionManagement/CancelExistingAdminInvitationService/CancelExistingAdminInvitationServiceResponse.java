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

	private uk.co.vodafone.xmlns.map.til.common.resultstatus.ResultStatus resultStatus;

	public uk.co.vodafone.xmlns.map.til.common.resultstatus.ResultStatus getResultStatus() {
		return resultStatus;
	}
}
