/*
 * Holds start and end dates as independent fields. Neither setter compares them, so an end before
 * the start is kept as given.
 */
package com.ixvoza.online.eserv.services.response.getagreementlist;

import java.io.Serializable;
import java.util.Date;

/**
 * The period an agreement line is in force.
 */
public class EffectiveTimePeriodDTO implements Serializable {

	private static final long serialVersionUID = 1L;
	private Date startDateTime;
	private Date endDateTime;

	/**
	 * Stores the mutable Date itself, so changing that object later alters this period.
	 */
	public final void setStartDateTime(Date startDateTime) {
		this.startDateTime = startDateTime;
	}

	public final Date getStartDateTime() {
		return startDateTime;
	}

	public final void setEndDateTime(Date endDateTime) {
		this.endDateTime = endDateTime;
	}

	public final Date getEndDateTime() {
		return endDateTime;
	}

}
