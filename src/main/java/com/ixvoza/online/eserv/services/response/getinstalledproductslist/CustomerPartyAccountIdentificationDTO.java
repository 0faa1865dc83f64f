/*
 * Serializable wrapper for the ApplicationObjectDTO that identifies a customer party account.
 * CustomerPartyReferenceDTO holds it, so the account identity string sits two levels below that
 * reference.
 */
package com.ixvoza.online.eserv.services.response.getinstalledproductslist;

import java.io.Serializable;

public class CustomerPartyAccountIdentificationDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private ApplicationObjectDTO applicationObjectDTO;


	public final void setApplicationObjectDTO(
			final ApplicationObjectDTO pAppliObjectDTO) {
		this.applicationObjectDTO = pAppliObjectDTO;
	}

	public final ApplicationObjectDTO getApplicationObjectDTO() {
		return applicationObjectDTO;
	}
}
