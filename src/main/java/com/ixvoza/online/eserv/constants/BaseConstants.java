package com.ixvoza.online.eserv.constants;

/**
 *
 * This class contains Enumerations for general Constants
 *
 */
public enum BaseConstants {
    /**
     * Each constant carries its text in value, so name() and getValue() differ; code matching on
     * text must call getValue(). values() holds only these constants, not the String fields
     * declared below.
     */
    TOP("top"),
    /**
     * Shares "4" with RESOURCE_TYPE_XML_PROPERTIES, so a search from value to constant cannot tell
     * them apart.
     */
    RESOURCE_TYPE("4"),
    /**
     * Shares "UCMS" with RESOURCE_LOCATION_UCMS, so a value alone does not identify the constant.
     */
    RESOURCE_LOCATION("UCMS"),
    EIGHTEEN_OR_OVER("18 or over"),
    USERNAME_COOKIE("REMEMBERME"),
    DES_SERVICE_NAME("WRAP"),
    /**
     * Numeric constants hold strings, so callers must convert them; e.g.
     * Integer.parseInt(HUNDRED.getValue()) gives 100.
     */
    HUNDRED("100"),
    NEW("New"),
    MODIFIED("Modified"),
    DELETED("Deleted"),
    ONE("1"),
    TWO("2"),
    THREE("3"),
    EMPTY_STRING(""),
    PROTOCOL_NAME("ProtocolName"),
    PROTOCOL_RESULT("ProtocolResult"),
    PROTOCOL_SPONSOR("ProtocolSponsor"),
    ROLE_NAME("roleName"),
    USER_NAME("userName"),
    DATE_OF_BIRTH("dateOfBirth"),
    MMMB("MMMB"),
    PAYG("PAYG"),
    CONTEXT_MSG_ORIGIN("CONTEXT_MSG_ORIGIN"),
    CHANGE_ADDRESS_KEY("topup_payment_change_address_js"),
    CHCKRTNELGBLTYSRVC("CheckRetentionEligibilityService"),
    /**
     * valueOf is case-sensitive, so only the exact mixed-case name "ValidatePACService" resolves
     * to this constant.
     */
    ValidatePACService("ValidatePACService"),
    CHANGE_ADDRESS_MANUALLY_KEY("topup_payment_change_address_manually_js"),
    SELECTED_ADDRESS_MANUALLY_KEY("topup_payment_fetch_selected_addrress_js"),
    FIND_ADDRESS_KEY("topup_payment_find_address_js"),
    PREFERED_CARD_KEY("topup_payment_prefered_card_js"),
    NEW_CARD_KEY("topup_payment_new_card_js"),
    SAVED_CARD_KEY("topup_payment_saved_card_js"),
    RESOURCE_LOCATION_UCMS("UCMS"),
    RESOURCE_LOCATOR_PAGECONFIG("FUNCTIONAL_PARAMETERS"),
    NEWCO_PAYMENT_SUBFLOW_PARAM("df_newco_payment_subflow_param"),
    REDIRECT_MOBILE_PAYMENT_URL("redirect.mobile.payment.url"),
    REDIRECT_DESKTOP_PAYMENT_URL("redirect.desktop.payment.url"),
    RESOURCE_TYPE_XML_PROPERTIES("4"),
    STUB_MODE("stubMode"),
    PROXY_LOGIN_PROPERTIES("proxyloginproperties"),
    PROXY_LOGIN_CONSTANT("isProxyLogin"),
    PROXY_LOGIN_INTERACTION_ID("proxyInteractionID"),
    PROXY_LOGIN_AGENT_NAME("proxyAgentName"),
    USERANGENT_MOBILE("user_agent_for_mobile"),
    ENVIRONMENT_CONSTANT("/Environment.properties"),
    DF_TOPUP_ERROR_MESSAGES("DF_TOPUP_ERROR_MESSAGES"),
    USER_AGENT("User-Agent"),
    IPHONE("iphone"),
    ANDROID("android"),
    BLACKBERRY("blackberry"),
     /**
      * The comma before the semicolon is legal Java; new constants go above this line.
      */
     ;



    /** The value. */
    private String value;

    /** The Constant isManual. */
    public static final String isManual = "isManual" ;

    /** The Constant LESSTHAN. */
    public static final String LESSTHAN = "lessThan";
    
    /** The Constant GREATERTHAN. */
    public static final String GREATERTHAN = "greaterThan";
    
    /** The Constant POUNDSIGN. */
    public static final String POUNDSIGN = "poundSign";
    
    /** The Constant OPENINGBRACKET. */
    public static final String OPENINGBRACKET = "openingBracket";
    
    /** The Constant CLOSINGBRACKET. */
    public static final String CLOSINGBRACKET = "closingBracket";
    
    /** The Constant EQUALS. */
    public static final String EQUALS = "equals";
    
    /** The Constant COLON. */
    public static final String COLON = "colon";
    
    /** The Constant BACKSLASH. */
    public static final String BACKSLASH = "backslash";
    
    /** The Constant AMPERSAND. */
    public static final String AMPERSAND = "ampersand";
    
    /** The Constant DOLLARSIGN. */
    public static final String DOLLARSIGN = "dollarSign";
   
    /** The Constant PERCENTSIGN. */
    public static final String PERCENTSIGN = "percentSign";
    
    /** The Constant CARET. */
    public static final String CARET = "caret";
    
    /** The Constant HYPHEN. */
    public static final String HYPHEN = "hyphen";
    
	/** The constant MIGRATION_PATH. */
	public static final String MIGRATION_PATH = "MigrationPath";
    
	/** The constant UPGRADE_PATH. */
	public static final String UPGRADE_PATH = "UpgradePath";
    
	/** The constant PRETOPOST_PATH. */
	public static final String PRETOPOST_PATH = "PreToPostPath";
    
	/** The constant MOBILE. */
	public static final String MOBILE = "Mobile";



    /**
     * Instantiates a new base constants.
     *
     * @param baseValue the base value
     */
	private BaseConstants(final String baseValue) {
        // This is the only assignment to value. With the field private and no setter, each
        // constant's text is fixed once created.
        value = baseValue;
    }

	/**
     * Gets the value.
     *
     * @return the value
     */
    public String getValue()
    {
        return value;
    }
}
