/*
 * Stand-in for the integration bus request class RegisterVAGServiceRequest: its payload is the XMLBeans type
 * RegisterVAGServiceRequestData (stubs/src/main/xsd/jtc/RegisterVAGService.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.RegisterVAGService;

import com.tibco.jtc.ems.EMSCommunication;

public class RegisterVAGServiceRequest extends EMSCommunication {

	@Override
	public RegisterVAGServiceRequestData getData() {
		return (RegisterVAGServiceRequestData) data();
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

	private Owner owner;

	public Owner getOwner() {
		return owner;
	}

	public void setOwner(Owner owner) {
		this.owner = owner;
	}

	private UsageLocation usageLocation;

	public UsageLocation getUsageLocation() {
		return usageLocation;
	}

	public void setUsageLocation(UsageLocation usageLocation) {
		this.usageLocation = usageLocation;
	}

	private String serialNumber;

	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	private String vagNickname;

	public void setVagNickname(String vagNickname) {
		this.vagNickname = vagNickname;
	}
}
