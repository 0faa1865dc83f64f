/*
 * Stand-in for the integration bus request class CancelExistingOwnerInvitationRequest: its payload is the XMLBeans type
 * CancelExistingOwnerInvitationRequestData (stubs/src/main/xsd/jtc/CancelExistingOwnerInvitation.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.CancelExistingOwnerInvitation;

import com.tibco.jtc.ems.EMSCommunication;

public class CancelExistingOwnerInvitationRequest extends EMSCommunication {

	@Override
	public CancelExistingOwnerInvitationRequestData getData() {
		return (CancelExistingOwnerInvitationRequestData) data();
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
}
