/*
 * Stand-in for the integration bus response class GetCurrentACLForVAGResponse: its payload is the XMLBeans type
 * GetCurrentACLForVAGResponseData (stubs/src/main/xsd/jtc/GetCurrentACLForVAG.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.GetCurrentACLForVAG;

import com.tibco.jtc.ems.EMSCommunication;

public class GetCurrentACLForVAGResponse extends EMSCommunication {

	@Override
	public GetCurrentACLForVAGResponseData getData() {
		return (GetCurrentACLForVAGResponseData) data();
	}

	private ResponseData responseData;

	public ResponseData getResponseData() {
		return responseData;
	}

	private com.tibco.jtc.gen.Common.ResultStatus.ResultStatus resultStatus;

	public com.tibco.jtc.gen.Common.ResultStatus.ResultStatus getResultStatus() {
		return resultStatus;
	}
}
