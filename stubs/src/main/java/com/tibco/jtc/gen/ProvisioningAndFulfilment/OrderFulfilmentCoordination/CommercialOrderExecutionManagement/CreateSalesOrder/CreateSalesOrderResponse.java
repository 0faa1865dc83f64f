/*
 * Stand-in for the integration bus response class CreateSalesOrderResponse: its payload is the XMLBeans type
 * CreateSalesOrderResponseData (stubs/src/main/xsd/jtc/CreateSalesOrder.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.OrderFulfilmentCoordination.CommercialOrderExecutionManagement.CreateSalesOrder;

import com.tibco.jtc.ems.EMSCommunication;

public class CreateSalesOrderResponse extends EMSCommunication {

	@Override
	public CreateSalesOrderResponseData getData() {
		return (CreateSalesOrderResponseData) data();
	}
}
