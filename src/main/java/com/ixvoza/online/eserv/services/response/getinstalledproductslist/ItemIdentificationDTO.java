/*
 * Serializable identification for an item that holds one ApplicationObjectKeyDTO.
 */
package com.ixvoza.online.eserv.services.response.getinstalledproductslist;

import java.io.Serializable;

public  class ItemIdentificationDTO implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private ApplicationObjectKeyDTO applicationObjectKeyDTO;
	

	/**
	 * The accessors are spelled ApplicationObjtKeyDTO while the field is applicationObjectKeyDTO,
	 * so bean-style tools see the property under the accessor spelling.
	 */
	public final void setApplicationObjtKeyDTO(
			final ApplicationObjectKeyDTO pAppliObjtKeyDTO) {
		this.applicationObjectKeyDTO = pAppliObjtKeyDTO;
	}

	public final ApplicationObjectKeyDTO getApplicationObjtKeyDTO() {
		return applicationObjectKeyDTO;
	}
	
}
