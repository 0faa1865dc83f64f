package com.ixvoza.online.eserv.services.request.ageverificaction;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Calendar;

/**
This class represents a physical person.
It holds personNameDTO and AddressCommunicationType values.
 */

public class PersonEBO implements Serializable {

	/**
	 * This class represents a physical person.
It holds personNameDTO and AddressCommunicationType values.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * The birth date Calendar is stored and returned by reference, so edits on either side show
	 * through.
	 */
	private Calendar birthDateTime;
    private String genderCode;
    private PersonNameDTO personNameDTO;
    private AddressCommunicationTypeDTO addressCommunicationTypeDTO;
    private PhoneCommunicationTypeDTO[] phoneCommunicationTypeDTO;
    private PersonDriversLicenseDTO[] personDriversLicenseDTO;
    private PersonPassportDTO[] personPassportDTO;
	/**
	 * This method is used to set BirthDateTime
	 */
	public final void setBirthDateTime(Calendar birthDateTime) {
		this.birthDateTime = birthDateTime;
	}
	/**
	 * This method is used to get BirthDateTime
	 */
	public final Calendar getBirthDateTime() {
		return birthDateTime;
	}
	/**
	 * This method is used to set GenderCode
	 */
	public final void setGenderCode(String genderCode) {
		this.genderCode = genderCode;
	}
	/**
	 * This method is used to get GenderCode
	 */
	public final String getGenderCode() {
		return genderCode;
	}
	/**
	 * This method is used to set PersonNameDTO
	 */
	public final void setPersonNameDTO(PersonNameDTO personNameDTO) {
		this.personNameDTO = personNameDTO;
	}
	/**
	 * This method is used to get PersonNameDTO
	 */
	public final PersonNameDTO getPersonNameDTO() {
		return personNameDTO;
	}
	/**
	 * This method is used to set AddressCommunicationTypeDTO
	 */
	public final void setAddressCommunicationTypeDTO(AddressCommunicationTypeDTO addressCommunicationTypeDTO) {
		this.addressCommunicationTypeDTO = addressCommunicationTypeDTO;
	}
	/**
	 * This method is used to get AddressCommunicationTypeDTO
	 */
	public final AddressCommunicationTypeDTO getAddressCommunicationTypeDTO() {
		return addressCommunicationTypeDTO;
	}
	/**
	 * This method is used to set PhoneCommunicationTypeDTO
	 */
	public final void setPhoneCommunicationTypeDTO(PhoneCommunicationTypeDTO[] phoneCommunicationTypeDTO) {
		// Arrays.copyOf throws NullPointerException on a null array, so this setter cannot clear
		// the field. The copy is shallow, so the elements stay shared with the caller. An empty
		// array stays empty.
		this.phoneCommunicationTypeDTO = Arrays.copyOf(phoneCommunicationTypeDTO, phoneCommunicationTypeDTO.length);
	}
	/**
	 * This method is used to get PhoneCommunicationTypeDTO
	 */
	public final PhoneCommunicationTypeDTO[] getPhoneCommunicationTypeDTO() {
		// Hands back the stored array itself, so writes into it change this object.
		return phoneCommunicationTypeDTO;
	}
	/**
	 * This method is used to set PersonDriversLicenseDTO
	 */
	public final void setPersonDriversLicenseDTO(PersonDriversLicenseDTO[] personDriversLicenseDTO) {
		// Same rules as the phone setter: null throws, and the copy is one level deep.
		this.personDriversLicenseDTO = Arrays.copyOf(personDriversLicenseDTO, personDriversLicenseDTO.length);
	}
	/**
	 * This method is used to get PersonDriversLicenseDTO
	 */
	public final PersonDriversLicenseDTO[] getPersonDriversLicenseDTO() {
		return personDriversLicenseDTO;
	}
	/**
	 * This method is used to set PersonPassportDTO
	 */
	public final void setPersonPassportDTO(PersonPassportDTO[] personPassportDTO) {
		// Null throws here too. Replacing an element in the caller's array afterwards does not
		// affect this copy.
		this.personPassportDTO = Arrays.copyOf(personPassportDTO, personPassportDTO.length);
	}
	/**
	 * This method is used to get PersonPassportDTO
	 */
	public final PersonPassportDTO[] getPersonPassportDTO() {
		return personPassportDTO;
	}

}
