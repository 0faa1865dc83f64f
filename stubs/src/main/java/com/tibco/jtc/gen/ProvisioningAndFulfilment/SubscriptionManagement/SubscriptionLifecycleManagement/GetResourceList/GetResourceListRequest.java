/*
 * Stand-in for the integration bus request class GetResourceListRequest: its payload is the XMLBeans type
 * GetResourceListRequestData (stubs/src/main/xsd/jtc/GetResourceList.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.SubscriptionManagement.SubscriptionLifecycleManagement.GetResourceList;

import com.tibco.jtc.ems.EMSCommunication;

public class GetResourceListRequest extends EMSCommunication {

	@Override
	public GetResourceListRequestData getData() {
		return (GetResourceListRequestData) data();
	}
}
