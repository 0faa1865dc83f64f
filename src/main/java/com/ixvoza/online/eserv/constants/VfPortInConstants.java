package com.ixvoza.online.eserv.constants;

/**
 * This is a holder of constants only; the private constructor blocks instantiation.
 */
@SuppressWarnings("PMD")
public final class VfPortInConstants {

	/**
	 * Port In constants to check the status of Sales order while updating
	 * Sales order Status and Port In Service While Updating Sales Order
	 */
	public static final String NEW = "New";
	/**
	 * ONE and TWO are Strings, not ints.
	 */
	public static final String ONE = "1";
	public static final String TWO = "2";
	public static final String MODIFIED = "Modified";
	/**
	 * Property key constants for characteristics and attributes values.
	 */
	public static final String SELECTED_DATE = "Port Date";
	/**
	 * These keys contain spaces, and a lookup must match the text exactly, spaces included.
	 */
	public static final String DONOR_OPERATOR = "Donor Operator";
	public static final String DONOR_SERVICE_PROVIDER = "Donor Service Provider";
	public static final String PAC_CODE = "PAC Code";
	public static final String CREATE_SALES_ORDER = "CreateSalesOrder";
	/**
	 * A single upper-case letter, the same text as SmartDivertAPIConstants.SEVERITY_S.
	 */
	public static final String SUCCESS = "S";
	public static final String GETSALESORDERLISTSERVICE = "GetSalesOrderListService";
	public static final String TIL_CUSTOMERPARTYID = "CustomerPartyID";
	public static final String PRODUCTID = "ProductID";
	public static final String SERVICE_NAME_NEWCO_MIGRATION_STATUS = "GetNewCoMigrationStatus";
	
	public static final String DF_VF_NUMBER_CONF = "DF_VF_NUMBER_CONF";
	/**
	 * This is message text rather than a key.
	 */
	public static final String TIL_RETURNED_ERROR = "TIL returned error";
	
	/**
	 * Private Constructor
	 */
	private VfPortInConstants() {
	}
}
