package com.ixvoza.online.eserv.services.request.createAppointment;

/**
 * The start time and timeSlot live in separate objects. Nothing here checks that the CustomDTO
 * timeSlot agrees with the StartTimePeriodDTO start date-time.
 */
public class AppointmentWindowDTO {
	private StartTimePeriodDTO startTimePeriodDTO;
	/**
	 * Not checked against any list of codes; null until set.
	 */
	private String operationalPreferenceCode;
	private CustomDTO customDTO;
	
	/**
	 * @param operationalPreferenceCode the operationalPreferenceCode to set
	 */
	public final void setOperationalPreferenceCode(
			String operationalPreferenceCode) {
		this.operationalPreferenceCode = operationalPreferenceCode;
	}
	/**
	 * @return the operationalPreferenceCode
	 */
	public final String getOperationalPreferenceCode() {
		return operationalPreferenceCode;
	}
	/**
	 * @param customDTO the customDTO to set
	 */
	public final void setCustomDTO(CustomDTO customDTO) {
		this.customDTO = customDTO;
	}
	/**
	 * @return the customDTO
	 */
	public final CustomDTO getCustomDTO() {
		return customDTO;
	}
	/**
	 * @param startTimePeriodDTO the startTimePeriodDTO to set
	 */
	public final void setStartTimePeriodDTO(StartTimePeriodDTO startTimePeriodDTO) {
		this.startTimePeriodDTO = startTimePeriodDTO;
	}
	/**
	 * @return the startTimePeriodDTO
	 */
	public final StartTimePeriodDTO getStartTimePeriodDTO() {
		return startTimePeriodDTO;
	}
	
}
