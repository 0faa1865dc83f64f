/*
 * Wraps a single application object key that names a promotion. The key is null until set, and the
 * setter stores the passed object itself, not a copy.
 */
package com.ixvoza.online.eserv.services.request.createSalesOrder;

import java.io.Serializable;

/**
 * Identifies a promotion by its application key.
 */
public class PromotionIdentificationDTO implements Serializable {

	private static final long serialVersionUID = 1L;
	private ApplicationObjectKeyDTO applicationObjectKeyDTO;

	public final void setApplicationObjectKeyDTO(ApplicationObjectKeyDTO applicationObjectKeyDTO) {
		this.applicationObjectKeyDTO = applicationObjectKeyDTO;
	}

	public final ApplicationObjectKeyDTO getApplicationObjectKeyDTO() {
		return applicationObjectKeyDTO;
	}

}
