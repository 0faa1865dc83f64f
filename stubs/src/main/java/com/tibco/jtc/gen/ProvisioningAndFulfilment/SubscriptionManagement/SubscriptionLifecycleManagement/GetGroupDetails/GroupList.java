/*
 * Stand-in for the integration bus data class GroupList: a plain bean with the members that the callers use.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.SubscriptionManagement.SubscriptionLifecycleManagement.GetGroupDetails;

public class GroupList {

	private SatelliteCTNs[] satelliteCTNs;

	public SatelliteCTNs[] getSatelliteCTNs() {
		return satelliteCTNs;
	}
}
