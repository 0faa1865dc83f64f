/*
 * Stand-in for the integration bus request class SetVAGGlobalOptOutRequest: its payload is the XMLBeans type
 * SetVAGGlobalOptOutRequestData (stubs/src/main/xsd/jtc/SetVAGGlobalOptOut.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.SetVAGGlobalOptOut;

import com.tibco.jtc.ems.EMSCommunication;

public class SetVAGGlobalOptOutRequest extends EMSCommunication {

	@Override
	public SetVAGGlobalOptOutRequestData getData() {
		return (SetVAGGlobalOptOutRequestData) data();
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
}
