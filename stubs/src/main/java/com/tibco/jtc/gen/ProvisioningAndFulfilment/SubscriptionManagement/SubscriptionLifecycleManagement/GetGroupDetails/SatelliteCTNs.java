/*
 * Stand-in for the integration bus data class SatelliteCTNs: a plain bean with the members that the callers use.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.SubscriptionManagement.SubscriptionLifecycleManagement.GetGroupDetails;

public class SatelliteCTNs {

	/** Placeholder. */
	public static class ZqSatelliteCTN {
	}

	private ZqSatelliteCTN satelliteCTN;

	public ZqSatelliteCTN getSatelliteCTN() {
		return satelliteCTN;
	}

	/** Placeholder. */
	public static class ZqSatelliteStartDate {
	}

	private ZqSatelliteStartDate satelliteStartDate;

	public ZqSatelliteStartDate getSatelliteStartDate() {
		return satelliteStartDate;
	}
}
