/*
 * Stand-in for the integration bus data class SatelliteCTNs: a plain bean with the members that the callers use.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.SubscriptionManagement.SubscriptionLifecycleManagement.ValidateSatellite;

public class SatelliteCTNs {
	private String satelliteCTN;

	public void setSatelliteCTN(String satelliteCTN) {
		this.satelliteCTN = satelliteCTN;
	}
}
