/*
 * Wraps the ApplicationObjectKyDTO holding an applicationId and forms the identification part of
 * CreditChargeAuthorizationDTO.
 */
package com.ixvoza.online.eserv.services.request.processinvoicepayment;

import java.io.Serializable;

public class IdentificationDTO  implements Serializable{
	
	private static final long serialVersionUID = 1L;
	private ApplicationObjectKyDTO applicationObjectKyDTO = null;

	/**
	 * @param applicationObjectKeyDTO
	 *            the applicationObjectKeyDTO to set
	 */
	public final void setApplicationObjectKyDTO(final ApplicationObjectKyDTO applicationObjectKeyDTO) {
	    // Takes an ApplicationObjectKyDTO, not the ApplicationObjectKeyDTO of the same package
	    // used by LegalEntityIdentificationDTO, and stores that reference.
	    this.applicationObjectKyDTO = applicationObjectKeyDTO;
	}
	/**
	 * @return the applicationObjectKeyDTO
	 */
	public final ApplicationObjectKyDTO getApplicationObjectKyDTO() {
	    return applicationObjectKyDTO;
	}

}
