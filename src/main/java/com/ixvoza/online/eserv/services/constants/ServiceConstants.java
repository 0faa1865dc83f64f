/*
 * Enumerates the string values used when building and reading service requests. getValue returns
 * each constant's carried text.
 */
package com.ixvoza.online.eserv.services.constants;

public enum ServiceConstants {

	PROD_STATUS_ELIGIBLE("Eligible"),
	PROD_STATUS_NOT_ELIGIBLE("Not Eligible"),
	FULL_RESPONSE("FR"),
	OPERATOR_AND("AND"),
	OPERATOR_EQUALS("EQUALS"),
	RESOURCE_ID("ResourceID"),
	RESOURCE_TYPE("ResourceType"),
	DELETED("Deleted"),
	MSISDN("MSISDN"),
	SIM("SIM"),
	NEXTMONTH("Next Month"),
	OPTOUT("Opt-out"),
	BIS_VALUETEXT("BlackBerry Internet Service"),
	PUK("PUK"),
	/**
	 * This constant and PRODUCT_PARENT_SALES_ORDER_ID carry the same string, so a value read back
	 * cannot tell them apart.
	 */
	PARENT_SALES_ORDER_ID("1"),
	PRODUCT_PARENT_SALES_ORDER_ID("1"),
	TOPUP_PACK("topupandPack"),
	NEW("New"),
	VAG_STATUS("Active"),
	CURRENT_VALUE("Current Value"),
	HUNDRED("100");

	private String value;

	private ServiceConstants(String strValue) {
		this.value = strValue;
	}

	public String getValue() {
		return this.value;
	}

}
