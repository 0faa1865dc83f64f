/*
 * Holds one ApplicationObjectKeyDTO, giving ManageVoiceMailSettingsRequestDTO a nested
 * identification level that carries the ctn and context keys.
 */
package com.ixvoza.online.eserv.services.request.managevoicemailsettings;

import java.io.Serializable;

/**
 * The Class IdentificationDTO.
 */
public class IdentificationDTO implements Serializable {

	private static final long serialVersionUID = 4584310099267313034L;

	private ApplicationObjectKeyDTO applicationObjectKeyDTO;

	/**
	 * @param applicationObjectKeyDTO the applicationObjectKeyDTO to set
	 */
	public final void setApplicationObjectKeyDTO(final ApplicationObjectKeyDTO applicationObjectKeyDTO) {
		// Stores the reference itself, not a copy, so later changes to the key object show through
		// this wrapper.
		this.applicationObjectKeyDTO = applicationObjectKeyDTO;
	}
	
	/**
	 * @return the applicationObjectKeyDTO
	 */
	public final ApplicationObjectKeyDTO getApplicationObjectKeyDTO() {
		return applicationObjectKeyDTO;
	}

}
