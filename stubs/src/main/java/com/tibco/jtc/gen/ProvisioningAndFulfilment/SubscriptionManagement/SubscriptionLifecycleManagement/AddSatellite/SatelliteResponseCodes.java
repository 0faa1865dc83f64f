/*
 * Stand-in for the integration bus data class SatelliteResponseCodes: a plain bean with the members that the callers use.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.SubscriptionManagement.SubscriptionLifecycleManagement.AddSatellite;

public class SatelliteResponseCodes {

	private String responseCode;

	public String getResponseCode() {
		return responseCode;
	}
}
