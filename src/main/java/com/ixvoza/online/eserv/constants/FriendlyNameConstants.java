/*
 * Holds two shared string constants in a class that cannot be instantiated from outside.
 */
package com.ixvoza.online.eserv.constants;

public final class FriendlyNameConstants {

	public static final String CUSTOMER_REFERENCE = "CUSTOMER_REFERENCE";
	public static final String MODIFIED = "Modified";
	/**
	 * Private default constructor
	 */
	private FriendlyNameConstants() {
	}

}
