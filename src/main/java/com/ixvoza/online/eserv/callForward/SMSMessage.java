/*
 * Holds the source and destination MSISDN strings and the text of one SMS. Values are stored as
 * given, with no format checks and no toString of its own.
 */
package com.ixvoza.online.eserv.callForward;

public class SMSMessage {

	private String destinationMSISDN;
	private String sourceMSISDN;
	private String message;

	public final void setDestinationMSISDN(String destinationMSISDN) {
		this.destinationMSISDN = destinationMSISDN;
	}

	public final String getDestinationMSISDN() {
		return destinationMSISDN;
	}

	public final void setSourceMSISDN(String sourceMSISDN) {
		this.sourceMSISDN = sourceMSISDN;
	}

	public final String getSourceMSISDN() {
		return sourceMSISDN;
	}

	public final void setMessage(String message) {
		this.message = message;
	}

	public final String getMessage() {
		return message;
	}

}
