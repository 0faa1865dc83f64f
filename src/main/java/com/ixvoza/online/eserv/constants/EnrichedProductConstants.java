package com.ixvoza.online.eserv.constants;

/**
 * The EnrichedProductConstants class is used to store all the String and int constants used in Enricehd product flow
 * 
 */
public enum EnrichedProductConstants {

    /** Constant for CUSTOM - Custom. */
    CUSTOM("Custom"),

    /** Constant for REMOVE - Remove. */
    REMOVE("Remove"),

    /** Constant for POSS_ACTION_MAP. */
    POSS_ACTION_MAP("POSS_ACTION_MAP"),

    /** Constant for PROD_CLASSES_FILTER_MAP. */
    PROD_CLASSES_FILTER_MAP("PRODUCT_CLASSES_FILTER_MAP"),

    /** Constant CLASS. */
    CLASS("class"),

    /** Constant PRODUCT. */
    PRODUCT("product"),

    /** Constant FAILURE. */
    FAILURE("FAILURE"),

    /** Constant SUCCESS. */
    SUCCESS("SUCCESS"),

    /** Constant FREEBEES_BUY. */
    FREEBEES_BUY("BUY"),

    /** Constant FREEBEES_CHANGE. */
    FREEBEES_CHANGE("CHANGE"),

    /** Constant FREEBEES_REINSTATE. */
    FREEBEES_REINSTATE("REINSTATE"),

    /** Constant FREEBEES_CANCEL. */
    FREEBEES_CANCEL("CANCEL"),

    /** Constant ADD. */
    ADD("Add"),
    /* Constant for BUY - BUY. */
    BUY("BUY");

    /**
     * Constants Value
     * 
     */
    private String value;

    /**
     * Arugument constructor
     * 
     * @param baseValue string base value.
     */
    EnrichedProductConstants(String baseValue) {
	// Set once per constant when the enum loads; no setter exists.
	this.value = baseValue;
    }

    /**
     * Gets the value.
     * 
     * @return the value.
     */
    public String getValue() {
	// Case varies by entry: ADD returns "Add" but BUY returns "BUY", the same text as
	// FREEBEES_BUY.
	return value;
    }

}
