/*
 * Stand-in for the integration bus request class ChangeVAGNicknameRequest: its payload is the XMLBeans type
 * ChangeVAGNicknameRequestData (stubs/src/main/xsd/jtc/ChangeVAGNickname.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.ChangeVAGNickname;

import com.tibco.jtc.ems.EMSCommunication;

public class ChangeVAGNicknameRequest extends EMSCommunication {

	@Override
	public ChangeVAGNicknameRequestData getData() {
		return (ChangeVAGNicknameRequestData) data();
	}

	private Initiator initiator;

	public Initiator getInitiator() {
		return initiator;
	}

	public void setInitiator(Initiator initiator) {
		this.initiator = initiator;
	}

	private com.tibco.jtc.gen.Common.Channel.types.CHANNEL channel;

	public void setChannel(com.tibco.jtc.gen.Common.Channel.types.CHANNEL channel) {
		this.channel = channel;
	}

	private String serialNumber;

	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	private String newVagNickname;

	public void setNewVagNickname(String newVagNickname) {
		this.newVagNickname = newVagNickname;
	}
}
