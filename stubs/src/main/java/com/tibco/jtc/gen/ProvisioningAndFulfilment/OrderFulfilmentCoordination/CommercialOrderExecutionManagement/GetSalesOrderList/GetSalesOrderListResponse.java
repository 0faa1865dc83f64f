/*
 * Stand-in for the integration bus response class GetSalesOrderListResponse: its payload is the XMLBeans type
 * GetSalesOrderListResponse (stubs/src/main/xsd/vodafone/getsalesorderlist.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.OrderFulfilmentCoordination.CommercialOrderExecutionManagement.GetSalesOrderList;

import com.tibco.jtc.ems.EMSCommunication;

public class GetSalesOrderListResponse extends EMSCommunication {

	@Override
	public uk.co.vodafone.xmlns.map.til.provisioningandfulfilment.orderfulfilmentcoordination.commercialorderexecutionmanagement.getsalesorderlist.GetSalesOrderListResponse getData() {
		return (uk.co.vodafone.xmlns.map.til.provisioningandfulfilment.orderfulfilmentcoordination.commercialorderexecutionmanagement.getsalesorderlist.GetSalesOrderListResponse) data();
	}
}
