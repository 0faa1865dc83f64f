package com.ixvoza.online.eserv.framework.utility.common;

/**
 * 'SubscriptionConstants' enum is a 'Constants' object .<br>
 * Constants for 'Subscription' enquiry related service calls.
 * 
 */
public enum SubscriptionConstants {
	BASIC_HEADING("heading."),
	BASIC_MESSAGE("message."),
	CONTEXT_MESSAGE("ContextMessage"),
	CONTEXT_HEADER("ContextHeader"),
	CONTEXT_HEADER_HELLO("Hello"),
	CONTEXT_HEADER_THANKYOU("Thankyou"),
	CONTEXT_REDEEM_VOUCHER("RedeemVoucherSuccess");

	private String value;

	private SubscriptionConstants(String paramValue) {
		this.value = paramValue;
	}

	/**
	 * This returns the text given to the constant, not name(). For example,
	 * CONTEXT_HEADER_THANKYOU gives "Thankyou".
	 */
	public String getValue() {
		return this.value;
	}
};
