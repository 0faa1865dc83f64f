/*
 * Stand-in for the integration bus response class GetCardDetailsResponse: its payload is the XMLBeans type
 * GetCardDetailsResponseData (stubs/src/main/xsd/jtc/GetCardDetails.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.Billing.PaymentMethodsManagement.PaymentMethodInformationManagement.GetCardDetails;

import com.tibco.jtc.ems.EMSCommunication;

public class GetCardDetailsResponse extends EMSCommunication {

	@Override
	public GetCardDetailsResponseData getData() {
		return (GetCardDetailsResponseData) data();
	}

	private com.tibco.jtc.gen.Common.CommonObjects.CreditCard.CreditCard[] creditCard;

	public com.tibco.jtc.gen.Common.CommonObjects.CreditCard.CreditCard[] getCreditCard() {
		return creditCard;
	}

	private String origin;

	public String getOrigin() {
		return origin;
	}

	private com.tibco.jtc.gen.Common.ResultStatus.ResultStatus resultStatus;

	public com.tibco.jtc.gen.Common.ResultStatus.ResultStatus getResultStatus() {
		return resultStatus;
	}
}
