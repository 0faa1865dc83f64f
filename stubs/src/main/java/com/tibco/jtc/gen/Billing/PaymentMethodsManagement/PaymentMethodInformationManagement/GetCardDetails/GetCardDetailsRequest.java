/*
 * Stand-in for the integration bus request class GetCardDetailsRequest: its payload is the XMLBeans type
 * GetCardDetailsRequestData (stubs/src/main/xsd/jtc/GetCardDetails.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.Billing.PaymentMethodsManagement.PaymentMethodInformationManagement.GetCardDetails;

import com.tibco.jtc.ems.EMSCommunication;

public class GetCardDetailsRequest extends EMSCommunication {

	@Override
	public GetCardDetailsRequestData getData() {
		return (GetCardDetailsRequestData) data();
	}

	private String cardNumber;

	public void setCardNumber(String cardNumber) {
		this.cardNumber = cardNumber;
	}

	private String msisdn;

	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}

	private String pin;

	public void setPin(String pin) {
		this.pin = pin;
	}

	private String registrationID;

	public void setRegistrationID(String registrationID) {
		this.registrationID = registrationID;
	}
}
