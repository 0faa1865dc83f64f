/*
 * Serializable link from an installed product to its customer, holding one
 * CustomerPartyReferenceDTO.
 */
package com.ixvoza.online.eserv.services.response.getinstalledproductslist;

import java.io.Serializable;

public class InstalledProductCustomerDTO implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * To reach the account identity string, go through this field, then
	 * getCustPartyAcctIdentifiDTO, then getApplicationObjectDTO, then getIdentity. Any level may
	 * be null.
	 */
	private CustomerPartyReferenceDTO custPartyRefDTO;

	/**
	 * @param custPartyRefDTO
	 *            the custPartyRefDTO to set
	 */
	public final void setCustPartyRefDTO(
			final CustomerPartyReferenceDTO custPartyRefDTO) {
		this.custPartyRefDTO = custPartyRefDTO;
	}

	/**
	 * @return the custPartyRefDTO
	 */
	public final CustomerPartyReferenceDTO getCustPartyRefDTO() {
		return custPartyRefDTO;
	}

}
