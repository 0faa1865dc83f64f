/*
 * Stand-in for the integration bus response class ChangeVAGMemberNameServiceResponse: its payload is the XMLBeans type
 * ChangeVAGMemberNameServiceResponseData (stubs/src/main/xsd/jtc/ChangeVAGMemberNameService.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.ChangeVAGMemberNameService;

import com.tibco.jtc.ems.EMSCommunication;

public class ChangeVAGMemberNameServiceResponse extends EMSCommunication {

	@Override
	public ChangeVAGMemberNameServiceResponseData getData() {
		return (ChangeVAGMemberNameServiceResponseData) data();
	}

	private uk.co.vodafone.xmlns.map.til.common.resultstatus.ResultStatus resultStatus;

	public uk.co.vodafone.xmlns.map.til.common.resultstatus.ResultStatus getResultStatus() {
		return resultStatus;
	}
}
