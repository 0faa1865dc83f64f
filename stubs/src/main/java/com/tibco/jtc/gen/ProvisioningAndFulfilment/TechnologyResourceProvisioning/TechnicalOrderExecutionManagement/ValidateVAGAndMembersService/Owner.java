/*
 * Stand-in for the integration bus data class Owner: a plain bean with the members that the callers use.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.ValidateVAGAndMembersService;

public class Owner {

	/** Placeholder. */
	public static class ZqDefaultEmailAddress {
	}

	private ZqDefaultEmailAddress defaultEmailAddress;

	public void setDefaultEmailAddress(ZqDefaultEmailAddress defaultEmailAddress) {
		this.defaultEmailAddress = defaultEmailAddress;
	}

	/** Placeholder. */
	public static class ZqId {
	}

	private ZqId id;

	public void setId(ZqId id) {
		this.id = id;
	}

	/** Placeholder. */
	public static class ZqVodafoneFirstName {
	}

	private ZqVodafoneFirstName vodafoneFirstName;

	public void setVodafoneFirstName(ZqVodafoneFirstName vodafoneFirstName) {
		this.vodafoneFirstName = vodafoneFirstName;
	}

	/** Placeholder. */
	public static class ZqVodafoneLastName {
	}

	private ZqVodafoneLastName vodafoneLastName;

	public void setVodafoneLastName(ZqVodafoneLastName vodafoneLastName) {
		this.vodafoneLastName = vodafoneLastName;
	}
}
