/*
 * Stand-in for the integration bus data class SatelliteCTNs: a plain bean with the members that the callers use.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.SubscriptionManagement.SubscriptionLifecycleManagement.GetGroupDetails;

public class SatelliteCTNs {

	private String satelliteCTN;

	public String getSatelliteCTN() {
		return satelliteCTN;
	}

	private java.util.Date satelliteStartDate;

	public java.util.Date getSatelliteStartDate() {
		return satelliteStartDate;
	}
}
