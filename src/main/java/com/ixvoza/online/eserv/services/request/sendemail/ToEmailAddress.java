package com.ixvoza.online.eserv.services.request.sendemail;

import java.io.Serializable;

public class ToEmailAddress implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Stored verbatim; the address format is not validated.
	 */
	private String emailAddress;

	/**
	 * Method to set the value of emailAddress
	 * 
	 * @param emailAddress
	 */
	public final void setEmailAddress(String emailAddress) {
		this.emailAddress = emailAddress;
	}

	/**
	 * Getting the value of emailAddress
	 */
	public final String getEmailAddress() {
		return this.emailAddress;
	}

}
