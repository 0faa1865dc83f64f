/*
 * Binds each enum constant to a fixed string, which the constructor stores and getValue returns,
 * so callers pass the constant around and read its text when needed.
 */
package com.ixvoza.online.eserv.constants;

/**
 * Class Name : GetRecommendedProductListEnum
 *
 */
public enum GetRecommendedProductListEnum {
	/**
	 * Every value is a String, even where it looks numeric. ERRORCODE returns "502" and
	 * DEFAULTSUBERRORCODE returns "000", which keeps its leading zeros.
	 */
	GETRECOMMPRODLISTSRVC("GetRecommendedProductList"), SUCCESS("S"), PREFNAME("UPGRADE_TYPE"), PREFDATATYPECODE("GENERAL"), PREFVALUE("INLIFE MIGRATION"), RECOMMPRODTYPE("TARIFF"), NUMNOTFOUND(
			"InputParamsAreMissing"), ERRORCODE("502"), DEFAULTSUBERRORCODE("000"), WARNING("W"), TILRETURNWARNING(
			"TILReturnedWarning");

	private static final long serialVersionUID = 1L;
	private String value;

	/**
	 * Constructor
	 * 
	 * @param strValue
	 */
	private GetRecommendedProductListEnum(final String strValue) {
		this.value = strValue;
	}

	/**
	 * Getter for GetRecommendedProductListEnum string value
	 * 
	 * @return value
	 */
	public String getValue() {
		return this.value;
	}
}
