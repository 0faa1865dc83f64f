/*
 * Wraps one ApplicationObjectKeyDTO for a party; CustomerPartyReferenceDTO holds it next to its
 * account identification, which has the same shape but is a distinct type.
 */
package com.ixvoza.online.eserv.services.response.serviceCaseList;

import java.io.Serializable;

public class PartyIdentificationDTO implements Serializable{

	private static final long serialVersionUID = 1L;
	
	private ApplicationObjectKeyDTO applicationObjectKeyDTO;
	
	public final void setApplicationObjectKeyDTO(final ApplicationObjectKeyDTO applicationObjectKeyDTO) {
		this.applicationObjectKeyDTO = applicationObjectKeyDTO;
	}

	public final ApplicationObjectKeyDTO getApplicationObjectKeyDTO() {
		return applicationObjectKeyDTO;
	}
}
