/*
 * Stand-in for the integration bus request class GetVAGHistoryRequest: its payload is the XMLBeans type
 * GetVAGHistoryRequestData (stubs/src/main/xsd/jtc/GetVAGHistory.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.GetVAGHistory;

import com.tibco.jtc.ems.EMSCommunication;

public class GetVAGHistoryRequest extends EMSCommunication {

	@Override
	public GetVAGHistoryRequestData getData() {
		return (GetVAGHistoryRequestData) data();
	}

	private Initiator initiator;

	public Initiator getInitiator() {
		return initiator;
	}

	public void setInitiator(Initiator initiator) {
		this.initiator = initiator;
	}

	private com.tibco.jtc.gen.Common.Channel.types.CHANNEL channel;

	public void setChannel(com.tibco.jtc.gen.Common.Channel.types.CHANNEL channel) {
		this.channel = channel;
	}

	private String serialNumber;

	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}
}
