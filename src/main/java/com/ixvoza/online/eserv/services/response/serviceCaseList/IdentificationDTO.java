/*
 * Pairs two keys for one object: an ApplicationObjectKeyDTO and an AlternateObjectKeyDTO, each
 * wrapping a single id string read with getId(). Either key may be null on its own.
 */
package com.ixvoza.online.eserv.services.response.serviceCaseList;

import java.io.Serializable;

public class IdentificationDTO implements Serializable {

	private static final long serialVersionUID = 1L;
	private ApplicationObjectKeyDTO applicationObjectKeyDTO;
	/**
	 * A separate type from ApplicationObjectKeyDTO even though both hold one id string, so the two
	 * keys cannot be swapped by mistake at compile time.
	 */
	private AlternateObjectKeyDTO alternateObjectKeyDTO;
	
	public final void setApplicationObjectKeyDTO(final ApplicationObjectKeyDTO applicationObjectKeyDTO) {
		this.applicationObjectKeyDTO = applicationObjectKeyDTO;
	}

	public final ApplicationObjectKeyDTO getApplicationObjectKeyDTO() {
		return applicationObjectKeyDTO;
	}

	public final void setAlternateObjectKeyDTO(final AlternateObjectKeyDTO alternateObjectKeyDTO) {
		this.alternateObjectKeyDTO = alternateObjectKeyDTO;
	}

	public final AlternateObjectKeyDTO getAlternateObjectKeyDTO() {
		return alternateObjectKeyDTO;
	}
}
