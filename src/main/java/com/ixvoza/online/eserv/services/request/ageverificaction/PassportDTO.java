package com.ixvoza.online.eserv.services.request.ageverificaction;

import java.io.Serializable;
import java.util.Calendar;

/**
 	 * This class represents passport of user and holds value for its three properties.
 	 *
	 */

public class PassportDTO implements Serializable {


	/**
	 * This class represents passport of user and holds value for its three
	 * properties.
	 */
	private static final long serialVersionUID = -3839950011673660055L;
	// user's passport number
	/**
	 * Holds the value for passport number.
	 */
	private String passportNumber;
	/**
	 * Holds the value for expiration date.
	 */
	// user's passport expiration date
	private Calendar expirationDate;
	// user's passport issuing country
	/**
	 * Holds the value for issuing country code.
	 */
	private String issuingCountryCode;

	/**
	 * This method is used to set PassportNumber
	 */
	public final void setPassportNumber(String passportNumber) {
		this.passportNumber = passportNumber;
	}

	/**
	 * This method is used to get PassportNumber
	 */
	public final String getPassportNumber() {
		return passportNumber;
	}

	/**
	 * This method is used to set ExpirationDate
	 */
	public final void setExpirationDate(Calendar expirationDate) {
		// Calendar is mutable and is stored without copying, so later changes to the caller's
		// Calendar alter this expiration date.
		this.expirationDate = expirationDate;
	}

	/**
	 * This method is used to get SerialVersionUID
	 */
	public static long getSerialVersionUID() {
		// Returns the fixed serialVersionUID. Changing the constant breaks reading previously
		// serialized passports.
		return serialVersionUID;
	}

	/**
	 * This method is used to get ExpirationDate
	 */
	public final Calendar getExpirationDate() {
		// Returns the same Calendar instance, so changes made by the caller also write into this
		// object.
		return expirationDate;
	}

	/**
	 * This method is used to set IssuingCountryCode
	 */
	public final void setIssuingCountryCode(String issuingCountryCode) {
		this.issuingCountryCode = issuingCountryCode;
	}

	/**
	 * This method is used to get IssuingCountryCode
	 */
	public final String getIssuingCountryCode() {
		return issuingCountryCode;
	}

}
