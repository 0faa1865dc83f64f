/*
 * Stand-in for the integration bus request class AddMembersToVAGServiceRequest: its payload is the XMLBeans type
 * AddMembersToVAGServiceRequestData (stubs/src/main/xsd/jtc/AddMembersToVAGService.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.AddMembersToVAGService;

import com.tibco.jtc.ems.EMSCommunication;

public class AddMembersToVAGServiceRequest extends EMSCommunication {

	@Override
	public AddMembersToVAGServiceRequestData getData() {
		return (AddMembersToVAGServiceRequestData) data();
	}

	private Initiator initiator;

	public Initiator getInitiator() {
		return initiator;
	}

	public void setInitiator(Initiator initiator) {
		this.initiator = initiator;
	}

	private Member[] member;

	public void setMember(Member[] member) {
		this.member = member;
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
