/*
 * Stand-in for the integration bus response class RemoveAdminRoleFromMemberResponse: its payload is the XMLBeans type
 * RemoveAdminRoleFromMemberResponseData (stubs/src/main/xsd/jtc/RemoveAdminRoleFromMember.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.RemoveAdminRoleFromMember;

import com.tibco.jtc.ems.EMSCommunication;

public class RemoveAdminRoleFromMemberResponse extends EMSCommunication {

	@Override
	public RemoveAdminRoleFromMemberResponseData getData() {
		return (RemoveAdminRoleFromMemberResponseData) data();
	}

	private com.tibco.jtc.gen.Common.ResultStatus.ResultStatus resultStatus;

	public com.tibco.jtc.gen.Common.ResultStatus.ResultStatus getResultStatus() {
		return resultStatus;
	}
}
