/*
 * Stand-in for the integration bus request class GetInvoiceListRequest: its payload is the XMLBeans type
 * GetInvoiceListRequestData (stubs/src/main/xsd/jtc/GetInvoiceList.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.Billing.CustomerBillProduction.GetInvoiceList;

import com.tibco.jtc.ems.EMSCommunication;

public class GetInvoiceListRequest extends EMSCommunication {

	@Override
	public GetInvoiceListRequestData getData() {
		return (GetInvoiceListRequestData) data();
	}
}
