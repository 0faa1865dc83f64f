/*
 * Stand-in for the integration bus data class RegisterVAGServiceRequest: a plain bean with the members that the callers use.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.GetVAGHistory;

public class RegisterVAGServiceRequest {

	private com.tibco.jtc.gen.Common.Channel.types.CHANNEL channel;

	public com.tibco.jtc.gen.Common.Channel.types.CHANNEL getChannel() {
		return channel;
	}

	private Initiator initiator;

	public Initiator getInitiator() {
		return initiator;
	}

	private Owner owner;

	public Owner getOwner() {
		return owner;
	}

	private UsageLocation usageLocation;

	public UsageLocation getUsageLocation() {
		return usageLocation;
	}

	private String vagNickname;

	public String getVagNickname() {
		return vagNickname;
	}
}
