/*
 * Holds an address as four numbered lines, indexed 0 to 3, plus a separate postcode, all as
 * independent strings with plain accessors.
 */
package com.ixvoza.online.eserv.services.response.matchaddress;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

public class PrintAddressDTO extends BaseVodafoneDTO{

	/**
	 * Numbering starts at 0, so addressLine3 is the fourth line; no line is required or validated,
	 * and any unset line stays null.
	 */
	private String addressLine0;
	private String addressLine1;
	private String addressLine2;
	private String addressLine3;
	/**
	 * Kept apart from the address lines, so a caller printing the address must append it itself.
	 */
	private String postcode;

	public final void setAddressLine0(final String addressLine0) {
		this.addressLine0 = addressLine0;
	}

	public final String getAddressLine0() {
		return addressLine0;
	}

	public final void setAddressLine1(final String addressLine1) {
		this.addressLine1 = addressLine1;
	}

	public final String getAddressLine1() {
		return addressLine1;
	}

	public final void setAddressLine2(final String addressLine2) {
		this.addressLine2 = addressLine2;
	}

	public final String getAddressLine2() {
		return addressLine2;
	}

	public final void setAddressLine3(final String addressLine3) {
		this.addressLine3 = addressLine3;
	}

	public final String getAddressLine3() {
		return addressLine3;
	}

	public final void setPostcode(final String postcode) {
		this.postcode = postcode;
	}

	public final String getPostcode() {
		return postcode;
	}
}
