package com.ixvoza.online.eserv.constants;

/**
 * Final with a private constructor. It holds login keys, page names and messages, plus nested
 * enums for OAM codes and proxy login.
 */
public final class LoginConstants {

	public static final String REQUEST_ID_HEADER = "request_id";
	public static final String SOFT_SWITCH = "softSwitch";
	public static final String DF_SECOND_LEVEL_AUTH_CHECK = "DF_SECOND_LEVEL_AUTH_CHECK";
	public static final String TWO_STEP_VIEW = "twoStepView";
	public static final String TRUE = "true";
	public static final String OAM_REQUEST_HEADER = "OAM_REQ";
	public static final String ENVIRONMENT_PROPERTY = "Environment.properties";
	public static final String REDIRECTIONURLS_XML = "DF_REDIRECTIONURLS";
	public static final String OAM_AUTH_URL = "oam.auth.url";
	/**
	 * Plain ints named by their value. The names say nothing of units, so check each use before
	 * changing one.
	 */
	public static final int THOUSAND = 1000;
	public static final int THIRTY = 30;
	public static final String HELP_DESK_URL = "Help_Desk";
	public static final String REMEMBER_ME_STATUS = "remembermeStatus";
	public static final String SERVICE_NAME = "Cookie";
	public static final String LOGIN_USER_NAME = "userName";
	public static final String UCMS_CONN_FAILED = "NoUCMS_Conn";
	public static final String UCMS_CONN_SUCCESS = "UCMS_Conn_OK";
	public static final String DATA_FILE="dataFile";
	public static final String SLASH = "/";
	/**
	 * Semicolons on both sides let it sit between other cookie attributes. For example, "Path=/" +
	 * HTTPONLY gives "Path=/;HttpOnly;". HttpOnly keeps the cookie out of reach of page scripts.
	 */
	public static final String HTTPONLY = ";HttpOnly;";	
	public static final String DEFAULT_DATA_FILE = "DF_NEWCO_LOGIN_PARAMS";
	public static final String AGENT_PROXY_DECRYPT_SERVICE = "AgentProxy";
	/**
	 * CUSTOMER_ID holds a log message, not an id.
	 */
	public static final String CUSTOMER_ID="Customer id is coming as null in the examplecorp session.";
	public static final String AUTOLOGIN_DATA_FILE= "DF_NEWCO_AGENTPROXY_PARAMS";
	public static final String AUTOLOGIN_WEBGATENAME="al_webgate_name";
	public static final String OBSSOCOOKIE = "ObSSOCookie";
	public static final String LOGIN_ONLOAD_JOURNEY_ID = "LoginOnLoad";
	public static final String LOGIN_ONLOAD_MOBILE_PAGENAME = "UK:MyAccount:Mobile:Login";
	public static final String LOGIN_MOBILE_PROP21="MyAccountMobile"; 
	public static final String LOGIN_ONLOAD_DESKTOP_PAGENAME ="UK:MyAccount:Login";
	public static final String LOGIN_DESKTOP_PROP21 ="MyAccount";
	public static final String LOGIN_MOBILE_PROP36="mobile";
	public static final String LOGIN_DESKTOP_PROP36="desktop";
	public static final String POST_LOGIN_DESKTOP_PAGENAME ="UK:MyAccount:LoginLandingPage";
	public static final String POST_LOGIN_MOBILE_PAGENAME ="UK:MyAccount:Mobile:LoginLandingPage";
	public static final String POST_LOGIN_JOURNEY_ID ="PostLogin";
	public static final String POST_LOGIN_REFRESH_JOURNEY_ID ="PostLoginRefresh";
	public static final String POST_LOGIN_MS_JOURNEY_ID ="PostLoginMicroSite";
	public static final String POST_LOGIN_REFRESH_MS_JOURNEY_ID ="PostLoginMicroSiteRefresh";
	
	
	/**
	 * The page name is built in two halves around a middle part. "UK:MyAccount:" + X + ":Home"
	 * gives "UK:MyAccount:X:Home". Mobile uses its own pair, ending in ":Mobile:Home".
	 */
	public static final String POST_LOGIN_DESKTOP_MICROSITE_PAGENAME_1_OF_2 = "UK:MyAccount:";
	public static final String POST_LOGIN_DESKTOP_MICROSITE_PAGENAME_2_OF_2 = ":Home";
	public static final String POST_LOGIN_MOBILE_MICROSITE_PAGENAME_1_OF_2 = "UK:MyAccount:";
	public static final String POST_LOGIN_MOBILE_MICROSITE_PAGENAME_2_OF_2 = ":Mobile:Home";
	
