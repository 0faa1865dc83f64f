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

	private com.tibco.jtc.gen.Common.ResultStatus.ResultStatus resultStatus;

	public com.tibco.jtc.gen.Common.ResultStatus.ResultStatus getResultStatus() {
		return resultStatus;
	}
}
