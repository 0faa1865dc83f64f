/*
 * Stand-in for the integration bus response class GetInvoiceSummaryResponse: its payload is the XMLBeans type
 * GetInvoiceSummaryResponseData (stubs/src/main/xsd/jtc/GetInvoiceSummary.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.Billing.CustomerBillProduction.BillProductionReporting.GetInvoiceSummary;

import com.tibco.jtc.ems.EMSCommunication;

public class GetInvoiceSummaryResponse extends EMSCommunication {

	@Override
	public GetInvoiceSummaryResponseData getData() {
		return (GetInvoiceSummaryResponseData) data();
	}
}
