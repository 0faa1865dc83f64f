package com.ixvoza.online.eserv.services.request.ageverificaction;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

/*
 This class represents objectEntity of credit card and holds value for its five properties.
 */

public final class CreditCardDTO extends BaseVodafoneDTO {

	/**
	 * This class represents objectEntity of credit card
	 * and holds value for its five properties.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * All five card fields are Strings stored exactly as passed, and no format or length check
	 * happens here.
	 */
	private String cardType;
	private String number;
	private String cardHolderName;
	/**
	 * Expiry month and year are separate Strings kept verbatim, so "7" and "07" are different
	 * stored values. Callers comparing them must normalise first.
	 */
	private String expirationMonth;
	private String expirationYear;
	/**
	 * This method is used to set CardType
	 */
	public final void setCardType(String cardType) {
		this.cardType = cardType;
	}
	/**
	 * This method is used to get CardType
	 */
	public final String getCardType() {
		return cardType;
	}
	/**
	 * This method is used to set Number
	 */
	public final void setNumber(String number) {
		// Keeping the number as a String preserves leading zeros and avoids numeric overflow on
		// long digit runs.
		this.number = number;
	}
	/**
	 * This method is used to get Number
	 */
	public final String getNumber() {
		return number;
	}
	/**
	 * This method is used to set CardHolderName
	 */
	public final void setCardHolderName(String cardHolderName) {
		this.cardHolderName = cardHolderName;
	}
	/**
	 * This method is used to get CardHolderName
	 */
	public final String getCardHolderName() {
		return cardHolderName;
	}
	/**
	 * This method is used to set ExpirationMonth
	 */
	public final void setExpirationMonth(String expirationMonth) {
		this.expirationMonth = expirationMonth;
	}
	/**
	 * This method is used to get ExpirationMonth
	 */
	public final String getExpirationMonth() {
		return expirationMonth;
	}
	/**
	 * This method is used to set ExpirationYear
	 */
	public final void setExpirationYear(String expirationYear) {
		this.expirationYear = expirationYear;
	}
	/**
	 * This method is used to get ExpirationYear
	 */
	public final String getExpirationYear() {
		return expirationYear;
	}

}
