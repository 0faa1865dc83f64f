/*
 * Records a Boolean result together with an error code.
 */
package com.ixvoza.online.eserv.callForward;

public class Outcome {

	private Boolean outcomeTIL;
	private String errorCode;

	public final void setOutcomeTIL(Boolean outcomeTIL) {
		this.outcomeTIL = outcomeTIL;
	}

	public final Boolean getOutcomeTIL() {
		return outcomeTIL;
	}

	public final void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public final String getErrorCode() {
		return errorCode;
	}

	@Override
	public final String toString() {
		// The Boolean field is labelled outcome in this text rather than outcomeTIL, and a null
		// value prints as null.
		StringBuffer returnString = new StringBuffer("Outcome values ::::::::::");
		returnString.append("\noutcome : ").append(this.outcomeTIL)
				.append("\nerrorCode : ").append(this.errorCode);
		return returnString.toString();
	}

}
