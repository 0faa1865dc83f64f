/*
 * Stand-in for the integration bus data class ResponseData: a plain bean with the members that the callers use.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.GetVAGHistory;

public class ResponseData {

	private Event[] event;

	public Event[] getEvent() {
		return event;
	}

	public Event getEvent(int index) {
		return event[index];
	}
}
