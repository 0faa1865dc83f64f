/*
 * Holds fixed text for the product catalogue code as enum constants, each carrying a string that
 * getValue returns, plus plain static String fields for error codes, messages and keys. The
 * constants fall into groups: log and message fragments, operation names, configuration and
 * resource keys, action words and user-facing result messages. Callers work with the getValue text
 * rather than the constant itself, so two constants with the same text are interchangeable in that
 * use.
 */
package com.ixvoza.online.eserv.constants;

public enum ProductSchemaConstants {

	/**
	 * Several values here are fragments built for concatenation: ADDRESSID ends with a colon and a
	 * space, and MS starts with a closing bracket, so "[" + 42 + MS.getValue() reads [42] ms.
	 * PCF100 and PCFSUB each hold two comma-separated parts, so splitting PCF100's value on
	 * COMMA's value gives PCF and 100.
	 */
	PCF100("PCF,100"),PCFSUB("SUB,100"), TAGS("Tags"), PRODUCTID("Product ID"), GET_USER_OCCUPATION(
			"getUserOccupation"), BUNDLEID("Bundle ID"), PRODUCTLINES("Product Lines"),NOTFOUND(
					"Not Found"), PRODUCTNAME("Product Name"), BUNDLEDESCRIPTION("Bundle Desc"), INVALID_CONTACTID(
							"Invalid contact id......"), INVALID_BUNDLEID("Invalid Bundle id....."), ADDRESSID(
									"Address ID: "), DONE("DONE... "), INVALID_ACC_ID(
											"Invalid Account id......"), INVALID_BUNDLE_ID(
													"Invalid Bundle id......"), INVALID_BILLING_ID(
															"Invalid billing id......"), MS("] ms"), WRAPSYSTEMEXCEPTION(
																	"WrapSystemException manageProduct ::"), WRAPBUSINESSEXCEPTION(
																			"WrapBusinessException manageProduct ::"), PRODUCTSCHEMAEXCEPTION(
																					"ProductSchemaException manageProduct ::"), REMOVE(
																							"REMOVE"), CUSTOM(
																									"CUSTOM"), CANCEL(
																											"CANCEL"), REINSTATE(
																													"REINSTATE"), CHANGE(
																															"CHANGE"), BUY(
																																	"BUY"), ADDNEWPAYMENT(
																																			"ADD NEW PAYMENT"), SUBSCRIPTIONID(
																																					"Subcription ID"),

	/**
	 * Each _LABLE constant pairs with a plain method-name constant. The label gives the method
	 * name, then a dash, then its parameter names: GET_PRODUCT_LABLE holds getProduct()-productId,
	 * while GET_PRODUCT holds getProduct.
	 */
	GET_AVALIBLE_PRODUCT_LABLE("getAvailableProducts()-functionId,productConfiurationMap,installedProductsList"), GET_AVALIBLE_PRODUCT(
			"getAvailableProducts"), GET_PRODUCT_LABLE(
					"getProduct()-productId"), GET_PRODUCT("getProduct"), GET_COMMERCIAL_BUNDLE_LABLE(
							"getCommercialBundle()-bundleId"), GET_COMMERCIAL_BUNDLE(
									"getCommercialBundle"), GET_INSTALLED_PRODUCT_LIST_LABLE(
											"getInstalledProductsList()-functionId,productConfiurationMap,installedProductsList"), FUNCTON_NAME(
													"functionname"), SAMPLE_FRAGMENT(
															"samplefragment"), GET_INSTALLED_PRODUCT_LIST(
																	"getInstalledProductsList"),

