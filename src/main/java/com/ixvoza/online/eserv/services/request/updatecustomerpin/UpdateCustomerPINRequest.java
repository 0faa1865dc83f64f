/*
 * Gathers what a PIN change needs into one serializable request: the target Subscription, PIN
 * values and ids as strings, and an SMS flag. Callers fill it through the setters before passing
 * it on; none of them checks or copies its argument, so any field may stay null.
 */
package com.ixvoza.online.eserv.services.request.updatecustomerpin;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

import java.io.Serializable;

public class UpdateCustomerPINRequest extends BaseVodafoneDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private Subscription subscription;

	private String pinTypeId;

	private String newPinValue;

	private String ctn;

	private String oldPinValue;

	/**
	 * A boxed Boolean, so besides true and false it is null until set; unboxing it while null
	 * throws NullPointerException.
	 */
	private Boolean sendSMS;

	private String userId;

	private String systemId;

	/**
	 * Keeps the caller's Subscription reference, so later changes to that object show through this
	 * request.
	 */
	public final void setSubscription(Subscription subscription) {
		this.subscription = subscription;
	}

	public final Subscription getSubscription() {
		return this.subscription;
	}

	public final void setPinTypeId(String pinTypeId) {
		this.pinTypeId = pinTypeId;
	}

	public final String getPinTypeId() {
		return this.pinTypeId;
	}

	public final void setNewPinValue(String newPinValue) {
		this.newPinValue = newPinValue;
	}

	public final String getNewPinValue() {
		return this.newPinValue;
	}

	public final void setCtn(String ctn) {
		this.ctn = ctn;
	}

	public final String getCtn() {
		return this.ctn;
	}

	public final void setOldPinValue(String oldPinValue) {
		this.oldPinValue = oldPinValue;
	}

	public final String getOldPinValue() {
		return this.oldPinValue;
	}

	public final void setSendSMS(Boolean sendSMS) {
		this.sendSMS = sendSMS;
	}

	public final Boolean getSendSMS() {
		return this.sendSMS;
	}

	public final void setUserId(String userId) {
		this.userId = userId;
	}

	public final String getUserId() {
		return this.userId;
	}

	public final void setSystemId(String systemId) {
		this.systemId = systemId;
	}

	public final String getSystemId() {
		return this.systemId;
	}

}
