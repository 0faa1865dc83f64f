/*
 * Enum constants that each hold a fixed string, returned by getValue.
 */
package com.ixvoza.online.eserv.framework.utility.common;

public enum CTNFormatConstant {

	/**
	 * DELOCALIZE_DATA and APPEND_DATA hold the same value.
	 */
	RAW_DATA("44"), DISPLAY_DATA("07"), DELOCALIZE_DATA("0"), APPEND_DATA("0");
	private String value;
	
	CTNFormatConstant(String strValue)
	{
		this.value = strValue;
	}
	public String getValue() {
		return this.value;

	}
	

}
