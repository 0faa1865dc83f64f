/*
 * Holds the start of a specification's effective period as a Calendar.
 */
package com.ixvoza.online.eserv.services.response.getMediaDeviceList;

import java.io.Serializable;
import java.util.Calendar;

public class EffectiveTimePeriodDTO implements Serializable {

	private static final long serialVersionUID = 9876543765L;
	/**
	 * Although the field name is capitalised, the getter and setter still expose it as the bean
	 * property startDateTime.
	 */
	private Calendar StartDateTime;

	public final void setStartDateTime(Calendar startDateTime) {
		StartDateTime = startDateTime;
	}

	public final Calendar getStartDateTime() {
		return StartDateTime;
	}

}
