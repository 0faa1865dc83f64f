/*
 * Two constants whose getValue returns a stored string equal to the constant's name.
 */
package com.ixvoza.online.eserv.productcatalog.enums;

public enum Providence {
	INTERNAL ("INTERNAL"),
	EXTERNAL ("EXTERNAL");

	private Providence(String value) {
		this.value = value;
	}

	public String getValue() {
		return this.value;
	}

    private String value;
}
