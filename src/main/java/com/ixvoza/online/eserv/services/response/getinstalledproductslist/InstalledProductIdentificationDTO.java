/*
 * Serializable identification for an installed product, carrying two independent keys: an
 * ApplicationObjectKeyDTO and an AlternateObjectKeyDTO. Both InstalledProductReferenceDTO and
 * ParentInstalledProductReferenceDTO wrap it.
 */
package com.ixvoza.online.eserv.services.response.getinstalledproductslist;

import java.io.Serializable;

public  class InstalledProductIdentificationDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Either key may be set on its own, and nothing here requires both or prefers one over the
	 * other.
	 */
	private ApplicationObjectKeyDTO applicationObjectKeyDTO;


	private AlternateObjectKeyDTO alternateObjectKeyDTO;

	public final void setApplicationObjectKeyDTO(
			final ApplicationObjectKeyDTO applicationObjectKeyDTO) {
		this.applicationObjectKeyDTO = applicationObjectKeyDTO;
	}

	public final ApplicationObjectKeyDTO getApplicationObjectKeyDTO() {
		return applicationObjectKeyDTO;
	}

	public final void setAlternateObjectKeyDTO(
			final AlternateObjectKeyDTO alternateObjectKeyDTO) {
		this.alternateObjectKeyDTO = alternateObjectKeyDTO;
	}

	public final AlternateObjectKeyDTO getAlternateObjectKeyDTO() {
		return alternateObjectKeyDTO;
	}

}
