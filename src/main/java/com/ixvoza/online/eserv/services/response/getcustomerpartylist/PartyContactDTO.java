/*
 * Serializable pairing of a ContactDTO with a CustomPartyContactDTO, both read and written through
 * final accessors; QueryCustomerPartyListResponseDTO holds a list of these.
 */
package com.ixvoza.online.eserv.services.response.getcustomerpartylist;

import java.io.Serializable;

public class PartyContactDTO implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * The explicit null initialisers match Java's default, so both references start empty until
	 * they are set.
	 */
	private ContactDTO contactDTO = null;
	private CustomPartyContactDTO custPartyContactDTO = null;

	public final void setContactDTO(ContactDTO contactDTO) {
		this.contactDTO = contactDTO;
	}

	public final ContactDTO getContactDTO() {
		return contactDTO;
	}

	public final void setCustPartyContactDTO(CustomPartyContactDTO custPartyContactDTO) {
		this.custPartyContactDTO = custPartyContactDTO;
	}

	public final CustomPartyContactDTO getCustPartyContactDTO() {
		return custPartyContactDTO;
	}
	
}
