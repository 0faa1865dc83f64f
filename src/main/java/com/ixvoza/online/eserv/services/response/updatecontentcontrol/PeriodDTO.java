package com.ixvoza.online.eserv.services.response.updatecontentcontrol;

import java.io.Serializable;

/**
 * Both hours are nullable Integers stored as given. Nothing here limits them to a range or
 * requires the start to come before the end.
 */
public class PeriodDTO implements Serializable {

	/**
	 * auto generated Serial Version UID
	 */
	private static final long serialVersionUID = 164152378126L;

	/**
	 * This is the start time for a time control period
	 */
	private Integer startTimeHour;

	/**
	 * This is the end time for a time control period
	 */
	private Integer endTimeHour;

	/**
	 * @param startTimeHour the startTimeHour to set
	 */
	public final void setStartTimeHour(final Integer startTimeHour) {
		this.startTimeHour = startTimeHour;
	}

	/**
	 * @return the startTimeHour
	 */
	public final Integer getStartTimeHour() {
		return startTimeHour;
	}

	/**
	 * @param endTimeHour the endTimeHour to set
	 */
	public final void setEndTimeHour(final Integer endTimeHour) {
		this.endTimeHour = endTimeHour;
	}

	/**
	 * @return the endTimeHour
	 */
	public final Integer getEndTimeHour() {
		return endTimeHour;
	}

}
