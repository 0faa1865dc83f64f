package com.ixvoza.online.eserv.services.request.createAppointment;

/**
 * Top of the appointment tree: window, service request and address details. Each part is stored by
 * reference and starts null, so readers must check each level before walking down.
 */
public class AppointmentDetailsDTO {
	private AppointmentWindowDTO appointmentWindowDTO;
	private ServiceRequestDTO serviceRequestDTO;
	private AddressDetailsDTO addressDetailsDTO;
	/**
	 * @param appointmentWindowDTO the appointmentWindowDTO to set
	 */
	public final void setAppointmentWindowDTO(AppointmentWindowDTO appointmentWindowDTO) {
		this.appointmentWindowDTO = appointmentWindowDTO;
	}
	/**
	 * @return the appointmentWindowDTO
	 */
	public final AppointmentWindowDTO getAppointmentWindowDTO() {
		return appointmentWindowDTO;
	}
	/**
	 * @param serviceRequestDTO the serviceRequestDTO to set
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
	 * @param addressDetailsDTO the addressDetailsDTO to set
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
