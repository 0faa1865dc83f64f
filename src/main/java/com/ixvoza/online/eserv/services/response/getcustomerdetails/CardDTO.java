package com.ixvoza.online.eserv.services.response.getcustomerdetails;

import java.io.Serializable;

/**
 * Card details are held as strings exactly as set, pan included. Nothing here masks, checks or
 * converts them.
 */
public class CardDTO implements Serializable {
	/**
	 * Keep this at 1L. A new value stops copies serialized earlier from reading back.
	 */
	private static final long serialVersionUID = 1L;
	private String pan;
	private String idNumber;
	private String issue;
	/**
	 * Start and expiry years and months are strings, so no range check applies and leading zeros
	 * such as "07" are kept. Callers must parse and validate them.
	 */
	private String startYear;
	private String startMonth;
	private String expYear;
	private String expMonth;

	/**
	 * @param pan the pan to set
	 */
	public final void setPan(String pan) {
		this.pan = pan;
	}

	/**
	 * @return the pan
	 */
	public final String getPan() {
		return pan;
	}

	/**
	 * @param idNumber the idNumber to set
	 */
	public final void setIdNumber(String idNumber) {
		this.idNumber = idNumber;
	}

	/**
	 * @return the idNumber
	 */
	public final String getIdNumber() {
		return idNumber;
	}

	/**
	 * @param issue the issue to set
	 */
	public final void setIssue(String issue) {
		this.issue = issue;
	}

	/**
	 * @return the issue
	 */
	public final String getIssue() {
		return issue;
	}

	/**
	 * @param startYear the startYear to set
	 */
	public final void setStartYear(String startYear) {
		this.startYear = startYear;
	}

	/**
	 * @return the startYear
	 */
	public final String getStartYear() {
		return startYear;
	}

	/**
	 * @param startMonth the startMonth to set
	 */
	public final void setStartMonth(String startMonth) {
		this.startMonth = startMonth;
	}

	/**
	 * @return the startMonth
	 */
	public final String getStartMonth() {
		return startMonth;
	}

	/**
	 * @param expYear the expYear to set
	 */
	public final void setExpYear(String expYear) {
		this.expYear = expYear;
	}

	/**
	 * @return the expYear
	 */
	public final String getExpYear() {
		return expYear;
	}

	/**
	 * @param expMonth the expMonth to set
	 */
	public final void setExpMonth(String expMonth) {
		this.expMonth = expMonth;
	}

	/**
	 * @return the expMonth
	 */
	public final String getExpMonth() {
		return expMonth;
	}

	
}
