/*
 * Stand-in for the integration bus response class GetRecommendedProductListResponse: its payload is the XMLBeans type
 * GetRecommendedProductListResponseData (stubs/src/main/xsd/jtc/GetRecommendedProductList.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.BillingProvisioning.BillingProvisioningOrderExecutionManagement.GetRecommendedProductList;

import com.tibco.jtc.ems.EMSCommunication;

public class GetRecommendedProductListResponse extends EMSCommunication {

	@Override
	public GetRecommendedProductListResponseData getData() {
		return (GetRecommendedProductListResponseData) data();
	}
}
