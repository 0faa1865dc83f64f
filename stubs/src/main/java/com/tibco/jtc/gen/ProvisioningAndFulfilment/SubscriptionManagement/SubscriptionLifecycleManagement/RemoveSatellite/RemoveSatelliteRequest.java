/*
 * Stand-in for the integration bus request class RemoveSatelliteRequest: its payload is the XMLBeans type
 * RemoveSatelliteRequestData (stubs/src/main/xsd/jtc/RemoveSatellite.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.SubscriptionManagement.SubscriptionLifecycleManagement.RemoveSatellite;

import com.tibco.jtc.ems.EMSCommunication;

public class RemoveSatelliteRequest extends EMSCommunication {

	@Override
	public RemoveSatelliteRequestData getData() {
		return (RemoveSatelliteRequestData) data();
	}

	private String cTN;

	public void setCTN(String cTN) {
		this.cTN = cTN;
	}

	private String groupID;

	public void setGroupID(String groupID) {
		this.groupID = groupID;
	}

	private String source;

	public void setSource(String source) {
		this.source = source;
	}

	private String userID;

	public void setUserID(String userID) {
		this.userID = userID;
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
