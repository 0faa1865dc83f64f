/*
 * Holds string constants for balance lookups on a final class with a private constructor.
 */
package com.ixvoza.online.eserv.constants;

public final class GetBalanceConstants {
	
	/**
	 * These are digit strings, not ints, so + joins them as text. For example, FOURTYFOUR + "7"
	 * gives "447", not 51.
	 */
	public static final String ZERO = "0";
	public static final String FOURTYFOUR = "44";
	
	public static final String MSISDN="MSISDN";
	public static final String FR_STACKED="FR_Stacked";
	public static final String GET_BALANCE = "GetBalance";	

	public static final String DATA="DATA";
	public static final String ETDATA="ETDATA";
	public static final String UNLIMITED="unlimited";
	public static final String UOM_SHARER="Sharer";
	
	/**
	 * Private default constructor
	 */
	private GetBalanceConstants() {
	}

}
