/*
 * Stand-in for the integration bus data class Owner: a plain bean with the members that the callers use.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.ValidateVAGAndMembersService;

public class Owner {

	private String defaultEmailAddress;

	public void setDefaultEmailAddress(String defaultEmailAddress) {
		this.defaultEmailAddress = defaultEmailAddress;
	}

	private com.tibco.jtc.gen.Common.CommonObjects.ACLM.Id id;

	public void setId(com.tibco.jtc.gen.Common.CommonObjects.ACLM.Id id) {
		this.id = id;
	}

	private String vodafoneFirstName;

	public void setVodafoneFirstName(String vodafoneFirstName) {
		this.vodafoneFirstName = vodafoneFirstName;
	}

	private String vodafoneLastName;

	public void setVodafoneLastName(String vodafoneLastName) {
		this.vodafoneLastName = vodafoneLastName;
	}
}
