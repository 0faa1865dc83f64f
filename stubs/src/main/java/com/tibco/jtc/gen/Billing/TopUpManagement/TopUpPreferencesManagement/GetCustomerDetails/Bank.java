/*
 * Stand-in for the integration bus data class Bank: a plain bean with the members that the callers use.
 */
package com.tibco.jtc.gen.Billing.TopUpManagement.TopUpPreferencesManagement.GetCustomerDetails;

public class Bank {

	private String accName;

	public String getAccName() {
		return accName;
	}

	private String accNum;

	public String getAccNum() {
		return accNum;
	}

	private String dDRefNum;

	public String getDDRefNum() {
		return dDRefNum;
	}

	private String iDNumber;

	public String getIDNumber() {
		return iDNumber;
	}

	private String sort;

	public String getSort() {
		return sort;
	}
}
