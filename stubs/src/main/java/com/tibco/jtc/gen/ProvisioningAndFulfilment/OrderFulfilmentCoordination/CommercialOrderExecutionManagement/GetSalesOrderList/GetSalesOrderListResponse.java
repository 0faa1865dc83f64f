/*
 * Stand-in for the integration bus response class GetSalesOrderListResponse: its payload is the XMLBeans type
 * GetSalesOrderListResponseData (stubs/src/main/xsd/jtc/GetSalesOrderList.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.OrderFulfilmentCoordination.CommercialOrderExecutionManagement.GetSalesOrderList;

import com.tibco.jtc.ems.EMSCommunication;

public class GetSalesOrderListResponse extends EMSCommunication {

	@Override
	public GetSalesOrderListResponseData getData() {
		return (GetSalesOrderListResponseData) data();
	}
}
