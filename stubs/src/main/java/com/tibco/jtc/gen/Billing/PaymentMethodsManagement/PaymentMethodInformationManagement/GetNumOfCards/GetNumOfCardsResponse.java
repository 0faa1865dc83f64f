/*
 * Stand-in for the integration bus response class GetNumOfCardsResponse: its payload is the XMLBeans type
 * GetNumOfCardsResponseData (stubs/src/main/xsd/jtc/GetNumOfCards.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.Billing.PaymentMethodsManagement.PaymentMethodInformationManagement.GetNumOfCards;

import com.tibco.jtc.ems.EMSCommunication;

public class GetNumOfCardsResponse extends EMSCommunication {

	@Override
	public GetNumOfCardsResponseData getData() {
		return (GetNumOfCardsResponseData) data();
	}

	private java.util.Date nextAvailableDate;

	public java.util.Date getNextAvailableDate() {
		return nextAvailableDate;
	}

	private int numberOfCards;

	public int getNumberOfCards() {
		return numberOfCards;
	}

	private com.tibco.jtc.gen.Common.ResultStatus.ResultStatus resultStatus;

	public com.tibco.jtc.gen.Common.ResultStatus.ResultStatus getResultStatus() {
		return resultStatus;
	}
}
