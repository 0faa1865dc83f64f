/*
 * Stand-in for the integration bus request class GetEstimatedInvoiceSummaryRequest: its payload is the XMLBeans type
 * GetEstimatedInvoiceSummaryRequestData (stubs/src/main/xsd/jtc/GetEstimatedInvoiceSummary.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.Billing.CustomerBillProduction.BillProductionReporting.GetEstimatedInvoiceSummary;

import com.tibco.jtc.ems.EMSCommunication;

public class GetEstimatedInvoiceSummaryRequest extends EMSCommunication {

	@Override
	public GetEstimatedInvoiceSummaryRequestData getData() {
		return (GetEstimatedInvoiceSummaryRequestData) data();
	}
}
