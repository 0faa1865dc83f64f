/*
 * Stand-in for the integration bus request class ProcessInvoicePaymentRequest: its payload is the XMLBeans type
 * ProcessInvoicePaymentRequestData (stubs/src/main/xsd/jtc/ProcessInvoicePayment.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.Billing.PaymentMethodsManagement.PaymentMethodInformationManagement.ProcessInvoicePayment;

import com.tibco.jtc.ems.EMSCommunication;

public class ProcessInvoicePaymentRequest extends EMSCommunication {

	@Override
	public ProcessInvoicePaymentRequestData getData() {
		return (ProcessInvoicePaymentRequestData) data();
	}
}
