/*
 * Carries two identifiers of a line, a directory number and an access line ID, as plain strings
 * with no format checks; either stays null if never set.
 */
package com.ixvoza.online.eserv.services.response.getserviceavailability;

import java.io.Serializable;

public class Identification implements Serializable {

	private static final long serialVersionUID = -8422375800939658436L;
	private String directoryNumber;
	private String accessLineID;

	public final void setDirectoryNumber(String directoryNumber) {
		this.directoryNumber = directoryNumber;
	}

	public final String getDirectoryNumber() {
		return directoryNumber;
	}

	public final void setAccessLineID(String accessLineID) {
		this.accessLineID = accessLineID;
	}

	public final String getAccessLineID() {
		return accessLineID;
	}

}
