/*
 * Holds a person's name as a full name plus separate first and family names, each a plain string.
 */
package com.ixvoza.online.eserv.services.response.serviceCaseList;

import java.io.Serializable;

public class PersonNameDTO implements Serializable{

	private static final long serialVersionUID = 1L;
	/**
	 * Stored on its own and never built from firstName and familyName, so the three can disagree
	 * when they are set inconsistently.
	 */
	private String fullName;
	private String firstName;
	private String familyName;

	public final void setFullName(final String fullName) {
		this.fullName = fullName;
	}

	public final String getFullName() {
		return fullName;
	}

	public final void setFirstName(final String firstName) {
		this.firstName = firstName;
	}

	public final String getFirstName() {
		return firstName;
	}

	public final void setFamilyName(final String familyName) {
		this.familyName = familyName;
	}

	public final String getFamilyName() {
		return familyName;
	}
}
