/*
 * Stand-in for the integration bus response class GetLatestVAGDashboardResponse: its payload is the XMLBeans type
 * GetLatestVAGDashboardResponseData (stubs/src/main/xsd/jtc/GetLatestVAGDashboard.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.GetLatestVAGDashboard;

import com.tibco.jtc.ems.EMSCommunication;

public class GetLatestVAGDashboardResponse extends EMSCommunication {

	@Override
	public GetLatestVAGDashboardResponseData getData() {
		return (GetLatestVAGDashboardResponseData) data();
	}

	private com.tibco.jtc.gen.Common.ResultStatus.ResultStatus resultStatus;

	public com.tibco.jtc.gen.Common.ResultStatus.ResultStatus getResultStatus() {
		return resultStatus;
	}
}
