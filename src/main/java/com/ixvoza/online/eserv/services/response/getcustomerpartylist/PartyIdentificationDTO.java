/*
 * Serializable holder for one ApplicationObjectKeyDTO, built the same way as IdentificationDTO and
 * wrapped by ParentCustomerPartyReferenceDTO; the key is null until set.
 */
package com.ixvoza.online.eserv.services.response.getcustomerpartylist;

import java.io.Serializable;

public class PartyIdentificationDTO implements Serializable {

	private static final long serialVersionUID = 1L;
	private ApplicationObjectKeyDTO appObjectKeyDTO;
	
	public final void setAppObjectKeyDTO(ApplicationObjectKeyDTO appObjectKeyDTO) {
		this.appObjectKeyDTO = appObjectKeyDTO;
	}
	public final ApplicationObjectKeyDTO getAppObjectKeyDTO() {
		return appObjectKeyDTO;
	}
	
}