	public static final String LOGIN_SINGLE_QUOTE ="'";
	public static final String LOGIN_SINGLE_COMMA =",";
	public static final String LOGIN_JOURNEY_ID = "LoginWithoutRememberMeOnClick";
	public static final String LOGIN_REMEMBER_ME_JOURYNEY_ID ="LoginRememberMeOnClick";	
	public static final String LOGIN_ERROR_SYSTEM ="System";
	public static final String LOGIN_ERROR_BUSINESS="Business";
	public static final String LOGIN_ERROR_JOURNEY_ID ="errorTag";
	public static final String LOGIN_SESSION_USER_TYPE="userType";
	public static final String LOGIN_SESSION_OMITURE_ISSUED="omitureFired";
	public static final String LOGIN_SESSION_MS_OMITURE_ISSUED="omitureMSFired";
	
	public static final String LOGIN_SESSION_TIL_ERROR_MSG="tilError";
	public static final String LOGIN_SESSION_TIL_ERROR_TYPE="tilMsg";
	public static final String LOGIN_SESSION_TIL_ERROR_STATUS="tilStatus";
	
	public static final String MICROSITE_USER_TYPE ="MICROSITE";
	public static final String POSTPAID= "POSTPAID";
	public static final String MICROSITE_NON_USER_TYPE= "NON_MICROSITE";
	/**
	 * Y/N flags. Compare case-sensitively against "Y" and "N".
	 */
	public static final String ENABLE = "Y";
	public static final String DISABLE="N";
	
	/**
	 * These messages line up by number with OAMCodes and OAMCodesMessageKeys. OAM_2 pairs code
	 * "OAM-2" with key "OAM_2" and text "Incorrect credentials". Adding a code means extending all
	 * three.
	 */
	public static final String LOGIN_MSG_OAM_2 = "Incorrect credentials";
	public static final String LOGIN_MSG_OAM_3 = "Internal Error";
	public static final String LOGIN_MSG_OAM_4 = "System error. Please contact the System Administrator";
	public static final String LOGIN_MSG_OAM_5 = "Account is locked";
	public static final String LOGIN_MSG_OAM_6 = "The user has already reached the maximum allowed number of sessions";
	public static final String LOGIN_MSG_OAM_7 = "System error. Please re-try your action";
	
	public static final String SOFT_LOGIN_JOURNEY= "2LAJourney";
	public static final String RESOURCE_LOAD_CONFIG = "ResourceLoaderConfig.properties";
	/**
	 * These are property key names, not paths. The actual path is whatever each key resolves to.
	 */
	public static final String UCMS_SERVER_PATH="ucms.server.path";
	public static final String UCMS_SERVER_PATH_MOBILE="ucms.server.path.mobile";
	public static final String UCMS_SERVER_PATH_PROXY="ucms.server.path.proxy";
	
	
	/**
	 * Private default constructor
	 */
	private LoginConstants() {
	}

	/**
	 * The Enum OAMCodes.
	 */
	public static enum OAMCodes {
		
		/**
		 * Represents OAM_2
		 */
		OAM_2("OAM-2"),
		/**
		 * Represents OAM_3
		 */
		OAM_3("OAM-3"),
		/**
		 * Represents OAM_4
		 */
		OAM_4("OAM-4"),
		/**
		 * Represents OAM_5
		 */
		OAM_5("OAM-5"),
		/**
		 * Represents OAM_6
		 */
		OAM_6("OAM-6"),
		/**
		 * Represents OAM_7
		 */
		OAM_7("OAM-7");
		
		/** The Constant serialVersionUID. */
		private static final long serialVersionUID = 1L;
		
		/** The oam code. */
		private String oamCode;
		
