package com.ixvoza.online.eserv.constants;

/**
 * 
 * Enum for Account Category .
 * 
 */
public enum AccountCategoryEnum {
	/**
	 * Account type: Individual
	 */
	INDIVIDUAL,
	/**
	 * Account type: Business
	 */
	BUSINESS;

}
