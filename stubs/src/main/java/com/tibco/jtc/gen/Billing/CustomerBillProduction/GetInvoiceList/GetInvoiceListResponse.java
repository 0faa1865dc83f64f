/*
 * Stand-in for the integration bus response class GetInvoiceListResponse: its payload is the XMLBeans type
 * GetInvoiceListResponseData (stubs/src/main/xsd/jtc/GetInvoiceList.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.Billing.CustomerBillProduction.GetInvoiceList;

import com.tibco.jtc.ems.EMSCommunication;

public class GetInvoiceListResponse extends EMSCommunication {

	@Override
	public GetInvoiceListResponseData getData() {
		return (GetInvoiceListResponseData) data();
	}
}
