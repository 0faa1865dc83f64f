/*
 * An address list response built on the shared base DTO that holds AddressDetailsDTO entries. The
 * list is stored by reference, so a null list stays null and the caller's later changes show
 * through.
 */
package com.ixvoza.online.eserv.services.response.getaddresslist;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

import java.util.List;

public class GetAddressListResponseDTO extends BaseVodafoneDTO {

	private static final long serialVersionUID = 1L;
	private List<AddressDetailsDTO> addressDetailsDTO;

	public final void setAddressDetailsDTO(List<AddressDetailsDTO> addressDetailsDTO) {
		this.addressDetailsDTO = addressDetailsDTO;
	}

	public final List<AddressDetailsDTO> getAddressDetailsDTO() {
		return addressDetailsDTO;
	}

}
