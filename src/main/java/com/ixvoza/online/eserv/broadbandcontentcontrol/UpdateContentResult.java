package com.ixvoza.online.eserv.broadbandcontentcontrol;

/**
 * A representation of an UpdateContentResult.
 */
public class UpdateContentResult {
	/**
	 * Stays false until setOutcome is called, so a result that is never filled in reads as
	 * unsuccessful.
	 */
	private boolean outcome;

	private String tilerrorCode;

	public final void setTilerrorCode(String tilerrorCode) {
		this.tilerrorCode = tilerrorCode;
	}

	public final String getTilerrorCode() {
		return tilerrorCode;
	}

	public final void setOutcome(boolean outcome) {
		this.outcome = outcome;
	}

	public final boolean isOutcome() {
		return outcome;
	}

	/**
	 * Method used to return the string representation of the object.
	 * 
	 * @return {@link String}
	 */
	public String toString() {
		// Prints outcome and code on two lines; a null tilerrorCode is appended as the text
		// "null".
		StringBuffer returnResult = new StringBuffer(
				"UpdateContentResult :::::: ").append("Outcome : ").append(
				this.outcome).append("\ntilerrorCode : ").append(
				this.tilerrorCode);

		return returnResult.toString();
	}
}
