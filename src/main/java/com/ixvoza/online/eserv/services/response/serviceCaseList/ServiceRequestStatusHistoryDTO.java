package com.ixvoza.online.eserv.services.response.serviceCaseList;

import java.io.Serializable;

/**
 * Carries only an identification for the status history, with no status entries or timestamps of
 * its own. It is Serializable, so the identification it references must be serializable too.
 */
public class ServiceRequestStatusHistoryDTO implements Serializable {

	/**
	 * auto generated serial version UID.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Container for a unique identifier assigned to a given object by each
	 * participating application system.
	 */
	private IdentificationDTO identificationDTO;

	/**
	 * setter for Container for a unique identifier assigned to a given object
	 * by each participating application system.
	 */
	public final void setIdentificationDTO(
			final IdentificationDTO identificationDTO) {
		this.identificationDTO = identificationDTO;
	}

	/**
	 * getter for Container for a unique identifier assigned to a given object
	 * by each participating application system.
	 */
	public final IdentificationDTO getIdentificationDTO() {
		return identificationDTO;
	}

}
