/*
 * Holds string literals for top-up error messages, mobile user-agent detection and activation
 * states, and the private constructor prevents instances.
 */
package com.ixvoza.online.eserv.constants;

public final class UtilsConstants {

	/** Properties */
	public static final String DF_TOPUP_ERROR_MESSAGES = "DF_TOPUP_ERROR_MESSAGES";
	public static final String USER_AGENT_FOR_MOBILE = "user_agent_for_mobile";
	/**
	 * The device tokens are all lower case, so they only match text that is lower case too.
	 */
	public static final String IPHONE = "iphone";
	/**
	 * The standard name of the HTTP request header that carries the client's user agent.
	 */
	public static final String USER_AGENT = "User-Agent";
	public static final String BLACKBERRY = "blackberry";
	public static final String ANDROID = "android";
	public static final String NONE = "NONE";
	public static final String DE_ACTIVATE = "DE-ACTIVATE";
	public static final String ACTIVATE = "ACTIVATE";
	public static final String RADIO = "RADIO";
	

	/**
	 * Private Constructor
	 */
	private UtilsConstants() {
	}
}
