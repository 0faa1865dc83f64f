/*
 * Serializable bean carrying one identification object for a voice mail settings request, set and
 * read through final accessors.
 */
package com.ixvoza.online.eserv.services.request.getVoiceMailSetting;

import com.ixvoza.online.eserv.services.request.cancelContentSubscription.IdentificationDTO;

import java.io.Serializable;

public class GetVoiceMailSettingsDTO implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	private IdentificationDTO identificationDTO;

	public final void setIdentificationDTO(IdentificationDTO identificationDTO) {
		// Keeps the caller's reference rather than a copy, so later changes to that object show
		// through here.
		this.identificationDTO = identificationDTO;
	}

	public final IdentificationDTO getIdentificationDTO() {
		return identificationDTO;
	}
	
	
}
