/*
 * Holds a start and end hour as primitive ints. The setters take int, so no null can be stored,
 * and the getters autobox to Integer and return 0 when unset. No range or ordering check is made
 * between the two hours.
 */
package com.ixvoza.online.eserv.services.response.getcontentcontrollist;

import java.io.Serializable;

public class PeriodDTO implements Serializable {

	/**
	  * The serialVersionUID constant.
	  */
	private static final long serialVersionUID = 164152378126L;
	private int startTimeHour;
	private int endTimeHour;
	public final void setStartTimeHour(int startTimeHour) {
		this.startTimeHour = startTimeHour;
	}
	
	public final Integer getStartTimeHour() {
		return startTimeHour;
	}
	public final void setEndTimeHour(int endTimeHour) {
		this.endTimeHour = endTimeHour;
	}
	
	public final Integer getEndTimeHour() {
		return endTimeHour;
	}
	
}