	/**
	 * PRODUCT_SCHEMA_CATEGORY_ID, PRODUCT_SCHEMA_RESOURCE_TYPE and EXCEPTONE_PARAMETER_VALUE all
	 * hold 1, so a value alone cannot be mapped back to one constant. Enum.valueOf looks constants
	 * up by name, not by this text.
	 */
	PRODUCT_SCHEMA_CATEGORY_ID("1"), PRODUCT_SCHEMA_CATEGORY_PARENT_PRODUCT_ID("2"), ENVIRONMENT(
			"Environment.properties"), PRODUCT_SCHEMA_RESOURCE_TYPE("1"), PRODUCT_SCHEMA_RESOURCE_LOCATION_UCMS(
					"UCMS"), PRODUCT_SCHEMA_RESOURCE_LOCATION_LOCAL("LOCAL"), PRODUCT_SCHEMA_RESOURCE_LOCATOR(
							"PRODUCT_CATALOGUE"), PRODUCT_MAPPING_RESOURCE_LOCATOR(
									"PRODUCT_CATALOGUE_MAPPING"), PRODUCT_SCHEMA_EXCEPTION_WHILE_RESOURCELOADING(
											"Exception occured while loading xml file"),

	PRODUCT_SCHEMA_EXCEPTION_FOR_EMPTY_COMP_LIST(
			"No matching Product id in Product Schema"),

