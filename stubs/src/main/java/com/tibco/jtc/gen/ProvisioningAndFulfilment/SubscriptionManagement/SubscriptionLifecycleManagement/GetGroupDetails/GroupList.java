/*
 * Stand-in for the integration bus data class GroupList: a plain bean with the members that the callers use.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.SubscriptionManagement.SubscriptionLifecycleManagement.GetGroupDetails;

public class GroupList {

	private long groupID;

	public long getGroupID() {
		return groupID;
	}

	public void setGroupID(long groupID) {
		this.groupID = groupID;
	}

	private String hubCTN;

	public String getHubCTN() {
		return hubCTN;
	}

	public void setHubCTN(String hubCTN) {
		this.hubCTN = hubCTN;
	}

	private SatelliteCTNs[] satelliteCTNs;

	public SatelliteCTNs[] getSatelliteCTNs() {
		return satelliteCTNs;
	}

	private String status;

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
