/*
 * Holds a status as a code, a free-text string value and a reason code, each a plain string stored
 * and returned as given, with no check that they match.
 */
package com.ixvoza.online.eserv.services.request.updatecustomerparty;

import java.io.Serializable;

/**
 * This pojo contains the request information which is passed through webservice
 */
public class StatusTypeDTO implements Serializable {
	
	private static final long serialVersionUID = 1L;
	private String code;
	private String stringValue;
	/**
	 * The reason code is independent of code, and setting one never changes or clears the other.
	 */
	private String reasonCode;

	public final void setCode(String code) {
		this.code = code;
	}

	public final String getCode() {
		return code;
	}

	public final void setStringValue(String stringValue) {
		this.stringValue = stringValue;
	}

	public final String getStringValue() {
		return stringValue;
	}

	public final void setReasonCode(String reasonCode) {
		this.reasonCode = reasonCode;
	}

	public final String getReasonCode() {
		return reasonCode;
	}
}
