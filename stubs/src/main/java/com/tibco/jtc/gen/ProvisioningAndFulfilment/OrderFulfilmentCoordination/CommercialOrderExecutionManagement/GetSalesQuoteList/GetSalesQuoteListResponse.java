/*
 * Stand-in for the integration bus response class GetSalesQuoteListResponse: its payload is the XMLBeans type
 * GetSalesQuoteListResponseData (stubs/src/main/xsd/jtc/GetSalesQuoteList.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.OrderFulfilmentCoordination.CommercialOrderExecutionManagement.GetSalesQuoteList;

import com.tibco.jtc.ems.EMSCommunication;

public class GetSalesQuoteListResponse extends EMSCommunication {

	@Override
	public GetSalesQuoteListResponseData getData() {
		return (GetSalesQuoteListResponseData) data();
	}
}
