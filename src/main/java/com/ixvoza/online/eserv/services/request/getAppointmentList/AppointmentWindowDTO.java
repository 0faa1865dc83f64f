package com.ixvoza.online.eserv.services.request.getAppointmentList;

/**
 * Holds a preference code and a start time period. The period is a separate object, so the start
 * date sits two levels down and either level may be null.
 */
public class AppointmentWindowDTO {

	/**
	 * operational Preference Code.
	 */
	private String operationalPreferenceCode;

	/**
	 * start Time Period.
	 */
	private StartTimePeriodDTO startTimePeriod;

	/**
	 * @param operationalPreferenceCode
	 *            the operationalPreferenceCode to set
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
	 * @param startTimePeriod
	 *            the startTimePeriod to set
	 */
	public final void setStartTimePeriod(StartTimePeriodDTO startTimePeriod) {
		this.startTimePeriod = startTimePeriod;
	}

	/**
	 * @return the startTimePeriod
	 */
	public final StartTimePeriodDTO getStartTimePeriod() {
		return startTimePeriod;
	}

}
