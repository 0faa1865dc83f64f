/*
 * References a customer party through an account identification and a contact, which itself wraps
 * another identification, giving two separate identification objects per customer. All accessors
 * store and return references unchanged, and nulls pass through.
 */
package com.ixvoza.online.eserv.services.request.createSalesOrder;

import java.io.Serializable;

public class CustomerPartyReferenceDTO implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Distinct from the identification inside contactDTO; this class never links the two or keeps
	 * them in step.
	 */
	private IdentificationDTO customerPartyAccountIdentificationDTO;
	private ContactDTO contactDTO;

	/**
	 * @param customerPartyAccountIdentificationDTO
	 *            the customerPartyAccountIdentificationDTO to set
	 */
	public final void setCustomerPartyAccountIdentificationDTO(
			IdentificationDTO customerPartyAccountIdentificationDTO) {
		this.customerPartyAccountIdentificationDTO = customerPartyAccountIdentificationDTO;
	}

	/**
	 * @return the customerPartyAccountIdentificationDTO
	 */
	public final IdentificationDTO getCustomerPartyAccountIdentificationDTO() {
		return customerPartyAccountIdentificationDTO;
	}

	/**
	 * @param contactDTO
	 *            the contactDTO to set
	 */
	public final void setContactDTO(ContactDTO contactDTO) {
		this.contactDTO = contactDTO;
	}

	/**
	 * @return the contactDTO
	 */
	public final ContactDTO getContactDTO() {
		return contactDTO;
	}

}
