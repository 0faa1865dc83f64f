/*
 * Stand-in for the integration bus data class Event: a plain bean with the members that the callers use.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.GetVAGHistory;

public class Event {

	private java.util.Date dateTime;

	public java.util.Date getDateTime() {
		return dateTime;
	}

	public void setDateTime(java.util.Date dateTime) {
		this.dateTime = dateTime;
	}

	private RegisterVAGServiceRequest registerVAGServiceRequest;

	public RegisterVAGServiceRequest getRegisterVAGServiceRequest() {
		return registerVAGServiceRequest;
	}

	private String requestType;

	public String getRequestType() {
		return requestType;
	}

	public void setRequestType(String requestType) {
		this.requestType = requestType;
	}

	private Status status;

	public Status getStatus() {
		return status;
	}
}
