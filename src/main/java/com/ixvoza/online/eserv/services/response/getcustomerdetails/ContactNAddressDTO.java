package com.ixvoza.online.eserv.services.response.getcustomerdetails;

import java.io.Serializable;

/**
 * Pairs one contact role with its contact details and address. Both nested objects stay null until
 * set, and the getters never create them.
 */
public class ContactNAddressDTO implements Serializable {
	private static final long serialVersionUID = 1L;

	/*
	 * Contact Role
	 */
	private String contactRole;

	/*
	 * To hold CRMContactDetailsDTO object
	 */
	private CRMContactDetailsDTO crmContactDetailsDTO;

	/*
	 * To hold CRMAddressDTO
	 */

	private CRMAddressDTO cRMAddressDTO;

	/**
	 * @return the contactRole
	 */
	public final String getContactRole() {
		return this.contactRole;
	}

	/**
	 * @param contactRole
	 *            the contactRole to set
	 */
	public final void setContactRole(String contactRole) {
		this.contactRole = contactRole;
	}

	/**
	 * @return the cRMAddressDTO
	 */
	public final CRMAddressDTO getCRMAddressDTO() {
		return cRMAddressDTO;
	}

	/**
	 * @param addressDTO
	 *            the cRMAddressDTO to set
	 */
	public final void setCRMAddressDTO(CRMAddressDTO addressDTO) {
		// Stores the given instance, not a copy, so later changes to it show through
		// getCRMAddressDTO.
		this.cRMAddressDTO = addressDTO;
	}

	/**
	 * @return the crmContactDetailsDTO
	 */
	public final CRMContactDetailsDTO getCrmContactDetailsDTO() {
		return crmContactDetailsDTO;
	}

	/**
	 * @param pCrmCDDTO
	 *            the crmContactDetailsDTO to set
	 */
	public final void setCrmContactDetailsDTO(CRMContactDetailsDTO pCrmCDDTO) {
		this.crmContactDetailsDTO = pCrmCDDTO;
	}
}
