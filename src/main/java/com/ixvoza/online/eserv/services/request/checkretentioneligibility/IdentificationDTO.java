/*
 * Wraps one ApplicatoinObjectKeyDTO for CheckRetentionEligibilityRequestDTO; it is a separate
 * class from the same-named one in the cancel-subscription package, and its key field has a
 * different type.
 */
package com.ixvoza.online.eserv.services.request.checkretentioneligibility;

import java.io.Serializable;

public class IdentificationDTO implements Serializable {
	private static final long serialVersionUID = 1L;
	
	private ApplicatoinObjectKeyDTO applicationObjectKeyDTO;
	
	public final void setApplicationObjectKeyDTO(ApplicatoinObjectKeyDTO applicationObjectKeyDTO) {
		this.applicationObjectKeyDTO = applicationObjectKeyDTO;
	}
	public final ApplicatoinObjectKeyDTO getApplicationObjectKeyDTO() {
		return applicationObjectKeyDTO;
	}
}
