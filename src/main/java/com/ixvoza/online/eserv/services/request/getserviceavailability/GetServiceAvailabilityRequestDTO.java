/*
 * Service-availability request whose only own field is the line reference, which nests line
 * identification and address reference objects.
 */
package com.ixvoza.online.eserv.services.request.getserviceavailability;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

public class GetServiceAvailabilityRequestDTO extends BaseVodafoneDTO{
	/**
	 * Fixed serialization ID keeps earlier serialized forms readable after compatible changes.
	 */
	private static final long serialVersionUID = -8192147435499227651L;

	private LineReferenceDTO lineReferenceDTO;

	/**
	 * @param lineReferenceDTO the lineReferenceDTO to set
	 */
	public final void setLineReferenceDTO(LineReferenceDTO lineReferenceDTO) {
		this.lineReferenceDTO = lineReferenceDTO;
	}

	/**
	 * @return the lineReferenceDTO
	 */
	public final LineReferenceDTO getLineReferenceDTO() {
		return lineReferenceDTO;
	}

	

	
}
