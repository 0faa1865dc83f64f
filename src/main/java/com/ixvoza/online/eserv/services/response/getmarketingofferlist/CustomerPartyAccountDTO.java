package com.ixvoza.online.eserv.services.response.getmarketingofferlist;

import java.io.Serializable;

/**
 * 
 * CustomerPartyAccountDTO
 * 
 */

public class CustomerPartyAccountDTO implements Serializable{
	/**
	 * Fixed so earlier serialized accounts still deserialize after compatible changes.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Identification and category are independent and both start null; the category is stored as
	 * given, without validation.
	 */
	private IdentificationDTO identificationDTO;
	private String accountCategory;

	/**
	 * Sets the identificationDTO
	 *
	 * @param aValue the identificationDTO to set
	 */
	public final void setIdentificationDTO(IdentificationDTO aValue) {
		identificationDTO = aValue;
	}
	/**
	 * Returns the identificationDTO	 *
	 * @return the identificationDTO
	 */
	public final IdentificationDTO getIdentificationDTO() {
		return identificationDTO;
	}

	/**
	 * Sets the accountCategory
	 *
	 * @param aValue the accountCategory to set
	 */
	public final void setAccountCategory(String aValue) {
		accountCategory = aValue;
	}
	/**
	 * Returns the accountCategory	 *
	 * @return the accountCategory
	 */
	public final String getAccountCategory() {
		return accountCategory;
	}

}
