/*
 * Address list request that pairs an AddressDTO with a qualified flag on top of the shared base
 * DTO, with both filled through final setters.
 */
package com.ixvoza.online.eserv.services.request.getaddresslist;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

public class GetAddressListRequestDTO extends BaseVodafoneDTO {
	
	private static final long serialVersionUID = 1L;
	
	private AddressDTO addressDTO;

	/**
	 * A primitive boolean reads false until setQualified(true) is called, so unlike addressDTO it
	 * can never be null.
	 */
	private boolean qualified;

	public final void setAddressDTO(AddressDTO addressDTO) {
		this.addressDTO = addressDTO;
	}

	public final AddressDTO getAddressDTO() {
		return addressDTO;
	}

	public final void setQualified(boolean qualified) {
		this.qualified = qualified;
	}

	public final boolean isQualified() {
		return qualified;
	}

}
