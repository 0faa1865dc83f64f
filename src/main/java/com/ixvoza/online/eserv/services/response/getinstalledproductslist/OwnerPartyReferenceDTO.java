/*
 * Serializable reference to the owning party, holding one PartyIdentificationDTO whose
 * ApplicationObjectKeyDTO carries the owner's identity.
 */
package com.ixvoza.online.eserv.services.response.getinstalledproductslist;

import java.io.Serializable;

public class OwnerPartyReferenceDTO implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Uses the same type as the partyIdentification field of BillPartyReferenceDTO.
	 */
	private PartyIdentificationDTO partyIdentificationDTO;


	public final void setPartyIdentificationDTO(
			final PartyIdentificationDTO partyIdentificationDTO) {
		this.partyIdentificationDTO = partyIdentificationDTO;
	}


	public final PartyIdentificationDTO getPartyIdentificationDTO() {
		return partyIdentificationDTO;
	}

}
