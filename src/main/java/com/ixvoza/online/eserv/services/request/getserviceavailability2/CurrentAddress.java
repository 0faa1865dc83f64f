/*
 * Serializable holder for a single postal code, used as the current address inside a line
 * reference request; nothing here checks its format or presence.
 */
package com.ixvoza.online.eserv.services.request.getserviceavailability2;

import java.io.Serializable;

public class CurrentAddress implements Serializable{

	private static final long serialVersionUID = 4079303944658439832L;
	private String postalCode;

	public final void setPostalCode(String postalCode) {
		this.postalCode = postalCode;
	}

	public final String getPostalCode() {
		return postalCode;
	}

}
