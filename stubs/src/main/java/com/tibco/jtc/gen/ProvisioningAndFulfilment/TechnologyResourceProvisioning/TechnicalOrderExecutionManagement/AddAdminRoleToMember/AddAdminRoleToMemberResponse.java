/*
 * Stand-in for the integration bus response class AddAdminRoleToMemberResponse: its payload is the XMLBeans type
 * AddAdminRoleToMemberResponseData (stubs/src/main/xsd/jtc/AddAdminRoleToMember.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.AddAdminRoleToMember;

import com.tibco.jtc.ems.EMSCommunication;

public class AddAdminRoleToMemberResponse extends EMSCommunication {

	@Override
	public AddAdminRoleToMemberResponseData getData() {
		return (AddAdminRoleToMemberResponseData) data();
	}

	private com.tibco.jtc.gen.Common.ResultStatus.ResultStatus resultStatus;

	public com.tibco.jtc.gen.Common.ResultStatus.ResultStatus getResultStatus() {
		return resultStatus;
	}
}
