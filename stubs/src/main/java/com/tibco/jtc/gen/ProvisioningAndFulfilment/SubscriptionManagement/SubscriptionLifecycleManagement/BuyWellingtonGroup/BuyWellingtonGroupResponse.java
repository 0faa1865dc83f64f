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

	private uk.co.vodafone.xmlns.map.til.common.resultstatus.ResultStatus resultStatus;

	public uk.co.vodafone.xmlns.map.til.common.resultstatus.ResultStatus getResultStatus() {
		return resultStatus;
	}
}
