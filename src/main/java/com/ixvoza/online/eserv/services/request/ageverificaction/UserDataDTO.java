package com.ixvoza.online.eserv.services.request.ageverificaction;

import java.io.Serializable;

/*
 This object holds PersonDTO
 */


public class UserDataDTO implements Serializable {

	/**
	 * This object holds PersonDTO
	 */
	private static final long serialVersionUID = -3417285513791597206L;

	/**
	 * Person, passport and driver details are independent references. Any combination may be null,
	 * and setting one never touches the others.
	 */
	private PersonDTO personDTO;
	private PassportDTO passportDTO;
	private DriverDTO driverDTO;
	/**
	 * This method is used to set PersonDTO
	 */
	public final void setPersonDTO(PersonDTO personDTO) {
		this.personDTO = personDTO;
	}
	/**
	 * This method is used to get PersonDTO
	 */
	public final PersonDTO getPersonDTO() {
		return personDTO;
	}
	public final void setPassportDTO(PassportDTO passportDTO) {
		this.passportDTO = passportDTO;
	}
	public final PassportDTO getPassportDTO() {
		return passportDTO;
	}
	public final void setDriverDTO(DriverDTO driverDTO) {
		this.driverDTO = driverDTO;
	}
	public final DriverDTO getDriverDTO() {
		return driverDTO;
	}
}
