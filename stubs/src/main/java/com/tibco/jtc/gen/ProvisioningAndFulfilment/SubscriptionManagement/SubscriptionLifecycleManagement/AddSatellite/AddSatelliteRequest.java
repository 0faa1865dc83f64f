/*
 * Stand-in for the integration bus request class AddSatelliteRequest: its payload is the XMLBeans type
 * AddSatelliteRequestData (stubs/src/main/xsd/jtc/AddSatellite.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.SubscriptionManagement.SubscriptionLifecycleManagement.AddSatellite;

import com.tibco.jtc.ems.EMSCommunication;

public class AddSatelliteRequest extends EMSCommunication {

	@Override
	public AddSatelliteRequestData getData() {
		return (AddSatelliteRequestData) data();
	}

	private SatelliteCTNs[] satelliteCTNs;

	public SatelliteCTNs[] getSatelliteCTNs() {
		return satelliteCTNs;
	}

	public void setSatelliteCTNs(SatelliteCTNs[] satelliteCTNs) {
		this.satelliteCTNs = satelliteCTNs;
	}

	private String groupID;

	public void setGroupID(String groupID) {
		this.groupID = groupID;
	}

	private String userID;

	public void setUserID(String userID) {
		this.userID = userID;
	}

	private String source;

	public void setSource(String source) {
		this.source = source;
	}

	private String channel;

	public void setChannel(String channel) {
		this.channel = channel;
	}

	private String doNotApplyChangeCount;

	public void setDoNotApplyChangeCount(String doNotApplyChangeCount) {
		this.doNotApplyChangeCount = doNotApplyChangeCount;
	}
}
