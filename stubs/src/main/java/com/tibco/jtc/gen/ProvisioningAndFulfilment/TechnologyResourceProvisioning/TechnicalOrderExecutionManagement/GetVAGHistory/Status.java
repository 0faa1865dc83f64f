/*
 * Stand-in for the integration bus data class Status: a plain bean with the members that the callers use.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.GetVAGHistory;

public class Status {

	private String reasonCode;

	public String getReasonCode() {
		return reasonCode;
	}

	private boolean success;

	public boolean getSuccess() {
		return success;
	}
}
