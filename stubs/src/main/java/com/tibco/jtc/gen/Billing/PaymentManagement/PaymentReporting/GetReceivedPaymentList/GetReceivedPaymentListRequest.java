/*
 * Stand-in for the integration bus request class GetReceivedPaymentListRequest: its payload is the XMLBeans type
 * GetReceivedPaymentListRequestData (stubs/src/main/xsd/jtc/GetReceivedPaymentList.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.Billing.PaymentManagement.PaymentReporting.GetReceivedPaymentList;

import com.tibco.jtc.ems.EMSCommunication;

public class GetReceivedPaymentListRequest extends EMSCommunication {

	@Override
	public GetReceivedPaymentListRequestData getData() {
		return (GetReceivedPaymentListRequestData) data();
	}
}
