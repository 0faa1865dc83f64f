/*
 * Serializable period that carries only an end date-time as a Calendar. The Calendar is stored and
 * returned by reference, so a caller that changes it also changes this object's value.
 */
package com.ixvoza.online.eserv.services.response.getinstalledproductslist;

import java.io.Serializable;
import java.util.Calendar;

public class EffectiveTimePeriodDTO implements Serializable {

	private static final long serialVersionUID = 1L;
	private Calendar endDateTime;


	public final void setEndDateTime(
			final Calendar endDateTime ) {
		this.endDateTime = endDateTime;
	}

	public final Calendar getEndDateTime() {
		return endDateTime;
	}

}
