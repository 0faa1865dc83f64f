/*
 * Stand-in for the integration bus request class GetLatestVAGDashboardRequest: its payload is the XMLBeans type
 * GetLatestVAGDashboardRequestData (stubs/src/main/xsd/jtc/GetLatestVAGDashboard.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.GetLatestVAGDashboard;

import com.tibco.jtc.ems.EMSCommunication;

public class GetLatestVAGDashboardRequest extends EMSCommunication {

	@Override
	public GetLatestVAGDashboardRequestData getData() {
		return (GetLatestVAGDashboardRequestData) data();
	}

	private Initiator initiator;

	public Initiator getInitiator() {
		return initiator;
	}

	public void setInitiator(Initiator initiator) {
		this.initiator = initiator;
	}

	private String serialNumber;

	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	private com.tibco.jtc.gen.Common.Channel.types.CHANNEL channel;

	public void setChannel(com.tibco.jtc.gen.Common.Channel.types.CHANNEL channel) {
		this.channel = channel;
	}
}
