package com.ixvoza.online.eserv.constants;

/**
 * The Class SmartDivertAPIConstants.
 */
public enum SmartDivertAPIConstants {

	/** The get customer pin. */
	GET_CUSTOMER_PIN("GetCustomerPIN"),

	/** The update customer pin. */
	UPDATE_CUSTOMER_PIN("UpdateCustomerPIN"),
	
	/** The severity. */
	SEVERITY_S("S");

	/** The value. */
	private String value;

	/**
	 * Instantiates a new smart divert api constants.
	 *
	 * @param strValue the str value
	 */
	SmartDivertAPIConstants(String strValue) {
		value = strValue;
	}

	/**
	 * Gets the value.
	 *
	 * @return the value
	 */
	public String getValue() {
		// This returns the text given to the constructor, not name(). For example,
		// GET_CUSTOMER_PIN gives "GetCustomerPIN".
		return value;
	}

}