	CHECK_PRODUCT_ELIGIBILITY_SERVICENAME("CheckProductEligibility"), CHECK_PRODUCT_ELIGIBILITY_RESPONSECODE(
			"FR"),PRODUCT_SCHEMA_EXCEPTION_UNABLE_TO_READ_VALUES("Unable to read values from xml file"),PRICE_PLAN_NOT_IDENTIFIED("Price plan could not be identified"),
			VPP_FUNCTION_ID("1-VPP01"),
			VALUE_COMING_AS_NULL("Values coming as null"),
			ACTIVE_SUB_IS_NULL("ActiveSubscription is NULL"),
			GIPL_GENERIC_EXCEPTION("A generic exception occured during the GIPL flow"),
			GAPL_GENERIC_EXCEPTION("A generic exception occured during the GAPL flow"),
			NO_MATCHING_FOUND("No matching found in xml file"),
			EMPTY_ARRAY_FOUND("Empty array found"),
			WEB("WEB"),
			EMPTY_CATEGORYLIST_FOUND("Empty product category list found in xml"),
			PRODUCT_ID_NOT_FOUND("Product id was not found in xml"),
			EXCEPTONE_PARAMETER_VALUE("1"),
			INSTALLED_PRODUCT_LIST_EMPTY("No Installed Product is available "),
			/**
			 * YES holds lower-case yes, while YES_VALUE holds Yes. String.equals is
			 * case-sensitive, so the two do not compare equal, and only equalsIgnoreCase treats
			 * them alike.
			 */
			YES("yes"),
			MBB_SERVICE("MBB Service"),
			/**
			 * OPTOUT holds the same text as the OPTOUT_VALUE field, so either can be compared
			 * against the same input.
			 */
			OPTOUT("Opt-out"),
			RECURRING("recurring"),
			FAMILY("family"),
			SUCCESS("The Product has been added successfully"),
			FAILED("The Product has been removed successfully"),
			UPDATE("The Product has been customized successfully"),
			CANCEL_MSG("The Product has been Cancelled successfully"),
			MODIFY("Modify"),
			REINSTATE_MSG("The Product has been Reinstated successfully"),
			CHANGE_MSG("The Product has been Changed successfully"),
			ERROR("Till Error has Occurred, Please contact the System Administrator"),
			COHERENCE_ERROR("System Error has Occurred, Please contact the System Administrator"),
			FAILEDACTION("Error while performing the action. Please try again later."),
			SUBSCRIBEDFROMNEXTMONTH("SubscribedFromNextMonth"),
			NEXTMONTH("Next Month"),
			BLACKBERRY_INTERNET_SERVICE("Blackberry Internet Service"),
			APIMETHODS("APIMethods"),
			PROD_CLASSES("PROD_CLASSES"),
			RESTRICT_CAT("RESTRICT_CAT"),
			EXCL_CAT("EXCL_CAT"),
			PRODUCT_CLASSES_FILTER_MAP("PRODUCT_CLASSES_FILTER_MAP"),
			POSSIBLE_ACTION_MAP("POSSIBLE_ACTION_MAP"),
			TO_DISPLAY_LOIP("toDisplayListOfInstalledProduct"),
			TO_DISPLAY_LOBP("toDisplayListOfBundleProduct"),
			VISIBLE_PRODUCTLIST("visibleProductList"),
			FUNCTIONNAMETOCONFIGFILE("FunctionName"),
			VISIBLE_BUNDLEPRODUCTLIST("visibleBundleProductList"),
			CREATESALESORDER("CreateSalesOrder"),
			GET_AGE_PROOF("GetAgeProof()"),
			GET_ACTIVE_SUBSCRIPTION_PAYMENT_TYPE("GetActiveSubscriptionPaymentType()"),
			GET_ACTIVE_SUBSCRIPTION_BUNDLE_ID("GetActiveSubscriptionBundleID()"),
			GET_START_DATE("GetStartDate()"),
			IS_PRODUCT_QUEUED("isProductQueued()"),
			IS_ENRICHED("IsEnriched()"),
			GET_MEMORABLE_WORD("getMemorableWordPair()"),
			GET_PIN("getPin()"),
			IS_DPA_DATA_AVAILABLE("isDPADataAvailable()"),
			GET_ALLCHIILD_ACCOUNT("getAllChildAccount()"),
			GET_ALLPARENT_ACCOUNT("getAllParentAccount()"),
			GET_ALLCONTACTFORCONATACTMANAGEMENT("getAllContactForContactManagement"),
			GET_BILLPAYER_SUBSCRIPTION("getBillpayerSubscriptionsForContact"),
			GET_SERVICEUSER_SUBSCRIPTION("getServiceUserSubscriptionsForContact"),
			GET_ALLSUBSRIPRTION_PARENT("getAllSubscriptionForParentAccount"),
			GET_ALL_SERIALNUMBER("getAllSerialNumberWithPaymentType"),
			GET_ALLSUBSRIPRTION("getAllSubscription"),
			SESSION_BUILD_SUBSCRIPTION_DETAILS("sessionBuildSubscriptionDetailsForChildAccounts"),
			SESSION_BUILD_CONTACT("sessionBuildContact"),
			SESSION_BUILD_ADDRESS("sessionBuildAddress"),
			SESSION_BUILD_BILLING_PROFILE("sessionBuildBillingProfile"),
			PRODUCT_CONFIG_MAP("PRODUCT_CONFIG_MAP"),
			ADD("ADD"),
			/**
			 * CREATE_SALES_ORDER_SUCCESS holds the word SUCCESS, which differs from the SUCCESS
			 * constant's own value. Comparing a result to SUCCESS.getValue() would test for the
			 * product-added message instead.
			 */
			CREATE_SALES_ORDER_SUCCESS("SUCCESS"),
			SAMPLE("sample"),
			CONSTANT_STAR("*"),
			GET_ALL_ADDRESS("getAllAddress"),
			GET_MAIN_ADDRESS("getMainAddress"),
			GET_SHIPPING_ADDRESS("getShippingAddress"),
			GET_BILLING_ADDRESS("getBillingAddress"),
			GET_ALL_PAYTSUBSCRIPTIONS("getAllPAYTSubscriptions"),
			SESSION_BUILDANON_SUBSCRIPTION("sessionBuildAnonSubscription"),
			GET_ACCOUNT_TYPE("getAccountType"),
			GET_ACCOUNT_CATEGORY("getAccountCategory"),
			GET_ACCOUNT_SUB_CATEGORY("getAccountSubCategory"),
			CONSTANT_AMPERSAND("&&"),
			CONSTANT_HASH("#"),
			ONETIME("ONETIME"),
			IS_FIXEDSERVICE_AVAILABLE("getFixedServiceAvailable"),
			SUPPORTED_ACTION_LIST("supportedActionList"),
			AVAILABLE_ACTION_LIST("availableActionList"),
			GET_ALL_PROMOTION("getAllPromotion"),
			GET_SUBSCRIPTION_PROMOTION("getSubscriptionPromotion"),
			GET_COMMERCIAL_BUNDLES_BY_IDS_PROMOTION("getCommercialBundlesByIds"),
			GET_COMMERCIAL_BUNDLES_BY_PRODUCT_LINES("getCommercialBundlesByLines"),
			GET_COMMERCIAL_BUNDLE_BY_IDS("getCommercialBundleIDs"),
			GET_SUBSCRIPTIONS_FOR_PROMOTION("getSubscriptionsForPromotion"),
			IS_PRODUCT_AVAILABLE("isProductAvailable"),
			POSTPAID("POSTPAID"),
			GET_ALLBP_FOR_ACCOUNT("getAllBPForAccount"),
			GET_BUNDLE_BY_ID("getBundleId"),
			GET_PRODUCT_BY_ID("getProductById"),
			GET_ALL_SUBSCRIPTIONS_FORBP("getAllSubscriptionsForBP"),
			GET_FIXED_ADDRESS_LIST("getFixedAddressList"),
			GET_BUNDLE_PRODUCT_PRICE("getBundleProductPrice"),
			GET_BUNDLE_PRODUCT_PRICE_WITH_PRODUCT_IDS("getBundleProductPrice_productIds"),
			GET_SERVICE_AVAILABILITY("getServiceAvailibility"),
			IS_SHARER("isSharer"),
			GET_SHARER_SUBSCRIPTION("getSharerSubscriptions"),
			GET_INSTALLED_SHARER_PRODUCT("getInstalledSharerProduct"),
			CLASSNAME_SUBCLASSNAME("className.subClassName"),
			POSSIBLE_ACTION("possibleActions"),
			LINE_RENTAL_PRODUCT_CLASS("lineRentalProdClass"),
			COMMA(","),
			DF_VF_NUMBER_CONF("DF_VF_NUMBER_CONF");

