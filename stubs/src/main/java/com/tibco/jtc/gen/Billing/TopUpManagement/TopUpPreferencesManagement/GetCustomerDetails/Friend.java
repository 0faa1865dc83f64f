/*
 * Stand-in for the integration bus data class Friend: a plain bean with the members that the callers use.
 */
package com.tibco.jtc.gen.Billing.TopUpManagement.TopUpPreferencesManagement.GetCustomerDetails;

public class Friend {

	private String mSISDN;

	public String getMSISDN() {
		return mSISDN;
	}

	private String network;

	public String getNetwork() {
		return network;
	}

	private String nickname;

	public String getNickname() {
		return nickname;
	}
}
