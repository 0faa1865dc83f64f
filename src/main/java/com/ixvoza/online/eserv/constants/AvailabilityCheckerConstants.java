package com.ixvoza.online.eserv.constants;

/**
 * This class consists of the constants for Availability Checker Service
 *
 */
public final class AvailabilityCheckerConstants {

	/**
	 * default Constructor, delcared private to hide the use of default
	 */
	private AvailabilityCheckerConstants(){
		
	}
	
	/**
	 * Action status for success
	 */
	public static final String SUCCESS = "Success";
	/**
	 * Action status for fail
	 */
	public static final String FAIL = "fail";
	/**
	 * Address qualifier
	 */
	public static final String ADDRESS_QUALIFIER = "ADDRESS_QUALIFIER";
	/**
	 * Gold level String
	 */
	public static final String GOLD = "Gold";
	/**
	 * Silver level String
	 */
	public static final String SILVER = "Silver";
	
	/**
	 * No separate description. The value repeats the constant name, as ADDRESS_QUALIFIER does
	 * above, and keeps its upper case, unlike SUCCESS and FAIL.
	 */
	public static final String FIXED_LINE_PREMISES= "FIXED_LINE_PREMISES";

	/**
	 * Time format for writing transaction logs
	 */
	public static final String TIME_FORMAT = "HH:mm:ss:SSS";
	/**
	 * Business string
	 */
	public static final String BUSINESS = "Business";
	
	/**
	 * System string
	 */
	public static final String SYSTEM = "System";
	
	/**
	 * Warning string
	 */
	public static final String WARNING = "Warning";
	/**
	 * Error code string
	 */
	public static final String ERRORCODE = "errorCode";
	
		
	/**
	 * Sub Error code string
	 */
	public static final String SUBERRORCODE = "subErrorCode";
	/**
	 * Error message string
	 */
	public static final String ERRORMESSAGE = "errorMessage";
	/**
	 * CANT_TAKE_EXISTING_LINE string
	 */
	public static final String CANT_TAKE_EXISTING_LINE = "cannotTakeExistingLine";
	/**
	 * Warning mappings key
	 */
	public static final String WARNING_MAPPINGS = "GetAvailabilityService.2_WarningMappings";
	
}
