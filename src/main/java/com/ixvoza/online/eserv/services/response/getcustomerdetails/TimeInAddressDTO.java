package com.ixvoza.online.eserv.services.response.getcustomerdetails;

import java.io.Serializable;
import java.math.BigInteger;

public class TimeInAddressDTO implements Serializable {
	/**The default serializable class ID.*/
	private static final long serialVersionUID = 1L;
	/**
	 * years is a BigInteger that starts null, while months is an int that starts at 0. An unset
	 * months therefore cannot be told apart from zero months.
	 */
	private BigInteger years;
	private int months;
	/**
	 * @param pMonths the months to set
	 */
	public final void setMonths(final int pMonths) {
		this.months = pMonths;
	}
	/**
	 * @return the months
	 */
	public final int getMonths() {
		return months;
	}
	/**
	 * @param pYears the years to set
	 */
	public final void setYears(final BigInteger pYears) {
		this.years = pYears;
	}
	/**
	 * @return the years
	 */
	public final BigInteger getYears() {
		return years;
	}
}
