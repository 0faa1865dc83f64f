package com.ixvoza.online.eserv.services.request.updatemarketingoffer;

import java.io.Serializable;

/**
 * Alternate key for an object, holding a single identity string that stays null until set.
 */
public class AlternateObjectKeyDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	
	private String identity;
	
	/**
	 * @param identity
	 *            Set identity attribute.
	 */
	public final void setIdentity(String identity) {
		this.identity = identity;
	}

	/**
	 * @return identity Get the value of identity Attribute.
	 */
	public final String getIdentity() {
		return this.identity;
	}
}
