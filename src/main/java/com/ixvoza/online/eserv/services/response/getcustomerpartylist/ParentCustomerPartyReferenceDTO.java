/*
 * Serializable wrapper around one PartyIdentificationDTO that QueryCustomerPartyListResponseDTO
 * holds as its parent reference; it only stores and returns the object it is given.
 */
package com.ixvoza.online.eserv.services.response.getcustomerpartylist;

import java.io.Serializable;

public class ParentCustomerPartyReferenceDTO implements Serializable {

	private static final long serialVersionUID = 1L;
	private PartyIdentificationDTO partyIdentificationDTO;

	public final void setPartyIdentificationDTO(
			PartyIdentificationDTO partyIdentificationDTO) {
		this.partyIdentificationDTO = partyIdentificationDTO;
	}

	public final PartyIdentificationDTO getPartyIdentificationDTO() {
		return partyIdentificationDTO;
	}
	
}
