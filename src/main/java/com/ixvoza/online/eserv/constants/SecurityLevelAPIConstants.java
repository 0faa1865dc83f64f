/*
 * Gathers the names used by the security level checks: level names, authentication labels, map
 * keys, a configuration file name, log-label prefixes and two header-style regular expressions.
 * The level names run from C0 to C3, with C2 and C3 split into named sub-levels.
 */
package com.ixvoza.online.eserv.constants;

public final class SecurityLevelAPIConstants {

	public static final String SEC_LEVEL_C0 = "C0";
	public static final String SEC_LEVEL_C1 = "C1";
	public static final String SEC_LEVEL_C2 = "C2";  
	public static final String C2_MANAGE = "C2-Manage";
	/**
	 * The C3 names are C3- followed by the text of SecurityLevelTypeEnum's SUBSCRIPTION and
	 * SESSION values. So "C3-" + SESSION.getValue() equals C3_SESSION, for as long as that enum
	 * text is unchanged.
	 */
	public static final String C3_SUBSCRIPTION = "C3-Subscription"; 
	public static final String C3_SESSION = "C3-Session";
	public static final String NO2LA = "NO2LA";  
	public static final String TWOLA = "2LA";
	public static final String TWOLA_DPA = "2LA-DPA";   
	public static final String ROTAC = "ROTAC";   
	public static final String DPA = "DPA"; 
	public static final String SECURITY_MAP = "SecurityLevelMap";   
	public static final String SECURITY_RETURN_MAP = "SecurityLevelReturnTypeMap";   
	public static final String SECURITY_LEVEL_FILE_NAME = "df_newco_security_levels_v02";   
	public static final String SECURITY_LEVEL_IS = "securitylevel is ";   
	public static final String REQUIRED2LA_IS = "required2LA is ";   
	public static final String C0_SECURITY_VALUE = "C0 SecurityValue is";   
	public static final String C0_REQUIRED_2LA = "C0 required 2LA is";   
	public static final String C1_SECURITY_VALUE = "C1 SecurityValue is";   
	public static final String C1_REQUIRED_2LA = "C1 required 2LA is";
	
	public static final String C2_SECURITY_VALUE = "C2 SecurityValue is";
	public static final String C2_REQUIRED_2LA = "C2 required 2LA is";
	public static final String C2_MANAGE_SECURITY_VALUE = "C2-Manage SecurityValue is";
	public static final String C2_MANAGE_REQUIRED_2LA = "C2-Manage required 2LA is";
	public static final String C3_SUB_SECURITY_VALUE = "C3-Sub SecurityValue is";
	public static final String C3_SUB_REQUIRED_2LA = "C3-Sub required 2LA is";
	public static final String C3_SES_SECURITY_VALUE = "C3-Ses SecurityValue is";
	public static final String C3_SES_REQUIRED_2LA = "C3-Ses required 2LA is";
	/**
	 * String.matches needs the whole input to fit. The solo token alone, or the token followed by
	 * a hyphen and digits such as -7, matches this pattern, while the -dn forms fail because dn is
	 * not digits. Matcher.find, by contrast, would still match the solo prefix inside a -dn value.
	 */
	public static final String EASY_LOGIN_REGX = "((x-vodafone-solo)|(x-vodafone-solo-[0-9]+))";
	public static final String EASY_LOGIN_DONT_SHOW_REGX = "((x-vodafone-solo-dn)|(x-vodafone-solo-dn-[0-9]+))";

	private SecurityLevelAPIConstants(){
		
	}
	

}
