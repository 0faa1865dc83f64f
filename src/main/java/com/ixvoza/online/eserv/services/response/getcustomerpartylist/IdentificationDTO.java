/*
 * Serializable holder for a single ApplicationObjectKeyDTO, set and read through final accessors;
 * the field stays null until the setter is called.
 */
package com.ixvoza.online.eserv.services.response.getcustomerpartylist;

import java.io.Serializable;

public class IdentificationDTO implements Serializable{

	private static final long serialVersionUID = 1L;
	private ApplicationObjectKeyDTO appObjectKeyDTO;
	
	public final void setAppObjectKeyDTO(ApplicationObjectKeyDTO appObjectKeyDTO) {
		this.appObjectKeyDTO = appObjectKeyDTO;
	}
	public final ApplicationObjectKeyDTO getAppObjectKeyDTO() {
		return appObjectKeyDTO;
	}
	
}
