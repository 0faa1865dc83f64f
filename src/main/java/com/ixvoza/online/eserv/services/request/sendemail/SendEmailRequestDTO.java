package com.ixvoza.online.eserv.services.request.sendemail;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

import java.util.List;

/**
 * Body text and a MIME envelope can both be set. Nothing here requires or excludes either one.
 */
public class SendEmailRequestDTO extends BaseVodafoneDTO {
	private static final long serialVersionUID = 1L;
	private String fromEmailAddress;
	/**
	 * Each recipient is wrapped in ToEmailAddress, while the sender is a bare string.
	 */
	private List<ToEmailAddress> toEmailAddress;
	private String subject;
	private String body;
	/**
	 * Message-level headers. Per-part headers live in MimeHeaders inside the envelope.
	 */
	private Headers headers;
	private MimeEnvelopeElement mimeEnvelopeElement;

	/**
	 * @param fromEmailAddress
	 *            the fromEmailAddress to set
	 */
	public final void setFromEmailAddress(String fromEmailAddress) {
		this.fromEmailAddress = fromEmailAddress;
	}

	/**
	 * @return the fromEmailAddress
	 */
	public final String getFromEmailAddress() {
		return fromEmailAddress;
	}

	/**
	 * @param toEmailAddress
	 *            the toEmailAddress to set
	 */
	public final void setToEmailAddress(List<ToEmailAddress> toEmailAddress) {
		// Keeps the caller's list, not a copy. Null and empty lists are stored as given.
		this.toEmailAddress = toEmailAddress;
	}

	/**
	 * @return the toEmailAddress
	 */
	public final List<ToEmailAddress> getToEmailAddress() {
		return toEmailAddress;
	}

	/**
	 * @param subject
	 *            the subject to set
	 */
	public final void setSubject(String subject) {
		this.subject = subject;
	}

	/**
	 * @return the subject
	 */
	public final String getSubject() {
		return subject;
	}

	/**
	 * @param body
	 *            the body to set
	 */
	public final void setBody(String body) {
		this.body = body;
	}

	/**
	 * @return the body
	 */
	public final String getBody() {
		return body;
	}

	/**
	 * Method to set the value of headers
	 * 
	 * @param headers
	 */
	public final void setHeaders(Headers headers) {
		this.headers = headers;
	}

	/**
	 * Getting the value of headers
	 */
	public final Headers getHeaders() {
		return this.headers;
	}

	/**
	 * Method to set the value of mimeEnvelopeElement
	 * 
	 * @param mimeEnvelopeElement
	 */
	public final void setMimeEnvelopeElement(MimeEnvelopeElement mimeEnvelopeElement) {
		this.mimeEnvelopeElement = mimeEnvelopeElement;
	}

	/**
	 * Getting the value of mimeEnvelopeElement
	 */
	public final MimeEnvelopeElement getMimeEnvelopeElement() {
		return this.mimeEnvelopeElement;
	}
}
