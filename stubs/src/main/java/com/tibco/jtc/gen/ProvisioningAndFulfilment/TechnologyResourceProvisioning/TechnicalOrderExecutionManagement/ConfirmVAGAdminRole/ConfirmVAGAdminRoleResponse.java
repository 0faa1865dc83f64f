/*
 * Stand-in for the integration bus response class ConfirmVAGAdminRoleResponse: its payload is the XMLBeans type
 * ConfirmVAGAdminRoleResponseData (stubs/src/main/xsd/jtc/ConfirmVAGAdminRole.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.ConfirmVAGAdminRole;

import com.tibco.jtc.ems.EMSCommunication;

public class ConfirmVAGAdminRoleResponse extends EMSCommunication {

	@Override
	public ConfirmVAGAdminRoleResponseData getData() {
		return (ConfirmVAGAdminRoleResponseData) data();
	}

	private com.tibco.jtc.gen.Common.ResultStatus.ResultStatus resultStatus;

	public com.tibco.jtc.gen.Common.ResultStatus.ResultStatus getResultStatus() {
		return resultStatus;
	}
}
