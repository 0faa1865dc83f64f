/*
 * Serializable wrapper around one application object key, whose identity string serves as the
 * installed product's identifier; it is the inner level of the installed product reference.
 */
package com.ixvoza.online.eserv.services.request.createSalesOrder;

import java.io.Serializable;

public class InstalledProductIdentificationDTO implements Serializable {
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
