/*
 * Holds a status code and a sub-status code as independent strings. Either can be set without the
 * other, which then stays null.
 */
package com.ixvoza.online.eserv.services.response.getmarketingofferlist;

import java.io.Serializable;

/**
 * The status of a marketing offer.
 */
public class StatusDTO implements Serializable {

	private static final long serialVersionUID = 1L;
	private String code;
	private String subStatusCode;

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

}
