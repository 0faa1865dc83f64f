/*
 * Middle link between PartyLocationDTO and LocationIdentificationDTO that only holds the
 * reference. Reading a location id from the response therefore needs a null check at each level.
 */
package com.ixvoza.online.eserv.services.response.createcustomerparty;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

public class LocationReferenceDTO extends BaseVodafoneDTO {
	private static final long serialVersionUID = 1L;
	
	private LocationIdentificationDTO locationIdentificationDTO;

	/**
	 * @param locationIdentificationDTO the locationIdentificationDTO to set
	 */
	public final void setLocationIdentificationDTO(
			LocationIdentificationDTO locationIdentificationDTO) {
		this.locationIdentificationDTO = locationIdentificationDTO;
	}

	/**
	 * @return the locationIdentificationDTO
	 */
	public final LocationIdentificationDTO getLocationIdentificationDTO() {
		return locationIdentificationDTO;
	}
}
