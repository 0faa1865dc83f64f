package com.ixvoza.online.eserv.services.response.getAppointmentList;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

import java.util.List;

/**
 * Class GetAppointmentListResponseDTO Represents the appointment window list
 * info of the response
 */
public class GetAppointmentListResponseDTO extends BaseVodafoneDTO {
	/**
	 * Changing this value makes previously serialized instances fail to deserialize with an
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Starts as null rather than an empty list, so callers must check for null before iterating.
	 */
	private List<AppointmentWindowListDTO> appointmentWindowList = null;

	/**
	 * Sets the appointment window list.
	 * 
	 * @param appointmentWindowList
	 *            the new appointment window list
	 */
	public final void setAppointmentWindowList(List<AppointmentWindowListDTO> appointmentWindowList) {
		this.appointmentWindowList = appointmentWindowList;
	}

	/**
	 * Gets the appointment window list.
	 * 
	 * @return the appointment window list
	 */
	public final List<AppointmentWindowListDTO> getAppointmentWindowList() {
		return appointmentWindowList;
	}

}
