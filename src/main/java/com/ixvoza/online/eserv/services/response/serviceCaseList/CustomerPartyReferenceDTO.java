/*
 * Gathers customer details as an account name string plus four nested objects for account id,
 * contact phone, person name and party id. Each nested object is a thin wrapper, so reaching a
 * value means walking a chain, for example
 * getContactDTO().getContactPhoneCommunicationDTO().getPhoneCommunicationDTO().getCompleteNumber().
 * Every field starts null, and each setter stores the reference as given.
 */
package com.ixvoza.online.eserv.services.response.serviceCaseList;

import java.io.Serializable;

public class CustomerPartyReferenceDTO implements Serializable{

	private static final long serialVersionUID = 1L;
	
	private String customerPartyAccountName;
	/**
	 * This field and partyIdentificationDTO both end in an ApplicationObjectKeyDTO id, but they
	 * are separate objects and are not kept in step.
	 */
	private CustomerPartyAccountIdentificationDTO customerPartyAccountIdentificationDTO;
	private ContactDTO contactDTO;
	private PersonNameDTO personNameDTO;
	private PartyIdentificationDTO partyIdentificationDTO;
	
	public final void setCustomerPartyAccountName(final String customerPartyAccountName) {
		this.customerPartyAccountName = customerPartyAccountName;
	}

	public final String getCustomerPartyAccountName() {
		return customerPartyAccountName;
	}

	public final void setCustomerPartyAccountIdentificationDTO(final CustomerPartyAccountIdentificationDTO customerPartyAccountIdentificationDTO) {
		this.customerPartyAccountIdentificationDTO = customerPartyAccountIdentificationDTO;
	}

	public final CustomerPartyAccountIdentificationDTO getCustomerPartyAccountIdentificationDTO() {
		return customerPartyAccountIdentificationDTO;
	}

	public final void setContactDTO(final ContactDTO contactDTO) {
		this.contactDTO = contactDTO;
	}

	public final ContactDTO getContactDTO() {
		return contactDTO;
	}

	public final void setPersonNameDTO(final PersonNameDTO personNameDTO) {
		this.personNameDTO = personNameDTO;
	}

	public final PersonNameDTO getPersonNameDTO() {
		return personNameDTO;
	}

	public final void setPartyIdentificationDTO(final PartyIdentificationDTO partyIdentificationDTO) {
		this.partyIdentificationDTO = partyIdentificationDTO;
	}

	public final PartyIdentificationDTO getPartyIdentificationDTO() {
		return partyIdentificationDTO;
	}

}
