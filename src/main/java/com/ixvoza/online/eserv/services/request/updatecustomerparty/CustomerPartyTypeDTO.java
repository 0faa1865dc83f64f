/*
 * Gathers the data for one customer party update: its level, type and classification codes,
 * location, status, contact and parent reference. It also holds one account, one billing profile,
 * one payment profile and one bank account DTO. Nothing in code links these parts; a caller builds
 * each child, sets it here and serializes the whole graph, which works only if every nested object
 * is serializable. Getters hand back the stored objects, so edits to a returned child change this
 * request.
 */
package com.ixvoza.online.eserv.services.request.updatecustomerparty;

import java.io.Serializable;

public class CustomerPartyTypeDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The level, type and classification codes are free strings with no check here.
	 */
	private String levelCode;
	private String typeCode;
	private String classificationCode;
	private PartyLocationTypeDTO partyLocationTypeDTO;
	/**
	 * Same StatusTypeDTO type as the payment profile's status, but a separate field, so the
	 * party's status and the payment profile's status are set independently.
	 */
	private StatusTypeDTO statusTypeDTO;
	private PartyContactTypeDTO partyContactTypeDTO;
	/**
	 * Reference to a parent party; this bean allows it to stay null.
	 */
	private ParentCustomerPartyReferenceTypeDTO parentCustomerPartyReferenceTypeDTO;
	/**
	 * Only one account per party here, though that account can carry several sites in its list.
	 */
	private CustomerPartyAccountTypeDTO customerPartyAccountTypeDTO;
	private CustomerPartyBillingProfileTypeDTO customerPartyBillingProfileTypeDTO;
	private CustomerPartyPaymentProfileTypeDTO customerPartyPaymentProfileTypeDTO;
	/**
	 * Bank account and mandate data sit apart from the payment profile's own accountNumber and
	 * bank branch fields, so the two are not kept in step.
	 */
	private CustomerPartyBankAccountTypeDTO customerPartyBankAccountTypeDTO;

	public CustomerPartyTypeDTO() {
		super();
	}

	public final void setLevelCode(String levelCode) {
		this.levelCode = levelCode;
	}

	/**
	 * @return the levelCode
	 */
	public final String getLevelCode() {
		return levelCode;
	}

	public final void setTypeCode(String typeCode) {
		this.typeCode = typeCode;
	}

	/**
	 * @return the typeCode
	 */
	public final String getTypeCode() {
		return typeCode;
	}

	public final void setClassificationCode(String classificationCode) {
		this.classificationCode = classificationCode;
	}

	/**
	 * @return the ClassificationCode
	 */
	public final String getClassificationCode() {
		return classificationCode;
	}

	public final void setPartyLocationTypeDTO(
			PartyLocationTypeDTO partyLocationTypeDTO) {
		this.partyLocationTypeDTO = partyLocationTypeDTO;
	}

	/**
	 * @return the partyLocationTypeDTO
	 */
	public final PartyLocationTypeDTO getPartyLocationTypeDTO() {
		return partyLocationTypeDTO;
	}

	public final void setStatusTypeDTO(StatusTypeDTO statusTypeDTO) {
		this.statusTypeDTO = statusTypeDTO;
	}

	/**
	 * @return the statusTypeDTO
	 */
	public final StatusTypeDTO getStatusTypeDTO() {
		return statusTypeDTO;
	}

	public final void setPartyContactTypeDTO(
			PartyContactTypeDTO partyContactTypeDTO) {
		this.partyContactTypeDTO = partyContactTypeDTO;
	}

	/**
	 * @return the partyContactTypeDTO
	 */
	public final PartyContactTypeDTO getPartyContactTypeDTO() {
		return partyContactTypeDTO;
	}

	public final void setParentCustomerPartyReferenceTypeDTO(
			ParentCustomerPartyReferenceTypeDTO parentCustomerPartyReferenceTypeDTO) {
		this.parentCustomerPartyReferenceTypeDTO = parentCustomerPartyReferenceTypeDTO;
	}

	/**
	 * @return the parentCustomerPartyReferenceTypeDTO
	 */
	public final ParentCustomerPartyReferenceTypeDTO getParentCustomerPartyReferenceTypeDTO() {
		return parentCustomerPartyReferenceTypeDTO;
	}

	public final void setCustomerPartyAccountTypeDTO(
			CustomerPartyAccountTypeDTO customerPartyAccountTypeDTO) {
		// Stores the reference, not a copy, so changes made to the account after this call become
		// part of the request.
		this.customerPartyAccountTypeDTO = customerPartyAccountTypeDTO;
	}

	/**
	 * @return the customerPartyAccountTypeDTO
	 */
	public final CustomerPartyAccountTypeDTO getCustomerPartyAccountTypeDTO() {
		return customerPartyAccountTypeDTO;
	}

	public final void setCustomerPartyBillingProfileTypeDTO(
			CustomerPartyBillingProfileTypeDTO customerPartyBillingProfileTypeDTO) {
		this.customerPartyBillingProfileTypeDTO = customerPartyBillingProfileTypeDTO;
	}

	/**
	 * @return the customerPartyBillingProfileTypeDTO
	 */
	public final CustomerPartyBillingProfileTypeDTO getCustomerPartyBillingProfileTypeDTO() {
		return customerPartyBillingProfileTypeDTO;
	}

	public final void setCustomerPartyPaymentProfileTypeDTO(
			CustomerPartyPaymentProfileTypeDTO customerPartyPaymentProfileTypeDTO) {
		this.customerPartyPaymentProfileTypeDTO = customerPartyPaymentProfileTypeDTO;
	}

	/**
	 * @return the customerPartyPaymentProfileTypeDTO
	 */
	public final CustomerPartyPaymentProfileTypeDTO getCustomerPartyPaymentProfileTypeDTO() {
		return customerPartyPaymentProfileTypeDTO;
	}
	
	public final void setCustomerPartyBankAccountTypeDTO(
			CustomerPartyBankAccountTypeDTO customerPartyBankAccountTypeDTO) {
		this.customerPartyBankAccountTypeDTO = customerPartyBankAccountTypeDTO;
	}

	/**
	 * @return the customerPartyBankAccountTypeDTO
	 */
	public final CustomerPartyBankAccountTypeDTO getCustomerPartyBankAccountTypeDTO() {
		return customerPartyBankAccountTypeDTO;
	}
	
}
