/*
 * Stand-in for the integration bus request class GetCurrentACLForVAGRequest: its payload is the XMLBeans type
 * GetCurrentACLForVAGRequestData (stubs/src/main/xsd/jtc/GetCurrentACLForVAG.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.GetCurrentACLForVAG;

import com.tibco.jtc.ems.EMSCommunication;

public class GetCurrentACLForVAGRequest extends EMSCommunication {

	@Override
	public GetCurrentACLForVAGRequestData getData() {
		return (GetCurrentACLForVAGRequestData) data();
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
