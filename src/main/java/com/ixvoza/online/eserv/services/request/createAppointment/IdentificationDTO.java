/*
 * Wraps a single application object key so an address can carry an identifier; the setter and
 * getter just store and return the same reference, with null allowed.
 */
package com.ixvoza.online.eserv.services.request.createAppointment;

public class IdentificationDTO {
	private ApplicationObjectKeyDTO applicationObjectKeyDTO;

	/**
	 * @param applicationObjectKeyDTO the applicationObjectKeyDTO to set
	 */
	public final void setApplicationObjectKeyDTO(ApplicationObjectKeyDTO applicationObjectKeyDTO) {
		this.applicationObjectKeyDTO = applicationObjectKeyDTO;
	}

	/**
	 * @return the applicationObjectKeyDTO
	 */
	public final ApplicationObjectKeyDTO getApplicationObjectKeyDTO() {
		return applicationObjectKeyDTO;
	}
	
}
