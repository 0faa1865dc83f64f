/*
 * Holds one ApplicationObjectKeyDTO for an address; the getter and setter pass the same reference
 * straight through with no checks.
 */
package com.ixvoza.online.eserv.services.request.getAppointmentList;

public class IdentificationDTO {
	
	/**
	 * applicationObjectKeyDTO.
	 */
	private ApplicationObjectKeyDTO applicationObjectKeyDTO;

	/**
	 * @param applicationObjectKeyDTO the applicationObjectKeyDTO to set
	 */
	public void setApplicationObjectKeyDTO(
			ApplicationObjectKeyDTO applicationObjectKeyDTO) {
		// Stores the reference as given, so passing null clears the key.
		this.applicationObjectKeyDTO = applicationObjectKeyDTO;
	}

	/**
	 * @return the applicationObjectKeyDTO
	 */
	public ApplicationObjectKeyDTO getApplicationObjectKeyDTO() {
		return applicationObjectKeyDTO;
	}
	
}
