/*
 * Stand-in for the integration bus data class Owner: a plain bean with the members that the callers use.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.GetMemberVAGRoles;

public class Owner {

	private String defaultEmailAddress;

	public String getDefaultEmailAddress() {
		return defaultEmailAddress;
	}

	private Id id;

	public Id getId() {
		return id;
	}

	private String vodafoneFirstName;

	public String getVodafoneFirstName() {
		return vodafoneFirstName;
	}

	private String vodafoneLastName;

	public String getVodafoneLastName() {
		return vodafoneLastName;
	}
}
