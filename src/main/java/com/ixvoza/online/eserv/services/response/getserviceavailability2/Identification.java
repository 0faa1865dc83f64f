/*
 * Serializable holder for a single directory number string, set and read exactly as given. It
 * stays null until the setter is called.
 */
package com.ixvoza.online.eserv.services.response.getserviceavailability2;

import java.io.Serializable;

public class Identification implements Serializable{


	private static final long serialVersionUID = -4639854881087362416L;
	private String directoryNumber;
	public final void setDirectoryNumber(String directoryNumber) {
		this.directoryNumber = directoryNumber;
	}

	public final String getDirectoryNumber() {
		return directoryNumber;
	}
}
