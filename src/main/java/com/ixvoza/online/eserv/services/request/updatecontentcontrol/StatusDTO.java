/*
 * Holds four independent status strings sent with a content control change. Each setter stores its
 * value unchecked, so any mix of them may be null.
 */
package com.ixvoza.online.eserv.services.request.updatecontentcontrol;

import java.io.Serializable;

/**
 * A status sent with a content control change: code, sub-status, reason and description.
 */
public class StatusDTO implements Serializable {

	/**
	 * Fixed at 1. Changing it makes objects serialized under the old value fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;
	private String code;
	private String subStatusCode;
	private String reasonCode;
	private String description;

	public final void setCode(String code) {
		this.code = code;
	}

	public final String getCode() {
		return code;
	}

	public final void setSubStatusCode(String subStatusCode) {
		this.subStatusCode = subStatusCode;
	}

	public final String getSubStatusCode() {
		return subStatusCode;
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
