/*
 * Holds a code, a reason code and a description as three independent strings. None is validated on
 * set, so each may be null.
 */
package com.ixvoza.online.eserv.services.response.transformidentifier;

import java.io.Serializable;

/**
 * The status of a transformed identifier.
 */
public class StatusDTO implements Serializable {

	private static final long serialVersionUID = 1L;
	private String code;
	/**
	 * Set separately from the code, so a reason can exist without a code.
	 */
	private String reasonCode;
	private String description;

	public final void setCode(String code) {
		this.code = code;
	}

	public final String getCode() {
		return code;
	}

	public final void setReasonCode(String reasonCode) {
		this.reasonCode = reasonCode;
	}

	public final String getReasonCode() {
		return reasonCode;
	}

	public final void setDescription(String description) {
		this.description = description;
	}

	public final String getDescription() {
		return description;
	}

}
