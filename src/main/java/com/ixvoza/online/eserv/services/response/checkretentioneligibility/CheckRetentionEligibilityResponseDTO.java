/*
 * Holds the result of a retention eligibility check for one MSISDN: a Boolean indicator with a
 * reason and a type, three dates and an application object key. Values come in either through the
 * seven-argument constructor or through setters. The constructor fills every field except
 * applicationObjectKey, which only setApplicationObjectKey sets.
 */
package com.ixvoza.online.eserv.services.response.checkretentioneligibility;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

import java.util.Date;

/**
 * This class is value object for response! This class used as the final bean
 * presented. return provided value of the request to the front end.
 */

public class CheckRetentionEligibilityResponseDTO extends BaseVodafoneDTO {

	/**
	 * Serial version uid.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * MSISDN.
	 */
	private String msisdn;

	/**
	 * EligibilityIndicator.
	 */
	private Boolean eligibilityIndicator;

	/**
	 * Reason.
	 */
	private String reason;

	/**
	 * Type.
	 */
	private String type;

	/**
	 * ContractExpiryDate.
	 */
	private Date contractExpiryDate;

	/**
	 * NormalStartDate.
	 */
	private Date normalStartDate;

	/**
	 * Left null by both constructors; only setApplicationObjectKey fills it.
	 */
	private ApplicatoinObjectKeyDTO applicationObjectKey;

	/**
	 * EarlyStartDate.
	 */
	private Date earlyStartDate;

	/**
	 * Default Constructor for the class.
	 * 
	 */
	public CheckRetentionEligibilityResponseDTO() {
		// Leaves every field null, so callers must fill the values through setters.
		super();
	}

	/**
	 * Class Constructor.
	 */
	public CheckRetentionEligibilityResponseDTO(final String aMSISDN,
			final Boolean aEligibilityIndicator, final String aReason,
			final String aType, final Date aContractExpiryDate,
			final Date aNormalStartDate, final Date aEarlyStartDate) {
		// Takes the Date arguments by reference, so a caller that later changes one of those Date
		// objects also changes the value held here.
		super();
		this.msisdn = aMSISDN;
		this.eligibilityIndicator = aEligibilityIndicator;
		this.reason = aReason;
		this.type = aType;
		this.contractExpiryDate = aContractExpiryDate;
		this.normalStartDate = aNormalStartDate;
		this.earlyStartDate = aEarlyStartDate;
	}

	public final void setMsisdn(final String aMsisdn) {
		msisdn = aMsisdn;
	}

	public final String getMsisdn() {
		return msisdn;
	}

	/**
	 * eligibilityIndicator is a Boolean object, so it can be true, false or null; unboxing a null
	 * result into a boolean throws NullPointerException.
	 */
	public final void setEligibilityIndicator(
			final Boolean aEligibilityIndicator) {
		eligibilityIndicator = aEligibilityIndicator;
	}

	public final Boolean getEligibilityIndicator() {
		return eligibilityIndicator;
	}

	public final void setReason(final String aReason) {
		reason = aReason;
	}

	public final String getReason() {
		return reason;
	}

	public final void setType(final String aType) {
		type = aType;
	}

	public final String getType() {
		return type;
	}

	/**
	 * Like the other date setters, this stores the reference itself, and the getters return that
	 * same object, so changing a returned Date changes this DTO.
	 */
	public final void setContractExpiryDate(final Date aContractExpiryDate) {
		contractExpiryDate = aContractExpiryDate;
	}

	public final Date getContractExpiryDate() {
		return contractExpiryDate;
	}

	public final void setNormalStartDate(final Date aNormalStartDate) {
		normalStartDate = aNormalStartDate;
	}

	public final Date getNormalStartDate() {
		return normalStartDate;
	}

	public final void setEarlyStartDate(final Date aEarlyStartDate) {
		earlyStartDate = aEarlyStartDate;
	}

	public final Date getEarlyStartDate() {
		return earlyStartDate;
	}

	public final void setApplicationObjectKey(
			final ApplicatoinObjectKeyDTO aApplicationObjectKey) {
		applicationObjectKey = aApplicationObjectKey;
	}

	public final ApplicatoinObjectKeyDTO getApplicationObjectKey() {
		return applicationObjectKey;
	}

}
