/*
 * Stand-in for the integration bus request class GetNumOfCardsRequest: its payload is the XMLBeans type
 * GetNumOfCardsRequestData (stubs/src/main/xsd/jtc/GetNumOfCards.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.Billing.PaymentMethodsManagement.PaymentMethodInformationManagement.GetNumOfCards;

import com.tibco.jtc.ems.EMSCommunication;

public class GetNumOfCardsRequest extends EMSCommunication {

	@Override
	public GetNumOfCardsRequestData getData() {
		return (GetNumOfCardsRequestData) data();
	}

	private String msisdn;

	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}
}
