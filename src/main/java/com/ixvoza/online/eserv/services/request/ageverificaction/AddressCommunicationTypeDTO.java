package com.ixvoza.online.eserv.services.request.ageverificaction;

import java.io.Serializable;

/*This class is used as AddressCommunicationType in the IDP checkidentity service.
Class holds the value for addressTypeDTO.

 */

public class AddressCommunicationTypeDTO implements Serializable {

	/**
	 * This class is used as AddressCommunicationType in the IDP checkidentity service.
Class holds the value for addressTypeDTO.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Holds one AddressTypeDTO and nothing else. The reference stays null until set, so code
	 * reading the address must check it before going deeper.
	 */
	private AddressTypeDTO addressTypeDTO;
	/**
	 * This method is used to set AddressTypeDTO
	 */
	public final void setAddressTypeDTO(AddressTypeDTO addressTypeDTO) {
		this.addressTypeDTO = addressTypeDTO;
	}
	/**
	 * This method is used to get AddressTypeDTO
	 */
	public final AddressTypeDTO getAddressTypeDTO() {
		return addressTypeDTO;
	}
	
	

}
