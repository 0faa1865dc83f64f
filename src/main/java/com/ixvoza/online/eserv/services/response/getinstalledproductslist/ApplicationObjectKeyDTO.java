/*
 * Serializable key that pairs its own identity string with a nested ApplicationObjectDTO, which
 * holds a second identity string. Party and item identification classes in this package hold it as
 * their key.
 */
package com.ixvoza.online.eserv.services.response.getinstalledproductslist;

import java.io.Serializable;

public class ApplicationObjectKeyDTO implements Serializable {

	private static final long serialVersionUID = 1L;


	private String identity;


	/**
	 * Set independently of identity, and nothing here keeps the two values in step.
	 */
	private ApplicationObjectDTO applicationObjectDTO;


	public final void setApplicationObjectDTO(
			final ApplicationObjectDTO pAppliObjectDTO) {
		this.applicationObjectDTO = pAppliObjectDTO;
	}

	public final ApplicationObjectDTO getApplicationObjectDTO() {
		return applicationObjectDTO;
	}

	public final void setIdentity(final String identity) {
		this.identity = identity;
	}

	public final String getIdentity() {
		return identity;
	}

}
