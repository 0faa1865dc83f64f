/*
 * References a location in an update-customer-party request by a name, an AddressTypeDTO and a
 * LocationIdentificationDTO, which comes from the createcustomerparty response package rather than
 * this request package.
 */
package com.ixvoza.online.eserv.services.request.updatecustomerparty;

import com.ixvoza.online.eserv.services.response.createcustomerparty.LocationIdentificationDTO;

import java.io.Serializable;

public class LocationReferenceTypeDTO implements Serializable {
	
	private static final long serialVersionUID = 1L;
	/**
	 * This type comes from the response package, so moving or changing it there affects this
	 * request type too.
	 */
	private LocationIdentificationDTO locationIdentificationDTO;
	private String name;
	private AddressTypeDTO addressTypeDTO;

	public final void setName(String name) {
		this.name = name;
	}

	public final String getName() {
		return name;
	}

	public final void setAddressTypeDTO(AddressTypeDTO addressTypeDTO) {
		this.addressTypeDTO = addressTypeDTO;
	}

	public final AddressTypeDTO getAddressTypeDTO() {
		return addressTypeDTO;
	}

	public final void setLocationIdentificationDTO(LocationIdentificationDTO locationIdentificationDTO) {
		this.locationIdentificationDTO = locationIdentificationDTO;
	}

	public final LocationIdentificationDTO getLocationIdentificationDTO() {
		return locationIdentificationDTO;
	}
}
