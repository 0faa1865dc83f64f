package com.ixvoza.online.eserv.services.response.getmarketingofferlist;

import java.io.Serializable;

/**
 * 
 * PartyContactDTO
 * 
 */

public class PartyContactDTO implements Serializable{
	private static final long serialVersionUID = 1L;
	/**
	 * Null until set; this wrapper adds one level between CustomerPartyDTO and ContactDTO.
	 */
	private ContactDTO contactDTO;

	/**
	 * Sets the contactDTO
	 *
	 * @param aValue the contactDTO to set
	 */
	public final void setContactDTO(ContactDTO aValue) {
		contactDTO = aValue;
	}
	/**
	 * Returns the contactDTO	 *
	 * @return the contactDTO
	 */
	public final ContactDTO getContactDTO() {
		return contactDTO;
	}

}
