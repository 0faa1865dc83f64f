package com.ixvoza.online.eserv.services.request.ageverificaction;

import java.io.Serializable;

/*
 This class represents objectEntity of custom address type and holds value for three parameters.
 */

public class CustomAddressTypeDTO implements Serializable {

	/**
	 * This class represents objectEntity of custom address type and holds value
	 * for three parameters.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Years and months at address are Strings, not numbers, so this class does no range checks. A
	 * negative value or a month count above 11 passes through unchanged.
	 */
	private String category;
	private String yearsAtAddress;
	private String monthsAtAddress;

	/**
	 * This method is used to set Category
	 */
	public final void setCategory(String category) {
		// Category is stored verbatim, and passing null clears it.
		this.category = category;
	}

	/**
	 * This method is used to get Category
	 */
	public final String getCategory() {
		return category;
	}

	/**
	 * This method is used to set YearsAtAddress
	 */
	public final void setYearsAtAddress(String yearsAtAddress) {
		this.yearsAtAddress = yearsAtAddress;
	}

	/**
	 * This method is used to get YearsAtAddress
	 */
	public final String getYearsAtAddress() {
		return yearsAtAddress;
	}

	/**
	 * This method is used to set MonthsAtAddress
	 */
	public final void setMonthsAtAddress(String monthsAtAddress) {
		this.monthsAtAddress = monthsAtAddress;
	}

	/**
	 * This method is used to get MonthsAtAddress
	 */
	public final String getMonthsAtAddress() {
		return monthsAtAddress;
	}

}
