/*
 * Holds the constants for the compatibility API: rule scopes and types, key prefixes, index query
 * fragments, context keys, error codes and messages. Most are String literals. QUOTES is a char,
 * and the THREE, FOUR, TWO and TEN_INTEGER values are boxed Integer objects. Those are not
 * compile-time constants, so they are read at run time rather than inlined into callers.
 */
package com.ixvoza.online.eserv.constants;

/**
 * This is constant class used for the compatibility api
 * 
 */
public final class CompatibilityAPIConstants {

	/**
	 * The private constructor keeps the class from being instantiated; it only carries static
	 * constants.
	 */
	private CompatibilityAPIConstants() {

	}
	/**
	 * Scope names mix spaced, mixed-case labels such as Projected Asset Cache with upper-case
	 * tokens, so equals comparisons against them are sensitive to both case and spaces.
	 */
	public static final String SCOPE_PAC = "Projected Asset Cache";
	
	public static final String SCOPE_BP = "Billing Profile";
	
	public static final String SCOPE_BASKET= "BASKET";
	
	public static final String SCOPE_STACK = "STACK";
	
	public static final String SCOPE_GSOL = "GSOL";
	
	public static final String SCOPE_COMPLEXPROMOTION ="COMPLEX PROMOTION";
	
	public static final String SCOPE_COMPLEXPRODUCT ="COMPLEX PRODUCT";

	public static final String TYPE_REQUIRES = "REQUIRES";

	public static final String TYPE_EXCLUDES = "EXCLUDES";

	/**
	 * MAX_MIN_QUANTITY is the String "2", not a number, so numeric use needs parsing; for example,
	 * Integer.parseInt gives 2.
	 */
	public static final String MAX_MIN_QUANTITY = "2";

	/** The Constant FILTER_COMPATBLY_CACHE. */
	public static final String FILTER_COMPATBLY_CACHE = "FilteredCompatibilityCache";

	/** The Constant LINE_. */
	public static final String LINE = "LINE_";

	/** The Constant CLASS_. */
	public static final String CLASS = "CLASS_";

	/** The Constant BND_. */
	public static final String BND = "BND_";

	/** The Constant ALL_PRD_. */
	public static final String ALL_PRD = "ALL_PRD_";

	/** The Constant PRD_CLSS_. */
	public static final String PRD_CLSS = "PRDCLS_";

	/** The Constant PRD_LINE_. */
	public static final String PRD_LINE = "PRDLINE_";

	/** The Constant PRODUCT. */
	public static final String PRODUCT = "PRODUCT";

	/** The Constant PRD_. */
	public static final String PRD = "PRD_";
	/** Constant SELECTION */
	public static final String SELECTION = "selection";
	
	/**
	 * These are lower-case context names, distinct from SCOPE_BASKET, whose value is the
	 * upper-case BASKET.
	 */
	public static final String BASKET = "basket";
	
	public static final String ACCOUNT = "account";
	
	public static final String ORDER = "order";
	
	public static final String SCOPE_SUB ="SUBSCRIPTION";
	
	/** Constant underscore */
	public static final String UNDERSCORE = "_";
	
	/** Constant action add */
	public static final String ACTION_ADD = "ADD_";
	
	/** Constant action remove */
	public static final String ACTION_REMOVE = "REMOVE_";
	
	/** Constant Product Class indexer */
	public static final String PRODUCT_CLASS = "objectType:\"Product\" AND productClass:";
	
	/** Constant Product Line indexer */
	public static final String PRODUCT_LINE = "objectType:\"Product\" AND productLines:";
	
	/** Constant Quotes separaors */
	public static final char QUOTES = '"';
	
	/** Constant PRODUCT_NO_OF_ROWS */
	public static final String PRODUCT_NO_OF_ROWS = "productNumOfRows";
	
	/**
	 * TRUE_STRING and FALSE_STRING are upper-case, while TRUE_STRING_LC and FALSE further down are
	 * lower-case; pick the one matching the exact case expected.
	 */
	public static final String TRUE_STRING = "TRUE";
	
