/*
 * Holds an address reference string and a postcode for one line, as two independent nullable
 * strings that a caller fills through setters and reads back unchanged.
 */
package com.ixvoza.online.eserv.services.response.getserviceavailability;

import java.io.Serializable;

public class AddressReference implements Serializable {

	private static final long serialVersionUID = 3021193865398458538L;
	private String addressRef;
	private String postcode;

	public final void setAddressRef(String addressRef) {
		this.addressRef = addressRef;
	}

	public final String getAddressRef() {
		return addressRef;
	}

	public final void setPostcode(String postcode) {
		this.postcode = postcode;
	}

	public final String getPostcode() {
		return postcode;
	}

}