	/**
	 * Only the constructor assigns this field, and this enum has no setter, so each constant keeps
	 * the text it was declared with.
	 */
	private String value;
	
	/**
	 * These static fields are plain strings reached as ProductSchemaConstants.YES_VALUE and so on.
	 * They are not enum constants, so values() does not return them and they have no getValue.
	 */
	public static final String YES_VALUE = "Yes";
	public static final String NO_VALUE = "No";
	public static final String OPTOUT_VALUE = "Opt-out";
	
	
	public static final String REMOVE_RECURRING = "REMOVERECURRING";
	public static final String REOPTIN_RECURRING = "REOPTINRECURRING";
	public static final String DOC_ID = "ECARE_PRODCATALOGUE_CHAIN_CONF";
	public static final String OWNER = "Owner";
	public static final String INP_NULL = "Input parameter is null or blank";
	public static final String BUN_NULL = "Bundle is null or null";
	public static final String SUB_LIST_NULL = "Getting SubscriptionList is null from SessionContext";
	public static final String PROP_FILE = "Property file is missing";
	/**
	 * Error codes use the PCF_ prefix with numbers 0001 to 0006; SUB_ERRCODE alone is a bare 0000.
	 * Several pair by name with a message field above: INP_NULL with INP_NULL_ERRCODE, BUN_NULL
	 * with BUN_NULL_ERRCODE, and SUB_LIST_NULL with SUB_LIST_ERRCODE.
	 */
	public static final String RES_ERRCODE = "PCF_0006";
	public static final String INP_NULL_ERRCODE = "PCF_0004";
	public static final String BUN_NULL_ERRCODE = "PCF_0001";
	public static final String SUB_ERRCODE = "0000";
	public static final String SUB_LIST_ERRCODE = "PCF_0005";
	public static final String BAS_ERRCODE = "PCF_0003";
	public static final String WRAP_ERRCODE = "PCF_0002";
	public static final String DF_NEWCO_PRODUCTCATALOG_CONFIG = "DF_NEWCO_PRODUCTCATALOG_CONFIG";
	public static final String LINE_RENTAL_CLASSES = "LineRental_Classes";

    /**
     * Enum constructors are implicitly private, so the explicit modifier changes nothing. Each
     * declared constant passes its text here once, when the class is initialized.
     */
    private ProductSchemaConstants(String prodValue){
        this.value = prodValue;
    }

    /**
     * Returns the declared text, not the Java identifier that name() gives, for example PCF,100
     * rather than PCF100.
     */
    public String getValue(){
        return value;
    }

	
}
