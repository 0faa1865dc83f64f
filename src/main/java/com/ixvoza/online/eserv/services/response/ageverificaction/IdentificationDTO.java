package com.ixvoza.online.eserv.services.response.ageverificaction;

import java.io.Serializable;

/**
 * This class is used as the DTO Object for CheckIdentity Identification
 * parameters present in Response for CheckIdentity Service.
 */

public class IdentificationDTO implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Kept by reference, not copied, and null until the setter runs. The setter accepts null
	 * without a check.
	 */
	private ApplicationObjectKeyDTO applicationObjectKeyDTO;

	/**
	 * Set the Object appObjectKeyDTO
	 * 
	 * @param appObjectKeyDTO
	 */
	public final void setApplicationObjectKeyDTO(
			final ApplicationObjectKeyDTO appObjectKeyDTO) {
		this.applicationObjectKeyDTO = appObjectKeyDTO;
	}

	/**
	 * getter for applicationObjectKeyDTO
	 * 
	 * @return applicationObjectKeyDTO.
	 */
	public final ApplicationObjectKeyDTO getApplicationObjectKeyDTO() {
		return applicationObjectKeyDTO;
	}

}
