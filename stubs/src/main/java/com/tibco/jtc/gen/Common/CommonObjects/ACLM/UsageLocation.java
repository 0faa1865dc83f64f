/*
 * Stand-in for the integration bus data class UsageLocation: a plain bean with the members that the callers use.
 */
package com.tibco.jtc.gen.Common.CommonObjects.ACLM;

public class UsageLocation {

	private String postcode;

	public String getPostcode() {
		return postcode;
	}

	public void setPostcode(String postcode) {
		this.postcode = postcode;
	}

	private int zCoordinate;

	public int getZCoordinate() {
		return zCoordinate;
	}

	public void setZCoordinate(int zCoordinate) {
		this.zCoordinate = zCoordinate;
	}
}
