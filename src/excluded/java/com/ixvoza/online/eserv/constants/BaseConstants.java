package com.ixvoza.online.eserv.constants;

/**
 * Class consists of constants of frequently used
 * 
 */


public enum BaseConstants{
	
	/**
	 * top string 
	 */
	TOP("top"),
	
	/**
	 * resource type
	 */
	RESOURCE_TYPE("4"),

	/**
	 * resource location
	 */
	RESOURCE_LOCATION("UCMS"),

	/**
	 * user want to eighteen or over
	 */
	EIGHTEEN_OR_OVER("18 or over"),

	/**
	 * username cookie
	 */
	USERNAME_COOKIE("REMEMBERME"),
	/**
	 * wrap service name
	 */
	DES_SERVICE_NAME("WRAP"),

	/**
	 * hundred string value
	 */
	HUNDRED("100"),

	/**
	 * string to tell status of prices
	 * new
	 */
	NEW("New"),
	
	/**
	 * string to tell status of prices
	 * modified
	 */
	MODIFIED("Modified"),

	/**
	 * string to tell status of prices
	 * deleted
	 */
	DELETED("Deleted"),

	/**
	 * String for one
	 */
	ONE("1"),
	
	/**
	 * String for two
	 */
	TWO("2"),
	
	/**
	 * String for three
	 */
	THREE("3"),
	
	/**
	 * constant for empty string
	 */
	EMPTY_STRING(""),

	/**
	 * ProtocolName
	 */
	PROTOCOL_NAME("ProtocolName"),

	/**
	 * ProtocolResult
	 */
	PROTOCOL_RESULT("ProtocolResult"),

	/**
	 * ProtocolSponsor
	 */
	PROTOCOL_SPONSOR("ProtocolSponsor"),

	/**
	 * roleName
	 */
	ROLE_NAME("roleName"),

	/**
	 * userName
	 */
	USER_NAME("userName"),

	/**
	 * dateOfBirth
	 */
	DATE_OF_BIRTH("dateOfBirth"),

	/**
	 * MMMB
	 */
	MMMB("MMMB"),
	
	/**
	 * PAYG
	 */
	PAYG("PAYG"),
	
	/**
	 * Context Msg Origin
	 */
	CONTEXT_MSG_ORIGIN("CONTEXT_MSG_ORIGIN"),
	
	/**
	 * Change address key
	 */
	CHANGE_ADDRESS_KEY("topup_payment_change_address_js"),
	/**
	 * check retention eligibility service
	 */
	CHCKRTNELGBLTYSRVC("CheckRetentionEligibilityService"),
	
	/**
	 * VALIDATEPACSERVICE
	 */
	ValidatePACService("ValidatePACService"),
	
	/**
	 * Change address manually key
	 */
	CHANGE_ADDRESS_MANUALLY_KEY("topup_payment_change_address_manually_js"),
	
	
	/**
	 * Selected address key
	 */
	SELECTED_ADDRESS_MANUALLY_KEY("topup_payment_fetch_selected_addrress_js"),
	
	/**
	 * Find address key
	 */
	FIND_ADDRESS_KEY("topup_payment_find_address_js"),
	
	
	/**
	 * Preferred card key
	 */
	PREFERED_CARD_KEY("topup_payment_prefered_card_js"),
	
	
	/**
	 * New card key
	 */
	NEW_CARD_KEY("topup_payment_new_card_js"),
	
	
	/**
	 * Saved card key
	 */
	SAVED_CARD_KEY("topup_payment_saved_card_js"),
	
	/**
	 * RESOURCE_LOCATION_UCMS
	 */
	RESOURCE_LOCATION_UCMS("UCMS"),
	
	/**
	 * RESOURCE_LOCATOR_PAGECONFIG
	 */
	RESOURCE_LOCATOR_PAGECONFIG("FUNCTIONAL_PARAMETERS"),
	
	NEWCO_PAYMENT_SUBFLOW_PARAM("df_newco_payment_subflow_param"),
	
	REDIRECT_MOBILE_PAYMENT_URL("redirect.mobile.payment.url"),
	
	REDIRECT_DESKTOP_PAYMENT_URL("redirect.desktop.payment.url"),
	/**
	 * RESOURCE_TYPE_XML_PROPERTIES
	 */	
	RESOURCE_TYPE_XML_PROPERTIES("4"),
	
	STUB_MODE("stubMode"),
	
	PROXY_LOGIN_PROPERTIES("proxyloginproperties"),
	
	PROXY_LOGIN_CONSTANT("isProxyLogin"),
	
	PROXY_LOGIN_INTERACTION_ID("proxyInteractionID"),
	
	PROXY_LOGIN_AGENT_NAME("proxyAgentName"),
	
	USERANGENT_MOBILE("user_agent_for_mobile"),
	
	/**
	 * The leading slash is part of the value, unlike the other keys in this enum.
	 */
	ENVIRONMENT_CONSTANT("/Environment.properties"),
	
	/**
	 * Resource Name for Topup
	 */
	DF_TOPUP_ERROR_MESSAGES("DF_TOPUP_ERROR_MESSAGES"),
	
	/**
	 * USER_AGENT
	 */
	USER_AGENT("User-Agent"),
	
	/**
	 * IPHONE
	 */
	IPHONE("iphone"),
	
	/**
	 * android
	 */
	ANDROID("android"),
	
	/**
	 * BLACKBERRY
	 */
	BLACKBERRY("blackberry");
	
	

	/**
	 * constant for Migration path type
	 */
	public static final String MIGRATION_PATH = "MigrationPath";

	/**
	 * constant for Upgrade path type
	 */
	public static final String UPGRADE_PATH = "UpgradePath";

	/**
	 * constant for PreToPost path type
	 */
	public static final String PRETOPOST_PATH = "PreToPostPath";


	/**
	 * Set only by the constructor. The field is not final, but nothing here reassigns it.
	 */
	private String value;


	/**
	 * Every entry passes a literal, so getValue never returns null. EMPTY_STRING gives a
	 * zero-length string.
	 */
	BaseConstants(final String prodValue) {


		this.value = prodValue;

	}



	/**
	 * Values are not unique. RESOURCE_TYPE and RESOURCE_TYPE_XML_PROPERTIES both return "4", and
	 * RESOURCE_LOCATION and RESOURCE_LOCATION_UCMS both return "UCMS". An entry therefore cannot
	 * be recovered from its value alone. valueOf works on the constant name, such as "HUNDRED",
	 * not on the value "100".
	 */
	public String getValue() {
		return this.value;

	}

	

}
