/*
 * Holds the four parts of a person's name (title, first, middle and family name) as separate
 * strings. Each part has a final getter and setter that store and return the value unchanged, and
 * stays null until it is set. No part is joined, trimmed or checked here.
 */
package com.ixvoza.online.eserv.services.request.ageverificaction;

import java.io.Serializable;

/**
 * The name of the person whose identity is checked.
 */
public class PersonNameDTO implements Serializable {

	private static final long serialVersionUID = 1L;
	private String title;
	private String firstName;
	private String middleName;
	private String familyName;

	public final void setTitle(String title) {
		this.title = title;
	}

	public final String getTitle() {
		return title;
	}

	public final void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public final String getFirstName() {
		return firstName;
	}

	public final void setMiddleName(String middleName) {
		this.middleName = middleName;
	}

	public final String getMiddleName() {
		return middleName;
	}

	public final void setFamilyName(String familyName) {
		this.familyName = familyName;
	}

	public final String getFamilyName() {
		return familyName;
	}

}
