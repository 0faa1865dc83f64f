/*
 * Holds a person's name both in parts, as a first name, family name and salutation each wrapped in
 * NameTypeDTO, and as a single fullName string.
 */
package com.ixvoza.online.eserv.services.request.updatecustomerparty;

import java.io.Serializable;

public class PersonNameTypeDTO implements Serializable {
	
	private static final long serialVersionUID = 1L;
	private NameTypeDTO firstName;
	private NameTypeDTO familyName;
	private NameTypeDTO salutation;
	/**
	 * The full name is kept apart from the parts, and no code here builds it from them, so the two
	 * can disagree if only one is set.
	 */
	private String fullName;

	public final void setFirstName(NameTypeDTO firstName) {
		this.firstName = firstName;
	}

	public final NameTypeDTO getFirstName() {
		return firstName;
	}

	public final void setFamilyName(NameTypeDTO familyName) {
		this.familyName = familyName;
	}

	public final NameTypeDTO getFamilyName() {
		return familyName;
	}

	public final void setSalutation(NameTypeDTO salutation) {
		this.salutation = salutation;
	}

	public final NameTypeDTO getSalutation() {
		return salutation;
	}

	public final void setFullName(String fullName) {
		this.fullName = fullName;
	}

	public final String getFullName() {
		return fullName;
	}
}
