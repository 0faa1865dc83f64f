/*
 * Serializable holder for a pending order: its completion date, type code and third party flag.
 */
package com.ixvoza.online.eserv.services.response.getserviceavailability2;

import java.io.Serializable;
import java.util.Calendar;

public class PendingOrder implements Serializable{

	private static final long serialVersionUID = 6837834142736707481L;
	/**
	 * The Calendar is stored and returned by reference, so a caller that mutates it changes this
	 * order's date.
	 */
	private Calendar completionDate;
	private String typeCode ;
	/**
	 * This defaults to false, so an order built without calling the setter reads as not third
	 * party.
	 */
	private boolean thirdPartyFlag;
	public final void setThirdPartyFlag(boolean thirdPartyFlag) {
		this.thirdPartyFlag = thirdPartyFlag;
	}
	public final boolean isThirdPartyFlag() {
		return thirdPartyFlag;
	}
	public final void setCompletionDate(Calendar completionDate) {
		this.completionDate = completionDate;
	}
	public final Calendar getCompletionDate() {
		return completionDate;
	}
	public final void setTypeCode(String typeCode) {
		this.typeCode = typeCode;
	}
	public final String getTypeCode() {
		return typeCode;
	}
}
