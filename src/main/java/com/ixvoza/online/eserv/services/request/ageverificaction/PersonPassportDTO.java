package com.ixvoza.online.eserv.services.request.ageverificaction;

import java.io.Serializable;

/*
 This class contains passport details of the person and holds value for PassportDTO.
 */

public class PersonPassportDTO implements Serializable {

	/**
	 * This class contains passport details of the person and holds value for
	 * PassportDTO.
	 */
	private static final long serialVersionUID = 1L;

	private PassportDTO passportDTO;

	/**
	 * This method is used to set PassportDTO
	 */
	public final void setPassportDTO(PassportDTO passportDTO) {

		// Stores the PassportDTO by reference, so later changes to it, including its Calendar,
		// show through here.
		this.passportDTO = passportDTO;
	}

	/**
	 * This method is used to get PassportDTO
	 */
	public final PassportDTO getPassportDTO() {
		return passportDTO;
	}

}
