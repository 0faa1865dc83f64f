/*
 * Holds string constants for the PAC rule code on a final class with a private constructor, so it
 * serves only as a holder of values.
 */
package com.ixvoza.online.eserv.constants;

/**
 * PAC Rule API Constants
 */
public final class PACRuleAPIConstants {
	
	/**
	 * DELETED and NEW are mixed-case words, so an equality test against them is case-sensitive.
	 */
	public static final String DELETED = "Deleted";
	public static final String NEW = "New";
	public static final String CUSTOMERPARTYID="CustomerPartyID";
	public static final String PRODUCTID = "ProductID";
	public static final String ORDERLINESTATUS = "OrderLineStatus";
	public static final String GET_SALESORDERLIST_SERVICE = "GetSalesOrderListService";
	
	
	/**
	 * Private constructor for PACRuleAPIConstants class
	 */
	private PACRuleAPIConstants() {
		
	}

}
