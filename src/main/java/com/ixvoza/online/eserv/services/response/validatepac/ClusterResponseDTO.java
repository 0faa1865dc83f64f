package com.ixvoza.online.eserv.services.response.validatepac;

import java.io.Serializable;
import java.util.Calendar;
import java.util.List;

/**
 * Result of validating a single PAC.
 */
public class ClusterResponseDTO implements Serializable {
	/**
	 * The fields are independent: the class does not check that status, failureReason or the port
	 * values agree with each other. Any of them may be null.
	 */
	private String PAC;
	private String status;
	private String CTN;
	private Calendar portExpiryDate;
	/**
	 * This is the list of acceptable port dates. The getter and setter pass it by reference, so a
	 * change made through either side shows in this object.
	 */
	private List<Calendar> validPortDate;
	private String portDSP;
	private String portDNO;
	private String failureReason;
	

	/**
	 * Getter for PAC
	 *
	 * @return the PAC
	 */
	public final String getPAC() {
		return PAC;
	}


	/**
	 * Setter for PAC
	 *
	 * @param PAC the PAC to set
	 */
	public final void setPAC(String PAC) {
		this.PAC = PAC;
	}


	/**
	 * Getter for status
	 *
	 * @return the status
	 */
	public final String getStatus() {
		return status;
	}


	/**
	 * Setter for status
	 *
	 * @param status the status to set
	 */
	public final void setStatus(String status) {
		this.status = status;
	}


	/**
	 * Getter for CTN
	 *
	 * @return the CTN
	 */
	public final String getCTN() {
		return CTN;
	}


	/**
	 * Setter for CTN
	 *
	 * @param CTN the CTN to set
	 */
	public final void setCTN(String CTN) {
		this.CTN = CTN;
	}


	/**
	 * Getter for portDSP
	 *
	 * @return the portDSP
	 */
	public final String getPortDSP() {
		return portDSP;
	}


	/**
	 * Setter for portDSP
	 *
	 * @param portDSP the portDSP to set
	 */
	public final void setPortDSP(String portDSP) {
		this.portDSP = portDSP;
	}


	/**
	 * Getter for portDNO
	 *
	 * @return the portDNO
	 */
	public final String getPortDNO() {
		return portDNO;
	}


	/**
	 * Setter for portDNO
	 *
	 * @param portDNO the portDNO to set
	 */
	public final void setPortDNO(String portDNO) {
		this.portDNO = portDNO;
	}


	/**
	 * Getter for failureReason
	 *
	 * @return the failureReason
	 */
	public final String getFailureReason() {
		return failureReason;
	}


	/**
	 * Setter for failureReason
	 *
	 * @param failureReason the failureReason to set
	 */
	public final void setFailureReason(String failureReason) {
		this.failureReason = failureReason;
	}


	/** The constant serialVersionUID */
	private static final long serialVersionUID = 1L;
	

	/**
	 * Setter for portExpiryDate
	 *  @param portExpiryDate Date of the PAC expiry
	 */
	public final void setPortExpiryDate(final Calendar portExpiryDate) {
		// The caller's Calendar instance is stored as given. Changing it later changes this DTO's
		// expiry date.
		this.portExpiryDate = portExpiryDate;
	}

	/**
	 * Getter for portExpiryDate
	 * @return Date of the PAC expiry
	 */
	public final Calendar getPortExpiryDate() {
		return portExpiryDate;
	}

	/**
	 * Setter for validPortDate
	 *  @param validPortDate the list of Valid Port dates
	 */
	public final void setValidPortDate(final List < Calendar > validPortDate) {
		this.validPortDate = validPortDate;
	}

	/**
	 * Getter for validPortDate
	 * @return the list of Valid Port dates 
	 */
	public final List < Calendar > getValidPortDate() {
		// This can return null if the setter was never called.
		return validPortDate;
	}
}
