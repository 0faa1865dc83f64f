/*
 * Stand-in for the integration bus request class ConfirmVAGOwnerTransferServiceRequest: its payload is the XMLBeans type
 * ConfirmVAGOwnerTransferServiceRequestData (stubs/src/main/xsd/jtc/ConfirmVAGOwnerTransferService.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.ConfirmVAGOwnerTransferService;

import com.tibco.jtc.ems.EMSCommunication;

public class ConfirmVAGOwnerTransferServiceRequest extends EMSCommunication {

	@Override
	public ConfirmVAGOwnerTransferServiceRequestData getData() {
		return (ConfirmVAGOwnerTransferServiceRequestData) data();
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

	private NewOwner newOwner;

	public NewOwner getNewOwner() {
		return newOwner;
	}

	public void setNewOwner(NewOwner newOwner) {
		this.newOwner = newOwner;
	}

	private String serialNumber;

	public String getSerialNumber() {
		return serialNumber;
	}

	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	private String newVagNickname;

	public void setNewVagNickname(String newVagNickname) {
		this.newVagNickname = newVagNickname;
	}

	private boolean confirmFlag;

	public void setConfirmFlag(boolean confirmFlag) {
		this.confirmFlag = confirmFlag;
	}
}
