/*
 * Stand-in for the integration bus request class GetMemberVAGRolesRequest: its payload is the XMLBeans type
 * GetMemberVAGRolesRequestData (stubs/src/main/xsd/jtc/GetMemberVAGRoles.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.GetMemberVAGRoles;

import com.tibco.jtc.ems.EMSCommunication;

public class GetMemberVAGRolesRequest extends EMSCommunication {

	@Override
	public GetMemberVAGRolesRequestData getData() {
		return (GetMemberVAGRolesRequestData) data();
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
