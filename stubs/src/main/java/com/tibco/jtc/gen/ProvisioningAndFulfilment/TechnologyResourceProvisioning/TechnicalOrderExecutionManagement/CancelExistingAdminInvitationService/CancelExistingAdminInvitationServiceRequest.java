/*
 * Stand-in for the integration bus request class CancelExistingAdminInvitationServiceRequest: its payload is the XMLBeans type
 * CancelExistingAdminInvitationServiceRequestData (stubs/src/main/xsd/jtc/CancelExistingAdminInvitationService.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.CancelExistingAdminInvitationService;

import com.tibco.jtc.ems.EMSCommunication;

public class CancelExistingAdminInvitationServiceRequest extends EMSCommunication {

	@Override
	public CancelExistingAdminInvitationServiceRequestData getData() {
		return (CancelExistingAdminInvitationServiceRequestData) data();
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

	private com.tibco.jtc.gen.Common.Channel.types.CHANNEL channel;

	public void setChannel(com.tibco.jtc.gen.Common.Channel.types.CHANNEL channel) {
		this.channel = channel;
	}

	private String serialNumber;

	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}
}
