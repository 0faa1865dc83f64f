package com.ixvoza.online.eserv.services.request.getserviceavailability;

import java.io.Serializable;

/**
 * typeCode is a free-form String rather than an enum, so any value passes; the actual keys sit in
 * IdentificationDTO.
 */
public class LineIdentificationDTO implements Serializable{
	private static final long serialVersionUID = -6056250912161959987L;

	private IdentificationDTO identificationDTO;

	private String typeCode;

	/**
	 * @param identificationDTO the identificationDTO to set
	 */
	public final void setIdentificationDTO(IdentificationDTO identificationDTO) {
		this.identificationDTO = identificationDTO;
	}

	/**
	 * @return the identificationDTO
	 */
	public final IdentificationDTO getIdentificationDTO() {
		return identificationDTO;
	}

	/**
	 * @param typeCode the typeCode to set
	 */
	public final void setTypeCode(String typeCode) {
		this.typeCode = typeCode;
	}

	/**
	 * @return the typeCode
	 */
	public final String getTypeCode() {
		return typeCode;
	}

}
