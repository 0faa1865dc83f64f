/*
 * Inner level of the customer chain, holding the ApplicationObjectKeyDTO with the customer account
 * identifier. It is stored by reference and is null until set.
 */
package com.ixvoza.online.eserv.services.response.getsalesquotelist;

import java.io.Serializable;

public class CustomerPartyAccountIdentificationDTO implements Serializable{
	
	private ApplicationObjectKeyDTO applicationObjectKeyDTO;

	public final void setApplicationObjectKeyDTO(
			ApplicationObjectKeyDTO applicationObjectKeyDTO) {
		this.applicationObjectKeyDTO = applicationObjectKeyDTO;
	}

	public final ApplicationObjectKeyDTO getApplicationObjectKeyDTO() {
		return applicationObjectKeyDTO;
	}
}
