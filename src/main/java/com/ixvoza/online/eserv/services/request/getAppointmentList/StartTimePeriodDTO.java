package com.ixvoza.online.eserv.services.request.getAppointmentList;

import java.util.Date;

public class StartTimePeriodDTO {

	/**
	 * start Date Time.
	 */
	private Date startDateTime;

	/**
	 * @param startDateTime
	 *            the startDateTime to set
	 */
	public final void setStartDateTime(Date startDateTime) {
		// Stores the caller's Date itself, not a copy, so mutating that Date later changes this
		// value too.
		this.startDateTime = startDateTime;
	}

	/**
	 * @return the startDateTime
	 */
	public final Date getStartDateTime() {
		return startDateTime;
	}

}
