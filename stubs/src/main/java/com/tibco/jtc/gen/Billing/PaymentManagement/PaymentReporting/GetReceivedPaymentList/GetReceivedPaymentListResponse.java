/*
 * Stand-in for the integration bus response class GetReceivedPaymentListResponse: its payload is the XMLBeans type
 * GetReceivedPaymentListResponse (stubs/src/main/xsd/vodafone/getreceivedpaymentlist.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.Billing.PaymentManagement.PaymentReporting.GetReceivedPaymentList;

import com.tibco.jtc.ems.EMSCommunication;

public class GetReceivedPaymentListResponse extends EMSCommunication {

	@Override
	public uk.co.vodafone.xmlns.map.til.billing.paymentmanagement.paymentreporting.getreceivedpaymentlist.GetReceivedPaymentListResponse getData() {
		return (uk.co.vodafone.xmlns.map.til.billing.paymentmanagement.paymentreporting.getreceivedpaymentlist.GetReceivedPaymentListResponse) data();
	}
}
