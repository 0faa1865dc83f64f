package com.ixvoza.online.eserv.services.response.getmarketingofferlist;

import java.io.Serializable;

/**
 * 
 * CustomerPartyDTO
 * 
 */

public class CustomerPartyDTO implements Serializable{
	/**
	 * Fixed version id; all three nested objects are serialized with this one, so each must be
	 * Serializable when set.
	 */
	private static final long serialVersionUID = 1L;
	private CustomerPartyAccountDTO customerPartyAccountDTO;
	/**
	 * StatusDTO is the same type MarketingOfferDTO uses, so a change to it affects both party and
	 * offer status.
	 */
	private StatusDTO statusDTO;
	private PartyContactDTO partyContactDTO;


	/**
	 * Sets the customerPartyAccountDTO
	 *
	 * @param aValue the customerPartyAccountDTO to set
	 */
	public final void setCustomerPartyAccountDTO(CustomerPartyAccountDTO aValue) {
		customerPartyAccountDTO = aValue;
	}
	/**
	 * Returns the customerPartyAccountDTO	 *
	 * @return the customerPartyAccountDTO
	 */
	public final CustomerPartyAccountDTO getCustomerPartyAccountDTO() {
		return customerPartyAccountDTO;
	}

	/**
	 * Sets the statusDTO
	 *
	 * @param aValue the statusDTO to set
	 */
	public final void setStatusDTO(StatusDTO aValue) {
		statusDTO = aValue;
	}
	/**
	 * Returns the statusDTO	 *
	 * @return the statusDTO
	 */
	public final StatusDTO getStatusDTO() {
		return statusDTO;
	}

	/**
	 * Sets the partyContactDTO
	 *
	 * @param aValue the partyContactDTO to set
	 */
	public final void setPartyContactDTO(PartyContactDTO aValue) {
		partyContactDTO = aValue;
	}
	/**
	 * Returns the partyContactDTO	 *
	 * @return the partyContactDTO
	 */
	public final PartyContactDTO getPartyContactDTO() {
		return partyContactDTO;
	}

}
