/*
 * Groups the two halves of a card payment inside ProcessInvoicePaymentRequestDTO. A
 * CreditChargeAuthorizationDTO carries the identification, type code, and card number with expiry
 * month and year, and a CreditChargeAuthorizationResponseDTO carries the response code. Both
 * fields start null and are set independently, so either can be present without the other.
 */
package com.ixvoza.online.eserv.services.request.processinvoicepayment;

import java.io.Serializable;

public class CreditCardPaymentDTO implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	private CreditChargeAuthorizationDTO creditChargeAuthorizationDTO = null;
	/**
	 * A request can carry this slot empty, so code reading it must handle null when no response
	 * has been set.
	 */
	private CreditChargeAuthorizationResponseDTO creditChargeAuthorizationResponseDTO = null;
	/**
	 * @param creditChargeAuthorizationDTO
	 *            the creditChargeAuthorizationDTO to set
	 */
	public final void setCreditChargeAuthorizationDTO(final CreditChargeAuthorizationDTO creditChargeAuthorizationDTO) {
	    this.creditChargeAuthorizationDTO = creditChargeAuthorizationDTO;
	}
	/**
	 * @return the creditChargeAuthorizationDTO
	 */
	public final CreditChargeAuthorizationDTO getCreditChargeAuthorizationDTO() {
	    return creditChargeAuthorizationDTO;
	}
	/**
	 * @param 
	 * creditChargeAuthorizationResponseDTO the 
	 * creditChargeAuthorizationResponseDTO creditChargeAuthorizationResponseDTO to set
	 */
	public final void setCreditChargeAuthorizationResponseDTO(final CreditChargeAuthorizationResponseDTO creditChargeAuthorizationResponseDTO) {
		this.creditChargeAuthorizationResponseDTO = creditChargeAuthorizationResponseDTO;
	}
	/**
	 * @return the creditChargeAuthorizationResponseDTO
	 */
	public final CreditChargeAuthorizationResponseDTO getCreditChargeAuthorizationResponseDTO() {
		return creditChargeAuthorizationResponseDTO;
	}

}
