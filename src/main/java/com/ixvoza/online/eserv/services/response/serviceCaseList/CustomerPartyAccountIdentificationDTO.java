/*
 * Wraps the ApplicationObjectKeyDTO that identifies an account and is reached from
 * CustomerPartyReferenceDTO; the id string is two calls down, in
 * getApplicationObjectKeyDTO().getId().
 */
package com.ixvoza.online.eserv.services.response.serviceCaseList;

import java.io.Serializable;

public class CustomerPartyAccountIdentificationDTO implements Serializable{

	private static final long serialVersionUID = 1L;

	private ApplicationObjectKeyDTO applicationObjectKeyDTO;
	
	public final void setApplicationObjectKeyDTO(final ApplicationObjectKeyDTO applicationObjectKeyDTO) {
		this.applicationObjectKeyDTO = applicationObjectKeyDTO;
	}

	public final ApplicationObjectKeyDTO getApplicationObjectKeyDTO() {
		return applicationObjectKeyDTO;
	}
}
