package com.ixvoza.online.eserv.services.response.getMediaDeviceList;

import java.io.Serializable;
import java.util.Calendar;

/**
 * The status of a media device group and the time it takes effect.
 */
public class DeviceGroupStatusDTO implements Serializable {

	private static final long serialVersionUID = 1L;
	private String code;
	private Calendar effectiveDateTime;

	public final void setCode(String code) {
		this.code = code;
	}

	public final String getCode() {
		return code;
	}

	public final void setEffectiveDateTime(Calendar effectiveDateTime) {
		this.effectiveDateTime = effectiveDateTime;
	}

	public final Calendar getEffectiveDateTime() {
		return effectiveDateTime;
	}

}
