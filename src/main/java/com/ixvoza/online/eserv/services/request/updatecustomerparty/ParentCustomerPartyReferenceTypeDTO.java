/*
 * Points to a parent customer party by holding a PartyIdentificationTypeDTO, whose
 * ApplicationObjectKeyDTO carries the key, so a caller reads the key through two getters and must
 * handle null at each step.
 */
package com.ixvoza.online.eserv.services.request.updatecustomerparty;

import java.io.Serializable;

public class ParentCustomerPartyReferenceTypeDTO implements Serializable {
	
	private static final long serialVersionUID = 1L;
	private PartyIdentificationTypeDTO partyIdentificationTypeDTO;

	public final void setPartyIdentificationTypeDTO(PartyIdentificationTypeDTO partyIdentificationTypeDTO) {
		this.partyIdentificationTypeDTO = partyIdentificationTypeDTO;
	}

	public final PartyIdentificationTypeDTO getPartyIdentificationTypeDTO() {
		return partyIdentificationTypeDTO;
	}
}
