package com.ixvoza.online.eserv.services.request.getAppointmentList;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

public class GetAppointmentListRequestDTO extends BaseVodafoneDTO {

	/**
	 * serialVersionUID.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * existing flag.
	 */
	private Boolean existing = false;
	/***
	 * fixed line flag.
	 *
	 */
	private Boolean fixedLineFlag = false ;
	/**
	 * appointmentDetailsDTO.
	 */
	private AppointmentDetailsDTO appointmentDetailsDTO;

	/**
	 * @param existing
	 *            the existing to set
	 */
	public final void setExisting(Boolean existing) {
		// Both flags start as false, but the setters accept null, so after setExisting(null) the
		// getter returns null and unboxing it into a boolean throws a NullPointerException.
		this.existing = existing;
	}

	/**
	 * @return the existing
	 */
	public final Boolean getExisting() {
		return existing;
	}

	/**
	 * @param appointmentDetailsDTO
	 *            the appointmentDetailsDTO to set
	 */
	public final void setAppointmentDetailsDTO(
			AppointmentDetailsDTO appointmentDetailsDTO) {
		this.appointmentDetailsDTO = appointmentDetailsDTO;
	}

	/**
	 * @return the appointmentDetailsDTO
	 */
	public final AppointmentDetailsDTO getAppointmentDetailsDTO() {
		return appointmentDetailsDTO;
	}

	/**
	 * @param fixedLineFlag
	 *            the fixedLineFlag to set
	 */
	public final void setFixedLineFlag(Boolean fixedLineFlag) {
		// Same rule as existing: passing null replaces the false default with null.
		this.fixedLineFlag = fixedLineFlag;
	}

	/**
	 * @return the fixedLineFlag
	 */
	public final Boolean getFixedLineFlag() {
		return fixedLineFlag;
	}

}
