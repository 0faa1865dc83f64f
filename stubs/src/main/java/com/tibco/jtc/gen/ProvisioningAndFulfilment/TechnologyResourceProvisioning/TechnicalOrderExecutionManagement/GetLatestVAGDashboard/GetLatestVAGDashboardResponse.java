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

	private uk.co.vodafone.xmlns.map.til.common.resultstatus.ResultStatus resultStatus;

	public uk.co.vodafone.xmlns.map.til.common.resultstatus.ResultStatus getResultStatus() {
		return resultStatus;
	}
}
