/*
 * Stand-in for the integration bus request class GetSalesOrderListRequest: its payload is the XMLBeans type
 * GetSalesOrderListRequestData (stubs/src/main/xsd/jtc/GetSalesOrderList.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.OrderFulfilmentCoordination.CommercialOrderExecutionManagement.GetSalesOrderList;

import com.tibco.jtc.ems.EMSCommunication;

public class GetSalesOrderListRequest extends EMSCommunication {

	@Override
	public GetSalesOrderListRequestData getData() {
		return (GetSalesOrderListRequestData) data();
	}
}
