package com.ixvoza.online.eserv.services.request.topupwithcard;

import java.io.Serializable;
import java.util.Calendar;

/**
 * Card details for a top-up. The month is held as text and the year as a Calendar, so each is set
 * and read on its own.
 */
public class CreditCardDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * <b>Description:</b>
	 * <p>
	 * field <b>number</b> of type String.
	 * </p>
	 */
	private String number;

	/**
	 * <b>Description:</b>
	 * <p>
	 * field <b>expirationMonth</b> of type String.
	 * </p>
	 */
	private String expirationMonth;
	/**
	 * <b>Description:</b>
	 * <p>
	 * field <b>expirationYear</b> of type Calendar.
	 * </p>
	 */

	private Calendar expirationYear;

	/**
	 * <b>Description:</b>
	 * <p>
	 * Method is used to setter for field number of type String.
	 * </p>
	 * 
	 * @param number
	 *            - String to set.
	 */
	public final void setNumber(String number) {
		// Stored as given; the number gets no format or length check.
		this.number = number;
	}

	/**
	 * <b>Description:</b>
	 * <p>
	 * Method is used to getter for field number of type String.
	 * 
	 * @return String - String
	 */
	public final String getNumber() {
		return number;
	}

	/**
	 * <b>Description:</b>
	 * <p>
	 * Method is used to setter for field expirationMonth of type String.
	 * </p>
	 * 
	 * @param expirationMonth
	 *            - String to set.
	 */
	public final void setExpirationMonth(String expirationMonth) {
		this.expirationMonth = expirationMonth;
	}

	/**
	 * <b>Description:</b>
	 * <p>
	 * Method is used to getter for field expirationMonth of type String.
	 * 
	 * @return String - String
	 */
	public final String getExpirationMonth() {
		return expirationMonth;
	}

	/**
	 * <b>Description:</b>
	 * <p>
	 * Method is used to setter for field expirationYear of type Calendar.
	 * </p>
	 * 
	 * @param expirationYear
	 *            - Calendar to set.
	 */
	public final void setExpirationYear(Calendar expirationYear) {
		// Calendar is mutable and is stored by reference. Changing the caller's instance later
		// also changes this expiry.
		this.expirationYear = expirationYear;
	}

	/**
	 * <b>Description:</b>
	 * <p>
	 * Method is used to getter for field expirationYear of type Calendar.
	 * 
	 * @return Calendar - Calendar
	 */
	public final Calendar getExpirationYear() {
		return expirationYear;
	}

}
