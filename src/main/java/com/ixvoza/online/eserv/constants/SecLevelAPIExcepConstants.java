/*
 * Pairs security-level error messages with error codes. Each message constant has a _CODE twin,
 * numbered SECURITY_AUTH_0001 to 0006 in the order the messages are declared, so INPUT_PARAMS_NULL
 * goes with 0001 and ANONYMOUS_MESSAGE with 0006. Keeping that order lets a maintainer find a
 * code's message by position.
 */
package com.ixvoza.online.eserv.constants;

public final class SecLevelAPIExcepConstants {

	public static final String INPUT_PARAMS_NULL = "Inputs parameter is NULL.";
	public static final String INPUT_NOT_MATCH = "The key which is to be searched in configuration file is NULL or empty.";
	public static final String NO_VALUE_IN_CONFIG_FILE = "Configuration file does not have a value for this key.";
	public static final String CONFIG_FILE_NOTFOUND= "Security Level Configuration file is not found.";
	public static final String CONFIG_FILE_PARSE= "Security Level Configuration file parsing exception";
	public static final String ANONYMOUS_MESSAGE = "User is unauthorized as he is an anonymous user";
	/**
	 * SUB_ERROR_CODE has no message partner and is a bare 001 rather than a SECURITY_AUTH_ code.
	 */
	public static final String SUB_ERROR_CODE = "001";
	
	/** The Constant INPUT_PARAMS_NULL_CODE. */
	public static final String INPUT_PARAMS_NULL_CODE = "SECURITY_AUTH_0001";
	
	/** The Constant INPUT_NOT_MATCH_CODE. */
	public static final String INPUT_NOT_MATCH_CODE = "SECURITY_AUTH_0002";
	
	/** The Constant NO_VALUE_IN_CONFIG_FILE_CODE. */
	public static final String NO_VALUE_IN_CONFIG_FILE_CODE = "SECURITY_AUTH_0003";
	
	/** The Constant CONFIG_FILE_NOTFOUND_CODE. */
	public static final String CONFIG_FILE_NOTFOUND_CODE = "SECURITY_AUTH_0004";
	
	/** The Constant CONFIG_FILE_PARSE_CODE. */
	public static final String CONFIG_FILE_PARSE_CODE = "SECURITY_AUTH_0005";
	
	/** The Constant ANONYMOUS_MESSAGE_CODE. */
	public static final String ANONYMOUS_MESSAGE_CODE = "SECURITY_AUTH_0006";
	
	
	/**
	 * Private and empty, so the class is never instantiated and is used only through its static
	 * fields.
	 */
	private SecLevelAPIExcepConstants(){
		
	}
	

}
