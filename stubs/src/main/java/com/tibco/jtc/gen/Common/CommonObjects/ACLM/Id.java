/*
 * Stand-in for the integration bus data class Id: a plain bean with the members that the callers use.
 */
package com.tibco.jtc.gen.Common.CommonObjects.ACLM;

public class Id {

	private String msisdn;

	public String getMsisdn() {
		return msisdn;
	}

	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}
}
