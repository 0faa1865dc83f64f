package com.ixvoza.online.eserv.constants;

/**
 * Constants for the Cookies related changes
 * 
 */
public final class CookieConstants {
	
	/**
	 * Private so the class only holds static constants.
	 */
	private CookieConstants() {
		
	}

	/** cookie name - REMEMBERME. */
	public static final String REMEMBERME_COOKIE_NAME = "REMEMBERME";
	
	/** cookie module name - LOGIN. */
	public static final String REMEMBERME_COOKIE_MODULE_NAME = "LOGIN";
	
	/** property key for the remember-me cookie max age. */
	public static final String REMEMBERME_COOKIE_MAXAGE = "rememberme.cookie.maxage";
	
	/** The user name. */
	public static final String USER_NAME = "userName";
	
	/** The first name. */
	public static final String FIRST_NAME = "firstName";
	
	/** The last name. */
	public static final String LAST_NAME = "lastName";
	
	/** The title. */
	public static final String TITLE = "title";
	
	/** The useequal. */
	public static final String USEREQUAL = "username=";
	
	/** The remember-me cookie. */
	public static final String REMEMBERME_COOKIE = "RememberMe";
	
	/** The cookie config. */
	public static final String COOKIE_CONFIG = "COOKIE_CONFIG";
	
	/** The Constant LOGIN_PROPERTIES. */
	public static final String LOGIN_PROPERTIES = "DF_LOGINPROPERTIES";
	
	/**
	 * The key text matches the constant name, in upper case with an underscore.
	 */
	public static final String REMEMBERME_STATUS = "REMEMBERME_STATUS";
	
	/**
	 * Text forms of the flag. TRUE further down is a boolean, and "true" never equals
	 * Boolean.TRUE.
	 */
	public static final String TRUE_VALUE = "true";
	
	public static final String FALSE_VALUE = "false";
    
    /**
     * Ends with a colon so a value can follow directly, e.g. "crpLoginName:" + "abc" gives
     * "crpLoginName:abc".
     */
    public static final String CRP_LOGIN_NAME_COLON = "crpLoginName:";

	/** Constant TRUE. */
	public static final boolean TRUE = true;
	
	/** Constant User_logged_in. */
	public static final String USER_LOGGED_IN = "User_logged_in";
	
	/** Constant SS_UserName. */
	public static final String SS_USERNAME = "SS_UserName";
	
	/** Constant SS_UserRole. */
	public static final String SS_USERROLE = "SS_UserRole";	
    
    /**
     * Cookie names are matched case-sensitively, so this text must match exactly what was set.
     */
    public static final String MIGRCOOKIE  ="MigrationStatusCookie";
	
	public static final String OBSSOCOOKIE = "ObssoCookie";
	
	/** Constant VFSESSION. */
	public static final String VF_SESSION = "VFSESSION";
	
	/** Constant Set cookie. */
	public static final String SET_COOKIE = "Set-Cookie";
}
