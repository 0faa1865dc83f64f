/*
 * Stand-in for the integration bus request class GetContentSubscriptionListRequest: its payload is the XMLBeans type
 * GetContentSubscriptionListRequestData (stubs/src/main/xsd/jtc/GetContentSubscriptionList.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.SubscriptionManagement.SubscriptionLifecycleManagement.GetContentSubscriptionList;

import com.tibco.jtc.ems.EMSCommunication;

public class GetContentSubscriptionListRequest extends EMSCommunication {

	@Override
	public GetContentSubscriptionListRequestData getData() {
		return (GetContentSubscriptionListRequestData) data();
	}
}
