package com.ixvoza.online.eserv.services.request.sendemail;

import java.io.Serializable;

/**
 * Four header values kept as raw strings. None is parsed, and any may be null.
 */
public class MimeHeaders implements Serializable {
	private static final long serialVersionUID = 1L;
	private String contentDisposition;
	private String contentType;
	/**
	 * Not tied to Content: setting this does not encode or decode the part's data.
	 */
	private String contentTransferEncoding;
	/**
	 * Stored verbatim, and uniqueness across parts is not checked.
	 */
	private String contentId;

	/**
	 * Method to set the value of contentDisposition
	 * 
	 * @param contentDisposition
	 */
	public final void setContentDisposition(String contentDisposition) {
		this.contentDisposition = contentDisposition;
	}

	/**
	 * Getting the value of contentDisposition
	 */
	public final String getContentDisposition() {
		return this.contentDisposition;
	}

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

	/**
	 * Method to set the value of contentTransferEncoding
	 * 
	 * @param contentTransferEncoding
	 */
	public final void setContentTransferEncoding(String contentTransferEncoding) {
		this.contentTransferEncoding = contentTransferEncoding;
	}

	/**
	 * Getting the value of contentTransferEncoding
	 */
	public final String getContentTransferEncoding() {
		return this.contentTransferEncoding;
	}

	/**
	 * Method to set the value of contentId
	 * 
	 * @param contentId
	 */
	public final void setContentId(String contentId) {
		this.contentId = contentId;
	}

	/**
	 * Getting the value of contentId
	 */
	public final String getContentId() {
		return this.contentId;
	}
}
