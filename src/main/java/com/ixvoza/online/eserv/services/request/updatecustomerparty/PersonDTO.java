/*
 * Holds a person's data for an update-customer-party request: custom person data, a
 * PersonNameTypeDTO with the name parts and a birth date as a Calendar.
 */
package com.ixvoza.online.eserv.services.request.updatecustomerparty;

import java.io.Serializable;
import java.util.Calendar;

public class PersonDTO implements Serializable {
	
	private static final long serialVersionUID = 1L;
	private CustomPersonTypeDTO customPersonTypeDTO;
	private PersonNameTypeDTO personNameTypeDTO;
	/**
	 * Calendar is mutable and the getter returns the stored instance, so changing the returned
	 * Calendar changes this object's birth date too.
	 */
	private Calendar birthDateTime;

	public final void setCustomPersonTypeDTO(CustomPersonTypeDTO customPersonTypeDTO) {
		this.customPersonTypeDTO = customPersonTypeDTO;
	}

	public final CustomPersonTypeDTO getCustomPersonTypeDTO() {
		return customPersonTypeDTO;
	}

	public final void setPersonNameTypeDTO(PersonNameTypeDTO personNameTypeDTO) {
		this.personNameTypeDTO = personNameTypeDTO;
	}

	public final PersonNameTypeDTO getPersonNameTypeDTO() {
		return personNameTypeDTO;
	}

	public final void setBirthDateTime(Calendar birthDateTime) {
		this.birthDateTime = birthDateTime;
	}

	public final Calendar getBirthDateTime() {
		return birthDateTime;
	}
}
