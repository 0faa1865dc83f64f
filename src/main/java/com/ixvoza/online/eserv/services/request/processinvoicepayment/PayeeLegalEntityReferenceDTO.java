/*
 * Names the payee of an invoice payment by wrapping a LegalEntityIdentificationDTO, which in turn
 * holds an ApplicationObjectKeyDTO with the applicationId. It fills the payee slot of
 * ProcessInvoicePaymentRequestDTO.
 */
package com.ixvoza.online.eserv.services.request.processinvoicepayment;

import java.io.Serializable;

public class PayeeLegalEntityReferenceDTO  implements Serializable{

	private static final long serialVersionUID = 1L;

	private LegalEntityIdentificationDTO legalEntityIdentification;

	/**
	 * @param 
	 * legalEntityIdentification the 
	 * legalEntityIdentification legalEntityIdentification to set
	 */
	public final void setLegalEntityIdentification(final LegalEntityIdentificationDTO legalEntityIdentification) {
		this.legalEntityIdentification = legalEntityIdentification;
	}

	/**
	 * @return the legalEntityIdentification
	 */
	public final LegalEntityIdentificationDTO getLegalEntityIdentification() {
		// Returns null until the setter has run.
		return legalEntityIdentification;
	}

}
