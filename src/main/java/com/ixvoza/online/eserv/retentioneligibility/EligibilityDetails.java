/*
 * Carries the eligibility result for one service. Each value is stored as given by its setter and
 * returned unchanged by its getter, with no checks or defaults. toString renders the values as one
 * labelled line per field. The Boolean and Calendar fields stay null until set, so callers can
 * tell an unset status from false.
 */
package com.ixvoza.online.eserv.retentioneligibility;

import java.util.Calendar;

/**
 * POJO class having Eligibility Details to be sent to the UI
 * 
 */
public class EligibilityDetails {

	private String serviceId;
	/**
	 * Wrapper type, so null means no status was set; callers that unbox it must check for null
	 * first.
	 */
	private Boolean eligibilityStatus;
	private String eligibilityType;
	private String reason;
	/**
	 * The three Calendar fields hold whatever instance was passed in, and the getters return that
	 * same object. Changing a Calendar obtained from a getter therefore changes the value held
	 * here.
	 */
	private Calendar contractExpiryDate;
	private Calendar earlyStartDate;
	private Calendar normalStartDate;
	private Boolean tilStatus;
	private String errorCode;

	public EligibilityDetails() {

	}

	public final void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	public final String getServiceId() {
		return serviceId;
	}

	public final void setEligibilityStatus(Boolean eligibilityStatus) {
		this.eligibilityStatus = eligibilityStatus;
	}

	public final Boolean getEligibilityStatus() {
		return eligibilityStatus;
	}

	public final void setReason(String reason) {
		this.reason = reason;
	}

	public final String getReason() {
		return reason;
	}

	/**
	 * @param eligibilityType the eligibilityType to set
	 */
	public final void setEligibilityType(String eligibilityType) {
		this.eligibilityType = eligibilityType;
	}

	/**
	 * @return the eligibilityType
	 */
	public final String getEligibilityType() {
		return eligibilityType;
	}

	
	public final void setContractExpiryDate(Calendar contractExpiryDate) {
		this.contractExpiryDate = contractExpiryDate;
	}

	
	public final Calendar getContractExpiryDate() {
		return contractExpiryDate;
	}

	public final void setEarlyStartDate(Calendar earlyStartDate) {
		this.earlyStartDate = earlyStartDate;
	}

	
	public final Calendar getEarlyStartDate() {
		return earlyStartDate;
	}

	
	public final void setNormalStartDate(Calendar normalStartDate) {
		this.normalStartDate = normalStartDate;
	}

	
	public final Calendar getNormalStartDate() {
		return normalStartDate;
	}
	
	/**
	 * @param tilStatus the tilStatus to set
	 */
	public final void setTilStatus(Boolean tilStatus) {
		this.tilStatus = tilStatus;
	}

	/**
	 * @return the tilStatus
	 */
	public final Boolean getTilStatus() {
		return tilStatus;
	}
	
	/**
	 * @param errorCode the errorCode to set
	 */
	public final void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	/**
	 * @return the errorCode
	 */
	public final String getErrorCode() {
		return errorCode;
	}

	/**
	 * Builds the text in field order, one "\nLabel : value" line per field, and null values print
	 * as null. Calendar values print through Calendar.toString, which lists its internal fields
	 * rather than a formatted date. The reason field is not part of the output.
	 */
	@Override
	public final String toString() {
		StringBuffer returnString = new StringBuffer(
				"Eligibility Details : ");

		returnString.append("\nServiceId : ").append(this.serviceId);
		returnString.append("\nEligibilityStatus : ").append(
				this.eligibilityStatus);
		returnString.append("\nEligibilityType : ").append(
				this.eligibilityType);
		returnString.append("\nContractExpiryDate : ").append(
				this.contractExpiryDate);
		returnString.append("\nEarlyStartDate : ").append(this.earlyStartDate);
		returnString.append("\nNormalStartDate : ").append(
				this.normalStartDate);
		returnString.append("\nTILStatus : ").append(this.tilStatus);
		returnString.append("\nErrorCode : ").append(this.errorCode);
		return returnString.toString();
	}

}
