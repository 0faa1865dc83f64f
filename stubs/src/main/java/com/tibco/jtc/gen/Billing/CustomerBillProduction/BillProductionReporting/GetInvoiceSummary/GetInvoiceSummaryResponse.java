/*
 * Stand-in for the integration bus response class GetInvoiceSummaryResponse: its payload is the XMLBeans type
 * GetInvoiceSummaryResponse (stubs/src/main/xsd/vodafone/getinvoicesummary.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.Billing.CustomerBillProduction.BillProductionReporting.GetInvoiceSummary;

import uk.co.vodafone.xmlns.map.til.billing.customerbillproduction.billproductionreporting.getinvoicesummary.GetInvoiceSummaryResponse;
import com.tibco.jtc.ems.EMSCommunication;

public class GetInvoiceSummaryResponse extends EMSCommunication {

	@Override
	public GetInvoiceSummaryResponse getData() {
		return (GetInvoiceSummaryResponse) data();
	}
}
