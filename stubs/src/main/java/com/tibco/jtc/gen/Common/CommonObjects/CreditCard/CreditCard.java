/*
 * Stand-in for the integration bus data class CreditCard: a plain bean with the members that the callers use.
 */
package com.tibco.jtc.gen.Common.CommonObjects.CreditCard;

public class CreditCard {

	private String cVV2;

	public String getCVV2() {
		return cVV2;
	}

	private String cardNumber;

	public String getCardNumber() {
		return cardNumber;
	}

	private String cardType;

	public String getCardType() {
		return cardType;
	}

	private Details details;

	public Details getDetails() {
		return details;
	}

	private String expiryDate;

	public String getExpiryDate() {
		return expiryDate;
	}

	private String issueNumber;

	public String getIssueNumber() {
		return issueNumber;
	}

	private String numberOfUpdates;

	public String getNumberOfUpdates() {
		return numberOfUpdates;
	}

	private Owner owner;

	public Owner getOwner() {
		return owner;
	}

	private String pin;

	public String getPin() {
		return pin;
	}

	private java.util.Date registrationDateTime;

	public java.util.Date getRegistrationDateTime() {
		return registrationDateTime;
	}

	private String startDate;

	public String getStartDate() {
		return startDate;
	}
}
