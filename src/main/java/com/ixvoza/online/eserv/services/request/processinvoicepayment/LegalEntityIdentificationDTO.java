/*
 * Wraps the ApplicationObjectKeyDTO whose applicationId identifies the payee.
 * PayeeLegalEntityReferenceDTO nests this inside the invoice payment request.
 */
package com.ixvoza.online.eserv.services.request.processinvoicepayment;

import java.io.Serializable;

public class LegalEntityIdentificationDTO  implements Serializable{

	private static final long serialVersionUID = 1L;

	/**
	 * Typed as ApplicationObjectKeyDTO, distinct from the ApplicationObjectKyDTO on the card side,
	 * though both hold only an applicationId.
	 */
	private ApplicationObjectKeyDTO applicationObjectKey;

	/**
	 * @param 
	 * applicationObjectKey the 
	 * applicationObjectKey applicationObjectKey to set
	 */
	public final void setApplicationObjectKey(final ApplicationObjectKeyDTO applicationObjectKey) {
		this.applicationObjectKey = applicationObjectKey;
	}

	/**
	 * @return the applicationObjectKey
	 */
	public final ApplicationObjectKeyDTO getApplicationObjectKey() {
		return applicationObjectKey;
	}

}
