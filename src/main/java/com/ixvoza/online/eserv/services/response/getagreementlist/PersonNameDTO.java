/*
 * Holds a person's first and family names as two independent strings. Each is set and read on its
 * own, with no trimming or validation.
 */
package com.ixvoza.online.eserv.services.response.getagreementlist;

import java.io.Serializable;

/**
 * The name of a person in an agreement.
 */
public class PersonNameDTO implements Serializable {

	private static final long serialVersionUID = 1L;
	private String firstName;
	private String familyName;

	public final void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public final String getFirstName() {
		return firstName;
	}

	public final void setFamilyName(String familyName) {
		this.familyName = familyName;
	}

	public final String getFamilyName() {
		return familyName;
	}

}
