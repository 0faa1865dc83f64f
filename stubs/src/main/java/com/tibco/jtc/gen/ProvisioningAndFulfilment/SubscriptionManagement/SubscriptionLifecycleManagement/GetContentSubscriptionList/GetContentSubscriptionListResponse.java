/*
 * Stand-in for the integration bus response class GetContentSubscriptionListResponse: its payload is the XMLBeans type
 * GetContentSubscriptionListResponseData (stubs/src/main/xsd/jtc/GetContentSubscriptionList.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.SubscriptionManagement.SubscriptionLifecycleManagement.GetContentSubscriptionList;

import com.tibco.jtc.ems.EMSCommunication;

public class GetContentSubscriptionListResponse extends EMSCommunication {

	@Override
	public GetContentSubscriptionListResponseData getData() {
		return (GetContentSubscriptionListResponseData) data();
	}
}