		/**
		 * Instantiates a new oAM codes.
		 *
		 * @param oamCodeValue the oam code value
		 */
		OAMCodes(final String oamCodeValue) {
			// Code values use a hyphen ("OAM-2"), while the message keys below use an underscore
			// ("OAM_2"). The two are not interchangeable.
			this.oamCode = oamCodeValue;
		}

		/**
		 * Gets the oAM code.
		 *
		 * @return the oAM code
		 */
		public String getOAMCode() {
			return this.oamCode;
		}

	}

	/**
	 * The Enum OAMCodesMessageKeys.
	 */
	public static enum OAMCodesMessageKeys {
		
		/**
		 * Represents MESSAGE_KEY_OAM_2
		 */
		MESSAGE_KEY_OAM_2("OAM_2"),
		/**
		 * Represents MESSAGE_KEY_OAM_3
		 */
		MESSAGE_KEY_OAM_3("OAM_3"),
		/**
		 * Represents MESSAGE_KEY_OAM_4
		 */
		MESSAGE_KEY_OAM_4("OAM_4"),
		/**
		 * Represents MESSAGE_KEY_OAM_5
		 */
		MESSAGE_KEY_OAM_5("OAM_5"),
		/**
		 * Represents MESSAGE_KEY_OAM_6
		 */
		MESSAGE_KEY_OAM_6("OAM_6"),
		/**
		 * Represents MESSAGE_KEY_OAM_7
		 */
		MESSAGE_KEY_OAM_7("OAM_7");
		
		/** The Constant serialVersionUID. */
		private static final long serialVersionUID = 1L;
		
		/** The oam code message key. */
		private String oamCodeMessageKey;
		
		/**
		 * Instantiates a new oAM codes message keys.
		 *
		 * @param strOamCodeMessageKey the str oam code message key
		 */
		OAMCodesMessageKeys(final String strOamCodeMessageKey) {
			// Keys follow the same order and numbers as OAMCodes, 2 to 7.
			this.oamCodeMessageKey = strOamCodeMessageKey;
		}

		/**
		 * Gets the oAM code message key.
		 *
		 * @return the oAM code message key
		 */
		public String getOAMCodeMessageKey() {
			return this.oamCodeMessageKey;
		}

	}
	
	/**
	 * The Enum TilServicesNames.
	 */
	public static enum TilServicesNames {
		
		/**
		 * Represents Create Customer Interaction
		 */
		CreateCustomerInteraction;
		
	}
	
	/**
	 * The Enum ProxyLogin.
	 */
	public static enum ProxyLogin {
		
		/**
		 * Represents the multiple String
		 */
		AP_IP_ADDRESS("ap_ip_address"),
		/**
		 * Represents the multiple String
		 */
		AP_OAM_PROTECTED_URL("ap_oam_protected_url"),
		/**
		 * Represents the multiple String
		 */
		AP_CLIENT_XML_FILE_LOCATION("ap_client_xmlfilelocation"),
		/**
		 * Represents the multiple String.
		 */
		AP_AUTHOAMUSER("ap_authoamuser"),
		/**
		 * Represents the multiple String.
		 */
		AP_DATAGRAM_ID("ap_datagramid"),
		/**
		 * Represents the multiple String.
		 */
		AP_SWITCH_OAM_TO_TIL("ap_switch_oamtotil"),
		/**
		 * Represents the multiple String.
		 */

		AP_TARGET_PAGE("ap_targetPage"),
		/**
		 * Represents the multiple String.
		 */

		AP_ERROR_PAGE("ap_errorPage"),
		/**
		 * Represents the multiple String.
		 */
		
		
		AP_DOMAIN_NAME("ap_domainName"),
		/**
		 * Represents the multiple String.
		 */
		
		AP_TIME_DIFFERENCE("ap_timeDiff"),
		/**
		 * Represents the multiple String.
		 */
		
		AP_X_FORWARDED_FOR("ap_xForwarded_for"),

		/**
		 * Represents the multiple String.
		 */
		EQUALS_AMP("=&"),

