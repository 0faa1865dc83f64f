package com.ixvoza.online.eserv.constants;

/**
 *  getting  the contants that are used in the application databels.
 * 
 */
public enum BroadbandContentControlConstants {	
	
	/**
	 * DISABLED
	 */
	DISABLED("disabled"),
	
	/** Constant  BLACKLIST  */
	BLACKLIST ("BlackList"),

	/** Constant  WHITELIST */
	WHITELIST ("WhiteList"),
	
	/** Constant  EQUALS */
	EQUALS ("EQUALS"),	
	
	/** Constant  BB_SERVICEID */
	BB_SERVICEID ("BB_SERVICEID"),
	
	/** Constant  MON */
	MON ("MON"),	
	
	/** Constant  FRI */
	FRI ("FRI"),	
	
	/** Constant  SAT */
	SAT ("SAT"),	
	
	/** Constant  SUN */
	SUN ("SUN"),
	
	/** Constant  Mon-Fri */
	MON_FRI ("Mon-Fri"),	

	/** Constant  All days */
	ALL_DAYS ("All days"),
		
	/** Constant  Weekends */
	WEEKENDS ("Weekends"),
	
	/** Constant  ENABLED */
	ENABLED ("enabled"),
	
	/** Constant  SERVICEID */
	SERVICEID ("BB_SERVICEID"),
	
	/** Constant  SUCCESS */
	SUCCESS ("success"),
	
	/** Constant  UPDATE SERVICE NAME */
	UPDATESERVICENAME("UpdateContentControl"),

   /** Constant  Profile Type */
	PROFILETYPE("custom"),
	
	/** Constant  Profile Error */
	PROFILEERROR("Profile Error"),
	
	/**
	 * Error labels here use mixed styles, spaced "Category Error" beside "domain_error"; match the
	 * exact text.
	 */
	CATEGORYERROR("Category Error"),
	
	DOMAINERROR("domain_error"),
	
	/**
	 * One-letter codes, "E" here and "S" next; compare exactly, since "e" does not equal "E".
	 */
	ERRORRESPONSE("E"),

	SUCCESS_RESPONSE("S"),
	
	TIMECONTROL_ERROR("timeControl_error"),
	
    WATERSHED_ERROR("watershed_error"),
   /** Constant  WEEK DAYS VALUE */
	WEEK_DAYS_VALUE("MON,TUE,WED,THU,FRI"),
	
	/** Constant  WEEK ENDs VALUE */
	WEEK_ENDS_VALUE("SAT,SUN"),
	
	/** Constant  ALL DAYS VALUE */
	ALL_DAYS_VALUE("MON,TUE,WED,THU,FRI,SAT,SUN"),
	
	/** Constant  PROFILE */
	PROFILE("Profile"),
	
	/** Constant true*/
	TRUE("true"),
	
	CONTENT_CACHE_NAME("ContentControlCategoriesCache"),
	
	CONTENT_CACHE_KEY_NAME("ContentControlCategories"),
	
	/**
	 * Stored as strings, so parse before arithmetic, e.g. Integer.parseInt(THOUSAND.getValue())
	 * gives 1000.
	 */
	THOUSAND("1000"),
	
	SIXTY("60"),
	
	TWENTYFOUR("24"),
	
	CONTENT_CONTROL_SERVICE_NAME("GetContentControlList");
	
	
	/** value of BroadbandContentControlConstants. */
	private String value;
	
	/**
	 * Construction for BroadbandContentControlConstants.
	 * 
	 * @param subValue - String.
	 */
	private BroadbandContentControlConstants(final String subValue) {
		this.value = subValue;
	}
	
	
	/**
	 * @return the value.
	 */
	public String getValue() {
		// Returns the text, not name(): SERVICEID and BB_SERVICEID are distinct constants, yet
		// both return "BB_SERVICEID".
		return value;
	}
	

}
