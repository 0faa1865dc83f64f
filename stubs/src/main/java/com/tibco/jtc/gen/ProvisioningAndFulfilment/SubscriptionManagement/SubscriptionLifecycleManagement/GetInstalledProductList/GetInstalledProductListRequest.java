/*
 * Stand-in for the integration bus request class GetInstalledProductListRequest: its payload is the XMLBeans type
 * GetInstalledProductListRequestData (stubs/src/main/xsd/jtc/GetInstalledProductList.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.SubscriptionManagement.SubscriptionLifecycleManagement.GetInstalledProductList;

import com.tibco.jtc.ems.EMSCommunication;

public class GetInstalledProductListRequest extends EMSCommunication {

	@Override
	public GetInstalledProductListRequestData getData() {
		return (GetInstalledProductListRequestData) data();
	}
}
