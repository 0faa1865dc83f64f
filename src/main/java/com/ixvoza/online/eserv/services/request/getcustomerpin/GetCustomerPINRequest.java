package com.ixvoza.online.eserv.services.request.getcustomerpin;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

/**
 * Request naming a subscription and a PIN type ID. The subscription is held by reference, so later
 * changes to that Subscription object are visible here.
 */
public class GetCustomerPINRequest extends BaseVodafoneDTO {
	private static final long serialVersionUID = 1L;
	private Subscription subcription;
	private String pinTypeId;
	
	/**
	 * Set the object for Subscription.
	 * @param pSubsc represent the input value of subscription
	 */
	public final void setSubcription(final Subscription pSubsc) {
		this.subcription= pSubsc;
	}
	
	/**
	 * Get the object for Subscription.
	 * @return subcription represent the response value of Subscription.
	 */
	public final Subscription getSubcription() {
		return this.subcription;
	}
	/**
	 * Set the object for PinTypeId.
	 * @param pPinCodeId represent the input value of PinTypeId.
	 */
	public final void setPinTypeId(final String pPinCodeId) {
		this.pinTypeId= pPinCodeId;
	}
	
	/**
	 * Get the object for PinTypeId.
	 * @return pinTypeId represent the response value of PinTypeId.
	 */
	public final String getPinTypeId() {
		return this.pinTypeId;
	}
}
