/*
 * Enumerates string values for subscription pages and services: message and heading keys, context
 * message names, product group labels, service names, error codes and configuration names. Each
 * constant passes its text to the constructor, which stores it in value, and getValue returns it.
 * The constant name often differs from the text, so callers need getValue rather than name() or
 * toString().
 */
package com.ixvoza.online.eserv.constants;

public enum SubscriptionConstants {

	/**
	 * BASIC_HEADING and BASIC_MESSAGE end with a dot, so appending a suffix forms a dotted key;
	 * for example, "heading." + "title" gives "heading.title".
	 */
	BASIC_HEADING("heading."), BASIC_MESSAGE("message."), CONTEXT_MESSAGE("ContextMessage"), CONTEXT_HEADER(
			"ContextHeader"), RED_SHARER_PRODUCTS("Red Sharer"), SHARER_CHILD_PRODUCTS("Sharer Child"), SHARER_PARENT_PRODUCTS(
			"Sharer Parent"), CONTEXT_HEADER_HELLO("Hello"), CONTEXT_HEADER_WELCOME("Welcome"), CONTEXT_HEADER_THANKYOU(
			"Thankyou"), CONTEXT_HEADER_CONGRATULATIONS("Congratulations"), CONTEXT_REDEEM_VOUCHER(
			"RedeemVoucherSuccess"), CONTEXT_PROFILE_UPDATED("MyProfileUpdated"), CONTEXT_HEADER_FAMILYGROUPCANCELLED(
			"FamilyGroupCancelled"), CONTEXT_FAMILY_CANCELLED_INFO("FamilyCancelledInfo"), RFTU_ENCODED_SUCCESS_MSG(
			"RFTU_ENCODED_SUCCESS_MSG"), RFTU_ENCODED_ERROR_MSG("RFTU_ENCODED_ERROR_MSG"), PPR_FLAG("PPRFlag"), REGFLOW_CTN(
			"regCTN"), PAGE_CONFIGURATION_XML("FUNCTIONAL_PARAMETERS"), XML_PROPERTIES_TYPE("4"), UCMS_LOCATION("UCMS"), TABBED_PACK_BALANCEGAUGE(
			"tabbed_pack_balanceGauge"), TOPUP_CONTEXT_MSG("TopUpContextMsg"), TOPUP_OPTIONAL_MSG("TopupOptionalMsg"), PACK_PROCESS_MSG(
			"PackProcessMsg"), BUSINESS("Business"), TOPUP_SUCCESS_MSG("success"), PAY_BY_BALANCE("PayByBalance"), PAID_BY_BALANCE(
			"PaidByBalance"), COMMA(","), SINGLE_QUOTE("'"), SYSTEM("System"), TOPUP_DISABLE_SUBSCRIPTION(
			"topupDisableSubscription"), ERRORTAG("errorTagForRegistration"), DF_SUBSCRIPTIONTYPECONFIG(
			"DF_SUBSCRIPTIONTYPECONFIG"),
	MOBILESERVICEID("MobileServiceID"),
	MOBILESERVICE("MobileService"),
	/**
	 * STRING_TRUE and FALSE hold the lower-case text that Boolean.toString produces for true and
	 * false.
	 */
	DATASERVICEID("DataServiceID"), GETSUBSCRIPTIONSTATUS("getSubscriptionStatus"), SELECTPRODUCT("selectProduct"), MBB(
			"MBB"), ROOT_RELATIONSHIP_CODE("Root"), STRING_TRUE("true"), AUTH_SUCCESS_MSG("authSuccessMsg"), AUTH_OPTIONAL_MSG(
			"authOptionalMsg"), PACK_IN_PROG_MSG("packInProgMsg"), FALSE("false"), SUBS_ASS_LIST(
			"SUBSCRIPTION_ASS_LIST"), PROMOTION_LIST("PROMOTION_LIST"), REGISTRATION_THANKYOU(
			"RegistrationThankYou"), SELECTSUBSCRIPTION("selectedSubscription"),

	/**
	 * SUBSCRIPTIONLIST_MIN_SIZE ("1") and XML_PROPERTIES_TYPE ("4") hold numbers as strings, and
	 * ZERO holds "0000" rather than "0", so any numeric use needs parsing first.
	 */
	DF_NECO_SUBSCRIPTION_PARAMS("df_newco_subscription_params"), SUBSCRIPTIONLIST_MIN_SIZE("1"), SUBSCRIPTION_TYPE(
			"SubscriptionType"), SUBSCRIPTION_CONFIG_NAME("name"), SUBSCRIPTION_CONFIG_VALUE("value"), GET_COMMITMENT_END_DATE(
			"populatecommitmentenddate"), GET_AGREEMENT_SERVICE_NAME("GetAgreementList"), GET_CHILDINSTALLED_PRODUCT(
			"getChildInstalledProduct"), GET_SUBSCRIPTION_FOR_INCONTEXT_ACCCOUNT(
			"getSubscriptionForIncontextAccount"), GENERIC_ERROR("Generic Exception "), SI_ERR_001("SI_ERR_001"), SI_ERR_002(
			"SI_ERR_002"), SI_ERR_003("SI_ERR_003"), SI_ERR_004("SI_ERR_004"), SI_ERR_004_CODE(
			"generic Exception occured during execution of enrichSubscription"), ZERO("0000"), ASSET_ID_LIST(
			"AssetIdList");

	/** The value for the subscription Constants. */
	private String value;

	/**
	 * Instantiates a new subscription constants.
	 * 
	 * @param subValue
	 *            the new value
	 */
	SubscriptionConstants(String subValue) {
		// Set once for each constant when the enum class is initialised, and nothing shown here
		// reassigns it.
		this.value = subValue;
	}

	/**
	 * Gets the value.
	 * 
	 * @return the value
	 */
	public String getValue() {
		return this.value;
	}
}
