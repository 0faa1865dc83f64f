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

	private GroupList[] groupList;

	public GroupList[] getGroupList() {
		return groupList;
	}

	private com.tibco.jtc.gen.Common.ResultStatus.ResultStatus resultStatus;

	public com.tibco.jtc.gen.Common.ResultStatus.ResultStatus getResultStatus() {
		return resultStatus;
	}
}
