/*
 * Serializable holder for a postal code, which is the only address field this address list request
 * sends.
 */
package com.ixvoza.online.eserv.services.request.getaddresslist;

import java.io.Serializable;

public class AddressDTO implements Serializable{
	
	private static final long serialVersionUID = 1L;
	
	private String postalCode;

	public final void setPostalCode(String postalCode) {
		this.postalCode = postalCode;
	}

	public final String getPostalCode() {
		return postalCode;
	}
	
	

}
