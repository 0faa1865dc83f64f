package com.ixvoza.online.eserv.services.request.createAppointment;

/**
 * timeSlot is held as text; no format is parsed or enforced here.
 */
public class CustomDTO {
	private String timeSlot;
	
	/**
	 * @param timeSlot the timeSlot to set
	 */
	public final void setTimeSlot(String timeSlot) {
		this.timeSlot = timeSlot;
	}

	/**
	 * @return the timeSlot
	 */
	public final String getTimeSlot() {
		return timeSlot;
	}

}
