package com.ixvoza.online.eserv.services.request.getAppointmentList;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

/**
 * Groups the appointment window, service request and address details of one request. Each setter
 * keeps the reference it is given, so later changes to those objects made through another
 * reference show up here too. All three start null.
 */
public class AppointmentDetailsDTO  extends BaseVodafoneDTO{

	/**
	 * appointment window.
	 */
	private AppointmentWindowDTO appointmentWindowDTO;

	/**
	 * serviceRequestDTO.
	 */
	private ServiceRequestDTO serviceRequestDTO;

	/**
	 * addressDetailsDTO.
	 */
	private AddressDetailsDTO addressDetailsDTO;

	/**
	 * @param appointmentWindowDTO
	 *            the appointmentWindowDTO to set
	 */
	public final void setAppointmentWindowDTO(
			AppointmentWindowDTO appointmentWindowDTO) {
		this.appointmentWindowDTO = appointmentWindowDTO;
	}

	/**
	 * @return the appointmentWindowDTO
	 */
	public final AppointmentWindowDTO getAppointmentWindowDTO() {
		return appointmentWindowDTO;
	}

	/**
	 * @param serviceRequestDTO
	 *            the serviceRequestDTO to set
	 */
	public final void setServiceRequestDTO(ServiceRequestDTO serviceRequestDTO) {
		this.serviceRequestDTO = serviceRequestDTO;
	}

	/**
	 * @return the serviceRequestDTO
	 */
	public final ServiceRequestDTO getServiceRequestDTO() {
		return serviceRequestDTO;
	}

	/**
	 * @param addressDetailsDTO
	 *            the addressDetailsDTO to set
	 */
	public final void setAddressDetailsDTO(AddressDetailsDTO addressDetailsDTO) {
		this.addressDetailsDTO = addressDetailsDTO;
	}

	/**
	 * @return the addressDetailsDTO
	 */
	public final AddressDetailsDTO getAddressDetailsDTO() {
		return addressDetailsDTO;
	}

}
