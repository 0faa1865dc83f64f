/*
 * Stand-in for the integration bus request class GetRecommendedProductListRequest: its payload is the XMLBeans type
 * GetRecommendedProductListRequestData (stubs/src/main/xsd/jtc/GetRecommendedProductList.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.BillingProvisioning.BillingProvisioningOrderExecutionManagement.GetRecommendedProductList;

import com.tibco.jtc.ems.EMSCommunication;

public class GetRecommendedProductListRequest extends EMSCommunication {

	@Override
	public GetRecommendedProductListRequestData getData() {
		return (GetRecommendedProductListRequestData) data();
	}
}
