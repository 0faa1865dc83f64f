/*
 * Stand-in for the integration bus data class RecurringPayment: a plain bean with the members that the callers use.
 */
package com.tibco.jtc.gen.Billing.TopUpManagement.TopUpPreferencesManagement.GetCustomerDetails;

public class RecurringPayment {

	private String amount;

	public String getAmount() {
		return amount;
	}

	private String dstNickname;

	public String getDstNickname() {
		return dstNickname;
	}

	private String frequency;

	public String getFrequency() {
		return frequency;
	}

	private String frequencyParameter;

	public String getFrequencyParameter() {
		return frequencyParameter;
	}

	private String paymentMethod;

	public String getPaymentMethod() {
		return paymentMethod;
	}
}
