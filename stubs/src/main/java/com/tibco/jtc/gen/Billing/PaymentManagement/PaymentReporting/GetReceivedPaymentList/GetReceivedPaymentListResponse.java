/*
 * Stand-in for the integration bus response class GetReceivedPaymentListResponse: its payload is the XMLBeans type
 * GetReceivedPaymentListResponseData (stubs/src/main/xsd/jtc/GetReceivedPaymentList.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.Billing.PaymentManagement.PaymentReporting.GetReceivedPaymentList;

import com.tibco.jtc.ems.EMSCommunication;

public class GetReceivedPaymentListResponse extends EMSCommunication {

	@Override
	public GetReceivedPaymentListResponseData getData() {
		return (GetReceivedPaymentListResponseData) data();
	}
}