	public static final String TRUE_STRING_LC = "true";
	
	public static final String FALSE_STRING = "FALSE";

	/** Constant Pac QUANTITY */
	public static final String QUANTITY = "QUANTITY";
	
	/* COMPLIANCE CHECK */
	public static final Integer THREE_INTEGER = 3;
	public static final Integer FOUR_INTEGER = 4;
	/**
	 * COMPARE_ACTION_ADD and COMPARE_ACTION_REMOVE lack the trailing underscore of ACTION_ADD and
	 * ACTION_REMOVE, so "ADD" and "ADD_" are different keys.
	 */
	public static final String COMPARE_ACTION_ADD = "ADD";
	public static final String COMPARE_ACTION_REMOVE = "REMOVE";
	public static final Integer TWO_INTEGER = 2;
	public static final String ROLE_OWNER="Owner";
	public static final String PRODUCT_CLASS_LINE_LOOKUP_CACHE = "ProductClassAndLineLookupCache";
	public static final Integer TEN_INTEGER=10;
	public static final String ROOT_PRDTS_PRODUCT_ID ="RootProducts_ProductId";
	public static final String TYPE ="type";
	public static final String VALUE ="value";
	public static final String SUBJECT_PROMOTION_ID ="subjectPromotionId";
	public static final String TV_PRODUCT_ID ="tvProductID";
	public static final String BASKET_KEY ="basketKey";
	public static final String COMP_API_CHAIN ="COMP_API_CHAIN";
	public static final String ERROR ="error";
	public static final String FALSE ="false";
	public static final String COMPLIANT ="compliant";
	public static final String RUELID ="Custom-1-TVSubscription";
	public static final String ORDERID ="orderId";
	/**
	 * SCOPE holds Complex product in mixed case, which differs from SCOPE_COMPLEXPRODUCT's COMPLEX
	 * PRODUCT under a case-sensitive comparison.
	 */
	public static final String SCOPE ="Complex product";
	public static final String INVALID_PRODUCT_ID="Invalid Product ID";
	public static final String STATUS_ELIGIBLE = "Eligible";
	public static final String IONLINE_UTILITIES = "iOnlineUtilities";
	public static final String ACTIVE_ACCOUNT="ActiveAccount";
	/**
	 * ZERO is the String "0", not a number.
	 */
	public static final String ZERO = "0";
	public static final String TARGET_PACKAGE = "targetPackage";
	public static final String RELATIONSHIP_PATH = "*.*";
	public static final String VALID_PRODUCT_LIST ="validProductList";
	public static final String PRODUCT_LIST = "productList";
	public static final String SCOPE_LIST ="scopeList";
	public static final String SESSION_CONTEXT = "sessionContext";
	public static final String COMPATIBILITY_RULES = "compatibilityRules";
	public static final String PRODTOCOMP_RULEMAP = "prodToCompRuleMap";
	/**
	 * INVALID_PRODUCT_KEY ends in an underscore like the PRD_ and LINE_ prefixes; appending an
	 * identifier such as 123 yields INVALID_PROD_123.
	 */
	public static final String INVALID_PRODUCT_KEY ="INVALID_PROD_";
	public static final String PACKAGE_LINE_ID = "packagelineID";
	public static final String EVALUATED_COMPATIBILITY_RULES = "evalauatedCompatibiltyRules";
	/**
	 * Error codes run from COMP_API_001 to COMP_API_003. SUB_ERROR_CODE holds the same 0000
	 * literal as EServConstants.OOOO, but the two are declared separately.
	 */
	public static final String ERROR_CODE_1 ="COMP_API_001";
	public static final String ERROR_CODE_2 ="COMP_API_002";
	public static final String ERROR_CODE_3 ="COMP_API_003";
	public static final String SUB_ERROR_CODE ="0000";
	public static final String MANDATORY_FIELD_MISSING_ERROR ="Invalid or missing input for the Compatibility API";
	public static final String NO_BUNDLE_ERROR ="No bundle associated with this packageLine";
	public static final String NO_BASKET_ERROR = "Basket is empty or not available";
}
