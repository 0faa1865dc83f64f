package com.ixvoza.online.eserv.framework.utility.exception.constants;

/**
 * This class holds all the Error Codes to be used for Account Optimisation.
 * 
 * 
 */
public final class AccountOptimisationAPIExceptionConstants {

	/**
	 * The Error Type for Business Exception
	 */
	public static final String BUSS_EXCEPTION ="BUSSINES_ERROR";
	/**
	 * The Error Type for System Exception
	 */
	public static final String SYS_EXCEPTION = "SYSTEM_ERROR";
	/**
	 * The Sub Error Code is kept same for all the Error Message.
	 */
	public static final String DEFAULT_SUB_ERRORCODE = "000";
	/**
	 * Error Codes for Account Optimisation
	 */
	public static final String TWO_ZERO_ZERO = "AOP,200";
	/**
	 * Codes keep the "AOP," prefix with its comma, and getMessageKey appends them verbatim, e.g.
	 * "exception.AccountOptimisationAPIException.AOP,201.000" with DEFAULT_SUB_ERRORCODE.
	 * BUSS_EXCEPTION and SYS_EXCEPTION must stay equal to ErrorTypeEnum constant names.
	 */
	public static final String TWO_ZERO_ONE = "AOP,201";
	public static final String TWO_ZERO_TWO = "AOP,202";
	public static final String TWO_ZERO_THREE = "AOP,203";
	public static final String TWO_ZERO_FOUR = "AOP,204";
	public static final String TWO_ZERO_FIVE = "AOP,205";
	public static final String TWO_ZERO_SIX = "AOP,206";
	public static final String TWO_ZERO_SEVEN = "AOP,207";
	public static final String TWO_ZERO_EIGHT = "AOP,208";
	public static final String TWO_ZERO_NINE = "AOP,209";
	public static final String TWO_ONE_ZERO = "AOP,210";
	public static final String TWO_ONE_ONE = "AOP,211";
	public static final String TWO_ONE_TWO = "AOP,212";
	public static final String TWO_ONE_THREE = "AOP,213";
	public static final String TWO_ONE_FOUR = "AOP,214";
	
	/**
	 * Constants to hold Error Messages.
	 */
	
	public static final String ERRMSG_BASK_ACC_NULL = "Both Basket and Account are null";
	/**
	 * When passed as the message of AccountOptimisationAPIException, a text becomes both the base
	 * user message and the resource locator, so editing one changes both.
	 */
	public static final String ERRMSG_CONFIG_NULL = "Config File is Empty";
	public static final String ERRMSG_WORK_EXCEPTION = "Work Exception occured while scheduling";
	public static final String ERRMSG_INTERRUPTED_EXCEPTION = "Interrupted Exception occured during threads execution";
	public static final String ERRMSG_NUMBER_FORMAT_EXCEPTION = "NumberFormat Exception occured during convertion";
	public static final String ERRMSG_THREAD_EXCEPTION = "WorkManager threads waiting time exceeded";
	
	/**
	 * Private Constructor.Thus this class cannot be instantiated directly.
	 */
	private AccountOptimisationAPIExceptionConstants() {
	}
}
