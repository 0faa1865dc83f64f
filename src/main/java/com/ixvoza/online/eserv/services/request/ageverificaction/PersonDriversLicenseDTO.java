package com.ixvoza.online.eserv.services.request.ageverificaction;

import java.io.Serializable;

/*
 This class represents type about driving and identification details of a driver and holds value for an identification number.
 */
public class PersonDriversLicenseDTO implements Serializable {

	/**
	 * This class represents type about driving and identification details
	 * of a driver and holds value for an identification number.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * The licence number is not stored directly. It is reached through IdentificationDTO and its
	 * ApplicationObjectKeyDTO, and either of these may be null.
	 */
	private IdentificationDTO identificationDTO;
	/**
	 * This method is used to set IdentificationDTO
	 */
	public final void setIdentificationDTO(IdentificationDTO identificationDTO) {
		this.identificationDTO = identificationDTO;
	}
	/**
	 * This method is used to get IdentificationDTO
	 */
	public final IdentificationDTO getIdentificationDTO() {
		return identificationDTO;
	}

}
