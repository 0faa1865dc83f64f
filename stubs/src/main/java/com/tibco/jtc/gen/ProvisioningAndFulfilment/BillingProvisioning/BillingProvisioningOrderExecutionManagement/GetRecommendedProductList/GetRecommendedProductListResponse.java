/*
 * Stand-in for the integration bus response class GetRecommendedProductListResponse: its payload is the XMLBeans type
 * GetRecommendedProductListResponse (stubs/src/main/xsd/vodafone/getrecommendedproductlist.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.BillingProvisioning.BillingProvisioningOrderExecutionManagement.GetRecommendedProductList;

import com.tibco.jtc.ems.EMSCommunication;

public class GetRecommendedProductListResponse extends EMSCommunication {

	@Override
	public uk.co.vodafone.xmlns.map.til.provisioningandfulfilment.billingprovisioning.billingprovisioningorderexecutionmanagement.getrecommendedproductlist.GetRecommendedProductListResponse getData() {
		return (uk.co.vodafone.xmlns.map.til.provisioningandfulfilment.billingprovisioning.billingprovisioningorderexecutionmanagement.getrecommendedproductlist.GetRecommendedProductListResponse) data();
	}
}
