/*
 * Holds string constants for basket errors: two code families (BasketAPI_00n and BAS_00nn), their
 * message texts, the names of the error types and one shared sub code. Nothing here is computed.
 * The values matter only when passed to exception constructors such as BasketAPIException's, which
 * build the exception message and message key from a code, a text and the sub code.
 */
package com.ixvoza.online.eserv.framework.utility.exception.constants;

/**
 * This class holds all the Error Codes to be used for Basket API.
 * 
 * 
 */
public final class BasketAPIExceptionConstants {
	/**
	 * Error codes for basket API
	 */

	public static final String DOT = ".";
	/**
	 * Same text as VFExceptionConstants.EXCEPTION, which getMessageKey puts first; a
	 * BasketAPIException with code BAS_0003 and sub code 0000 gets the key
	 * exception.BasketAPIException.BAS_0003.0000.
	 */
	public static final String EXCEPTION = "exception";
	/**
	 * Older code family; FOUR and FIVE of the same series are declared further down, after the
	 * message texts.
	 */
	public static final String ONE = "BasketAPI_001";
	public static final String TWO = "BasketAPI_002";
	public static final String THREE = "BasketAPI_003";
	public static final String SIX = "BasketAPI_006";
	public static final String SEVEN = "BasketAPI_007";
	public static final String EIGHT = "BasketAPI_008";

	/**
	 * A text passed to BasketAPIException becomes both its base user message and its
	 * getMessageResourceLocator result; the two-argument constructor passes a null sub code, so
	 * ONE with this text gives the message Incoming value is null(Error codes: BasketAPI_001_
	 * null).
	 */
	public static final String INCOMING_VALUE_IS_NULL = "Incoming value is null";
	public static final String SALESPACKAGE_MODIFY = "Can nor modify sales package of type Modify";
	public static final String BUNDLE_NOT_AVAILABLE = "Bundle is not available";
	public static final String PRECONTION_NOT_MEET = "Precondition not meet";
	public static final String INCOMING_PRODUCT_LINE_VALUE_IS_NULL = "Incoming Product Line value is null";
	/**
	 * Equals the simple class name of BasketAPIException, which is the segment getMessageKey adds
	 * after exception. for that class.
	 */
	public static final String BASKET_API_EXCEPTION = "BasketAPIException";
	public static final String POPULATED_VALUE_IS_NULL = "value populated from external API is null";
	public static final String PAYMENT_ENUM = "Payment value must be Prepaid / Postpaid";
	public static final String FOUR = "BasketAPI_004";
	public static final String FIVE = "BasketAPI_005";

	public static final String COHERENCE_EXCEPTION = "Coherence Exception Occurred";
	public static final String GENERAL_EXCEPTION = "General Exception Occurred";
	public static final String MANDATORY_FIELD = "Missing value for Mandatory Fields";

	/**
	 * The Error Type for Business Exception
	 */
	public static final String BUSS_EXCEPTION = "BUSSINES_ERROR";
	/**
	 * The Error Type for System Exception
	 */
	public static final String SYS_EXCEPTION = "SYSTEM_ERROR";
	/**
	 * The Sub Error Code is kept same for all the Error Message.
	 */
	public static final String SUB_ERR_CDE = "0000";
	/**
	 * Error Codes And Related Message for Basket API
	 */
	
	public static final String PRECOND_NOT_MEET_CDE="BAS_0001";
	/**
	 * With the five-argument BasketAPIException constructor, the type must be BUSS_EXCEPTION or
	 * SYS_EXCEPTION, because ErrorTypeEnum.valueOf throws IllegalArgumentException for any other
	 * name; SYS_EXCEPTION, this code, SUB_ERR_CDE and this text give the message Pre condition not
	 * meet to execute the API (Error codes: BAS_0001_ 0000).
	 */
	public static final String PRECOND_NOT_MEET_MSG="Pre condition not meet to execute the API";
	
	public static final String MAN_FLD_MISS_CDE="BAS_0002";
	public static final String MAN_FLD_MISS_MSG="Mandatory Field Value Missing";
	
	public static final String BUNDLE_NOT_FOUND_CDE="BAS_0003";
	public static final String BUNDLE_NOT_FOUND_MSG="Bundle not found";
	
	public static final String NPACK_EMPTY_NULL_CDE="BAS_0004";
	public static final String NPACK_EMPTY_NULL_MSG="NonPackageProducts is Null or Empty";
	
