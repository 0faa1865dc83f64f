package com.ixvoza.online.eserv.services.request.sendemail;

import java.io.Serializable;

/**
 * One part of a MIME envelope, made of its headers and its content. Each is set separately and is
 * null until set.
 */
public class MimePart implements Serializable{
	private static final long serialVersionUID = 1L;
	private MimeHeaders mimeHeaders;
	private Content content;

	/**
	 * Method to set the value of mimeHeaders
	 * 
	 * @param mimeHeaders
	 */
	public final void setMimeHeaders(MimeHeaders mimeHeaders) {
		this.mimeHeaders = mimeHeaders;
	}

	/**
	 * Getting the value of mimeHeaders
	 */
	public final MimeHeaders getMimeHeaders() {
		return this.mimeHeaders;
	}

	/**
	 * Method to set the value of content
	 * 
	 * @param content
	 */
	public final void setContent(Content content) {
		this.content = content;
	}

	/**
	 * Getting the value of content
	 */
	public final Content getContent() {
		return this.content;
	}
}
