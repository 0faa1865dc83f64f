/*
 * Names shared strings for the SIM swap API: a result code, a user message, a service name, record
 * states and subscription-type keys. SUCCESS, ERROR and CREATESALESORDER repeat text that
 * ProductSchemaConstants also holds.
 */
package com.ixvoza.online.eserv.constants;

public final class SIMSwapV2APIConstants {

	public static final String SUCCESS = "SUCCESS";
	public static final String ERROR = "Till Error has Occurred, Please contact the System Administrator";
	public static final String CREATESALESORDER = "CreateSalesOrder";
	
	public static final String MODIFIED = "Modified";
	public static final String NEW = "New";
	public static final String DELETED = "Deleted";
	
	public static final String MOBILE_TYPE = "mobileType";
	public static final String MBB_TYPE = "mbbType";
	public static final String SEND_SMS_SERVICE = "SendSMS";
	public static final String GNMS = "GetNewCoMigrationStatus";
	public static final String INACTIVE_SUBS = "inactiveSub";
	public static final String SUSPENDED_SUB = "suspendedSub";
	

	/**
	 * Private and empty, so the class is never instantiated and is used only through its static
	 * fields.
	 */
	private SIMSwapV2APIConstants(){
		
	}
	

}
