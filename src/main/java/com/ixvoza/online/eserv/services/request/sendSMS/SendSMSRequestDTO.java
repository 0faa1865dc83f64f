package com.ixvoza.online.eserv.services.request.sendSMS;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

/**
 * Only the string fields can be null. The flags and the validity period are primitives.
 */
public class SendSMSRequestDTO extends BaseVodafoneDTO {
	private String destinationMSISDN;
	private String sourceMSISDN;
	/**
	 * Stored as given; no length limit is applied here.
	 */
	private String message;
	/**
	 * Defaults to false when never set, which cannot be told apart from an explicit false.
	 */
	private boolean registeredDelivery;
	/**
	 * Defaults to 0 when never set. There is no range check, so negative values are stored too.
	 */
	private int validityPeriod;
	/**
	 * Defaults to false when never set, like registeredDelivery.
	 */
	private boolean flashSMS;

	/**
	 * @param destinationMSISDN
	 *            the destinationMSISDN to set
	 */
	public final void setDestinationMSISDN(String destinationMSISDN) {
		this.destinationMSISDN = destinationMSISDN;
	}

	/**
	 * @return the destinationMSISDN
	 */
	public final String getDestinationMSISDN() {
		return destinationMSISDN;
	}

	/**
	 * @param sourceMSISDN
	 *            the sourceMSISDN to set
	 */
	public final void setSourceMSISDN(String sourceMSISDN) {
		this.sourceMSISDN = sourceMSISDN;
	}

	/**
	 * @return the sourceMSISDN
	 */
	public final String getSourceMSISDN() {
		return sourceMSISDN;
	}

	/**
	 * @param message
	 *            the message to set
	 */
	public final void setMessage(String message) {
		this.message = message;
	}

	/**
	 * @return the message
	 */
	public final String getMessage() {
		return message;
	}

	/**
	 * @param registeredDelivery
	 *            the registeredDelivery to set
	 */
	public final void setRegisteredDelivery(boolean registeredDelivery) {
		this.registeredDelivery = registeredDelivery;
	}

	/**
	 * @return the registeredDelivery
	 */
	public final boolean isRegisteredDelivery() {
		return registeredDelivery;
	}

	/**
	 * @param validityPeriod
	 *            the validityPeriod to set
	 */
	public final void setValidityPeriod(int validityPeriod) {
		this.validityPeriod = validityPeriod;
	}

	/**
	 * @return the validityPeriod
	 */
	public final int getValidityPeriod() {
		return validityPeriod;
	}

	/**
	 * @param flashSMS
	 *            the flashSMS to set
	 */
	public final void setFlashSMS(boolean flashSMS) {
		this.flashSMS = flashSMS;
	}

	/**
	 * @return the flashSMS
	 */
	public final boolean isFlashSMS() {
		return flashSMS;
	}

}
