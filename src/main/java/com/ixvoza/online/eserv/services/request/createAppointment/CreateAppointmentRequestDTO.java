/*
 * Top-level request for creating an appointment, carrying the nested appointment details (window,
 * service request, address) and a fixed-line flag as plain get/set state.
 */
package com.ixvoza.online.eserv.services.request.createAppointment;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

/*
* Request DTO for creating an appointment
*/
public class CreateAppointmentRequestDTO extends BaseVodafoneDTO {
	private static final long serialVersionUID = 1L;
	private AppointmentDetailsDTO appointmentDetailsDTO;
	/**
	 * Boxed and defaulting to false, yet the setter accepts null, after which getFixedLineFlag
	 * returns null and unboxing it throws.
	 */
	private Boolean fixedLineFlag = false;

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
	 * @return the serialversionuid
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}

	public final void setFixedLineFlag(Boolean fixedLineFlag) {
		this.fixedLineFlag = fixedLineFlag;
	}

	public final Boolean getFixedLineFlag() {
		return fixedLineFlag;
	}

}
