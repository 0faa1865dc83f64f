/*
 * Stand-in for the integration bus response class GetEstimatedInvoiceSummaryResponse: its payload is the XMLBeans type
 * GetEstimatedInvoiceSummaryResponseData (stubs/src/main/xsd/jtc/GetEstimatedInvoiceSummary.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.Billing.CustomerBillProduction.BillProductionReporting.GetEstimatedInvoiceSummary;

import com.tibco.jtc.ems.EMSCommunication;

public class GetEstimatedInvoiceSummaryResponse extends EMSCommunication {

	@Override
	public GetEstimatedInvoiceSummaryResponseData getData() {
		return (GetEstimatedInvoiceSummaryResponseData) data();
	}
}
