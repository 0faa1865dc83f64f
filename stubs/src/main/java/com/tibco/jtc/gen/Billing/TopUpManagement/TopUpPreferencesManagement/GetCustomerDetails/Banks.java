/*
 * Stand-in for the integration bus data class Banks: a plain bean with the members that the callers use.
 */
package com.tibco.jtc.gen.Billing.TopUpManagement.TopUpPreferencesManagement.GetCustomerDetails;

public class Banks {

	private Bank[] bank;

	public Bank[] getBank() {
		return bank;
	}
}
