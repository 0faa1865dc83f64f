package com.ixvoza.online.eserv.services.response.getctnlistforusername;

import java.io.Serializable;

/**
 * This DTO class is meant to hold a single ctn. A list of ctns for a
 * corresponding loginname/username is held by the response DTO.
 */
public class CtnDTO implements Serializable {
	/** The serialVersionUID. */
	private static final long serialVersionUID = 1L;

	/** The ctn. */
	private String ctn;

	/**
	 * Sets the ctn.
	 * 
	 * @param ctn
	 *            the new ctn
	 */
	public final void setCtn(final String ctn) {
		// Stored as given, including null; no format check is made on the ctn value.
		this.ctn = ctn;
	}

	/**
	 * Gets the ctn.
	 * 
	 * @return the ctn
	 */
	public final String getCtn() {
		return this.ctn;
	}
}
