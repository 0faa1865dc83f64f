/*
 * Stand-in for the integration bus data class PrintAddress: a plain bean with the members that the callers use.
 */
package com.tibco.jtc.gen.ITIntegration.DataIntegration.DataCorrelation.MatchAddress;

public class PrintAddress {

	private String addressLine0;

	public String getAddressLine0() {
		return addressLine0;
	}

	private String addressLine1;

	public String getAddressLine1() {
		return addressLine1;
	}

	private String addressLine2;

	public String getAddressLine2() {
		return addressLine2;
	}

	private String addressLine3;

	public String getAddressLine3() {
		return addressLine3;
	}
}
