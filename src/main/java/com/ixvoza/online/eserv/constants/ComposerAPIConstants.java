package com.ixvoza.online.eserv.constants;

/**
 * Holds composer API keys and values. All fields are static final; most are strings, HUNDRED is an
 * int and DOT a char.
 */
public final class ComposerAPIConstants {

	/**
	 * Private so the class is never instantiated. These compile-time constants are copied into
	 * calling classes, so changing a value needs those classes recompiled.
	 */
	private ComposerAPIConstants() {

	}

	/** The Constant CONFIG FILE. */
	public static final String CONFIG_FILE = "df_newco_composer_config";

	/** The Constant LINE_RENTAL_CLASSES. */
	public static final String LINE_RENTAL_CLASSES = "line_rental_classes";

	/** The Constant LINE_RENTAL_CATALOGNAMES. */
	public static final String LINE_RENTAL_CATALOGNAMES = "line_rental_catalogNames";

	/** The Constant FULL_MODE. */
	public static final String FULL_MODE = "Full";

	/** The Constant SUBSIDIDED_MODE. */
	public static final String SUBSIDIDED_MODE = "Subsidised";

	/** The Constant REPLACE. */
	public static final String REPLACE = "REPLACE";

	/** The Constant GBP. */
	public static final String GBP = "GBP";

	/** The Constant DISCOUNT. */
	public static final String DISCOUNT = "DISCOUNT";

	/** The Constant PERCENTAGE. */
	public static final String PERCENTAGE = "Percentage";

	/** The Constant ADD. */
	public static final String ADD = "ADD";

	/** The Constant HUNDRED. */
	public static final int HUNDRED = 100;

	/** The Constant LINE_RENTAL. */
	public static final String LINE_RENTAL = "Line Rental";

	/** The Constant BUNDLE. */
	public static final String BUNDLE = "bundle";

	/** The Constant PRODUCT. */
	public static final String PRODUCT = "Product";
	
    /** The Constant AMOUNT. */
    public static final String AMOUNT = "Amount";

	/** The Constant DOT. */
	public static final char DOT = '.';

	/** The Constant AMPERSAND. */
	public static final String AMPERSAND = "&&";

	/** The Constant SIMO. */
	public static final String SIMO = "SIMO";

	/** The Constant DEVICE_FIRST. */
	public static final String DEVICE_FIRST = "Device_First";

	/** The Constant PROMOTION_FIRST. */
	public static final String PROMOTION_FIRST = "Promotion_First";
	
	/* Constant for LINE */
	public static final String LINE = "LINE";
	
	/* Constant for COMPOSERAPI_MERCH_PROMO_FAILURE */
	public static final String COMPOSERAPI_MERCH_PROMO_FAILURE= "COMPOSERAPI_MERCH_PROMO_FAILURE";
	
	/* Constant for SLR_SWITCH */
	public static final String SLR_SWITCH= "LCS_SLR_Switch";
	
}
