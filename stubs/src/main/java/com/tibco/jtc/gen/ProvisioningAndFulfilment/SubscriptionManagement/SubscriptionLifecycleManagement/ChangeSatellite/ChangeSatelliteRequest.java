/*
 * Stand-in for the integration bus request class ChangeSatelliteRequest: its payload is the XMLBeans type
 * ChangeSatelliteRequestData (stubs/src/main/xsd/jtc/ChangeSatellite.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.SubscriptionManagement.SubscriptionLifecycleManagement.ChangeSatellite;

import com.tibco.jtc.ems.EMSCommunication;

public class ChangeSatelliteRequest extends EMSCommunication {

	@Override
	public ChangeSatelliteRequestData getData() {
		return (ChangeSatelliteRequestData) data();
	}

	private String oldCTN;

	public void setOldCTN(String oldCTN) {
		this.oldCTN = oldCTN;
	}

	private String newCTN;

	public void setNewCTN(String newCTN) {
		this.newCTN = newCTN;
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
