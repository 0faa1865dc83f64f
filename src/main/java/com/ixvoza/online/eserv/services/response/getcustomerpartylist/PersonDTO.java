/*
 * Serializable description of a person: a CustomPersonDTO, a birth date, a list of PersonNameDTO
 * entries, an age-proof string and an EmploymentRecordDTO. Every field has a final setter and
 * getter that store or return the reference as given, with no validation or copying.
 */
package com.ixvoza.online.eserv.services.response.getcustomerpartylist;

import java.io.Serializable;
import java.util.Calendar;
import java.util.List;

public class PersonDTO implements Serializable{

	private static final long serialVersionUID = 1L;
	private CustomPersonDTO customPersonDTO = null;
	/**
	 * Calendar is mutable and is copied neither on set nor on get, so this object and the caller
	 * share the same instance.
	 */
	private Calendar birthDateTime;
	/**
	 * Can hold several PersonNameDTO entries. It is null rather than empty when never set, so a
	 * caller that iterates it must check for null first.
	 */
	private List<PersonNameDTO> personNameDTOList;
	private String ageProof;
	private EmploymentRecordDTO employmentRecordDTO = null;
	
	public final void setCustomPersonDTO(CustomPersonDTO customPersonDTO) {
		this.customPersonDTO = customPersonDTO;
	}
	public final CustomPersonDTO getCustomPersonDTO() {
		return customPersonDTO;
	}
	public final void setBirthDateTime(Calendar birthDateTime) {
		this.birthDateTime = birthDateTime;
	}
	public final Calendar getBirthDateTime() {
		return birthDateTime;
	}
	public final void setPersonNameDTOList(List<PersonNameDTO> personNameDTOList) {
		this.personNameDTOList = personNameDTOList;
	}
	public final List<PersonNameDTO> getPersonNameDTOList() {
		return personNameDTOList;
	}
	public final void setAgeProof(String ageProof) {
		this.ageProof = ageProof;
	}
	public final String getAgeProof() {
		return ageProof;
	}
	public final void setEmploymentRecordDTO(
			EmploymentRecordDTO employmentRecordDTO) {
		this.employmentRecordDTO = employmentRecordDTO;
	}
	public final EmploymentRecordDTO getEmploymentRecordDTO() {
		return employmentRecordDTO;
	}
	
}
