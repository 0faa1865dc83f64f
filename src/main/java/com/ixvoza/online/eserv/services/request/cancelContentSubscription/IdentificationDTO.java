/*
 * Wraps one ApplicationObjectKeyDTO so that a ProvisioningOrderDTO can carry it as its
 * identification; the key stays null until the setter is called.
 */
package com.ixvoza.online.eserv.services.request.cancelContentSubscription;

import java.io.Serializable;

public class IdentificationDTO implements Serializable {
	private static final long serialVersionUID = 1L;
	private ApplicationObjectKeyDTO applicationObjectKeyDTO;
	
	public final void setApplicationObjectKeyDTO(ApplicationObjectKeyDTO applicationObjectKeyDTO) {
		this.applicationObjectKeyDTO = applicationObjectKeyDTO;
	}
	public final ApplicationObjectKeyDTO getApplicationObjectKeyDTO() {
		return applicationObjectKeyDTO;
	}
}
