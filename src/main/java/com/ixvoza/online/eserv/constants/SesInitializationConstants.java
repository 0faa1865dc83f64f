/*
 * Holds the shared string and int literals for service initialisation: account and customer type
 * labels, status words, configuration keys and their XML file names, service names, role-mapper
 * column names, cookie and contextual-link keys, and date and time patterns. Every member is a
 * public static final literal, and the private constructor blocks instances, so values are read
 * only through the class name. Several constants share the same text or differ only in letter
 * case. A maintainer must pick the exact one whose text the receiving side expects.
 */
package com.ixvoza.online.eserv.constants;

/**
 * Constant class for entire service description
 * 
 */
@SuppressWarnings("PMD")
public final class SesInitializationConstants {
	/**
	 * Lower-case "yes" differs from TIL_YES ("Yes"), and Java string equals is case-sensitive, so
	 * the two never match each other.
	 */
	public static final String YES = "yes";
	public static final String RESIDENTIAL = "Residential";
	public static final String ENTERPRISE = "Enterprise";
	public static final String ANONYMOUS = "Anonymous";
	public static final String LOCAL = "LOCAL";
	/**
	 * Ends with two dashes and a space so a role name can be appended directly, giving text such
	 * as "Role added in RoleList-- X".
	 */
	public static final String ROLEADDEDINROLELIST = "Role added in RoleList-- ";
	/**
	 * The leading and trailing spaces let this text sit between two concatenated values without
	 * extra separators.
	 */
	public static final String OCUPATION = " occupation : ";
	public static final String NEW = "New";
	public static final String PROSPECT = "Prospect";
	public static final String ACTIVE = "Active";
	public static final String TERMINATED = "Terminated";
	/**
	 * Same text as MAIN_BILL, but the two are separate constants, so changing one leaves the other
	 * as it is.
	 */
	public static final String MAIN = "Main";
	public static final String REFERENCE_NAME_TVSERVICE = "ReferenceName_TV_Service";
	public static final String PREPAID = "Prepaid";
	public static final String POSTPAID = "Postpaid";
	public static final String GETCUSTOMERPARTY = "GetCustomerPartyList";
	/**
	 * Held as the string "100", not a number, so any arithmetic needs Integer.parseInt first.
	 */
	public static final String HUNDERED = "100";
	/**
	 * Four zero characters as a string, distinct from the int constant ZERO, which is 0.
	 */
	public static final String FOURZEROS = "0000";
	public static final String RR_ACCOUNT = "RR_Account";
	public static final String FR_ACCOUNT = "FR_Account";
	public static final String USERNAME = "UserName";
	public static final String FR_ACCOUNT_AND_IDENTITY = "FR_AccountAndIdentity";
	public static final String UNAME = "E-873V3";
	public static final String CASE_CONVERSION_CHECK = "Case_Conversion_Check";
	public static final String CASE_CONVERSION_PATTERN = "Case_Conversion_Pattern";
	public static final String PATTERN_FOR_APOSTROPHE_S = "Pattern_For_Apostrophe_S";
	/**
	 * An int, unlike most members here, which are strings.
	 */
	public static final int RESOURCE_TYPE = 4;
	public static final String INSTALLED_PRODUCT_LIST_SERVICE = "GetInstalledProductService";
	public static final String RESPONSE_CODE_RR = "RR";
	public static final String RESPONSE_CODE_FR = "FR";
	public static final String EQUALS = "EQUALS";
	/**
	 * Despite its name, the value is "CustomerAccountID", the same text as CUSTOMER_ACCOUNT_ID,
	 * not the "CustomerPartyId" held by CUSTOMERPARTY_ID.
	 */
	public static final String CUSTOMER_PARTYID = "CustomerAccountID";
	public static final String AND = "AND";
	public static final String VODAFONE_CO_UK = ".mobile-portal.example";
	/**
	 * Upper-case "TRUE", unlike STRING_TRUE ("true"), so a case-sensitive comparison treats them
	 * as different values.
	 */
	public static final String TRUE = "TRUE";
	public static final String AGE_PROOF_18_OR_OVER = "18 or over";
	public static final String DF_NEWCO_ROLEMAPPER = "DF_NEWCO_ROLEMAPPER";
	public static final String CHARACTERISITIC_NAME = "characteristic_name";
	public static final String CHARACTERISITIC_VALUE = "characteristic_value";
	public static final String RESULTANT_ROLE = "resultant_role";
	public static final String SERVICE_ACCOUNT_ID = "ServiceAccountID";
	public static final String BILLING_ACCOUNT_ID = "BillingAccountID";
	public static final String CUSTOMER_ACCOUNT_ID = "CustomerAccountID";
	public static final String IS_USERNAME_CHANGED = "isUserNameChanged";
	public static final String ORSTRING = "OR";
	/**
	 * The capital A in "InActive" sets it apart from INACTIVE_STATUS ("Inactive") under
	 * case-sensitive comparison.
	 */
	public static final String INACTIVE = "InActive";
	public static final String DISASSOCIATED = "D";
	public static final String WORK_CONTACT_NUMBER = "WORK";
	public static final String MOBILE_CONTACT_NUMBER = "MOBILE";
	public static final String INDIVIDUAL = "INDIVIDUAL";
	public static final String SINGLE = "I";
	public static final String BUSINESS = "BUSINESS";
	public static final String OWNER = "Owner";
	public static final String CONSUMER = "CONSUMER";
	public static final String GENERICERROR = "GENERIC ERROR";
	public static final String CONSUME = "C";
	public static final String ACCOUNTID = "ParentCustomerPartyId";
	public static final String FIXEDSERVICEID = "Fixed";
	public static final String UCMS = "UCMS";
	public static final String LOGIN_PARAM = "DF_NEWCO_LOGIN_PARAMS";
	public static final String FILTER_SUBSCRIPTION = "filtersubscriptionstatus";
	/**
	 * Same text as MAIN.
	 */
	public static final String MAIN_BILL = "Main";
	public static final String BILLING_BILL = "Billing";
	public static final String SHIPPING_BILL = "Shipping";
	public static final String UNDERSCORE = "_";
	public static final String OTHER = "Other";
	public static final String FILTER_ON = "On";
	public static final String CTN_FILTER = "filter_ctns_not_related_to_in_context_account";
	public static final String NO_ADDRESS_FOUND = "NO ADDRESS FOUND";
	public static final String INSTALLED_PRODUCT_STATUS = "InstalledProductStatus";
	public static final String ALL = "All";
	/**
	 * The limit of thirty is held as the string "30", not as an int.
	 */
	public static final String MAXITEMS = "30";
	/**
	 * Ends in "Id", while TIL_CUSTOMERPARTYID ends in "ID", so under exact matching they are
	 * different keys.
	 */
	public static final String CUSTOMERPARTY_ID = "CustomerPartyId";
	public static final String REFERENCE_NAME_MBB = "ReferenceName_Mobile_Broadband_Service";
	public static final String REFERENCE_NAME_MOBILE = "ReferenceName_Mobile";
	public static final String REFERENCE_NAME_FIXED = "ReferenceName_Fixed_Connection";
	public static final String REFERENCE_NAME_FIXEDLINE = "ReferenceName_Fixed_Line";
	public static final String REFERENCE_NAME_FIXEDBROADBAND = "ReferenceName_Fixed_Broadband_Service";
	public static final String MBB = "MBB";
	public static final String MOBILE = "Mobile";
	/**
	 * Same text as FIXEDSERVICEID.
	 */
	public static final String FIXED = "Fixed";
	public static final String SUBSCRIPTION_TYPE_CONFIG = "DF_SUBSCRIPTIONTYPECONFIG";
	public static final String SI_ERR_001 = "SI_ERR_001";
	public static final String FIXED_LINE = "FixedLine";
	public static final String FIXED_BROADBAND = "FixedBroadbandService";
	/**
	 * The three file names are lower case with an .xml suffix, while the similarly named
	 * upper-case keys DF_NEWCO_ROLEMAPPER, LOGIN_PARAM and SUBSCRIPTION_TYPE_CONFIG are declared
	 * separately above.
	 */
	public static final String DF_NEWCO_LOGIN_PARAMS_FILENAME = "df_newco_login_params.xml";
	public static final String DF_NEWCO_ROLEMAPPER_FILENAME = "df_newco_rolemapper.xml";
	public static final String DF_NEWCO_SUBSCRIPTIONTYPECONFIG_FILENAME = "df_subscriptiontypeconfig.xml";
	public static final String LOGIN_OMINITURE_GENERATED = "LOGIN_OMINITURE_GENERATED";
	public static final String TV_SERVICE = "TV Service";
	/**
	 * Same text as RESPONSE_CODE_FR.
	 */
	public static final String TIL_FR = "FR";
	public static final String TIL_YES = "Yes";
	public static final String TIL_CUSTOMERPARTYID = "CustomerPartyID";
	public static final String TIL_OPENORDERSUBSET = "OpenOrderSubset1";
	public static final String GETSALESORDERLISTSERVICE = "GetSalesOrderListService";
	public static final String GCPL_CONFIG_SWITCH = "GCPL_Config_Switch";
	public static final String GCPL_CONFIG_SWITCH_VALUE = "ON";
	public static final String MOBILE_APP_CONFIG_SWITCH = "Mobile_Config_Switch";
	/**
	 * Date-format pattern of hours, minutes, seconds and milliseconds joined by colons, so a
	 * formatted value looks like 09:05:07:042, which is twelve characters.
	 */
	public static final String TIME_FORMAT = "HH:mm:ss:SSS";
	public static final String DF_NEWCO_VFSESSION_COOKIE_CONF = "DF_NEWCO_VFSESSION_COOKIE_CONF";
	public static final String HMAC_KEY = "hmac_key";
	public static final String TOLERANCE_LIMIT = "tolerance_Limit";
	public static final String CONTEXTUAL_MSISDN = "contextualMSISDN";
	public static final String CONTEXTUAL_TIMESTAMP = "contextualTimeStamp";
	public static final String CONTEXTUAL_DIGEST = "contextualDigest";
	/**
	 * A four-digit year plus two digits each for month, day, hour, minute and second gives 4 + 5 ×
	 * 2 = 14 characters, the length DATE_PATTERN_FORMAT checks for.
	 */
	public static final String DATE_PATTERN = "yyyyMMddHHmmss";
	/**
	 * Regular expression for exactly fourteen digits when applied with String.matches or
	 * Matcher.matches; with Matcher.find it would also match fourteen digits inside a longer
	 * string.
	 */
	public static final String DATE_PATTERN_FORMAT = "[0-9]{14}";
	public static final int SIXTY = 60;
	public static final int THOUSAND = 1000;
	public static final int ZERO = 0;
	/**
	 * The symbol "=", as opposed to EQUALS, which holds the word "EQUALS".
	 */
	public static final String EQUAL_SIGN = "=";
	public static final String CUSTOMER_REFERENCE = "CUSTOMER_REFERENCE";
	public static final String CONTEXTUAL_JOURNEY_ID = "CTR12Journey";
	public static final String EASYLOGIN_COOKIE_VALIDATION = "EasyLoginCookieValidation";
	/**
	 * Lower-case counterpart of TRUE.
	 */
	public static final String STRING_TRUE = "true";
	/**
	 * Spelled with a lower-case a, unlike INACTIVE.
	 */
	public static final String INACTIVE_STATUS = "Inactive";	
	/**
	 * This is a private empty constructor to disable the instantiation of the class.
	 */
	private SesInitializationConstants() {
	}
}
