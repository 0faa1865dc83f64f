/*
 * Stand-in for the integration bus response class GetInvoiceListResponse: its payload is the XMLBeans type
 * GetInvoiceListResponse (stubs/src/main/xsd/vodafone/getinvoicelist.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.Billing.CustomerBillProduction.GetInvoiceList;

import com.tibco.jtc.ems.EMSCommunication;

public class GetInvoiceListResponse extends EMSCommunication {

	@Override
	public uk.co.vodafone.xmlns.map.til.billing.customerbillproduction.getinvoicelist.GetInvoiceListResponse getData() {
		return (uk.co.vodafone.xmlns.map.til.billing.customerbillproduction.getinvoicelist.GetInvoiceListResponse) data();
	}
}
