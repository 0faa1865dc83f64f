/*
 * Pairs an optional email with an optional SMS. Either may be null, and neither setter checks the
 * other.
 */
package com.ixvoza.online.eserv.callForward;

public class Message {

	private MailMessage mailMessage;
	private SMSMessage smsMessage;

	public final void setMailMessage(MailMessage mailMessage) {
		this.mailMessage = mailMessage;
	}

	public final MailMessage getMailMessage() {
		return mailMessage;
	}

	public final void setSmsMessage(SMSMessage smsMessage) {
		this.smsMessage = smsMessage;
	}

	public final SMSMessage getSmsMessage() {
		return smsMessage;
	}

}
