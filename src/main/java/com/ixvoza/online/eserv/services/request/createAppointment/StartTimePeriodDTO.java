package com.ixvoza.online.eserv.services.request.createAppointment;

import java.util.Date;

public class StartTimePeriodDTO {
	/**
	 * The Date is stored and returned as the same mutable instance, so changing it changes this
	 * DTO.
	 */
	private Date startDateTime;

	/**
	 * @param startDateTime the startDateTime to set
	 */
	public final void setStartDateTime(Date startDateTime) {
		this.startDateTime = startDateTime;
	}

	/**
	 * @return the startDateTime
	 */
	public final Date getStartDateTime() {
		return startDateTime;
	}
	
}
