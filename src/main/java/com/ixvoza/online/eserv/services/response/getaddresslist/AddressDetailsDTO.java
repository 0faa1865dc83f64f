/*
 * Pairs one AddressDTO with an Organisation as a single entry of GetAddressListResponseDTO. Either
 * may be null, and both are stored by reference.
 */
package com.ixvoza.online.eserv.services.response.getaddresslist;

import java.io.Serializable;

public class AddressDetailsDTO implements Serializable {

	private static final long serialVersionUID = 1L;
	private AddressDTO addressDTO;
	private Organisation organisation;

	public final void setAddressDTO(AddressDTO addressDTO) {
		this.addressDTO = addressDTO;
	}

	public final AddressDTO getAddressDTO() {
		return addressDTO;
	}

	public final void setOrganisation(Organisation organisation) {
		this.organisation = organisation;
	}

	public final Organisation getOrganisation() {
		return organisation;
	}

}
