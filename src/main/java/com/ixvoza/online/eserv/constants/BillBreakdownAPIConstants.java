package com.ixvoza.online.eserv.constants;

/**
 * Keys, formats and factors for bill breakdown. DATE_TO_FORMATEE follows the layout of
 * java.util.Date.toString(), and its EE and MMM fields are locale-dependent text when parsed.
 * CONVERTION_FACTOR_VOICE is an int, so dividing an int count of seconds by it truncates: 150 / 60
 * gives 2, not 2.5. CONVERTION_FACTOR_DATA is a double, so the result keeps its fraction: 1536 /
 * 1024.0 gives 1.5.
 */
public final class BillBreakdownAPIConstants {


	/**
	 * This is the constructor specifying that this class should not be instantiated
	 */
	private BillBreakdownAPIConstants() {	

	}

	/**
	 * Contains Keyword "Voice"
	 */
	public static final String VOICE = "Voice";

	/**
	 * contains required date format
	 */
	public static final String DATE_FORMAT = "dd MMM yyyy";

	/**
	 * date format to parse
	 */
	public static final String DATE_TO_FORMATEE = "EE MMM dd HH:mm:ss z yyyy";
	
	/**
	 * time format
	 */
	public static final String TIME_FORMAT = "HH:mm";
	
	/**
	 * ESB keyword
	 */
	public static final String VF_UK = "VF-UK";
	
	
	/**
	 * Full Respone keyword
	 */
	public static final String FULL_RESPONSE = "FR";
	
	/**
	 * InvoiceID
	 */
	public static final String INVOICE_ID = "InvoiceID";
	
	/**
	 * BillingProfileID
	 */
	public static final String BILLING_PROFILE_ID = "BillingProfileID";
	
	
	/**
	 * AccountID
	 */
	public static final String ACCOUNT_ID = "AccountID";
	
	/**
	 * ItemChargeCategory
	 */
	public static final String ITEM_CATEGORY = "ItemChargeCategory";
	
	/**
	 * ItemChargeId
	 */
	public static final String ITEM_CHARGE_ID = "ItemChargeID";
	
	/**
	 * ExcludeZeroCost
	 */
	public static final String EXCLUDE_ZERO_COST = "ExcludeZeroCost";
	
	/**
	 * GetInvoiceSummaryService 
	 */
	public static final String GET_INVOICE_SUMMARY_SERVICE = "GetInvoiceSummaryService";
	
	/**
	 * GetInvoiceDetailsService
	 */
	public static final String GET_INVOICE_DETAILS_SERVICE = "GetInvoiceDetailsService";
	
	
	
	/**
	 * results_view_options_
	 */
	public static final String RESULT_VIEW_OPTION = "results_view_options_";
	
	/**
	 * till_value
	 */
	public static final String TIL_VALUE = "till_value";
	
	/**
	 * type
	 */
	public static final String TYPE = "type";
	
	
	/**
	 * hundred
	 */
	public static final String HUNDRED = "100";
	
	/**
	 * fourtyFour string
	 */
	public static final String FOURTY_FOUR = "44";

	/**
	 * Voice Usage Type
	 */
	public static final String VOICE_USAGE_TYPE = "voice_usage_type";

	/**
	 * SMS Usage Type
	 */
	public static final String SMS_USAGE_USAGE = "sms_usage_type";

	/**
	 * Voice Detail Usage Type
	 */
	public static final String VOICE_DETAIL_USAGE = "voice_detail_usage";

	/**
	 * SMS Detail Usage Type
	 */
	public static final String SMS_DETAIL_USAGE = "sms_detail_usage";

	/**
	 * Data Detail Usage Type
	 */
	public static final String DATA_DETAIL_USAGE = "data_detail_usage";

	/**
	 * TV Detail Usage Type
	 */
	public static final String TV_DETAIL_USAGE = "tv_detail_usage";

	/**
	 * list of destination prefix
	 */
	public static final String VOICE_ROAMING_LIST = "voice_roaming_list";

	/**
	 * list of destination prefix
	 */
	public static final String VOICE_NONROAMING_LIST = "voice_nonroaming_list";

	/**
	 * list of destination prefix
	 */
	public static final String TEXT_ROAMING_LIST = "text_roaming_list";

	/**
	 * list of destination prefix
	 */
	public static final String TEXT_NONROAMING_LIST = "text_nonroaming_list";

	/**
	 * sub usage type
	 */
	public static final String SUB_USAGE_TYPE = "sub_usage_type";

