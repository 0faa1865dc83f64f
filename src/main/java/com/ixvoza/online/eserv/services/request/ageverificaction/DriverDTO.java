package com.ixvoza.online.eserv.services.request.ageverificaction;

import java.io.Serializable;

/*This class represents driving details of user and holds value for the licence number.
 */

public class DriverDTO implements Serializable {

	/**
	 * This class represents driving details of user and holds value for the licence number
	 */
	private static final long serialVersionUID = 7456641897970612435L;

	/**
	 * This class has its own fixed serialVersionUID. Keep it unchanged when adding fields so
	 * earlier serialized forms still deserialize.
	 */
	private String licenceNumber;

	/**
	 * This method is used to set LicenceNumber
	 */
	public final void setLicenceNumber(String licenceNumber) {
		this.licenceNumber = licenceNumber;
	}

	/**
	 * This method is used to get LicenceNumber
	 */
	public final String getLicenceNumber() {
		return licenceNumber;
	}

}
