package com.ixvoza.online.eserv.services.request.sendemail;

import java.io.Serializable;

/**
 * base64binary and text are independent: setting one leaves the other unchanged. The base64 string
 * is not decoded or checked.
 */
public class Content implements Serializable {
	private static final long serialVersionUID = 1L;
	private String base64binary;
	private String text;

	/**
	 * Method to set the value of base64binary
	 * 
	 * @param base64binary
	 */
	public final void setBase64binary(String base64binary) {
		this.base64binary = base64binary;
	}

	/**
	 * Getting the value of base64binary
	 */
	public final String getBase64binary() {
		return this.base64binary;
	}

	/**
	 * Method to set the value of text
	 * 
	 * @param text
	 */
	public final void setText(String text) {
		this.text = text;
	}

	/**
	 * Getting the value of text
	 */
	public final String getText() {
		return this.text;
	}

}
