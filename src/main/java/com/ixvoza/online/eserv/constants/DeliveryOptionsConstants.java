package com.ixvoza.online.eserv.constants;

/**
 * Will have all the constants used in Delivery Options Flow.
 * 
 */
public final class DeliveryOptionsConstants {

	/**
	 * Private so the class only holds constants. Mind the paired types: ONE to FIVE are ints while
	 * DAY_ONE to DAY_FOUR are the strings "1" to "4", and SUCCESS is "Success" while SUCCE is
	 * "SUCCESS".
	 */
	private DeliveryOptionsConstants() {

	}

	/** The Constant POST_CODE. */
	public static final String POST_CODE = "POSTCODE";

	/** The Constant HARDWARE_PRODUCTS_MAP. */
	public static final String HARDWARE_PRODUCTS_MAP = "Hardware_Product_Map";

	/** The Constant HARDWARE_PRODUCTS_LIST. */
	public static final String HARDWARE_PRODUCTS_LIST = "Hardware_Product_List";

	/** Constant DELIVERY_OPTIONS_LIST. */
	public static final String DELIVERY_OPTIONS_LIST = "Delivery_Options_Product_List";

	/** The Constant ASSET_DELIVERY_OPTIONS_LIST. */
	public static final String ASSET_DELIVERY_OPTIONS_LIST = "Asset_Delivery_Options_Product_List";

	/** The Constant RETURN_OBJ. */
	public static final String RETURN_OBJ = "ReturnObj";

	/** The Constant ORDER_TYPE. */
	public static final String ORDER_TYPE = "Order_Type";

	/** The Constant IN_STOCK. */
	public static final String IN_STOCK = "INSTOCK";

	/** The Constant OUT_OF_STOCK. */
	public static final String OUT_OF_STOCK = "OUTOFSTOCK";

	/** The Constant PRE_ORDERABLE. */
	public static final String PRE_ORDERABLE = "PREORDERABLE";

	/** The Constant BACK_ORDERABLE. */
	public static final String BACK_ORDERABLE = "BACKORDERABLE";

	/** The Constant FIVE. */
	public static final int FIVE = 5;

	/** The Constant FOUR. */
	public static final int FOUR = 4;

	/** The Constant THREE. */
	public static final int THREE = 3;

	/** The Constant TWO. */
	public static final int TWO = 2;

	/** The Constant ONE. */
	public static final int ONE = 1;

	/** The Constant PCF_ERR_1. */
	public static final String PCF_ERR_1 = "PCF_ERR_0001";

	/** The Constant PCF_ERR_2. */
	public static final String PCF_ERR_2 = "PCF_ERR_0002";

	/** The Constant PCF_ERR_3. */
	public static final String PCF_ERR_3 = "PCF_ERR_0003";

	/** The Constant PCF_ERR_4. */
	public static final String PCF_ERR_4 = "PCF_ERR_0004";

	/** The Constant PCF_ERR_5. */
	public static final String PCF_ERR_5 = "PCF_ERR_0005";

	/** The Constant PCF_ERR_6. */
	public static final String PCF_ERR_6 = "PCF_ERR_0006";

	/** The Constant PCF_ERR_7. */
	public static final String PCF_ERR_7 = "PCF_ERR_0007";

	/** The Constant PCF_ERR_8. */
	public static final String PCF_ERR_8 = "PCF_ERR_0008";

	/** The Constant PCF_ERR_9. */
	public static final String PCF_ERR_9 = "PCF_ERR_0009";

	/** The Constant PCF_ERR_10. */
	public static final String PCF_ERR_10 = "PCF_ERR_0010";

	/** The Constant PCF_ERR_11. */
	public static final String PCF_ERR_11 = "PCF_ERR_0011";

	/** Constant SUCCESS. */
	public static final String SUCCESS = "Success";

	/** Constant SUCCESS. */
	public static final String SUCCE = "SUCCESS";

