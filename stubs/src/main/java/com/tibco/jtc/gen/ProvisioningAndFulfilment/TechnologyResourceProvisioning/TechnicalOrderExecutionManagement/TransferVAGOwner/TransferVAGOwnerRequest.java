/*
 * Stand-in for the integration bus request class TransferVAGOwnerRequest: its payload is the XMLBeans type
 * TransferVAGOwnerRequestData (stubs/src/main/xsd/jtc/TransferVAGOwner.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.TransferVAGOwner;

import com.tibco.jtc.ems.EMSCommunication;

/**
 * Keeps values in plain fields; only initiator and member can be read back, while channel,
 * serialNumber and invitationEmailAddress are write-only.
 */
public class TransferVAGOwnerRequest extends EMSCommunication {

	@Override
	public TransferVAGOwnerRequestData getData() {
		return (TransferVAGOwnerRequestData) data();
	}

	private Initiator initiator;

	public Initiator getInitiator() {
		return initiator;
	}

	public void setInitiator(Initiator initiator) {
		this.initiator = initiator;
	}

	private Member member;

	public Member getMember() {
		return member;
	}

	public void setMember(Member member) {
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

	private String invitationEmailAddress;

	public void setInvitationEmailAddress(String invitationEmailAddress) {
		this.invitationEmailAddress = invitationEmailAddress;
	}
}
