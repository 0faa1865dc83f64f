/*
 * Serializable wrapper pointing a contact at one identification object, which can carry identity,
 * context and scheme ids plus primary and alternate object keys; nothing is copied or checked.
 */
package com.ixvoza.online.eserv.services.request.createSalesOrder;

import java.io.Serializable;

public class ContactDTO implements Serializable {
	private static final long serialVersionUID = 1L;
	private IdentificationDTO identificationDTO;

	/**
	 * @param identificationDTO
	 *            the identificationDTO to set
	 */
	public final void setIdentificationDTO(IdentificationDTO identificationDTO) {
		this.identificationDTO = identificationDTO;
	}

	/**
	 * @return the identificationDTO
	 */
	public final IdentificationDTO getIdentificationDTO() {
		return identificationDTO;
	}
}
