/*
 * Stand-in for the integration bus response class GetInvoiceDetailsResponse: its payload is the XMLBeans type
 * GetInvoiceDetailsResponseData (stubs/src/main/xsd/jtc/GetInvoiceDetails.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.Billing.CustomerBillProduction.BillProductionReporting.GetInvoiceDetails;

import com.tibco.jtc.ems.EMSCommunication;

public class GetInvoiceDetailsResponse extends EMSCommunication {

	@Override
	public GetInvoiceDetailsResponseData getData() {
		return (GetInvoiceDetailsResponseData) data();
	}
}
