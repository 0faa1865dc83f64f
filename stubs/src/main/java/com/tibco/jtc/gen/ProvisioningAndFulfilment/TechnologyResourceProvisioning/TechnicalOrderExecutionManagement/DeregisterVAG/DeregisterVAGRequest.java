/*
 * Stand-in for the integration bus request class DeregisterVAGRequest: its payload is the XMLBeans type
 * DeregisterVAGRequestData (stubs/src/main/xsd/jtc/DeregisterVAG.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.DeregisterVAG;

import com.tibco.jtc.ems.EMSCommunication;

public class DeregisterVAGRequest extends EMSCommunication {

	@Override
	public DeregisterVAGRequestData getData() {
		return (DeregisterVAGRequestData) data();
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
