/*
 * Stand-in for the integration bus data class RegisterVAGServiceRequest: a plain bean with the members that the callers use.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.GetVAGHistory;

public class RegisterVAGServiceRequest {

	/** Placeholder. */
	public static class ZqChannel {
	}

	private ZqChannel channel;

	public ZqChannel getChannel() {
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
