/*
 * Serializable flag holder with one boolean, preferredIndicator, exposed through an is-style
 * getter.
 */
package com.ixvoza.online.eserv.services.response.getcustomerpartylist;

import java.io.Serializable;

public class PreferenceDTO implements Serializable {


	private static final long serialVersionUID = 1L;
	/**
	 * Primitive, so it reads false until the setter is called and is never null.
	 */
	private boolean preferredIndicator;
	public final void setPreferredIndicator(boolean preferredIndicator) {
		this.preferredIndicator = preferredIndicator;
	}
	public final boolean isPreferredIndicator() {
		return preferredIndicator;
	}
	
}
