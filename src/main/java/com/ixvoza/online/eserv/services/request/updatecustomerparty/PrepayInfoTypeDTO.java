/*
 * Holds the prepaid settings for an update-customer-party request: an auto top-up flag, a top-up
 * amount and its unit of measure, an SMS notification flag, and a threshold amount and its unit of
 * measure. Every value is a String, the amounts and flags included, so no parsing, range check or
 * default happens here.
 */
package com.ixvoza.online.eserv.services.request.updatecustomerparty;

import java.io.Serializable;

public class PrepayInfoTypeDTO implements Serializable {
	
	private static final long serialVersionUID = 1L;
	private String prepaidAutoTopUp;
	private String prepaidTopUpUOM;
	/**
	 * An amount such as "10" is stored as text; the unit it is measured in is held separately in
	 * prepaidTopUpUOM.
	 */
	private String prepaidTopUpAmount;
	private String prepaidSMSNotification;
	/**
	 * This amount is read together with prepaidThresholdUOM, in the same way as the top-up pair.
	 */
	private String prepaidThresholdAmount;
	private String prepaidThresholdUOM;

	public final void setPrepaidAutoTopUp(String prepaidAutoTopUp) {
		this.prepaidAutoTopUp = prepaidAutoTopUp;
	}

	public final String getPrepaidAutoTopUp() {
		return prepaidAutoTopUp;
	}

	public final void setPrepaidTopUpUOM(String prepaidTopUpUOM) {
		this.prepaidTopUpUOM = prepaidTopUpUOM;
	}

	public final String getPrepaidTopUpUOM() {
		return prepaidTopUpUOM;
	}

	public final void setPrepaidTopUpAmount(String prepaidTopUpAmount) {
		this.prepaidTopUpAmount = prepaidTopUpAmount;
	}

	public final String getPrepaidTopUpAmount() {
		return prepaidTopUpAmount;
	}

	public final void setPrepaidSMSNotification(String prepaidSMSNotification) {
		this.prepaidSMSNotification = prepaidSMSNotification;
	}

	public final String getPrepaidSMSNotification() {
		return prepaidSMSNotification;
	}

	public final void setPrepaidThresholdAmount(String prepaidThresholdAmount) {
		this.prepaidThresholdAmount = prepaidThresholdAmount;
	}

	public final String getPrepaidThresholdAmount() {
		return prepaidThresholdAmount;
	}

	public final void setPrepaidThresholdUOM(String prepaidThresholdUOM) {
		this.prepaidThresholdUOM = prepaidThresholdUOM;
	}

	public final String getPrepaidThresholdUOM() {
		return prepaidThresholdUOM;
	}
}
