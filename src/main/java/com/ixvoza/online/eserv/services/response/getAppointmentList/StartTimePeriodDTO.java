package com.ixvoza.online.eserv.services.response.getAppointmentList;

import java.util.Date;

/**
 * Class StartTimePeriodDTO Represents the start date time of an appointment
 * window
 */
public class StartTimePeriodDTO {

	private Date startDateTime;

	/**
	 * Sets the start date time.
	 * 
	 * @param startDateTime
	 *            the new start date time
	 */
	public final void setStartDateTime(Date startDateTime) {
		// Date is mutable, so it is copied on both set and get. This keeps the field apart from
		// the caller's objects. Null passes through as null.
		if (startDateTime == null) {
			this.startDateTime = null;
		} else {
			this.startDateTime = new Date(startDateTime.getTime());
		}
	}

	/**
	 * Gets the start date time.
	 * 
	 * @return the start date time
	 */
	public final Date getStartDateTime() {
		if (this.startDateTime == null)
			return null;
		else
			return new Date(startDateTime.getTime());
	}

}
