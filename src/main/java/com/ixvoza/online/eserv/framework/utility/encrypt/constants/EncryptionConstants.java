/*
 * String and number constants covering cipher names, key-value tokens and delimiters, cookie and
 * view names, data-file and property keys, account status keys and a keystore type. The class has
 * no state and a private constructor, so its values are reached only as static fields.
 */
package com.ixvoza.online.eserv.framework.utility.encrypt.constants;

/**
 * This class EncryptionConstants.
 */
public final class EncryptionConstants {

	/**
	 * Constructor EncryptionConstants private.
	 */
	private EncryptionConstants() {
		// DO NOTHING in constructor
	}

	/**
	 * Boxed as an Integer rather than an int, so it unboxes wherever an int is expected.
	 */
	public static final Integer RANDOM_SALT = 6;

	/**
	 * Bare algorithm name with no mode or padding, so a JCA Cipher given only this uses the
	 * provider default, unlike ALGO_MOBILE_APP below, which fixes CBC with PKCS5 padding and so
	 * needs an IV.
	 */
	public static final String ALGO = "AES";

	/**
	 * The four key names differ only in their digit; joined with KEY_DELIMITER they read like a
	 * query string, for example key1=a&key2=b.
	 */
	public static final String KEY_FOR_EXPRY_DATE = "key1=";

	public static final String KEY_FOR_P1 = "key2=";

	public static final String KEY_FOR_P2 = "key3=";

	public static final String KEY_FOR_P3 = "key4=";

	public static final String KEY_DELIMITER = "&";

	public static final String COOKIE_NAME = "x-vodafone-solo";

	public static final String ZERO_SEVEN = "07";

	public static final String FOUR_FOUR_SEVEN = "447";

	public static final String RET_SOFT_LOGIN_TF = "softLoginView";

	public static final String ENCODING_UTF = "UTF-8";

	public static final String DEC_KEY_SOFT_LOGIN = "decryptionkeySoftLogin";

	public static final String KEYSTORE_NAME_SOFT_LOGIN = "keyStoreNameSoftLogin";

	public static final String IDCIDC = "idcidc";

	public static final String RESOURCE_TYPE = "4";

	public static final String RESOURCE_LOCATION = "UCMS";

	public static final String KEYSTORE_ALIAS = "LatestAliasName";

	public static final String LOCAL_LOCATION = "LOCAL";

	public static final String ENVIRONMENT_FILE = "Environment.properties";

	/**
	 * Equals KEY_DELIMITER followed by the key prefix shared by KEY_FOR_EXPRY_DATE and the others,
	 * so in key1=a&key2=b it matches the text between a and 2.
	 */
	public static final String KEY_DELIMETER = "&key";

	public static final String COMMA_DELIMETER = ",";

	/**
	 * SimpleDateFormat-style pattern giving 14 digits with no separators: four-digit year, then
	 * month (MM), day, 24-hour hour (HH), minutes (mm) and seconds.
	 */
	public static final String DATE_FORMAT = "yyyyMMddHHmmss";

	public static final String SOFT_LOGIN_UPDATE_COOKIE ="SoftLoginCookieUpdateValue";
	
	/**
	 * Holds a forward slash, the same character that opens and closes SOFTLOGIN_URL.
	 */
	public static final String BACKSLASH_DELIMETER = "/";
	
	public static final String SOFTLOGIN_URL = "/sl/";
	
	public static final String GETINSTALLEDPRODUCTSERVICE = "GetInstalledProductService";
	
	public static final String RESPONSECODE_FR = "FR";
	
	public static final String MSISDN = "MSISDN";
	
	public static final String XMSISDN = "X-MSISDN";
	
	public static final String DF_NEWCO_SOFT_LOGIN_PARAMS = "DF_NEWCO_SOFT_LOGIN_PARAMS";
	
	public static final String ERROR_MESSAGE_PAGE_NOT_FOUND = "error_message_page_not_found";
	
	public static final String EQUALS = "EQUALS";
	
	public static final String AND = "AND";
	
	public static final String GET_CUSTOMER_PARTYLIST = "GetCustomerPartyList";	

