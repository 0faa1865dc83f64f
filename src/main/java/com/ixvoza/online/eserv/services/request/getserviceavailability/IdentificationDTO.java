/*
 * Identification inside LineIdentificationDTO, combining an application object key, holding an
 * application id, and an alternate object key, holding an identifier with its scheme id.
 */
package com.ixvoza.online.eserv.services.request.getserviceavailability;

import java.io.Serializable;

public class IdentificationDTO implements Serializable{
	private static final long serialVersionUID = -7576052688582834906L;

	/**
	 * Either key may be left null; nothing here requires one of them to be set or keeps the two in
	 * step.
	 */
	private ApplicationObjectKeyDTO applicationObjectKeyDTO;

	/**
	 * Carries identifier and scheme id together, unlike the application key, which has only an id.
	 */
	private AlternateObjectKeyDTO alternateObjectKeyDTO;

	/**
	 * @param applicationObjectKeyDTO the applicationObjectKeyDTO to set
	 */
	public final void setApplicationObjectKeyDTO(
			ApplicationObjectKeyDTO applicationObjectKeyDTO) {
		this.applicationObjectKeyDTO = applicationObjectKeyDTO;
	}

	/**
	 * @return the applicationObjectKeyDTO
	 */
	public final ApplicationObjectKeyDTO getApplicationObjectKeyDTO() {
		return applicationObjectKeyDTO;
	}

	/**
	 * @param alternateObjectKeyDTO the alternateObjectKeyDTO to set
	 */
	public final void setAlternateObjectKeyDTO(
			AlternateObjectKeyDTO alternateObjectKeyDTO) {
		this.alternateObjectKeyDTO = alternateObjectKeyDTO;
	}

	/**
	 * @return the alternateObjectKeyDTO
	 */
	public final AlternateObjectKeyDTO getAlternateObjectKeyDTO() {
		return alternateObjectKeyDTO;
	}
}
