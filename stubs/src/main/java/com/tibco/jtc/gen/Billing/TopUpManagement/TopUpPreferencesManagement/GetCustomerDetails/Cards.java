/*
 * Stand-in for the integration bus data class Cards: a plain bean with the members that the callers use.
 */
package com.tibco.jtc.gen.Billing.TopUpManagement.TopUpPreferencesManagement.GetCustomerDetails;

public class Cards {

	private Card[] card;

	public Card[] getCard() {
		return card;
	}
}
