package com.ixvoza.online.eserv.services.response.getmarketingofferlist;

import java.io.Serializable;

/**
 * 
 * CustomerInteractionDTO
 * 
 */

public class CustomerInteractionDTO implements Serializable{
	/**
	 * This response-side class is not the request-side CustomerInteractionDTO that CustomDTO
	 * lists; the two are not interchangeable.
	 */
	private static final long serialVersionUID = 1L;
	private CustomerInteractionAssociationDTO customerInteractionAssociationDTO;
	/**
	 * Null until set; the association and the description are set independently.
	 */
	private String description;

	/**
	 * Sets the customerInteractionAssociationDTO
	 *
	 * @param aValue the customerInteractionAssociationDTO to set
	 */
	public final void setCustomerInteractionAssociationDTO(CustomerInteractionAssociationDTO aValue) {
		customerInteractionAssociationDTO = aValue;
	}
	/**
	 * Returns the customerInteractionAssociationDTO	 *
	 * @return the customerInteractionAssociationDTO
	 */
	public final CustomerInteractionAssociationDTO getCustomerInteractionAssociationDTO() {
		return customerInteractionAssociationDTO;
	}

	/**
	 * Sets the description
	 *
	 * @param aValue the description to set
	 */
	public final void setDescription(String aValue) {
		description = aValue;
	}
	/**
	 * Returns the description	 *
	 * @return the description
	 */
	public final String getDescription() {
		return description;
	}

}
