/*
 * Stand-in for the integration bus data class ResponseData: a plain bean with the members that the callers use.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.GetMemberVAGRoles;

public class ResponseData {

	private boolean regLockedFlag;

	public boolean getRegLockedFlag() {
		return regLockedFlag;
	}

	private boolean userOptOutFlag;

	public boolean getUserOptOutFlag() {
		return userOptOutFlag;
	}

	private VagMemberDetails[] vagMemberDetails;

	public VagMemberDetails[] getVagMemberDetails() {
		return vagMemberDetails;
	}

	public int getVagMemberDetailsCount() {
		return vagMemberDetails == null ? 0 : vagMemberDetails.length;
	}
}
