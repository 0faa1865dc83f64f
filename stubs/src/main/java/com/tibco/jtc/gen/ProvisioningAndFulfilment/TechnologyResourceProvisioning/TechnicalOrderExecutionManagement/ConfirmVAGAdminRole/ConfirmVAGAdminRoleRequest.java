/*
 * Stand-in for the integration bus request class ConfirmVAGAdminRoleRequest: its payload is the XMLBeans type
 * ConfirmVAGAdminRoleRequestData (stubs/src/main/xsd/jtc/ConfirmVAGAdminRole.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.ConfirmVAGAdminRole;

import com.tibco.jtc.ems.EMSCommunication;

public class ConfirmVAGAdminRoleRequest extends EMSCommunication {

	@Override
	public ConfirmVAGAdminRoleRequestData getData() {
		return (ConfirmVAGAdminRoleRequestData) data();
	}

	private Admin admin;

	public Admin getAdmin() {
		return admin;
	}

	public void setAdmin(Admin admin) {
		this.admin = admin;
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

	private String confirmFlag;

	public void setConfirmFlag(String confirmFlag) {
		this.confirmFlag = confirmFlag;
	}
}
