/*
 * Serializable party identification that wraps one ApplicationObjectKeyDTO, held by both
 * BillPartyReferenceDTO and OwnerPartyReferenceDTO.
 */
package com.ixvoza.online.eserv.services.response.getinstalledproductslist;

import java.io.Serializable;

public class PartyIdentificationDTO implements Serializable{

	private static final long serialVersionUID = 1L;
	/**
	 * The key carries two identities, its own and the one in its nested ApplicationObjectDTO, so
	 * callers must choose which one to read.
	 */
	private ApplicationObjectKeyDTO applicationObjectKeyDTO;


	public final void setApplicationObjectKeyDTO(
			final ApplicationObjectKeyDTO applicationObjectKeyDTO) {
		this.applicationObjectKeyDTO = applicationObjectKeyDTO;
	}


	public final ApplicationObjectKeyDTO getApplicationObjectKeyDTO() {
		return applicationObjectKeyDTO;
	}

}