	public static final String PROD_NF_NONPACK_CDE="BAS_0005";
	public static final String PROD_NF_NONPACK_MSG="Given Product Not found in the NonPackageProducts";
	
	public static final String SP_EMPTY_NULL_CDE="BAS_0006";
	public static final String SP_EMPTY_NULL_MSG="Sales Package is Null or Empty";
	
	/**
	 * BAS_0015 is declared out of numeric order, between 0006 and 0007, so check values rather
	 * than position before adding a new code, or a duplicate may go unnoticed.
	 */
	public static final String PROD_NF_PACK_CDE="BAS_0015";
	public static final String PROD_NF_PACK_MSG="Given Product Not found in the PackageProducts";
	
	public static final String INVAL_PRODLINE_CDE="BAS_0007";
	public static final String INVAL_PRODLINE_MSG="Given Product Line is Invalid";
	
	public static final String INVAL_PACK_PROD_CDE="BAS_0008";
	public static final String INVAL_PACK_PROD_MSG="Given Package Line or Product Line Id is invalid";
	
	public static final String INVAL_SOURCE_CDE="BAS_0009";
	public static final String INVAL_SOURCE_MSG="Given Source Promotion Id is not valid";
	
	public static final String INVAL_TARGET_CDE="BAS_0010";
	public static final String INVAL_TARGET_MSG="Given Target Promotion Id is not valid";
	
	/**
	 * No _MSG constant pairs with this code, nor with BAS_0014, BAS_0016, BAS_0017, BAS_0022 or
	 * BAS_0024.
	 */
	public static final String PCF_EXCEPTION_CDE="BAS_0011";
	
	public static final String INVAL_PARENT_CDE="BAS_0012";
	public static final String INVAL_PARENT_MSG="Invalid Parent Product Line Reference";
	
	public static final String SP_NOTFND_CDE="BAS_0013";
	public static final String SP_NOTFND_MSG="Sales package Not Found for the given Package Line Id";
	
	public static final String RES_LOAD_EXP_CDE="BAS_0014";
	
	public static final String COH_PUSH_EXP_CDE="BAS_0016";
	
	public static final String WRAP_BUS_EXP_CDE="BAS_0017";
	
	public static final String COOKE_NOTFND_CDE="BAS_0018";
	public static final String COOKE_NOTFND_MSG="VFBASKET cookie not found";
	
	public static final String COOKE_RML_EXP_CDE="BAS_0019";
	public static final String COOKE_RML_EXP_MSG="Cookie Removal Exception";
	
	public static final String READ_COKE_EXP_CDE="BAS_0020";
	public static final String READ_COKE_EXP_MSG="Exception occured while reading cookie from session";
	
	public static final String ORDER_TYPE_EXP_CDE="BAS_0021";
	public static final String ORDER_TYPE_EXP_MSG="OrderType not specified or not available";
	
	/**
	 * Same value as VFExceptionConstants.UNDERSCORE; it sits among the BAS codes but is a
	 * separator, not a code.
	 */
	public static final String UNDERSCORE = "_";
	
	public static final String ONLINE_UTIL_EXP_CDE="BAS_0022";
	
	public static final String BASKET_KEY_NULL_CDE="BAS_0023";
	public static final String BASKET_KEY_NULL_MSG="Basket Key is null";
	
	public static final String INCOMING_VALUE_NULL_CDE="BAS_0024";
	
	public static final String DEP_PACK_NULL_CDE="BAS_0025";
	public static final String DEP_PACK_NULL_MSG="Dependent Packages list is null or empty";
	
	public static final String PKG_NOT_MAT_CDE="BAS_0026";
	public static final String PKG_NOT_MAT_MSG="PackageLineRef is not equal to the getPackageLineId";
	
	public static final String SPLIST_NULL_CDE="BAS_0027";
	public static final String SPLIST_NULL_MSG="serviceProductListForSales is null or empty";
	
	/**
	 * Numbering jumps from BAS_0027 to BAS_0030; no constant here holds 0028 or 0029.
	 */
	public static final String PACK_PROD_NULL_CDE="BAS_0030";
	public static final String PACK_PROD_NULL_MSG="Package line id or Product line id is null";
	
	public static final String PRICE_INFO_NULL_CDE="BAS_0031";
	public static final String PRICE_INFO_NULL_MSG="Price info is null";
	
	/**
	 * Private Constructor.Thus this class cannot be instantiated directly.
	 */
	private BasketAPIExceptionConstants() {
	}
}
