/*
 * Stand-in for the integration bus request class RemoveVAGGlobalOptOutRequest: its payload is the XMLBeans type
 * RemoveVAGGlobalOptOutRequestData (stubs/src/main/xsd/jtc/RemoveVAGGlobalOptOut.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.RemoveVAGGlobalOptOut;

import com.tibco.jtc.ems.EMSCommunication;

public class RemoveVAGGlobalOptOutRequest extends EMSCommunication {

	@Override
	public RemoveVAGGlobalOptOutRequestData getData() {
		return (RemoveVAGGlobalOptOutRequestData) data();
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
}
