/*
 * Holds the string keys, chain names, cache names and int codes used by the product catalogue
 * filter code, as public static final fields. Each String field is a compile-time constant, so
 * Java copies its value into every class that reads it. After changing a value here, recompile
 * every class that uses it, or that class keeps the old text. Several names hold the same text, so
 * a test on the value cannot tell which name was used.
 */
package com.ixvoza.online.eserv.constants;

/**
 * Declared final with a private constructor, so the class cannot be subclassed or instantiated
 * from outside and serves only as a holder for constants.
 */
public final class FilterFMWKConstants {

	public static final String TAG = "TAG";
	public static final String CLASS = "CLASS";
	public static final String LINE = "LINE";
	
	public static final String DOCUMENT_ID = "ECARE_PRODCATALOGUE_CHAIN_CONF";
	/**
	 * CHAIN_NAME_AVPL is mixed case, unlike the upper-case chain names that follow. String
	 * equality in Java is case-sensitive, so the exact text must be kept.
	 */
	public static final String CHAIN_NAME_AVPL="getAVPL";
	public static final String CHAIN_NAME_HPL = "HPL_CHAIN";
	public static final String CHAIN_NAME_PRODID = "PROD_CHAIN";
	public static final String CHAIN_NAME_BUNDLEID ="BUNDLE_CHAIN";
	public static final String CHAIN_NAME_BUNDLELIST_ID="BUNDLELIST_CHAIN";
	public static final String CHAIN_NAME_PRODUCTSLIST_ID="PRODUCTLIST_CHAIN";
	public static final String CHAIN_NAME_ELIGIBLE_DELIVERY_OPTIONS ="ELIGIBLE_DELIVERY_OPTIONS";

	public static final String MERCHANDISING_PROMOTION_CHAIN = "MERCH_PROMO_CHAIN";
	public static final String CHAIN_NAME_ELIGIBLE_DELIVERY_OPTIONS_MAP = "ELIGIBLE_DELIVERY_WITH_MAP";
	public static final String CHAIN_NAME_PROD_LINES_CHAIN="PROD_LINES_CHAIN";
	public static final String CONFIG_MAP = "CONFIG_MAP";
	public static final String AVPL = "AVPL";
	public static final String FUNCTION_NAME="FUNCTION_NAME";
	public static final String AVPL_COHERENCE = "AVPL_COHERENCE";
	public static final String AVPL_FROM_COHERENCE = "AVPL_FROM_COHERENCE";
 
	/**
	 * Four distinct int codes, 1 to 4. As compile-time int constants they can be used as case
	 * labels in a switch.
	 */
	public static final int GET_AVPL_ID = 1;
	public static final int GET_IPL_ID = 2;
	public static final int GET_BUNDLE_ID = 3;
	public static final int GET_PRODUCT_ID = 4;
	
	public static final String CALLER_DI = "CALLER_DI";
	public static final String FILTER_KEY ="FILTER_KEY";
	public static final String AGGREGATOR_KEY ="AGGREGATOR_KEY";
	public static final String BUNDLE_ID="BUNDLE_ID";
	public static final String PRODUCT_LINES="PRODUCT_LINES";
	public static final String IPL="IPL";
	public static final String GET_COMPATABILITY_OBJECT = "GET_COMPATABILITY_OBJECT";
	public static final String COMPATABILITY="Compatability";
	public static final String CARDINALITY="Cardinality";
	
	/**
	 * These lower-case values differ from the upper-case PRODUCT and CLASS fields in this class,
	 * because "product" does not equal "PRODUCT" under String.equals.
	 */
	public static final String RELATIONSHIP_TYPE_PRODUCT ="product";
	public static final String RELATIONSHIP_TYPE_CLASS ="class";
	
	public static final String PRODUCT_ID="PRODUCT_ID";
	/**
	 * CACHE_NAME holds the key text cacheName, while the *_CACHE_NAME fields hold names of
	 * particular caches.
	 */
	public static final String CACHE_NAME = "cacheName";
	public static final String BUNDLE_CACHE_NAME="BundleCache";
	public static final String PRODUCT_CACHE_NAME="ProductCache";
	public static final String COMPATABILITY_CACHE_NAME="CompatibilityCache";
	public static final String RETURN_OBJECT="returnObj";
	public static final String BUNDLE_COMP_LIST="BundleCompositionList";
	public static final String ELIGIBILITY_CACHE_NAME="EligibilityCache";
	public static final String MERCHANDISING_PROMOTION_CACHE_NAME = "MerchPromotionNamedCache";
	public static final String GET_ELIGIBILITY_OBJECT="GET_ELIGIBILITY_OBJECT";
	public static final String ELIGIBILITY="Eligibility";
	public static final String CPL="CPL";
	public static final String TARIFF_MIGRATION = "TARIFF_MIGRATION";
	public static final String TARIFF_MIGRATION_ENT_CHAIN = "TARIFF_MIGRATION_ENT_CHAIN";
	
	public static final String CHAIN_NAME_CPL = "CHAIN_NAME_CPL";
	/**
	 * BLANK holds the word BLANK, not an empty string.
	 */
	public static final String BLANK="BLANK";
	
	public static final String MODIFY ="Modify";
	public static final String ONE_TIME = "ONE_TIME";
	public static final String ADD = "ADD";
	public static final String REMOVE = "REMOVE";
	public static final String EXCLUDES ="Excludes";
	public static final String REQUIRES="Requires";

