/*
 * Root of the invoice payment request tree, assembled by calling its four setters in any order.
 * Payer details go through PayFromPartyReferenceDTO, and the payee goes through
 * PayeeLegalEntityReferenceDTO down to an applicationId. The card charge and its response go
 * through CreditCardPaymentDTO, and the amount through AuthorizationAmountDTO. No setter validates
 * or copies, so an unset branch reads back as null, and a nested object changed after being set
 * changes this request too.
 */
package com.ixvoza.online.eserv.services.request.processinvoicepayment;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

public class ProcessInvoicePaymentRequestDTO extends BaseVodafoneDTO {
	   
	/**
	 * Set to 1L, the same value the nested classes of this package use.
	 */
	private static final long serialVersionUID = 1L;
	private PayFromPartyReferenceDTO payFromPartyReferenceDTO;
	private PayeeLegalEntityReferenceDTO payeeLegalEntityReferenceDTO;
	private CreditCardPaymentDTO creditCardPaymentDTO;
	/**
	 * The amount inside is a String, so this tree does no numeric parsing, rounding or currency
	 * handling; a value such as "12.50" comes back from the getter exactly as it was set.
	 */
	private AuthorizationAmountDTO authorizationAmountDTO;
	   
	/**
	 * @param payFromPartyReferenceDTO the payFromPartyReferenceDTO to set
	 */
	public final void setPayFromPartyReferenceDTO(
			final PayFromPartyReferenceDTO payFromPartyReferenceDTO) {
		this.payFromPartyReferenceDTO = payFromPartyReferenceDTO;
	}
	/**
	 * @return the payFromPartyReferenceDTO
	 */
	public final PayFromPartyReferenceDTO getPayFromPartyReferenceDTO() {
		return payFromPartyReferenceDTO;
	}
	/**
	 * @param payeeLegalEntityReferenceDTO the payeeLegalEntityReferenceDTO to set
	 */
	public final void setPayeeLegalEntityReferenceDTO(
			final PayeeLegalEntityReferenceDTO payeeLegalEntityReferenceDTO) {
		this.payeeLegalEntityReferenceDTO = payeeLegalEntityReferenceDTO;
	}
	/**
	 * @return the payeeLegalEntityReferenceDTO
	 */
	public final PayeeLegalEntityReferenceDTO getPayeeLegalEntityReferenceDTO() {
		return payeeLegalEntityReferenceDTO;
	}
	/**
	 * @param creditCardPaymentDTO the creditCardPaymentDTO to set
	 */
	public final void setCreditCardPaymentDTO(
			final CreditCardPaymentDTO creditCardPaymentDTO) {
		this.creditCardPaymentDTO = creditCardPaymentDTO;
	}
	/**
	 * @return the creditCardPaymentDTO
	 */
	public final CreditCardPaymentDTO getCreditCardPaymentDTO() {
		return creditCardPaymentDTO;
	}
	/**
	 * @param authorizationAmountDTO the authorizationAmountDTO to set
	 */
	public final void setAuthorizationAmountDTO(
			final AuthorizationAmountDTO authorizationAmountDTO) {
		this.authorizationAmountDTO = authorizationAmountDTO;
	}
	/**
	 * @return the authorizationAmountDTO
	 */
	public final AuthorizationAmountDTO getAuthorizationAmountDTO() {
		return authorizationAmountDTO;
	}

}
