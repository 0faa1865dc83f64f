/*
 * Stand-in for the integration bus data class ResponseData: a plain bean with the members that the callers use.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.GetCurrentACLForVAG;

public class ResponseData {

	private MemberDetails[] memberDetails;

	public MemberDetails[] getMemberDetails() {
		return memberDetails;
	}

	private VagDetails vagDetails;

	public VagDetails getVagDetails() {
		return vagDetails;
	}
}
