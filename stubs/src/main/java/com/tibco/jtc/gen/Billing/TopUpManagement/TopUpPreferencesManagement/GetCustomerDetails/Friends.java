/*
 * Stand-in for the integration bus data class Friends: a plain bean with the members that the callers use.
 */
package com.tibco.jtc.gen.Billing.TopUpManagement.TopUpPreferencesManagement.GetCustomerDetails;

public class Friends {

	private Friend[] friend;

	public Friend[] getFriend() {
		return friend;
	}
}
