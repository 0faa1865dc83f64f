/*
 * Stand-in for the integration bus response class GetResourceListResponse: its payload is the XMLBeans type
 * GetResourceListResponseData (stubs/src/main/xsd/jtc/GetResourceList.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.SubscriptionManagement.SubscriptionLifecycleManagement.GetResourceList;

import com.tibco.jtc.ems.EMSCommunication;

public class GetResourceListResponse extends EMSCommunication {

	@Override
	public GetResourceListResponseData getData() {
		return (GetResourceListResponseData) data();
	}
}
