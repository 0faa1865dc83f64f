package com.ixvoza.online.eserv.framework.utility.decrypt.constants;

/**
 * This is the enumeration class to define the constants used for Hmac processing
 */
public enum HmacConstants {
	
	/**
	 * ALPHA_NUM holds 36 characters: uppercase A to Z followed by digits 0 to 9.
	 */
	CHARSET("charset"), ALGORITHM("algorithm"),PASSWORD("password"),ENDING_CARD_NUMBER("ending.card.number"),PCI_TOKEN_PROPERTIES("PciTokenization.properties"),ALPHA_NUM("ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789");
	
	private String value;
	
	/**
	 * constructor to initialize value
	 * @param strvalue
	 */
	HmacConstants(String strvalue){
		this.value=strvalue;
	}

	public String getValue() {
		return value;
	}
}
