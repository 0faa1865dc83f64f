/*
 * Stand-in for the integration bus response class GetGroupDetailsResponse: its payload is the XMLBeans type
 * GetGroupDetailsResponseData (stubs/src/main/xsd/jtc/GetGroupDetails.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.SubscriptionManagement.SubscriptionLifecycleManagement.GetGroupDetails;

import com.tibco.jtc.ems.EMSCommunication;

public class GetGroupDetailsResponse extends EMSCommunication {

	@Override
	public GetGroupDetailsResponseData getData() {
		return (GetGroupDetailsResponseData) data();
	}

	/** Placeholder. */
	public static class ZqGroupList {
	}

	private ZqGroupList[] groupList;

	public ZqGroupList[] getGroupList() {
		return groupList;
	}

	private uk.co.vodafone.xmlns.map.til.common.resultstatus.ResultStatus resultStatus;

	public uk.co.vodafone.xmlns.map.til.common.resultstatus.ResultStatus getResultStatus() {
		return resultStatus;
	}
}
