package com.ixvoza.online.eserv.services.request.sendemail;

import java.io.Serializable;

public class Headers implements Serializable{
	private static final long serialVersionUID = 1L;
	/**
	 * Plain string, not parsed or checked against any MIME type syntax.
	 */
	private String contentType;

	/**
	 * Method to set the value of contentType
	 * 
	 * @param contentType
	 */
	public final void setContentType(String contentType) {
		this.contentType = contentType;
	}

	/**
	 * Getting the value of contentType
	 */
	public final String getContentType() {
		return this.contentType;
	}
}
