/*
 * Stand-in for the integration bus response class GetInvoiceDetailsResponse: its payload is the XMLBeans type
 * GetInvoiceDetailsResponse (stubs/src/main/xsd/vodafone/getinvoicedetails.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.Billing.CustomerBillProduction.BillProductionReporting.GetInvoiceDetails;

import com.tibco.jtc.ems.EMSCommunication;

public class GetInvoiceDetailsResponse extends EMSCommunication {

	@Override
	public uk.co.vodafone.xmlns.map.til.billing.customerbillproduction.billproductionreporting.getinvoicedetails.GetInvoiceDetailsResponse getData() {
		return (uk.co.vodafone.xmlns.map.til.billing.customerbillproduction.billproductionreporting.getinvoicedetails.GetInvoiceDetailsResponse) data();
	}
}
