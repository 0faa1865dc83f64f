/*
 * Serializable holder for the order's Origin string; it is the only type here that declares
 * Serializable itself.
 */
package com.ixvoza.online.eserv.services.request.configuretechnicalservice;

import java.io.Serializable;

public class CustomDTO implements Serializable {

	/**
	 * Fixed serialization version id; altering it breaks reading instances serialized with the
	 * current value.
	 */
	private static final long serialVersionUID = 3584450786278213044L;

	private String Origin;

	public final void setOrigin(String Origin) {
		this.Origin = Origin;
	}

	public final String getOrigin() {
		return Origin;
	}
}
