/*
 * Outer link of the customer chain: calling getCustomerPartyAccountIdentificationDTO, then
 * getApplicationObjectKeyDTO, then getId reaches the account identifier. Any step may return null.
 */
package com.ixvoza.online.eserv.services.response.getsalesquotelist;

import java.io.Serializable;

public class CustomerPartyReferenceDTO implements Serializable{
	
	private CustomerPartyAccountIdentificationDTO customerPartyAccountIdentificationDTO;

	public final void setCustomerPartyAccountIdentificationDTO(
			CustomerPartyAccountIdentificationDTO customerPartyAccountIdentificationDTO) {
		this.customerPartyAccountIdentificationDTO = customerPartyAccountIdentificationDTO;
	}

	public final CustomerPartyAccountIdentificationDTO getCustomerPartyAccountIdentificationDTO() {
		return customerPartyAccountIdentificationDTO;
	}	
}
