/*
 * Stand-in for the integration bus request class ChangeVAGMemberNameServiceRequest: its payload is the XMLBeans type
 * ChangeVAGMemberNameServiceRequestData (stubs/src/main/xsd/jtc/ChangeVAGMemberNameService.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.ChangeVAGMemberNameService;

import com.tibco.jtc.ems.EMSCommunication;

public class ChangeVAGMemberNameServiceRequest extends EMSCommunication {

	@Override
	public ChangeVAGMemberNameServiceRequestData getData() {
		return (ChangeVAGMemberNameServiceRequestData) data();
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
