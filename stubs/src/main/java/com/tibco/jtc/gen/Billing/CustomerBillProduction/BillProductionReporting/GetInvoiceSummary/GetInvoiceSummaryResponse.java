/*
 * Stand-in for the integration bus response class GetInvoiceSummaryResponse: its payload is the XMLBeans type
 * GetInvoiceSummaryResponse (stubs/src/main/xsd/vodafone/getinvoicesummary.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.Billing.CustomerBillProduction.BillProductionReporting.GetInvoiceSummary;

import com.tibco.jtc.ems.EMSCommunication;

public class GetInvoiceSummaryResponse extends EMSCommunication {

	@Override
	public uk.co.vodafone.xmlns.map.til.billing.customerbillproduction.billproductionreporting.getinvoicesummary.GetInvoiceSummaryResponse getData() {
		return (uk.co.vodafone.xmlns.map.til.billing.customerbillproduction.billproductionreporting.getinvoicesummary.GetInvoiceSummaryResponse) data();
	}
}
