/*
 * Middle link of the contact chain: it sits under ContactDTO, wraps one PhoneCommunicationDTO
 * whose completeNumber holds the number, and adds no data of its own.
 */
package com.ixvoza.online.eserv.services.response.serviceCaseList;

import java.io.Serializable;

public class ContactPhoneCommunicationDTO implements Serializable{

	private static final long serialVersionUID = 1L;
	
	private PhoneCommunicationDTO phoneCommunicationDTO;

	public final void setPhoneCommunicationDTO(final PhoneCommunicationDTO phoneCommunicationDTO) {
		this.phoneCommunicationDTO = phoneCommunicationDTO;
	}

	public final PhoneCommunicationDTO getPhoneCommunicationDTO() {
		return phoneCommunicationDTO;
	}
}
