package com.ixvoza.online.eserv.services.request.ageverificaction;

import java.io.Serializable;

/**
 * This class represents object key entity of identification and holds value
 * for it.
 */

public class ApplicationObjectKeyDTO implements Serializable {

	/**
	 * This class represents object key entity of identification and holds value
	 * for it.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Holds the value for identification.
	 */
	private String identification;
	/**
	 * This method is used to get SerialVersionUID
	 */
	public static long getSerialVersionUID() {
		// Returns the fixed serialVersionUID of 1L. Changing that constant makes instances
		// serialized before the change fail to deserialize.
		return serialVersionUID;
	}

	/**
	 * This method is used to set Identification
	 */
	public final void setIdentification(String identification) {
		// The identification value is kept as an unchecked String, and null is accepted.
		this.identification = identification;
	}

	/**
	 * This method is used to get Identification
	 */
	public final String getIdentification() {
		return identification;
	}

}
