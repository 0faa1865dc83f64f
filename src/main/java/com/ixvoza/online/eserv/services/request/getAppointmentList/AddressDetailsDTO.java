package com.ixvoza.online.eserv.services.request.getAppointmentList;

/**
 * Pairs an address with an organisation. Both references start null and either may stay null, so
 * readers must check each one before use.
 */
public class AddressDetailsDTO {

	/**
	 * addressDTO.
	 */
	private AddressDTO addressDTO;

	/**
	 * organisationDTO.
	 */
	private OrganisationDTO organisationDTO;

	/**
	 * @param addressDTO
	 *            the addressDTO to set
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
	 * @param organisationDTO
	 *            the organisationDTO to set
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
