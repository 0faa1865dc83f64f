/*
 * Identifies a party by a single ApplicationObjectKeyDTO. ParentCustomerPartyReferenceTypeDTO
 * wraps this type to point at a parent party, and the key stays null until it is set.
 */
package com.ixvoza.online.eserv.services.request.updatecustomerparty;

import java.io.Serializable;

public class PartyIdentificationTypeDTO implements Serializable {
	
	private static final long serialVersionUID = 1L;
	private ApplicationObjectKeyDTO applicationObjectKeyDTO;

	public final void setApplicationObjectKeyDTO(ApplicationObjectKeyDTO applicationObjectKeyDTO) {
		this.applicationObjectKeyDTO = applicationObjectKeyDTO;
	}

	public final ApplicationObjectKeyDTO getApplicationObjectKeyDTO() {
		return applicationObjectKeyDTO;
	}
}
