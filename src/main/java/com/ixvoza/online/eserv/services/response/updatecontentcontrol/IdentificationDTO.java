package com.ixvoza.online.eserv.services.response.updatecontentcontrol;

import java.io.Serializable;

/**
 * Not the transformidentifier class of the same name. This one holds only an application key, is
 * Serializable, and has its own UID of 1L.
 */
public class IdentificationDTO implements Serializable{

	/**
	 * auto generated Serial Version UID
	 */
	private static final long serialVersionUID = 1L;
	/**
	 *Identification Object to hold TV Service Id 
	 */
	private ApplicationObjectKeyDTO applicationObjectKeyDTO;

	/**
	 * @param applicationObjectKeyDTO the applicationObjectKeyDTO to set
	 */
	public final void setApplicationObjectKeyDTO(
			final ApplicationObjectKeyDTO applicationObjectKeyDTO) {
		this.applicationObjectKeyDTO = applicationObjectKeyDTO;
	}

	/**
	 * @return the applicationObjectKeyDTO
	 */
	public final ApplicationObjectKeyDTO getApplicationObjectKeyDTO() {
		return applicationObjectKeyDTO;
	}

}
