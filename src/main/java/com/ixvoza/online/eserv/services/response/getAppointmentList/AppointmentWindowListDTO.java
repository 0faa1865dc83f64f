package com.ixvoza.online.eserv.services.response.getAppointmentList;

/**
 * Class AppointmentWindowListDTO Represents the Start Time Period DTO and Time
 * Slot info of an appointment window
 */
public class AppointmentWindowListDTO {
	/**
	 * Held by reference. Unlike its own start date, this object is not copied on set or get.
	 */
	private StartTimePeriodDTO startTimePeriodDTO;
	/**
	 * Kept as a plain string with no format check here; null means it was never set.
	 */
	private String timeSlot;

	/**
	 * Sets the start time period dto.
	 * 
	 * @param startTimePeriodDTO
	 *            the new start time period dto
	 */
	public final void setStartTimePeriodDTO(StartTimePeriodDTO startTimePeriodDTO) {
		this.startTimePeriodDTO = startTimePeriodDTO;
	}

	/**
	 * Gets the start time period dto.
	 * 
	 * @return the start time period dto
	 */
	public final StartTimePeriodDTO getStartTimePeriodDTO() {
		return startTimePeriodDTO;
	}

	/**
	 * Sets the time slot.
	 * 
	 * @param timeSlot
	 *            the new time slot
	 */
	public final void setTimeSlot(String timeSlot) {
		this.timeSlot = timeSlot;
	}

	/**
	 * Gets the time slot.
	 * 
	 * @return the time slot
	 */
	public final String getTimeSlot() {
		return timeSlot;
	}

}
