package com.ixvoza.online.eserv.services.request.ageverificaction;

import java.io.Serializable;

/**
 * This class represents objectEntity of identification and holds
 * objectKeyEntity of it.
 */

public class IdentificationDTO implements Serializable {

	/**
	 * This class represents objectEntity of identification and holds
	 * objectKeyEntity of it.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Holds objectKeyEntity of identificationEntity.
	 */
	private ApplicationObjectKeyDTO applicationObjectKeyDTO;

	/**
	 * This method is used to set ApplicationObjectKeyDTO
	 */
	public final void setApplicationObjectKeyDTO(ApplicationObjectKeyDTO applicationObjectKeyDTO) {
		// Stores the key by reference. IdentificationDTO adds no data of its own, so the
		// identification String is reached only through this object and may be null at either
		// level.
		this.applicationObjectKeyDTO = applicationObjectKeyDTO;
	}

	/**
	 * This method is used to get ApplicationObjectKeyDTO
	 */
	public final ApplicationObjectKeyDTO getApplicationObjectKeyDTO() {
		return applicationObjectKeyDTO;
	}

}
