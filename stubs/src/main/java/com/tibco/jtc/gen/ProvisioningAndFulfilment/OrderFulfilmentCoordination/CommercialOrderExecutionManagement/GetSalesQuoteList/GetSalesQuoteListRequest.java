/*
 * Stand-in for the integration bus request class GetSalesQuoteListRequest: its payload is the XMLBeans type
 * GetSalesQuoteListRequestData (stubs/src/main/xsd/jtc/GetSalesQuoteList.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.OrderFulfilmentCoordination.CommercialOrderExecutionManagement.GetSalesQuoteList;

import com.tibco.jtc.ems.EMSCommunication;

public class GetSalesQuoteListRequest extends EMSCommunication {

	@Override
	public GetSalesQuoteListRequestData getData() {
		return (GetSalesQuoteListRequestData) data();
	}
}
