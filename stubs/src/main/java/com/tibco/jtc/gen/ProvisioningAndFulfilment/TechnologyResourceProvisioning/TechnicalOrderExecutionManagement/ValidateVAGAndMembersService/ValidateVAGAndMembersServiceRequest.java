/*
 * Stand-in for the integration bus request class ValidateVAGAndMembersServiceRequest: its payload is the XMLBeans type
 * ValidateVAGAndMembersServiceRequestData (stubs/src/main/xsd/jtc/ValidateVAGAndMembersService.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.ValidateVAGAndMembersService;

import com.tibco.jtc.ems.EMSCommunication;

/**
 * Keeps request values in plain fields; users accumulate in an ArrayList created with the object,
 * so addUser appends in call order, keeps duplicates and accepts null.
 */
public class ValidateVAGAndMembersServiceRequest extends EMSCommunication {

	@Override
	public ValidateVAGAndMembersServiceRequestData getData() {
		return (ValidateVAGAndMembersServiceRequestData) data();
	}

	private Initiator initiator;

	public Initiator getInitiator() {
		return initiator;
	}

	public void setInitiator(Initiator initiator) {
		this.initiator = initiator;
	}

	private Owner owner;

	public Owner getOwner() {
		return owner;
	}

	public void setOwner(Owner owner) {
		this.owner = owner;
	}

	private UsageLocation usageLocation;

	public UsageLocation getUsageLocation() {
		return usageLocation;
	}

	public void setUsageLocation(UsageLocation usageLocation) {
		this.usageLocation = usageLocation;
	}

	private final java.util.List<User> user = new java.util.ArrayList<User>();

	public void addUser(User value) {
		user.add(value);
	}

	private com.tibco.jtc.gen.Common.Channel.types.CHANNEL channel;

	public void setChannel(com.tibco.jtc.gen.Common.Channel.types.CHANNEL channel) {
		this.channel = channel;
	}

	private String serialNumber;

	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	private String vagNickname;

	public void setVagNickname(String vagNickname) {
		this.vagNickname = vagNickname;
	}
}
