/*
 * Holds one payment card: number, type, security code, PIN, and start, expiry and issue values as
 * strings, plus owner and details objects from the getcarddetails package, an update count and a
 * registration timestamp. Only registrationDateTime is copied on the way in and on the way out.
 * Every other field, including the owner and details objects, is stored and returned by reference.
 */
package com.ixvoza.online.eserv.services.response.common;

import com.ixvoza.online.eserv.services.response.getcarddetails.DetailsDTO;
import com.ixvoza.online.eserv.services.response.getcarddetails.OwnerDTO;

import java.io.Serializable;
import java.util.Date;

public class CreditCardDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Start Date.
	 */
	private String startDate;

	public final void setStartDate(final String aStartDate) {
		startDate = aStartDate;
	}

	public final String getStartDate() {
		return startDate;
	}

	/**
	 * Card Type.
	 */
	private String cardType;

	public final void setCardType(final String aCardType) {
		cardType = aCardType;
	}

	public final String getCardType() {
		return cardType;
	}

	/**
	 * Card Number.
	 */
	private String cardNumber;

	public final void setCardNumber(final String aCardNumber) {
		cardNumber = aCardNumber;
	}

	public final String getCardNumber() {
		return cardNumber;
	}

	/**
	 * CVV2.
	 */
	private String cVV2;

	public final void setCVV2(final String aCVV2) {
		cVV2 = aCVV2;
	}

	public final String getCVV2() {
		return cVV2;
	}

	/**
	 * Expiry Date.
	 */
	private String expiryDate;

	/**
	 * startDate and expiryDate are strings, so no date parsing or ordering check takes place.
	 */
	public final void setExpiryDate(final String aExpiryDate) {
		expiryDate = aExpiryDate;
	}

	public final String getExpiryDate() {
		return expiryDate;
	}

	/**
	 * Issue Number.
	 */
	private String issueNumber;

	public final void setIssueNumber(final String aIssueNumber) {
		issueNumber = aIssueNumber;
	}

	public final String getIssueNumber() {
		return issueNumber;
	}

	/**
	 * PIN.
	 */
	private String pin;

	public final void setPin(final String aPIN) {
		pin = aPIN;
	}

	public final String getPin() {
		return pin;
	}

	/**
	 * Owner.
	 */
	private OwnerDTO owner;

	public final void setOwner(final OwnerDTO aOwner) {
		owner = aOwner;
	}

	public final OwnerDTO getOwner() {
		return owner;
	}

	/**
	 * Details.
	 */
	private DetailsDTO details;

	public final void setDetails(final DetailsDTO aDetails) {
		details = aDetails;
	}

	public final DetailsDTO getDetails() {
		return details;
	}

	/**
	 * Number Of Updates.
	 */
	private String numberOfUpdates;

	/**
	 * numberOfUpdates is a string, so callers must parse it to get a count, and nothing here
	 * rejects non-numeric text.
	 */
	public final void setNumberOfUpdates(final String aNumberOfUpdates) {
		numberOfUpdates = aNumberOfUpdates;
	}

	public final String getNumberOfUpdates() {
		return numberOfUpdates;
	}

	/**
	 * Registration Date & Time.
	 */
	private Date registrationDateTime;

	public final void setRegistrationDateTime(final Date regDateTime) {
		// Copies the Date, so a caller who later changes the passed object does not alter this
		// card; null stays null.
		registrationDateTime = regDateTime == null ? null : new Date(regDateTime.getTime());
	}

	public final Date getRegistrationDateTime() {
		// Returns a fresh copy on each call, so changing the result leaves the stored time intact;
		// two calls give equal but distinct objects.
		return registrationDateTime == null ? null : new Date(registrationDateTime.getTime());
	}

}
