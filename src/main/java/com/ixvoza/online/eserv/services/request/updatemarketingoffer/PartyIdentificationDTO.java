/*
 * Identifies a party by a single ApplicationObjectKeyDTO, whose identity string is the actual key;
 * AgentPartyDTO wraps one of these, and the key is stored and returned by reference with no
 * checks.
 */
package com.ixvoza.online.eserv.services.request.updatemarketingoffer;

import java.io.Serializable;

public class PartyIdentificationDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private ApplicationObjectKeyDTO applicationObjectKeyDTO;

	/**
	 * @param applicationObjectKeyDTO
	 *            Set applicationObjectKeyDTO attribute.
	 */
	public final void setApplicationObjectKeyDTO(ApplicationObjectKeyDTO applicationObjectKeyDTO) {
		this.applicationObjectKeyDTO = applicationObjectKeyDTO;
	}

	/**
	 * @return applicationObjectKeyDTO Get the value of applicationObjectKeyDTO
	 *         Attribute.
	 */
	public final ApplicationObjectKeyDTO getApplicationObjectKeyDTO() {
		return this.applicationObjectKeyDTO;
	}

}
