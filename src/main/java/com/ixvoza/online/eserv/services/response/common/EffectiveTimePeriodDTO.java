/*
 * Pairs an optional start Calendar and end Calendar for a period. No check keeps the start before
 * the end, and either may be null.
 */
package com.ixvoza.online.eserv.services.response.common;

import java.io.Serializable;
import java.util.Calendar;

/**
 * EffectiveTimePeriodDTO towards Get Permissions Operation.
 * 
 * 
 */
public class EffectiveTimePeriodDTO implements Serializable {
	
	private static final long serialVersionUID = 1L;

	/**
	 * End Date & Time.
	 */
	private Calendar endDateTime;

	/**
	 * Stores and returns the Calendar itself, so calling set or add on it elsewhere changes this
	 * period.
	 */
	public final void setEndDateTime(final Calendar aEndDateTime) {
		this.endDateTime = aEndDateTime;
	}

	public final Calendar getEndDateTime() {
		return endDateTime;
	}

	/**
	 * Start Date & Time.
	 */
	private Calendar startDateTime;

	public final void setStartDateTime(final Calendar aStartDateTime) {
		this.startDateTime = aStartDateTime;
	}

	public final Calendar getStartDateTime() {
		return startDateTime;
	}

}