	/** Constant FAILURE. */
	public static final String FAILURE = "Failure";

	/** Constant RESTRICTED_POST_CODE_CACHE. */
	public static final String RESTRICTED_POST_CODE_CACHE = "RestrictedPostCodesCache";
	
	/** Constant - Coherence is not available. */
	public static final String COHERENCE_IS_NOT_AVAILABLE = "Coherence is not available.";
	
	/** Constant DAY_ONE. */
	public static final String DAY_ONE = "1";

	/** Constant DAY_TWO. */
	public static final String DAY_TWO = "2";

	/** Constant DAY_THREE. */
	public static final String DAY_THREE = "3";

	/** Constant DAY_FOUR. */
	public static final String DAY_FOUR = "4";

	/** Constant MONDAY. */
	public static final String MONDAY = "MONDAY";

	/** Constant TUESDAY. */
	public static final String TUESDAY = "TUESDAY";

	/** Constant WEDNESDAY. */
	public static final String WEDNESDAY = "WEDNESDAY";

	/** Constant THURSDAY. */
	public static final String THURSDAY = "THURSDAY";

	/** Constant FRIDAY. */
	public static final String FRIDAY = "FRIDAY";

	/** Constant SATURDAY. */
	public static final String SATURDAY = "SATURDAY";

	/** Constant SUNDAY. */
	public static final String SUNDAY = "SUNDAY";
	
	/** Constant BANKHOLIDAYLIST. */
	public static final String BANKHOLIDAYLIST = "bankHolidayList";
	
	/** Constant BUNDLEPRICED. */
	public static final String BUNDLEPRICED = "bundlePricedProductList";
	
	/** Constant CUTOFFMAP. */
	public static final String CUTOFFMAP = "cutOffMap";
	
	/** Constant CUT_OFFS. */
	public static final String CUT_OFFS = "cut-offs";
	
	/** Constant BANK_HOLIDAYS. */
	public static final String BANK_HOLIDAYS = "bank-holidays";
	
	/** Constant DD_MM_YYYY. */
	public static final String DD_MM_YYYY = "dd/MM/yyyy";
	
	/**
	 * Key "date" in lower case. SYSDATE below uses "currentDate", so look keys up by value, not by
	 * constant name.
	 */
	public static final String DATE = "date";
	
	/** Constant SYSDATE. */
	public static final String SYSDATE = "currentDate";
	
	/**Constant for RoyalMail - delivery options*/
	public static final String ROYAL_MAIL = "RoyalMail";

	/**
	 * Constant - ResourceLoadException.
	 */
	public static final String RESOURCELOADEXCEPTION = "ResourceLoadException";

	/**
	 * Strings, not numbers, so parse before arithmetic, e.g. Integer.parseInt(THOUSANDS) gives
	 * 1000. Same text as BroadbandContentControlConstants.THOUSAND.
	 */
	public static final String THOUSANDS = "1000";

	/**
	 * Also a string; Integer.parseInt(SIXTY) * Integer.parseInt(SIXTY) gives 3600.
	 */
	public static final String SIXTY = "60";

	/**
	 * Also a string. Multiplying all three parsed values, 1000 * 60 * 60 * 24, gives 86400000,
	 * which still fits in an int.
	 */
	public static final String TWENTYFOUR = "24";

	/**
	 * The key text mirrors the constant name in camel case.
	 */
	public static final String NOLAUNCHDATEISEMPTY = "NoLaunchDateIsEmpty";

	/** Constant DELIVERYOPTIONS. */
	public static final String DELIVERYOPTIONS = "DeliveryOptions";

	/** Constant RG14. */
	public static final String RG14 = "RG14";
	
	/** Constant RG13. */
	public static final String RG13 = "RG13";
	
	/** Constant ID_104166. */
	public static final String ID_104166 = "104166";
	
	/** Constant SAMPLE*/
	public static final String SAMPLE = "Sample";
	
}
