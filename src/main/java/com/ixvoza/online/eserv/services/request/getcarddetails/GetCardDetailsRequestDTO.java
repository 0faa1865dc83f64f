package com.ixvoza.online.eserv.services.request.getcarddetails;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

/**
 * Card lookup request. Every field is a plain String, and null or empty values are stored as
 * given.
 */
public class GetCardDetailsRequestDTO extends BaseVodafoneDTO {	
	private static final long serialVersionUID = 1L;
	private String msisdn;
	private String pin;
	private String registrationID;
	
	/**
	 * The final accessors cannot be overridden in subclasses, so each getter always returns what
	 * its setter stored.
	 */
	private String cardNumber;

	
	/**
	 * <p>Sets the msisdn to msisdn</p>
	 * @param msisdn the msisdn to set
	 */
	public final void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}

	/**
	 * <p>Returns the msisdn.</p>
	 * @return the msisdn
	 */
	public final String getMsisdn() {
		return msisdn;
	}

	/**
	 * <p>Sets the pin to pin</p>
	 * @param pin the pin to set
	 */
	public final void setPin(String pin) {
		this.pin = pin;
	}

	/**
	 * <p>Returns the pin.</p>
	 * @return the pin
	 */
	public final String getPin() {
		return pin;
	}

	/**
	 * <p>Sets the registrationID to registrationID</p>
	 * @param registrationID the registrationID to set
	 */
	public final void setRegistrationID(String registrationID) {
		this.registrationID = registrationID;
	}

	/**
	 * <p>Returns the registrationID.</p>
	 * @return the registrationID
	 */
	public final String getRegistrationID() {
		return registrationID;
	}

	/**
	 * <p>Sets the cardNumber to cardNumber</p>
	 * @param cardNumber the cardNumber to set
	 */
	public final void setCardNumber(String cardNumber) {
		this.cardNumber = cardNumber;
	}

	/**
	 * <p>Returns the cardNumber.</p>
	 * @return the cardNumber
	 */
	public final String getCardNumber() {
		return cardNumber;
	}
}
