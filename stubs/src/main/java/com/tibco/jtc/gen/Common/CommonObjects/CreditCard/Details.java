/*
 * Stand-in for the integration bus data class Details: a plain bean with the members that the callers use.
 */
package com.tibco.jtc.gen.Common.CommonObjects.CreditCard;

public class Details {

	private String origCardNumber;

	public String getOrigCardNumber() {
		return origCardNumber;
	}

	private String origPin;

	public String getOrigPin() {
		return origPin;
	}

	private String regId;

	public String getRegId() {
		return regId;
	}

	private String status;

	public String getStatus() {
		return status;
	}

	private boolean updateRequired;

	public boolean isUpdateRequired() {
		return updateRequired;
	}
}
