/*
 * Same shape as the installed product identification: one serializable application object key
 * reference with plain accessors, here identifying an item; null is stored and returned as given.
 */
package com.ixvoza.online.eserv.services.request.createSalesOrder;

import java.io.Serializable;

public class ItemIdentificationDTO implements Serializable {
	private static final long serialVersionUID = 1L;
	private ApplicationObjectKeyDTO applicationObjectKeyDTO;

	/**
	 * @param applicationObjectKeyDTO
	 *            the applicationObjectKeyDTO to set
	 */
	public final void setApplicationObjectKeyDTO(
			ApplicationObjectKeyDTO applicationObjectKeyDTO) {
		this.applicationObjectKeyDTO = applicationObjectKeyDTO;
	}

	/**
	 * @return the applicationObjectKeyDTO
	 */
	public final ApplicationObjectKeyDTO getApplicationObjectKeyDTO() {
		return applicationObjectKeyDTO;
	}

}
