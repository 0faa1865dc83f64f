package com.ixvoza.online.eserv.services.response.updatecontentcontrol;

import java.io.Serializable;
import java.util.List;

/**
 * Holds one day's rule. The day of week is free text rather than an enum, so its spelling and case
 * are whatever the producer sent.
 */
public class TimeControlDTO implements Serializable {

	/**
	 * auto generated Serial Version UID
	 */
	private static final long serialVersionUID = 164152378126L;

	/**
	 * This is the day of the week for assigning time control period
	 */
	private String dayOfWeek;

	/**
	 * A container for all periods of time within a day that a day rule is in
	 * effect.
	 */
	private List<PeriodDTO> periodDTO;

	/**
	 * @param dayOfWeek the dayOfWeek to set
	 */
	public final void setDayOfWeek(final String dayOfWeek) {
		this.dayOfWeek = dayOfWeek;
	}

	/**
	 * @return the dayOfWeek
	 */
	public final String getDayOfWeek() {
		return dayOfWeek;
	}

	/**
	 * @param periodDTO the periodDTO to set
	 */
	public final void setPeriodDTO(final List<PeriodDTO> periodDTO) {
		// Stores the caller's list of periods as it is. Overlapping or unordered periods are kept
		// without change.
		this.periodDTO = periodDTO;
	}

	/**
	 * @return the periodDTO
	 */
	public final List<PeriodDTO> getPeriodDTO() {
		return periodDTO;
	}

}
