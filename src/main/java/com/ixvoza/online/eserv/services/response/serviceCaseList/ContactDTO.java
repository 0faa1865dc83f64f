/*
 * Top of the chain ContactDTO, then ContactPhoneCommunicationDTO, then PhoneCommunicationDTO,
 * which ends in the number string; any level may be null, so readers check each step.
 */
package com.ixvoza.online.eserv.services.response.serviceCaseList;

import java.io.Serializable;

public class ContactDTO implements Serializable{

	private static final long serialVersionUID = 1L;
	
	private ContactPhoneCommunicationDTO contactPhoneCommunicationDTO;
	
	public final void setContactPhoneCommunicationDTO(final ContactPhoneCommunicationDTO contactPhoneCommunicationDTO) {
		this.contactPhoneCommunicationDTO = contactPhoneCommunicationDTO;
	}

	public final ContactPhoneCommunicationDTO getContactPhoneCommunicationDTO() {
		return contactPhoneCommunicationDTO;
	}
}
