/*
 * Wraps a single organisation name string behind a final getter and setter. The name is null until
 * it is set and is stored exactly as passed.
 */
package com.ixvoza.online.eserv.services.request.createAppointment;

import java.io.Serializable;

/**
 * The organisation named in an appointment address.
 */
public class OrganisationDTO implements Serializable {

	private static final long serialVersionUID = 1L;
	private String name;

	public final void setName(String name) {
		this.name = name;
	}

	public final String getName() {
		return name;
	}

}
