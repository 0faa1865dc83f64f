/*
 * Stand-in for the integration bus request class UnSubscribeFromWellingtonRequest: its payload is the XMLBeans type
 * UnSubscribeFromWellingtonRequestData (stubs/src/main/xsd/jtc/UnSubscribeFromWellington.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.SubscriptionManagement.SubscriptionLifecycleManagement.UnSubscribeFromWellington;

import com.tibco.jtc.ems.EMSCommunication;

public class UnSubscribeFromWellingtonRequest extends EMSCommunication {

	@Override
	public UnSubscribeFromWellingtonRequestData getData() {
		return (UnSubscribeFromWellingtonRequestData) data();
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

	private String unSubscribeTime;

	public void setUnSubscribeTime(String unSubscribeTime) {
		this.unSubscribeTime = unSubscribeTime;
	}

	private String reason;

	public void setReason(String reason) {
		this.reason = reason;
	}
}
