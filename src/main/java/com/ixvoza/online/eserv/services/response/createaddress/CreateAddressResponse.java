/*
 * Top-level create-address response that adds one AddressDetailsResponse to the inherited base DTO
 * fields; that object in turn holds the organisation and the AddressResponse.
 */
package com.ixvoza.online.eserv.services.response.createaddress;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

public class CreateAddressResponse extends BaseVodafoneDTO{


	private static final long serialVersionUID = 5896703006568451680L;
	
	private AddressDetailsResponse addressDetails;
	
	public final void setAddressDetails(AddressDetailsResponse addressDetails) {
		this.addressDetails = addressDetails;
	}
	public final AddressDetailsResponse getAddressDetails() {
		return addressDetails;
	}
	

}