	/**
	 * pattern
	 */
	public static final String PATTERN = "pattern";

	/**
	 * sub category name
	 */
	public static final String SUB_CATEGORY_NAME = "sub_category_name";

	/**
	 * String one variable for ","
	 */
	public static final String COMMA = ",";

	/**
	 * voice_roaming_prefix
	 */

	public static final String VOICE_ROAMING_PREFIX = "voice_roaming_prefix";

	/**
	 * text_roaming_prefix
	 */
	public static final String TEXT_ROAMING_PREFIX = "text_roaming_prefix";

	/**
	 * voice_nonroaming_prefix
	 */
	public static final String VOICE_NONROAMING_PREFIX = "voice_nonroaming_prefix";

	/**
	 * text_nonroaming_prefix
	 */
	public static final String TEXT_NONROAMING_PREFIX = "text_nonroaming_prefix";

	/**
	 * type_code_cycle_forward
	 */
	public static final String TYPE_CODE_CYCLE_FORWARD = "type_code_cycle_forward";

	/**
	 * type_code_Adjustment
	 */
	public static final String TYPE_CODE_ADJUSTMENT= "type_code_Adjustment";

	/**
	 * String for space
	 */
	public static final String SPACE = " ";

	/**
	 * String for empty string
	 */
	public static final String EMPTY = "";

	/**
	 * conversion factor seconds to minutes
	 */
	public static final int CONVERTION_FACTOR_VOICE = 60;

	/**
	 * conversion factor for data usage
	 */
	public static final double CONVERTION_FACTOR_DATA = 1024.0;

	/**
	 * Data Usage Type
	 */
	public static final String DATA_USAGE_TYPE = "data_usage_type";

	/**
	 * TV Usage Type
	 */
	public static final String TV_USAGE_TYPE = "tv_usage_type";

	/**
	 * String for cycle-forward
	 */
	public static final String CYCLE_FORWARD = "cycle-forward";

	/**
	 * String for Adjustment
	 */
	public static final String ADJUSTMENT = "Adjustment";

	/**
	 * String for Purchase Fee
	 */
	public static final String PURCHASE_FEE = "Purchase Fee";

	/**
	 * String for Refund
	 */
	public static final String REFUND = "Refund";

	/**
	 * String for _
	 */
	public static final String UNDER_SCORE = "_";

	/**
	 * String for Bundle
	 */
	public static final String BUNDLE_CLASS = "Bundle";

	/**
	 * String for recurring
	 */
	public static final String PRICE_TYPE_RECURRING = "recurring";

	/**
	 * String for type_code
	 */
	public static final String TYPE_CODE = "type_code";

	/**
	 * type_description
	 */
	public static final String TYPE_DESCRIPTION = "type_description";

	/**
	 * til_type_code
	 */
	public static final String TIL_TYPE_CODE = "til_type_code";
	
	
	/**
	 * String for multi room
	 */
	public static final String MULTIROOM = "multiroom";


	/**
	 * Ends with a space, so text appended directly stays separated: "Multi room " + "2" gives
	 * "Multi room 2". This value differs from the lower-case MULTIROOM above.
	 */
	public static final String MULTI_DISP_NAME = "Multi room ";
	/**
	 * eleven
	 */
	public static final int ELEVEN = 11;


	/**
	 * Fixed_type
	 */
	public static final String FIXED_TYPE = "Fixed_type";
	/**
	 * All lower case with no separator. String.equals is case-sensitive, so a differently cased
	 * key will not match.
	 */
	public static final String INACTIVE_SUBSCRIPTION="inactivesubscription";

	/**
	 * list of voice subcategory prefix
	 */
	public static final String VOICE_SUBCATEGORY_LIST = "voice_subcategory_list";

	/**
	 * list of text subcategory prefix
	 */
	public static final String TEXT_SUBCATEGORY_LIST = "text_subcategory_list";
	
	/**
	 * Sms
	 */
	public static final String SMS_DETAIL_USAGE_2 = "Sms";

	/**
	 * other_type_code
	 */
	public static final String OTHER_TYPE_CODE= "other_type_code";

	/**
	 * desc_adjustment
	 */
	public static final String DESC_ADJUSTMENT= "desc_adjustment";

	/**
	 * bundle_name
	 */
	public static final String BUNDLE_NAME  = "bundle_name";
	/**
	 * product_class_name
	 */
	public static final String PRODUCT_CLASS_NAME  = "product_class_name";
	

}
