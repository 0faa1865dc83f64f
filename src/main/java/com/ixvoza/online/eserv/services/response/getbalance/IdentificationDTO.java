/*
 * Identifies a balance group by one ID string. It differs from the agreement-list
 * IdentificationDTO of the same simple name, so imports must pick the right package.
 */
package com.ixvoza.online.eserv.services.response.getbalance;

import java.io.Serializable;

public class IdentificationDTO implements Serializable {

	private static final long serialVersionUID = 1;

	private String identificationID;

	public final void setIdentificationID(String identificationID) {
		this.identificationID = identificationID;
	}

	public final String getIdentificationID() {
		return identificationID;
	}
}
