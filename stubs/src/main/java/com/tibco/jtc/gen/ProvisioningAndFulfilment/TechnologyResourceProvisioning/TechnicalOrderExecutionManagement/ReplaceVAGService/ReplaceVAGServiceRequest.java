/*
 * Stand-in for the integration bus request class ReplaceVAGServiceRequest: its payload is the XMLBeans type
 * ReplaceVAGServiceRequestData (stubs/src/main/xsd/jtc/ReplaceVAGService.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.ReplaceVAGService;

import com.tibco.jtc.ems.EMSCommunication;

/**
 * Keeps request values in plain fields; no code here sets valid, so isValid returns false, and
 * newSerialNumber has no getter.
 */
public class ReplaceVAGServiceRequest extends EMSCommunication {

	@Override
	public ReplaceVAGServiceRequestData getData() {
		return (ReplaceVAGServiceRequestData) data();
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

	private com.tibco.jtc.gen.Common.Channel.types.CHANNEL channel;

	public void setChannel(com.tibco.jtc.gen.Common.Channel.types.CHANNEL channel) {
		this.channel = channel;
	}

	private String newSerialNumber;

	public void setNewSerialNumber(String newSerialNumber) {
		this.newSerialNumber = newSerialNumber;
	}
}
