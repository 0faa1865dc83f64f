/*
 * Holds the parts of one email: a sender, a single To address, cc, bcc and reply-to lists, a
 * subject and a body. The class has no toString of its own, so printing it shows only the class
 * name and hash code.
 */
package com.ixvoza.online.eserv.callForward;

import java.util.List;

public class MailMessage {

	private String from;
	private String emailTo;
	private List<String> emailcc;
	private List<String> bcc;
	private List<String> replyTo;
	private String subject;
	private String body;

	public final void setFrom(String from) {
		this.from = from;
	}

	public final String getFrom() {
		return from;
	}

	public final void setEmailTo(String emailTo) {
		this.emailTo = emailTo;
	}

	public final String getEmailTo() {
		return emailTo;
	}

	/**
	 * The list setters keep the caller's list itself, so later changes to that list also change
	 * this message.
	 */
	public final void setEmailcc(List<String> emailcc) {
		this.emailcc = emailcc;
	}

	public final List<String> getEmailcc() {
		return emailcc;
	}

	public final void setBcc(List<String> bcc) {
		this.bcc = bcc;
	}

	public final List<String> getBcc() {
		return bcc;
	}

	public final void setReplyTo(List<String> replyTo) {
		this.replyTo = replyTo;
	}

	public final List<String> getReplyTo() {
		return replyTo;
	}

	public final void setSubject(String subject) {
		this.subject = subject;
	}

	public final String getSubject() {
		return subject;
	}

	public final void setBody(String body) {
		this.body = body;
	}

	public final String getBody() {
		return body;
	}

}
