/*
 * Stand-in for the integration bus request class CreateSalesOrderRequest: its payload is the XMLBeans type
 * CreateSalesOrderRequestData (stubs/src/main/xsd/jtc/CreateSalesOrder.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.OrderFulfilmentCoordination.CommercialOrderExecutionManagement.CreateSalesOrder;

import com.tibco.jtc.ems.EMSCommunication;

public class CreateSalesOrderRequest extends EMSCommunication {

	@Override
	public CreateSalesOrderRequestData getData() {
		return (CreateSalesOrderRequestData) data();
	}

	private String[] sOAPHeaders;

	public String[] getSOAPHeaders() {
		return sOAPHeaders;
	}
}
