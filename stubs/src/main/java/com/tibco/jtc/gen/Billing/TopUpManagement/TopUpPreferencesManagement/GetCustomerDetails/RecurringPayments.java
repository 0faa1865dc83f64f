/*
 * Stand-in for the integration bus data class RecurringPayments: a plain bean with the members that the callers use.
 */
package com.tibco.jtc.gen.Billing.TopUpManagement.TopUpPreferencesManagement.GetCustomerDetails;

public class RecurringPayments {

	private RecurringPayment[] recurringPayment;

	public RecurringPayment[] getRecurringPayment() {
		return recurringPayment;
	}
}
