/*
 * Links a customer party to its account data for a marketing offer update: it holds one
 * CustomerPartyAccountDTO, whose Custom part carries the account category, and CustomDTO holds
 * this object.
 */
package com.ixvoza.online.eserv.services.request.updatemarketingoffer;

import java.io.Serializable;

public class CustomerPartyDTO implements Serializable{

	private static final long serialVersionUID = 1L;
	
	private CustomerPartyAccountDTO customerPartyAccountDTO;
	
	/**
	 * @param customerPartyAccountDTO
	 *            Set customerPartyAccountDTO attribute.
	 */
	public final void setCustomerPartyAccountDTO(
			CustomerPartyAccountDTO customerPartyAccountDTO) {
		this.customerPartyAccountDTO = customerPartyAccountDTO;
	}

	/**
	 * @return customerPartyAccountDTO Get the value of customerPartyAccountDTO Attribute.
	 */
	public final CustomerPartyAccountDTO getCustomerPartyAccountDTO() {
		return this.customerPartyAccountDTO;
	}
	
}
