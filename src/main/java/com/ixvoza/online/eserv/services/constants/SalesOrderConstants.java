/*
 * Enumerates sales-order option strings. For every constant, the text returned by getValue differs
 * from the constant's name.
 */
package com.ixvoza.online.eserv.services.constants;

public enum SalesOrderConstants {
	
	CREDITCARD("Credit Card"),
	HOME("Home"),
	PICKINSTORE("PickInStore"),
	/**
	 * TRUE and FALSE carry the lowercase strings true and false, not boolean values.
	 */
	TRUE("true"),
	FALSE("false"),
	NONE("None"),
	COLLECT_IN_STORE("Collect in Store"),
	DELIVER_TO_STORE("Deliver to Store");
	
	private String value;

	  private SalesOrderConstants (String strValue) {
	    this.value = strValue;
	  }

	  public String getValue() {
	    return this.value;
	  }

}
