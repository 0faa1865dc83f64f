package com.ixvoza.online.eserv.services.request.createAppointment;

/**
 * Pairs an address with an organisation. Either may be null, and neither setter checks that the
 * other is set.
 */
public class AddressDetailsDTO {	
	private AddressDTO addressDTO;
	private OrganisationDTO organisationDTO;
	/**
	 * @param addressDTO the addressDTO to set
	 */
	public final void setAddressDTO(AddressDTO addressDTO) {
		this.addressDTO = addressDTO;
	}
	/**
	 * @return the addressDTO
	 */
	public final AddressDTO getAddressDTO() {
		return addressDTO;
	}
	/**
	 * @param organisationDTO the organisationDTO to set
	 */
	public final void setOrganisationDTO(OrganisationDTO organisationDTO) {
		this.organisationDTO = organisationDTO;
	}
	/**
	 * @return the organisationDTO
	 */
	public final OrganisationDTO getOrganisationDTO() {
		return organisationDTO;
	}	
	
}
