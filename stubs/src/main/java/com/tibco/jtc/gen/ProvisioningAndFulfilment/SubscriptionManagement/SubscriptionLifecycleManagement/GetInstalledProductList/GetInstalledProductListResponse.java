/*
 * Stand-in for the integration bus response class GetInstalledProductListResponse: its payload is the XMLBeans type
 * GetInstalledProductListResponseData (stubs/src/main/xsd/jtc/GetInstalledProductList.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.SubscriptionManagement.SubscriptionLifecycleManagement.GetInstalledProductList;

import com.tibco.jtc.ems.EMSCommunication;

public class GetInstalledProductListResponse extends EMSCommunication {

	@Override
	public GetInstalledProductListResponseData getData() {
		return (GetInstalledProductListResponseData) data();
	}
}
