/*
 * Enum constants that each hold a string code, returned by getCountryCode; COUNTRY_CODES_MAPPING
 * holds its own name rather than a two-letter code.
 */
package com.ixvoza.online.eserv.framework.utility.common;

public enum CountryCodeEnum {
	AUSTRIA("AT"), BELGIUM("BE"), BULGARIA("BG"), FRANCE("FR"), GERMANY("DE"), HUNGARY("HU"), ITALY("IT"), SPAIN("ES"), SWITZERLAND("CH"), UK("GB"), COUNTRY_CODES_MAPPING(
			"COUNTRY_CODES_MAPPING"), US("US");

	private String countryCode = null;

	CountryCodeEnum(String paramCountryCode) {
		this.countryCode = paramCountryCode;
	}

	public String getCountryCode() {
		return this.countryCode;
	}
}
