/*
 * Groups a ctn string, error details and a list of CallForward settings into one object. An error
 * code, an outcome string and two Boolean error flags are all plain nullable fields, set and read
 * independently.
 */
package com.ixvoza.online.eserv.callForward;

import java.util.List;

public class Divert {

	private String ctn;
	private String errorCode;
	private String outcome;
	private Boolean eSystemError;
	private Boolean eBusinessError;
	private List<CallForward> callForwardSettings;

	public final void setCtn(String ctn) {
		this.ctn = ctn;
	}

	public final String getCtn() {
		return ctn;
	}

	public final void setCallForwardSettings(List<CallForward> callForward) {
		this.callForwardSettings = callForward;
	}

	public final List<CallForward> getCallForwardSettings() {
		return callForwardSettings;
	}

	@Override
	public final String toString() {
		// Only ctn and the call forward list are printed. errorCode, outcome and both error flags
		// never appear here and must be read through their getters.
		StringBuffer returnString = new StringBuffer();
		returnString.append("Divert Pojo values :: ").append("\nCTN : ")
				.append(this.ctn).append("\nCall Forward : ")
				.append(this.callForwardSettings);
		return returnString.toString();
	}

	public final void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public final String getErrorCode() {
		return errorCode;
	}

	public final void setOutcome(String outcome) {
		this.outcome = outcome;
	}

	public final String getOutcome() {
		return outcome;
	}

	public final void setESystemError(Boolean eSystemError) {
		this.eSystemError = eSystemError;
	}

	public final Boolean getESystemError() {
		return eSystemError;
	}

	public final void setEBusinessError(Boolean eBusinessError) {
		this.eBusinessError = eBusinessError;
	}

	public final Boolean getEBusinessError() {
		return eBusinessError;
	}

}
