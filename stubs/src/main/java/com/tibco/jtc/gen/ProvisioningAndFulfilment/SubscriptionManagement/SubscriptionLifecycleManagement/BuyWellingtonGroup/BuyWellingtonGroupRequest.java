/*
 * Stand-in for the integration bus request class BuyWellingtonGroupRequest: its payload is the XMLBeans type
 * BuyWellingtonGroupRequestData (stubs/src/main/xsd/jtc/BuyWellingtonGroup.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.SubscriptionManagement.SubscriptionLifecycleManagement.BuyWellingtonGroup;

import com.tibco.jtc.ems.EMSCommunication;

public class BuyWellingtonGroupRequest extends EMSCommunication {

	@Override
	public BuyWellingtonGroupRequestData getData() {
		return (BuyWellingtonGroupRequestData) data();
	}

	private PaymentDetails paymentDetails;

	public PaymentDetails getPaymentDetails() {
		return paymentDetails;
	}

	public void setPaymentDetails(PaymentDetails paymentDetails) {
		this.paymentDetails = paymentDetails;
	}

	private String hubCTN;

	public void setHubCTN(String hubCTN) {
		this.hubCTN = hubCTN;
	}

	private String action;

	public void setAction(String action) {
		this.action = action;
	}

	private String doNotApplyChangeCount;

	public void setDoNotApplyChangeCount(String doNotApplyChangeCount) {
		this.doNotApplyChangeCount = doNotApplyChangeCount;
	}

	private String groupType;

	public void setGroupType(String groupType) {
		this.groupType = groupType;
	}

	private String userID;

	public void setUserID(String userID) {
		this.userID = userID;
	}

	private String channel;

	public void setChannel(String channel) {
		this.channel = channel;
	}

	private String source;

	public void setSource(String source) {
		this.source = source;
	}

	private String groupID;

	public void setGroupID(String groupID) {
		this.groupID = groupID;
	}
}