		/**
		 * Represents the multiple String.
		 */
		FORWARD_SLASH("/"),
		/**
		 * Represents the multiple String.
		 */
		AGENT_ID("AgentID"),
		/**
		 * Represents the multiple String.
		 */
		DATE("dt"),
		/**
		 * Represents the multiple String.
		 */
		USERNAME("Username"),
		/**
		 * Represents the multiple String.
		 */
		POSITION("Position"),
		/**
		 * Represents the multiple String.
		 */
		DATE_FORMAT("yyyyMMddHHmmss"),
		/**
		 * Represents the multiple String.
		 */
		OBSSO_COOKIE("ObSSOCookie"),
		/**
		 * Represents the multiple String.
		 */
		MIGRATION_STATUS("MigrationStatus"),
		/**
		 * Represents the multiple String.
		 */
		OAM_REMOTE_USER("OAM_REMOTE_USER"),
		
		/**
		 * Represents the multiple String.
		 */
		COMMENT("Proxy login by agent "),
		
		/**
		 * Represents the multiple String.
		 */
		CUSTOMER_NAME(", initiated for the account "),
		
		/**
		 * Represents the multiple String.
		 */
		AGENT_NAME("agentname"),
		
		/**
		 * Represents the multiple String.
		 */
		INTERACTION_ID("interactionid"),
		
		/**
		 * Represents the multiple String.
		 */
		GO_LANDING("goLanding"),
		/**
		 * Represents the multiple String.
		 */
		RES_TYPE("http"),
		
		/**
		 * Represents the method.
		 */
		MS_METHOD("GET"),
		/**
		 * Represents the multiple String.
		 */
		AP_CONFIG_LOC("ap_configLocation"),
		
		/**
		 * Represents the multiple String.
		 */
		AP_WIN_CONFIG_LOC("ap_winConfigLocation"),
		
		/**
		 * Represents the multiple String.
		 */
		OS_NAME("os.name"),
		
		/**
		 * Represents the multiple String.
		 */
		WIN("win"),
		
		/**
		 * Represents the multiple String.
		 */
		OAMAGENT("OAMAGENT-02055"),
		
		/**
		 * Represents the multiple String.
		 */
		USER_ID("userid"),
		
		/**
		 * Represents the multiple String.
		 */
		PASSWORD("password"),
		
		/**
		 * Represents the multiple String.
		 */
		MEDIUM("3-Medium"),
		
		/**
		 * Represents the multiple String.
		 */
		AGENT_PROXY_TRANSACTION("Agent Proxy Transaction"),
		
		/**
		 * Represents the multiple String.
		 */
		WEB_INBOUND("web_inbound"),
		
		/**
		 * Represents the multiple String.
		 */
		PROXY_LOGIN_CATEGORY("Account"),
		
		/**
		 * Represents the multiple String.
		 */
		PROXY_LOGIN_SUBCATEGORY("Online"),
		
		/**
		 * Represents the multiple String.
		 */
		PROXY_LOGIN_RESOLUTION("Service Request Raised"),
		
		/**
		 * Represents the multiple String.
		 */
		AP_MIGRATION_STATUS_KEY("ap_migration_status_key"),
		
		/**
		 * Represents the multiple String.
		 */
		AP_MIGRATION_STATUS_VALUE("ap_migration_status_value"),
		
		/**
		 * Represents the multiple String.
		 */
		GENERATEONLINESESSIONSERVICE("GenerateOnlineSessionToken"),
		
		/**
		 * Represents the EMPTY String.
		 */
		EMPTY(""),
		
		/**
		 * Represents the multiple string.
		 */
		AP_OAM_REMOTE_USER("ap_oam_remote_user");
		
		/**
		 * String value
		 */
		private String value;
		
		/** Constructor taking the String value. */
		ProxyLogin(final String strValue) {
			// DATE_FORMAT holds a pattern, not a date. "yyyyMMddHHmmss" yields 14 digits, year
			// first, with HH as the 24-hour hour, so formatted values sort in time order.
			this.value = strValue;
		}
		
		/**
		 * Get the String value of the enum
		 * 
		 * @return value.
		 */
		public final String getValue() {
			// Values are returned unchanged, spaces and commas included. COMMENT + agent +
			// CUSTOMER_NAME + account reads "Proxy login by agent A, initiated for the account B".
			// Trimming either value breaks that sentence.
			return this.value;
		}
	}

}
