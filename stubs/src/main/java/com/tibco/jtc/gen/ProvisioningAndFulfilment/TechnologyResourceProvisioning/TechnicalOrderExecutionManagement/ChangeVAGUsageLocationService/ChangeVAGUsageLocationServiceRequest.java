/*
 * Stand-in for the integration bus request class ChangeVAGUsageLocationServiceRequest: its payload is the XMLBeans type
 * ChangeVAGUsageLocationServiceRequestData (stubs/src/main/xsd/jtc/ChangeVAGUsageLocationService.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.ChangeVAGUsageLocationService;

import com.tibco.jtc.ems.EMSCommunication;

public class ChangeVAGUsageLocationServiceRequest extends EMSCommunication {

	@Override
	public ChangeVAGUsageLocationServiceRequestData getData() {
		return (ChangeVAGUsageLocationServiceRequestData) data();
	}

	private Initiator initiator;

	public Initiator getInitiator() {
		return initiator;
	}

	public void setInitiator(Initiator initiator) {
		this.initiator = initiator;
	}

	private UsageLocation usageLocation;

	public void setUsageLocation(UsageLocation usageLocation) {
		this.usageLocation = usageLocation;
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
