/*
 * Serializable wrapper around a single status code string, stored and returned exactly as set.
 */
package com.ixvoza.online.eserv.services.response.getVoiceMailSetting;

import java.io.Serializable;

/**
 * The status of the voice mail settings.
 */
public class StatusDTO implements Serializable {

	private static final long serialVersionUID = 1L;
	private String code;

	public final void setCode(String code) {
		this.code = code;
	}

	public final String getCode() {
		return code;
	}

}
