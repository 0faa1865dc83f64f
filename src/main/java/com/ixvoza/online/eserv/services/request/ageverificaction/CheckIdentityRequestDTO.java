package com.ixvoza.online.eserv.services.request.ageverificaction;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

/*
Class contains the request details for the identity check and holds value for six parameters.
 */

public class CheckIdentityRequestDTO extends BaseVodafoneDTO {

	/**
	 * This class contains the request details for the identity check
and holds value for six parameters.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Top-level request for the identity check. Customer reference, transaction type and
	 * requesting agent are free-form Strings, and nothing here validates them or requires any
	 * field to be set.
	 */
	private String customerRef;
	private String transactionType;
	/**
	 * The identification chain runs from IdentificationDTO to ApplicationObjectKeyDTO to a String,
	 * and any link may be null.
	 */
	private IdentificationDTO identificationDTO;
	private String requestingAgent;
	/**
	 * Person details and the payment instrument are held by reference. One PersonEBO or
	 * PaymentInstrumentDTO shared between requests reflects edits in all of them.
	 */
	private PersonEBO personEBO;
	private PaymentInstrumentDTO paymentInstrumentDTO;
	/**
	 * This method is used to set CustomerRef
	 */
	public final void setCustomerRef(String customerRef) {
		this.customerRef = customerRef;
	}
	/**
	 * This method is used to get CustomerRef
	 */
	public final String getCustomerRef() {
		return customerRef;
	}
	/**
	 * This method is used to set TransactionType
	 */
	public final void setTransactionType(String transactionType) {
		this.transactionType = transactionType;
	}
	/**
	 * This method is used to get TransactionType
	 */
	public final String getTransactionType() {
		return transactionType;
	}
	/**
	 * This method is used to set IdentificationDTO
	 */
	public final void setIdentificationDTO(IdentificationDTO identificationDTO) {
		this.identificationDTO = identificationDTO;
	}
	/**
	 * This method is used to get IdentificationDTO
	 */
	public final IdentificationDTO getIdentificationDTO() {
		return identificationDTO;
	}
	/**
	 * This method is used to set RequestingAgent
	 */
	public final void setRequestingAgent(String requestingAgent) {
		this.requestingAgent = requestingAgent;
	}
	/**
	 * This method is used to get RequestingAgent
	 */
	public final String getRequestingAgent() {
		return requestingAgent;
	}
	/**
	 * This method is used to set PersonEBO
	 */
	public final void setPersonEBO(PersonEBO personEBO) {
		this.personEBO = personEBO;
	}
	/**
	 * This method is used to get PersonEBO
	 */
	public final PersonEBO getPersonEBO() {
		return personEBO;
	}
	/**
	 * This method is used to set PaymentInstrumentDTO
	 */
	public final void setPaymentInstrumentDTO(PaymentInstrumentDTO paymentInstrumentDTO) {
		this.paymentInstrumentDTO = paymentInstrumentDTO;
	}
	/**
	 * This method is used to get PaymentInstrumentDTO
	 */
	public final PaymentInstrumentDTO getPaymentInstrumentDTO() {
		return paymentInstrumentDTO;
	}

}
