/*
 * Stand-in for the integration bus request class RemoveAdminRoleFromMemberRequest: its payload is the XMLBeans type
 * RemoveAdminRoleFromMemberRequestData (stubs/src/main/xsd/jtc/RemoveAdminRoleFromMember.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.RemoveAdminRoleFromMember;

import com.tibco.jtc.ems.EMSCommunication;

/**
 * Holds request values in plain fields; getData casts the inherited data() result, throwing
 * ClassCastException if it is another type.
 */
public class RemoveAdminRoleFromMemberRequest extends EMSCommunication {

	@Override
	public RemoveAdminRoleFromMemberRequestData getData() {
		return (RemoveAdminRoleFromMemberRequestData) data();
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

	private Member member;

	public void setMember(Member member) {
		this.member = member;
	}

	private String serialNumber;

	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}
}
