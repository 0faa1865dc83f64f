/*
 * Stand-in for the integration bus response class ProcessInvoicePaymentResponse: its payload is the XMLBeans type
 * ProcessInvoicePaymentResponseData (stubs/src/main/xsd/jtc/ProcessInvoicePayment.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.Billing.PaymentMethodsManagement.PaymentMethodInformationManagement.ProcessInvoicePayment;

import com.tibco.jtc.ems.EMSCommunication;

public class ProcessInvoicePaymentResponse extends EMSCommunication {

	@Override
	public ProcessInvoicePaymentResponseData getData() {
		return (ProcessInvoicePaymentResponseData) data();
	}
}
