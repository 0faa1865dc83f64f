/*
 * Gathers string constants used across the application: redirect and error keys, login
 * configuration keys, session-sharing and cookie configuration keys, cache names and message keys.
 * Every field is a public static final String, so each value is a compile-time constant inlined
 * into callers. The private constructor keeps the class from being instantiated.
 */
package com.ixvoza.online.eserv.constants;

/**
 * Constants used across eServ.
 * 
 * 
 */
public final class EServConstants {
	/**
	 * Prevents instantiation.
	 */
	private EServConstants() {

	}
    
	/** Error redirect string. */
    public static final String REDIRECT = "redirect";
	
    /**
     * COOKIE_VALIDATION_FIALED is a key and COOKIE_VALIDATION_FAILED_VALUE is the message text
     * beside it; the two are separate literals.
     */
    public static final String COOKIE_VALIDATION_FIALED ="cookieValidationFailed";
	
	public static final String COOKIE_VALIDATION_FAILED_VALUE= "Oops, cookie validation failed";

	/** Constant NO_UCMS. */
	public static final String NO_UCMS ="NoUCMS_Conn";
	
	/** Constant UCMS_LOCATION. */
	public static final String UCMS_LOCATION ="UCMS";
	
	/** Constant DF_NEWCO_SOFT_LOGIN_PARAMS. */
	public static final String DF_NEWCO_SOFT_LOGIN_PARAMS = "DF_NEWCO_SOFT_LOGIN_PARAMS";
	
	/** Constant LOGIN_PAGE_URL. */
	public static final String LOGIN_PAGE_URL = "login_page_url";
	
	/** Constant LOGIN_PAGE_URL_MOBILE. */
	public static final String LOGIN_PAGE_URL_MOBILE = "login_page_url_mobile";
	
	public static final String NEVER_COOKIE = "Never";
	
	/** Constant XMSISDN. */
	public static final String XMSISDN ="X-Vodafone-Solo";
	
	public static final String ERROR_MESSAGE_PAGE_NOT_FOUND ="error_message_page_not_found";
	
	public static final String MOBILE_APP_TOKEN_EXPIRY_DAY ="mobile_app_token_expiry_day" ;
	
	/**
	 * Unlike the plain keys around it, this value has the #{...} form of a deferred EL expression,
	 * so it only resolves when passed through an expression evaluator.
	 */
	public static final String SESSION_CONTEXT = "#{sessioncontext}";
	
	public static final String REG_PARAM_STRING = "regParamString";
	
	public static final String CHOOSESUBSCRIPTION_RESGISTRATIONCONFRIMATION = "ChooseSubscription_RegistrationConfirmation";
	
	public static final String REMEMBER_FLAG = "remembermeStatus";
	
	public static final String REGISTRATION_METRICS = "isFiredRegistrationMetrics";
	
	public static final String WCP = "WCP";
	
	public static final String ENV = "env";
	/**VFSession sharing */
	public static final String SESSIONSHARINGCOHERENCEENABLED = "SessionSharingCoherenceEnabled";
	/**
	 * This is the same VFSESSION literal as CookieConstants.VF_SESSION, declared separately, so a
	 * change to one does not reach the other.
	 */
	public static final String VFSESSION = "VFSESSION";
	public static final String SESSIONCACHE = "SessionCache";
	/**
	 * ENCRYPTED_KEY and DECRYPTED_KEY differ only by the ENC_ prefix on the value.
	 */
	public static final String ENCRYPTED_KEY = "ENC_UNIQUE_ID";
	public static final String DECRYPTED_KEY = "UNIQUE_ID";
	public static final String SESSIONSHARINGKEY = "SESSIONSHARINGKEY";
	public static final String COOKIE_DOMAIN =".eserv-portal.example";
	/**
	 * This key's value ends in _CONF, not _CONFIG as its name does; the file name constants
	 * further down are separate lower-case .xml names.
	 */
	public static final String DF_NEWCO_VFSESSION_COOKIE_CONFIG = "DF_NEWCO_VFSESSION_COOKIE_CONF";
	/**
	 * These are keys for individual cookie attributes: name, path, domain, secure flag and
	 * HTTP-only flag. Their values are lower-case with underscores.
	 */
	public static final String COOKIE_NAME = "cookie_name";
	public static final String COOKIE_PATH = "cookie_path";
	public static final String COOKIE_DOMAIN_NAME = "cookie_domain_name";
	public static final String COOKIE_SECURE = "cookie_secure";
	public static final String COOKIE_ISHTTPONLY = "cookie_ishttponly";
	public static final String EXPIRY_VALUE = "expiryValue";
	public static final String DF_NEWCO_VFSESSION_COOKIE_CONFIG_FILENAME = "df_newco_vfsession_cookie_conf.xml";
	public static final String DF_TOPUP_ERROR_MESSAGES_FILENAME = "df_topup_error_messages.xml";
	public static final String DF_NEWCO_VFBASKET_COOKIE_CONF ="DF_NEWCO_VFBASKET_COOKIE_CONF";
	public static final String READ_REAL_SERVER_NAME = "read_real_server_name";
	public static final String TEST_SERVER_NAME = "test_server_name";
	public static final String TXN_ID_SWITCH = "txn_id_switch";
	public static final String SI_ERR_004 ="SI_ERR_004";
	/**
	 * OOOO holds the four-digit String 0000, the same literal as
	 * CompatibilityAPIConstants.SUB_ERROR_CODE.
	 */
	public static final String OOOO = "0000";
	public static final String BASKETCACHE = "BasketCache";
	public static final String PENALTYROUNDOFFVALUE = "penaltyRoundoffValue";
	public static final String COHERENCE_DOWN = "Coherence Down";
	/** The Constant MSG_KEY. */
	public static final String MSG_KEY = "msgKey";
	/** The Constant SUBSCRIPTION. */
	public static final String SUBSCRIPTION ="Subscription";
	/** The Constant SESSION. */
	public static final String SESSION ="Session";
	/** The Constant PIN. */
	public static final String PIN ="PIN";
	/**The Constant MEMORABE_WORD.*/
	public static final String MEMORABE_WORD= "memorableWord";

}
