/*
 * Stand-in for the integration bus request class RemoveBarFromVAGServiceRequest: its payload is the XMLBeans type
 * RemoveBarFromVAGServiceRequestData (stubs/src/main/xsd/jtc/RemoveBarFromVAGService.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.RemoveBarFromVAGService;

import com.tibco.jtc.ems.EMSCommunication;

public class RemoveBarFromVAGServiceRequest extends EMSCommunication {

	@Override
	public RemoveBarFromVAGServiceRequestData getData() {
		return (RemoveBarFromVAGServiceRequestData) data();
	}

	/** Placeholder. */
	public static class ZqBarType {
	}

	private ZqBarType barType;

	public ZqBarType getBarType() {
		return barType;
	}

	/** Placeholder. */
	public static class ZqChannel {
	}

	private ZqChannel channel;

	public ZqChannel getChannel() {
		return channel;
	}

	private Initiator initiator;

	public Initiator getInitiator() {
		return initiator;
	}

	public void setInitiator(Initiator initiator) {
		this.initiator = initiator;
	}

	/** Placeholder. */
	public static class ZqSerialNumber {
	}

	private ZqSerialNumber serialNumber;

	public ZqSerialNumber getSerialNumber() {
		return serialNumber;
	}

	private boolean valid;

	public boolean isValid() {
		return valid;
	}
}