	public static final String FR_ACCOUNT = "FR_Account";
	
	public static final String CUSTOMERPARTY_ID = "CustomerPartyID";
	
	public static final String EXCEPTION_MSG = "Sorry, there seems to be some problem..!";
	
	/**
	 * Holds the four-letter text, which is also what String.valueOf returns for a null reference;
	 * it is not a null value.
	 */
	public static final String NULL = "null";
	
	public static final String SOFTLIGIN_VIEW = "SoftLoginView";
	
	public static final String SOFTLOGIN_DESKTOP_YESPLEASE = "SoftLoginDesktopYesPlease";
	
	public static final String SOFTLOGIN_DESKTOP_NOTHANKS = "SoftLoginDesktopNoThanks";
	
	public static final String SOFTLOGIN_DESKTOP_DONTSHOW = "SoftLoginDesktopDontShowAgain";
	
	public static final String SOFTLOGIN_MOBILE_YESPLEASE = "SoftLoginMobileYesPlease";
	
	public static final String SOFTLOGIN_MOBILE_NOTHANKS = "SoftLoginMobileNoThanks";
	
	public static final String SOFTLOGIN_MOBILE_DONTSHOW = "SoftLoginMobileDontShowAgain";
	
	public static final String SOFTLOGIN_VIEW_DESKTOP = "UK:MyAccount:SoftLogin";
	
	public static final String SOFTLOGIN_VIEW_MOBILE = "UK:MyAccount:Mobile:SoftLogin";	
	
	public static final String SOFTLOGIN_VIEW_MOBILEAPP = "UK:MyAccount:MobileApp:SoftLogin";
	
	public static final String SOFTLOGIN_PROP21_DESKTOP = "MyAccount";
	
	public static final String SOFTLOGIN_PROP21_MOBILE = "MyAccountMobile";
	
	public static final String SOFTLOGIN_PROP21_MOBILEAPP = "MyAccountMobileApp";
	
	public static final String SINGLE_QUOTE = "'";
	
	public static final String DESKTOP = "desktop";
	
	public static final String MOBILE = "mobile";
	
	/**
	 * JCEKS is a Java KeyStore type that, unlike JKS, can store secret keys such as AES keys.
	 */
	public static final String KEYSTORE_TYPE = "JCEKS";
	
	public static final String MAX_KEYS_ALLOWED = "maxNumberOfKeysForSoftLogin";
	
	public static final int TWO = 2;
	
	public static final String DESKTOP_COOKIE_MAX_AGE = "desktop_cookie_max_age";
	
	public static final String ALGO_MOBILE_APP = "AES/CBC/PKCS5Padding";
	
	public static final String MOBILE_COOKIE_MAX_AGE = "mobile_cookie_max_age";
	
	public static final String PREFERENCE_COOKIE_NAME = "VODAFONE-MSISDN";

    public static final String INACTIVE_STATUS = "inactive_account_status";

    public static final String SUSPENDED_STATUS = "suspended_account_status";

    public static final String CANCELLED_STATUS = "cancelled_account_status";
    
    /**
     * Same text as RESOURCE_LOCATION; the two are separate fields, so changing one leaves the
     * other as it is.
     */
    public static final String UCMS_LOCATION = "UCMS";
    
    public static final String LOGIN_DATAFILE = "DF_NEWCO_LOGIN_PARAMS";
    
    public static final String SUBSCRIPTION_DATAFILE = "DF_NEWCO_SUBSCRIPTION_PARAMS";
    
    public static final String ACCOUNT_STATUS = "cookie_account_allowed_status";
    
    public static final String SUBSCRIPTION_STATUS = "cookie_subscription_allowed_status";
    
    public static final String ENABLEELWITHSSL = "EnableELwithSSL";
    
    public static final String DECRYPTIONKEY_SOFT_LOGIN_FILENAME = "DECRYPTIONKEYSOFTLOGIN";
    
    /**
     * Equals COOKIE_NAME followed by STRING_HYPHEN and dn.
     */
    public static final String COOKIE_NAME_DONT_SHOW = "x-vodafone-solo-dn";
  
    public static final String STRING_HYPHEN = "-";
    
    
}
