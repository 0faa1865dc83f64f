/*
 * Stand-in for the integration bus request class AddBarToVAGServiceRequest: its payload is the XMLBeans type
 * AddBarToVAGServiceRequestData (stubs/src/main/xsd/jtc/AddBarToVAGService.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.AddBarToVAGService;

import com.tibco.jtc.ems.EMSCommunication;

public class AddBarToVAGServiceRequest extends EMSCommunication {

	@Override
	public AddBarToVAGServiceRequestData getData() {
		return (AddBarToVAGServiceRequestData) data();
	}

	private BarDetails barDetails;

	public void setBarDetails(BarDetails barDetails) {
		this.barDetails = barDetails;
	}

	private Initiator initiator;

	public Initiator getInitiator() {
		return initiator;
	}

	public void setInitiator(Initiator initiator) {
		this.initiator = initiator;
	}

	private boolean valid;

	public boolean isValid() {
		return valid;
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
