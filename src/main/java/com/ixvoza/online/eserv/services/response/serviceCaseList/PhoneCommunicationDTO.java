/*
 * End of the contact chain: holds the phone number as one string, stored as given with no format
 * check or parsing.
 */
package com.ixvoza.online.eserv.services.response.serviceCaseList;

import java.io.Serializable;

public class PhoneCommunicationDTO implements Serializable{

	private static final long serialVersionUID = 1L;

	private String completeNumber;

	public final void setCompleteNumber(final String completeNumber) {
		this.completeNumber = completeNumber;
	}

	public final String getCompleteNumber() {
		return completeNumber;
	}
}
