/*
 * Stand-in for the integration bus request class GetInvoiceDetailsRequest: its payload is the XMLBeans type
 * GetInvoiceDetailsRequestData (stubs/src/main/xsd/jtc/GetInvoiceDetails.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.Billing.CustomerBillProduction.BillProductionReporting.GetInvoiceDetails;

import com.tibco.jtc.ems.EMSCommunication;

public class GetInvoiceDetailsRequest extends EMSCommunication {

	@Override
	public GetInvoiceDetailsRequestData getData() {
		return (GetInvoiceDetailsRequestData) data();
	}
}
