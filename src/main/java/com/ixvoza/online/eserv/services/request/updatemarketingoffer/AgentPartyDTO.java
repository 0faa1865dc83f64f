/*
 * Wraps a PartyIdentificationDTO as the agent party of a marketing offer update, reached from
 * CustomDTO; its single field is set and read through final accessors with no checks.
 */
package com.ixvoza.online.eserv.services.request.updatemarketingoffer;

import java.io.Serializable;

public class AgentPartyDTO implements Serializable{

	private static final long serialVersionUID = 1L;
	
    private PartyIdentificationDTO partyIdentificationDTO;

    
	/**
	 * @param partyIdentificationDTO
	 *            Set partyIdentificationDTO attribute.
	 */
	public final void setPartyIdentificationDTO(
			PartyIdentificationDTO partyIdentificationDTO) {
		this.partyIdentificationDTO = partyIdentificationDTO;
	}

	/**
	 * @return partyIdentificationDTO Get the value of partyIdentificationDTO Attribute.
	 */
	public final PartyIdentificationDTO getPartyIdentificationDTO() {
		return this.partyIdentificationDTO;
	}

}
