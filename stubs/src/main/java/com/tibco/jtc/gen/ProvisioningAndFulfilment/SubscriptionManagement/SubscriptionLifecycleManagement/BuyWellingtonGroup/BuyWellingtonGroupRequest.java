/*
 * Stand-in for the integration bus request class BuyWellingtonGroupRequest: its payload is the XMLBeans type
 * BuyWellingtonGroupRequestData (stubs/src/main/xsd/jtc/BuyWellingtonGroup.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.SubscriptionManagement.SubscriptionLifecycleManagement.BuyWellingtonGroup;

import com.tibco.jtc.ems.EMSCommunication;

public class BuyWellingtonGroupRequest extends EMSCommunication {

	@Override
	public BuyWellingtonGroupRequestData getData() {
		return (BuyWellingtonGroupRequestData) data();
	}

	private PaymentDetails paymentDetails;

	public PaymentDetails getPaymentDetails() {
		return paymentDetails;
	}

	public void setPaymentDetails(PaymentDetails paymentDetails) {
		this.paymentDetails = paymentDetails;
	}

	private String hubCTN;

	public void setHubCTN(String hubCTN) {
		this.hubCTN = hubCTN;
	}
}
