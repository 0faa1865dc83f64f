/*
 * Stand-in for the integration bus request class RemoveBarFromVAGServiceRequest: its payload is the XMLBeans type
 * RemoveBarFromVAGServiceRequestData (stubs/src/main/xsd/jtc/RemoveBarFromVAGService.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.RemoveBarFromVAGService;

import com.tibco.jtc.ems.EMSCommunication;

/**
 * Keeps request values in plain fields; nothing here assigns valid, so isValid gives false, and
 * getData casts the inherited data() result.
 */
public class RemoveBarFromVAGServiceRequest extends EMSCommunication {

	@Override
	public RemoveBarFromVAGServiceRequestData getData() {
		return (RemoveBarFromVAGServiceRequestData) data();
	}

	private com.tibco.jtc.gen.Common.CommonObjects.ACLM.types.BarType barType;

	public com.tibco.jtc.gen.Common.CommonObjects.ACLM.types.BarType getBarType() {
		return barType;
	}

	public void setBarType(com.tibco.jtc.gen.Common.CommonObjects.ACLM.types.BarType barType) {
		this.barType = barType;
	}

	private com.tibco.jtc.gen.Common.Channel.types.CHANNEL channel;

	public com.tibco.jtc.gen.Common.Channel.types.CHANNEL getChannel() {
		return channel;
	}

	public void setChannel(com.tibco.jtc.gen.Common.Channel.types.CHANNEL channel) {
		this.channel = channel;
	}

	private Initiator initiator;

	public Initiator getInitiator() {
		return initiator;
	}

	public void setInitiator(Initiator initiator) {
		this.initiator = initiator;
	}

	private String serialNumber;

	public String getSerialNumber() {
		return serialNumber;
	}

	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	private boolean valid;

	public boolean isValid() {
		return valid;
	}
}
