/*
 * Stand-in for the integration bus data class Card: a plain bean with the members that the callers use.
 */
package com.tibco.jtc.gen.Billing.TopUpManagement.TopUpPreferencesManagement.GetCustomerDetails;

public class Card {

	private String expMonth;

	public String getExpMonth() {
		return expMonth;
	}

	private String expYear;

	public String getExpYear() {
		return expYear;
	}

	private String iDNumber;

	public String getIDNumber() {
		return iDNumber;
	}

	private String issue;

	public String getIssue() {
		return issue;
	}

	private String pAN;

	public String getPAN() {
		return pAN;
	}

	private String startMonth;

	public String getStartMonth() {
		return startMonth;
	}

	private String startYear;

	public String getStartYear() {
		return startYear;
	}
}
