/*
 * Stand-in for the integration bus request class RemoveMembersFromVAGServiceRequest: its payload is the XMLBeans type
 * RemoveMembersFromVAGServiceRequestData (stubs/src/main/xsd/jtc/RemoveMembersFromVAGService.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.RemoveMembersFromVAGService;

import com.tibco.jtc.ems.EMSCommunication;

/**
 * Keeps values in plain fields with no checks; setMember keeps the caller's array reference rather
 * than a copy.
 */
public class RemoveMembersFromVAGServiceRequest extends EMSCommunication {

	@Override
	public RemoveMembersFromVAGServiceRequestData getData() {
		return (RemoveMembersFromVAGServiceRequestData) data();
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

	private com.tibco.jtc.gen.Common.Channel.types.CHANNEL channel;

	public void setChannel(com.tibco.jtc.gen.Common.Channel.types.CHANNEL channel) {
		this.channel = channel;
	}

	private String serialNumber;

	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}
}
