/*
 * Location part of the create-customer-party response, reached through getPartyLocation(). It
 * starts the chain to LocationReferenceDTO and then LocationIdentificationDTO, where the location
 * id and key ids are held.
 */
package com.ixvoza.online.eserv.services.response.createcustomerparty;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

public class PartyLocationDTO extends BaseVodafoneDTO {

	private static final long serialVersionUID = 1L;
	
	private LocationReferenceDTO locationReferenceDTO;

	/**
	 * @param locationReferenceDTO the locationReferenceDTO to set
	 */
	public final void setLocationReferenceDTO(
			LocationReferenceDTO locationReferenceDTO) {
		this.locationReferenceDTO = locationReferenceDTO;
	}

	/**
	 * @return the locationReferenceDTO
	 */
	public final LocationReferenceDTO getLocationReferenceDTO() {
		return locationReferenceDTO;
	}

}
