/*
 * Stand-in for the integration bus data class Event: a plain bean with the members that the callers use.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.GetVAGHistory;

public class Event {

	private java.util.Date dateTime;

	public java.util.Date getDateTime() {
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
