/*
 * Stand-in for the integration bus response class ChangeVAGNicknameResponse: its payload is the XMLBeans type
 * ChangeVAGNicknameResponseData (stubs/src/main/xsd/jtc/ChangeVAGNickname.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.ChangeVAGNickname;

import com.tibco.jtc.ems.EMSCommunication;

public class ChangeVAGNicknameResponse extends EMSCommunication {

	@Override
	public ChangeVAGNicknameResponseData getData() {
		return (ChangeVAGNicknameResponseData) data();
	}

	private com.tibco.jtc.gen.Common.ResultStatus.ResultStatus resultStatus;

	public com.tibco.jtc.gen.Common.ResultStatus.ResultStatus getResultStatus() {
		return resultStatus;
	}
}
