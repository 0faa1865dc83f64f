/*
 * Holds BasketAPI_00n code strings, message texts and small tokens as static fields. The class is
 * final and has a private constructor, so it cannot be instantiated.
 */
package com.ixvoza.online.eserv.constants;

public final class BasketAPIExceptionConstants {
	private BasketAPIExceptionConstants() {

	}

	public static final String DOT = ".";

	public static final String EXCEPTION = "exception";

	/**
	 * ONE through SIX are code strings, not numbers: ONE is "BasketAPI_001", and FOUR and FIVE are
	 * declared further down, out of order.
	 */
	public static final String ONE = "BasketAPI_001";

	public static final String TWO = "BasketAPI_002";

	public static final String THREE = "BasketAPI_003";
	
	public static final String SIX = "BasketAPI_006";

	public static final String INCOMING_VALUE_IS_NULL = "Incoming value is null";

	public static final String INCOMING_PRODUCT_LINE_VALUE_IS_NULL = "Incoming Product Line value is null";

	public static final String BASKET_API_EXCEPTION = "BasketAPIException";

	public static final String POPULATED_VALUE_IS_NULL = "value populated from external API is null";

	public static final String PAYMENT_ENUM = "Payment value must be Prepaid / Postpaid";
	public static final String FOUR = "BasketAPI_004";
	public static final String FIVE = "BasketAPI_005";
	/**
	 * COHERENCE_EXCEPTION
	 */
	public static final String COHERENCE_EXCEPTION = "Coherence Exception Occurred";


	/**
	 * GENERAL_EXCEPTION
	 */
	public static final String GENERAL_EXCEPTION = "General Exception Occurred";
	
	/**
	 * PREFERRED_DATE_CANNOTBE_BEFORE_EARLY_AVAILABLE_DATE
	 */
	public static final String PREFERRED_DATE_CANNOTBE_BEFORE_EARLY_AVAILABLE_DATE = "PreferredDate cannot be before Earliest Availability Date";
	
	/**
	 * SIX_NUMBER is the int 6, unlike SIX, which is the string "BasketAPI_006".
	 */
	public static final int SIX_NUMBER = 6;

}
