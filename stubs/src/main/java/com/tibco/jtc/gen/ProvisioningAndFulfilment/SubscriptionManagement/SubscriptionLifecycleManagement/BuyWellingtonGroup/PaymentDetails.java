/*
 * Stand-in for the integration bus data class PaymentDetails: a plain bean with the members that the callers use.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.SubscriptionManagement.SubscriptionLifecycleManagement.BuyWellingtonGroup;

public class PaymentDetails {

	private String firstMonthPaymentMode;

	public void setFirstMonthPaymentMode(String firstMonthPaymentMode) {
		this.firstMonthPaymentMode = firstMonthPaymentMode;
	}

	private String ongoingMonthPaymentMode;

	public void setOngoingMonthPaymentMode(String ongoingMonthPaymentMode) {
		this.ongoingMonthPaymentMode = ongoingMonthPaymentMode;
	}
}
