/*
 * Stand-in for the integration bus response class BuyWellingtonGroupResponse: its payload is the XMLBeans type
 * BuyWellingtonGroupResponseData (stubs/src/main/xsd/jtc/BuyWellingtonGroup.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.SubscriptionManagement.SubscriptionLifecycleManagement.BuyWellingtonGroup;

import com.tibco.jtc.ems.EMSCommunication;

public class BuyWellingtonGroupResponse extends EMSCommunication {

	@Override
	public BuyWellingtonGroupResponseData getData() {
		return (BuyWellingtonGroupResponseData) data();
	}

	private com.tibco.jtc.gen.Common.ResultStatus.ResultStatus resultStatus;

	public com.tibco.jtc.gen.Common.ResultStatus.ResultStatus getResultStatus() {
		return resultStatus;
	}

	private String groupID;

	public String getGroupID() {
		return groupID;
	}
}
