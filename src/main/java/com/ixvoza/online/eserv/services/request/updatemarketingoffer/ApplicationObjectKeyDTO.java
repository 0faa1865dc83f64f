package com.ixvoza.online.eserv.services.request.updatemarketingoffer;

import java.io.Serializable;

/**
 * Application key holding one identity string. It has the same shape as AlternateObjectKeyDTO but
 * is a distinct type.
 */
public class ApplicationObjectKeyDTO implements Serializable {

	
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
