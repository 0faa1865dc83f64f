/*
 * Stand-in for the integration bus data class Event: a plain bean with the members that the callers use.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.GetVAGHistory;

public class Event {

	/** Placeholder. */
	public static class ZqDateTime {
	}

	private ZqDateTime dateTime;

	public ZqDateTime getDateTime() {
		return dateTime;
	}

	private RegisterVAGServiceRequest registerVAGServiceRequest;

	public RegisterVAGServiceRequest getRegisterVAGServiceRequest() {
		return registerVAGServiceRequest;
	}

	private String requestType;

	public String getRequestType() {
		return requestType;
	}

	private Status status;

	public Status getStatus() {
		return status;
	}
}
