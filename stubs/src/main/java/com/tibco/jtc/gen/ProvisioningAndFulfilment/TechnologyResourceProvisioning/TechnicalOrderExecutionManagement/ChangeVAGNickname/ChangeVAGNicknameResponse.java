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

	private uk.co.vodafone.xmlns.map.til.common.resultstatus.ResultStatus resultStatus;

	public uk.co.vodafone.xmlns.map.til.common.resultstatus.ResultStatus getResultStatus() {
		return resultStatus;
	}
}
