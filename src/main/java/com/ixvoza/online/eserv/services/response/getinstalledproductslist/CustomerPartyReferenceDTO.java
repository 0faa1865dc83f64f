/*
 * Serializable reference to a customer party that holds one CustomerPartyAccountIdentificationDTO,
 * and InstalledProductCustomerDTO wraps it.
 */
package com.ixvoza.online.eserv.services.response.getinstalledproductslist;

import java.io.Serializable;

public class CustomerPartyReferenceDTO implements Serializable {

	private static final long serialVersionUID = 1L;
	private CustomerPartyAccountIdentificationDTO custPartyAcctIdentifiDTO;


	/**
	 * The accessors use the shortened name CustPartyAcctIdentifiDTO, and callers must match that
	 * spelling.
	 */
	public final void setCustPartyAcctIdentifiDTO(
			final CustomerPartyAccountIdentificationDTO pCustPAIdDTO) {
		this.custPartyAcctIdentifiDTO = pCustPAIdDTO;
	}

	public final CustomerPartyAccountIdentificationDTO getCustPartyAcctIdentifiDTO() {
		return custPartyAcctIdentifiDTO;
	}

}
