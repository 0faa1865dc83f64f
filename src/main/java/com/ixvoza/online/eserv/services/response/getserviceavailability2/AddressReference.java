/*
 * Serializable holder that pairs an address reference string with a postal code. The accessors
 * store and return the values as given, with no format check, and both fields start out null.
 */
package com.ixvoza.online.eserv.services.response.getserviceavailability2;

import java.io.Serializable;

public class AddressReference implements Serializable {

	private static final long serialVersionUID = 182667980881825192L;
	private String addressRef;
	private String postalcode;
	public final void setAddressRef(String addressRef) {
		this.addressRef = addressRef;
	}
	public final String getAddressRef() {
		return addressRef;
	}
	public final void setPostalcode(String postalcode) {
		this.postalcode = postalcode;
	}
	public final String getPostalcode() {
		return postalcode;
	}
}