	public static final String DEPENDENTPROD_CHAIN="DEPENDENTPROD_CHAIN";
	public static final String DEPENDENT_PROD_ID="DEPENDENT_PROD_ID";
	public static final String PRODUCT = "PRODUCT";
	public static final String PARENTPRODUCT = "ParentProduct";
	
	/**
	 * PRODUCT_CLASS and PRODUCT_LINE contain a space rather than an underscore, so they do not
	 * equal text such as "PRODUCT_CLASS".
	 */
	public static final String PRODUCT_CLASS = "PRODUCT CLASS";
	public static final String PRODUCT_LINE ="PRODUCT LINE";
	public static final String PRODUCT_CACHE = "ProductMapCache";
	public static final String PRODUCT_CLASS_CACHE = "ProductClassMapCache";
	public static final String PRODUCT_LINE_CACHE = "ProductLineMapCache";
	public static final String SUBSCRIPTION_OBJECT = "SubscriptionObject";

	/**
	 * PRODUCT_STR, PRODUCT and PRODUCT_TYPE all hold the same text, so any equality test treats
	 * them as one value.
	 */
	public static final String PRODUCT_STR = "PRODUCT";
	public static final String BUNDLE_DEVICE_PRICE_CHAIN = "BUNDLE_DEVICE_PRICE_CHAIN";
	
	
	/**
	 * BUNDLE_ID_PLP is "BundleId", a different string from BUNDLE_ID, which is "BUNDLE_ID".
	 */
	public static final String BUNDLE_ID_PLP="BundleId";
	public static final String PRODUCT_IDS="productIds";
	public static final String FILTER_OBJECT="filter";
	public static final String PRODUCT_BY_LINE="PRODUCT_BY_LINE";
	public static final String CACHE_NAME_PLP = "PlanFirstPriceNamedCache";
	public static final String SALEABLE_PRODUCT = "Saleable_Product";
	public static final String ALL_DELIVERY = "ALL_DELIVERY";
	
	/**
	 * CHAIN_NAME_PRODUCTLIST_ID differs by one letter from CHAIN_NAME_PRODUCTSLIST_ID and holds
	 * different text. STOCK_LEVEL_PRODUCT_IDS holds the same text as PRODUCT_IDS.
	 */
	public static final String CHAIN_NAME_PRODUCTLIST_ID="Get_Stock_Level";
	public static final String STOCK_LEVEL_PRODUCT_IDS="productIds";
	public static final String STOCK_CACHE_NAME = "ProductStockLevelCache";
	public static final String CHAIN_NAME_AVAILABLE_PATH="GET_AVAILBLE_PATHS";
	public static final String BUNDLE_OBJ = "BundleObj";
	public static final String INSTALLED_PRODUCT_LIST="InstalledProductList";
	public static final String PRODUCT_TYPE = "PRODUCT";
	public static final String LINE_RENTAL_BUNDLE="Line Rental Bundle";
	/**
	 * CLASS_NAME holds the same text as CLASS.
	 */
	public static final String CLASS_NAME="CLASS";
	public static final String DISCOUNT_TYPE = "Discount";
	
	/**
	 * Both strings end in a colon, so text appended with + follows the label directly. For
	 * example, COH_LOGGER + "42" ends in "For ID:42".
	 */
	public static final String CAN_LOGGER = "COR|BUNDLE-ID Missing:GIPL|CTN:";
	public static final String COH_LOGGER = "COR|BUNDLE-ID Missing:Coherence For ID:";
	
	/**
	 * Ends in an underscore, so it acts as a prefix when another name is concatenated after it.
	 */
	public static final String MAPPING = "Mapping_";

	public static final String GAAPL_CHAIN="ACCOUNT_AVAILABLE_PRODUCTLIST";
	public static final String I_ONLINE_UTILITIES="iOnlineUtilities";
	
	public static final String PRODUCT_RULE_DATA_MAP="ProductRuleDataMap";

	public static final String PRODUCT_CONFIG_MAP = "productConfigMap";
	
	public static final String PRODUCT_LIST = "ProductList";
	
	public static final String PRODUCT_CLASS_LIST = "ProductClassList";

	public static final String TARIFF_MIGRATION_CHAIN ="TARIFF_MIGRATION_CHAIN";
	public static final String PROD_SCHM_ERRID_PCF_101 = "PCF_101";
	/**
	 * PROD_SCHM_ERRID_PCF_102 carries a comma and a further field after the code, unlike
	 * PROD_SCHM_ERRID_PCF_101, so it does not equal the bare "PCF_102".
	 */
	public static final String PROD_SCHM_ERRID_PCF_102 = "PCF_102,00";
	
	public static final String PRODUCT_MAP ="productMap";
	public static final String RELATIONSHIP_MAP ="relationShipMap";
	public static final String BASKET_BUSINESSRULES_CHAIN ="BasketBusinessRulesChain";
	public static final String BASKET_BUSINESSRULE_CACHE_NAME ="BusinessRulesNamedCache";
	public static final String RULE_NAME = "ruleName";
	public static final String COMPATIBILITY_CHAIN ="GetCompatibilityForProducts";
	
	public static final String GBP = "GBP";
	public static final String PERCENTAGE = "Percentage";
	
	/**
	 * Private default constructor
	 */
	private FilterFMWKConstants() {
		
	}
    	
}
