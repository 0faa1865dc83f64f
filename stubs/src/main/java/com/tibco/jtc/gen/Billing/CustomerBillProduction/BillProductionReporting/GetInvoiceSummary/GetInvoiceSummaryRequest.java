/*
 * Stand-in for the integration bus request class GetInvoiceSummaryRequest: its payload is the XMLBeans type
 * GetInvoiceSummaryRequestData (stubs/src/main/xsd/jtc/GetInvoiceSummary.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.Billing.CustomerBillProduction.BillProductionReporting.GetInvoiceSummary;

import com.tibco.jtc.ems.EMSCommunication;

public class GetInvoiceSummaryRequest extends EMSCommunication {

	@Override
	public GetInvoiceSummaryRequestData getData() {
		return (GetInvoiceSummaryRequestData) data();
	}
}
