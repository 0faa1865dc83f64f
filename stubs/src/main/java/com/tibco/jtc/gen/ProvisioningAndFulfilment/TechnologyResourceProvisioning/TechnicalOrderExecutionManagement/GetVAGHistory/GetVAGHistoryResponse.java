/*
 * Stand-in for the integration bus response class GetVAGHistoryResponse: its payload is the XMLBeans type
 * GetVAGHistoryResponseData (stubs/src/main/xsd/jtc/GetVAGHistory.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.GetVAGHistory;

import com.tibco.jtc.ems.EMSCommunication;

public class GetVAGHistoryResponse extends EMSCommunication {

	@Override
	public GetVAGHistoryResponseData getData() {
		return (GetVAGHistoryResponseData) data();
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
