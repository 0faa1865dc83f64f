/*
 * Serializable holder for a single identity string, which several key and identification classes
 * in this package wrap.
 */
package com.ixvoza.online.eserv.services.response.getinstalledproductslist;

import java.io.Serializable;

public  class ApplicationObjectDTO implements Serializable {

	private static final long serialVersionUID = 1L;


	private String identity;


	public final void setIdentity(final String identity) {
		this.identity = identity;
	}

	public final String getIdentity() {
		return identity;
	}

}
