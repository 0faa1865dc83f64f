package com.ixvoza.online.eserv.services.response.getcustomerpartylist;

import java.io.Serializable;

public class CustomPartyContactDTO implements Serializable {
	/** The default serializable class ID. */
	private static final long serialVersionUID = 1L;
	/**
	 * Starts null until setPersonDTO is called. The instance is shared with the caller rather than
	 * copied.
	 */
	private PersonDTO personDTO = null;

	/**
	 * @param pPersonDTO the personDTO to set
	 */
	public final void setPersonDTO(final PersonDTO pPersonDTO) {
		this.personDTO = pPersonDTO;
	}

	/**
	 * @return the personDTO
	 */
	public final PersonDTO getPersonDTO() {
		return personDTO;
	}
	
}
