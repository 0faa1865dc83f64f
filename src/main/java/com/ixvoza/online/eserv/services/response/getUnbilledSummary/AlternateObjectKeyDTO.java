/*
 * A serializable holder for one identification string, used as the alternate key inside
 * IdentificationDTO. It stores whatever value it is given, including null.
 */
package com.ixvoza.online.eserv.services.response.getUnbilledSummary;

import java.io.Serializable;

public class AlternateObjectKeyDTO implements Serializable {

	private static final long serialVersionUID = 1L;
	private String identification;

	/**
	 * 
	 * @param identification sets identification
	 */
	public final void setIdentification(String identification) {
		this.identification = identification;

	}

	/**
	 * 
	 * @return returns identification
	 */
	public final String getIdentification() {
		return identification;

	}
}
