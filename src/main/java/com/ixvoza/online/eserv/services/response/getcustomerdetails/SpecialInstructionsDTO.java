package com.ixvoza.online.eserv.services.response.getcustomerdetails;

import java.io.Serializable;
import java.util.Calendar;

/**
 * Data Transfer Object for special instructions.
 */
public class SpecialInstructionsDTO implements Serializable {

	private String instructions;
	private String code;
	/**
	 * The setter keeps the caller's Calendar instance itself and the getter returns that same
	 * instance. Changing it outside this object changes the stored dateTime too.
	 */
	private Calendar dateTime;

	/** The constant serialVersionUID. */
	private static final long serialVersionUID = 311039683652647196L;

	/**
	 * @return the instructions
	 */
	public final String getInstructions() {
		return instructions;
	}

	/**
	 * @param pInstructions
	 *            the instructions to set
	 */
	public final void setInstructions(final String pInstructions) {
		this.instructions = pInstructions;
	}

	/**
	 * @return the code
	 */
	public final String getCode() {
		return code;
	}

	/**
	 * @param pCode
	 *            the code to set
	 */
	public final void setCode(final String pCode) {
		this.code = pCode;
	}

	/**
	 * @return the dateTime
	 */
	public final Calendar getDateTime() {
		return dateTime;
	}

	/**
	 * @param pDateTime
	 *            the dateTime to set
	 */
	public final void setDateTime(final Calendar pDateTime) {
		this.dateTime = pDateTime;
	}
}
