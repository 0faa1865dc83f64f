/*
 * Serializable holder for a billing profile's identity string, which BillingProfileReferenceDTO
 * wraps.
 */
package com.ixvoza.online.eserv.services.response.getinstalledproductslist;

import java.io.Serializable;

public class BillingProfileIdentificationDTO implements Serializable {

	private static final long serialVersionUID = 0L;
	
	private String identity;

	public final void setIdentity(final String identity) {
		this.identity = identity;
	}

	public final String getIdentity() {
		return identity;
	}

}
