package com.ixvoza.online.eserv.api.ebillingv2;

import com.ixvoza.online.eserv.component.productschema.ProductSchemaService;
import com.ixvoza.online.eserv.constants.BillBreakdownAPIConstants;
import com.ixvoza.online.eserv.ebillingv2.AccountDetails;
import com.ixvoza.online.eserv.ebillingv2.BundleDetails;
import com.ixvoza.online.eserv.ebillingv2.DetailsSubscriptionUsage;
import com.ixvoza.online.eserv.ebillingv2.InvoiceAccountCharge;
import com.ixvoza.online.eserv.ebillingv2.InvoiceSummarySubscriptions;
import com.ixvoza.online.eserv.ebillingv2.UsageDetails;
import com.ixvoza.online.eserv.exceptions.ProductSchemaException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.jtc.factory.ProxyServiceFactory;
import com.ixvoza.online.eserv.framework.utility.cookie.IOnlineUtilities;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.helper.ebillingv2.BillBreakdownAPIHelper;
import com.ixvoza.online.eserv.helper.ebillingv2.UnbilledUsageHelper;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.Subscription;
import com.ixvoza.online.eserv.productcatalog.Bundle;
import com.ixvoza.online.eserv.services.response.getinvoicedetails.GetInvoiceDetailsResponseDTO;
import com.ixvoza.online.eserv.services.response.getinvoicedetails.InvoiceLineDTO;
import com.ixvoza.online.eserv.services.response.getinvoicedetails.QueryInvoiceListDTO;
import com.ixvoza.online.eserv.services.response.getinvoicedetails.UsageAllocationDTO;
import com.ixvoza.online.eserv.services.response.getinvoicesummary.GetInvoiceSummaryResponseDTO;
import com.ixvoza.online.eserv.sessioncontextapi.SessionContextSubscriptionAPI;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Static entry point for the breakdown of a bill: the invoice summary per subscription with the
 * account level charges, and the bundle charges, account charges and usage lines of one item charge
 * of the invoice. It calls the GetInvoiceSummary and GetInvoiceDetails services. Amounts come from
 * the services in pence and are handed back in pounds with two decimal places.
 */
public final class BillBreakdownAPI {

	/**
	 * Not instantiable; all members are static.
	 */
	private BillBreakdownAPI() {

	}

	/**
	 * This method invokes GetInvoiceSummary for an invoice and returns, for each subscription of the
	 * session, its bundle charges and extra usage charges, and the charges of the account itself.
	 * 
	 * @param serviceAccountID
	 * @param invoiceID
	 * @param billingProfileID
	 * @param configMapListType [holds all the config table values]
	 * @param configMap [holds the config values]
	 * @param iOnlineUtilities
	 * @return AccountDetails Domain Object, null when the service returned nothing
	 * @throws WrapSystemException
	 * @throws WrapBusinessException
	 * @throws ProductSchemaException when the bundle of a subscription cannot be looked up
	 */
	public static AccountDetails fetchBillSymmaryAndAccDetails(final String serviceAccountID, final String invoiceID,
			final String billingProfileID, final Map<String, List> configMapListType, final Map<String, String> configMap,
			final IOnlineUtilities... iOnlineUtilities) throws WrapSystemException, WrapBusinessException,
			ProductSchemaException {
		VodafoneLogger.log("INFO", "Start of fetchBillSymmaryAndAccDetails method");
		AccountDetails accountDetails = null;
		final GetInvoiceSummaryResponseDTO invoiceSummaryResponse = (GetInvoiceSummaryResponseDTO) ProxyServiceFactory
				.invokeService(BillBreakdownAPIHelper.prepareInvoiceSummaryRequest(serviceAccountID, invoiceID,
						billingProfileID));
		if (null != invoiceSummaryResponse) {
			final Map<String, InvoiceSummarySubscriptions> invoiceSummaryMap = populateInvoiceSummarySubscription(
					SessionContextSubscriptionAPI.getAllSubscription(iOnlineUtilities), configMapListType);
			final List<InvoiceAccountCharge> accountCharges = new ArrayList<InvoiceAccountCharge>();
			if (null != invoiceSummaryResponse.getQueryinvoicelistresponse()
					&& null != invoiceSummaryResponse.getQueryinvoicelistresponse().getInvoiceline()) {
				for (com.ixvoza.online.eserv.services.response.getinvoicesummary.InvoiceLineDTO invoiceLine : invoiceSummaryResponse
						.getQueryinvoicelistresponse().getInvoiceline()) {
					addInvoiceLine(invoiceLine, invoiceSummaryMap, accountCharges, serviceAccountID, configMapListType,
							configMap);
				}
			}
			accountDetails = new AccountDetails();
			accountDetails.setCurrentInvoiceSubscriptionSummary(invoiceSummaryMap);
			accountDetails.setInvoiceAccountCharges(accountCharges);
		}
		VodafoneLogger.log("INFO", "End of fetchBillSymmaryAndAccDetails method");
		return accountDetails;
	}

	/**
	 * This method returns the charges of the account of one item charge of the invoice.
	 * 
	 * @param accountId
	 * @param itemChargeId
	 * @param itemCategory
	 * @param excludeZeroCost
	 * @param configMap
	 * @return List of InvoiceAccountCharge, empty when the service returned no line
	 * @throws WrapBusinessException
	 * @throws WrapSystemException
	 * @throws ProductSchemaException when the bundle of a recurring charge cannot be looked up
	 */
	public static List<InvoiceAccountCharge> getInvoiceAccountCharge(final String accountId, final String itemChargeId,
			final String itemCategory, final boolean excludeZeroCost, final Map<String, String> configMap)
			throws WrapBusinessException, WrapSystemException, ProductSchemaException {
		VodafoneLogger.log("INFO", "Start of getInvoiceAccountCharge method");
		final List<InvoiceAccountCharge> accountCharges = new ArrayList<InvoiceAccountCharge>();
		InvoiceAccountCharge accountCharge = null;
		for (UsageAllocationDTO usageAllocation : fetchUsageAllocations(accountId, itemCategory, itemChargeId,
				excludeZeroCost)) {
			accountCharge = new InvoiceAccountCharge();
			accountCharge.setAccountID(accountId);
			accountCharge.setDescription(describeCharge(usageAllocation, configMap));
			accountCharge.setValue(cost(usageAllocation));
			accountCharges.add(accountCharge);
		}
		VodafoneLogger.log("INFO", "End of getInvoiceAccountCharge method");
		return accountCharges;
	}

	/**
	 * This method returns the bundle charges of one item charge of the invoice, with the period each
	 * charge covers.
	 * 
	 * @param accountId
	 * @param itemChargeId
	 * @param itemCategory
	 * @param excludeZeroCost
	 * @param configMap
	 * @return List of BundleDetails, empty when the service returned no line
	 * @throws WrapBusinessException
	 * @throws WrapSystemException
	 * @throws ProductSchemaException when the bundle of a recurring charge cannot be looked up
	 */
	public static List<BundleDetails> getBundleDetails(final String accountId, final String itemChargeId,
			final String itemCategory, final boolean excludeZeroCost, final Map<String, String> configMap)
			throws WrapBusinessException, WrapSystemException, ProductSchemaException {
		VodafoneLogger.log("INFO", "Start of getBundleDetails method");
		final SimpleDateFormat dateFormat = new SimpleDateFormat(BillBreakdownAPIConstants.DATE_FORMAT, Locale.UK);
		final List<BundleDetails> bundleDetailsList = new ArrayList<BundleDetails>();
		BundleDetails bundleDetails = null;
		for (UsageAllocationDTO usageAllocation : fetchUsageAllocations(accountId, itemCategory, itemChargeId,
				excludeZeroCost)) {
			bundleDetails = new BundleDetails();
			bundleDetails.setSubBundleName(describeCharge(usageAllocation, configMap));
			bundleDetails.setSubscriptionCharges(cost(usageAllocation));
			if (null != usageAllocation.getStartDate()) {
				bundleDetails.setBundleStartDate(usageAllocation.getStartDate().getTime());
				bundleDetails.setDispBundleStartDate(dateFormat.format(bundleDetails.getBundleStartDate()));
			}
			if (null != usageAllocation.getEndDate()) {
				bundleDetails.setBundleEndDate(usageAllocation.getEndDate().getTime());
				bundleDetails.setDispBundleEndDate(dateFormat.format(bundleDetails.getBundleEndDate()));
			}
			bundleDetailsList.add(bundleDetails);
		}
		VodafoneLogger.log("INFO", "End of getBundleDetails method");
		return bundleDetailsList;
	}

	/**
	 * This method returns the usage lines of one item charge of the invoice.
	 * 
	 * @param accountId
	 * @param itemChargeID
	 * @param itemType usage type of the lines, one of the *_usage_type values of configMap
	 * @param isExtra true for the usage outside the bundle, whose zero cost lines are left out
	 * @param configListMap
	 * @param configMap
	 * @param subscriptionType
	 * @return List of DetailsSubscriptionUsage, empty when the service returned no line
	 * @throws WrapBusinessException
	 * @throws WrapSystemException
	 */
	public static List<DetailsSubscriptionUsage> fetchUsageDetails(final String accountId, final String itemChargeID,
			final String itemType, final boolean isExtra, final Map<String, List> configListMap,
			final Map<String, String> configMap, final String subscriptionType) throws WrapBusinessException,
			WrapSystemException {
		VodafoneLogger.log("INFO", "Start of fetchUsageDetails method");
		final List<DetailsSubscriptionUsage> detailsSubUsageList = new ArrayList<DetailsSubscriptionUsage>();
		for (UsageAllocationDTO usageAllocation : fetchUsageAllocations(accountId, itemType, itemChargeID, isExtra)) {
			detailsSubUsageList.add(populateUsageLine(usageAllocation, itemType, isExtra, configListMap, configMap,
					subscriptionType));
		}
		VodafoneLogger.log("INFO", "End of fetchUsageDetails method");
		return detailsSubUsageList;
	}

	/**
	 * Invokes GetInvoiceDetails and returns the usage allocations of its invoice lines, in response
	 * order.
	 */
	private static List<UsageAllocationDTO> fetchUsageAllocations(final String accountId, final String itemCategory,
			final String itemChargeId, final boolean excludeZeroCost) throws WrapSystemException,
			WrapBusinessException {
		final List<UsageAllocationDTO> usageAllocations = new ArrayList<UsageAllocationDTO>();
		final GetInvoiceDetailsResponseDTO invoiceDetailsResponse = (GetInvoiceDetailsResponseDTO) ProxyServiceFactory
				.invokeService(BillBreakdownAPIHelper.prepareInvoiceDetailsRequest(accountId, itemCategory,
						itemChargeId, excludeZeroCost));
		if (null != invoiceDetailsResponse && null != invoiceDetailsResponse.getQueryInvoiceListDTOList()) {
			for (QueryInvoiceListDTO queryInvoiceList : invoiceDetailsResponse.getQueryInvoiceListDTOList()) {
				if (null != queryInvoiceList.getQueryInvoiceListResponse()
						&& null != queryInvoiceList.getQueryInvoiceListResponse().getInvoiceLineDto()) {
					for (InvoiceLineDTO invoiceLine : queryInvoiceList.getQueryInvoiceListResponse().getInvoiceLineDto()) {
						if (null != invoiceLine.getUsageAllocation()) {
							usageAllocations.add(invoiceLine.getUsageAllocation());
						}
					}
				}
			}
		}
		VodafoneLogger.log("DEBUG", "usage allocations from GetInvoiceDetails: " + usageAllocations.size());
		return usageAllocations;
	}

	/**
	 * The cost of a line: its total amount plus its discount amount (a discount comes negative), in
	 * pounds. A line missing either amount has no cost.
	 */
	private static BigDecimal cost(final UsageAllocationDTO usageAllocation) {
		BigDecimal cost = null;
		if (null != usageAllocation.getTotalAmount() && null != usageAllocation.getDiscountAmount()) {
			cost = BillBreakdownAPIHelper.convertToTwoDecPlaces(BillBreakdownAPIHelper.penceToPoundConversion(
					usageAllocation.getTotalAmount().add(usageAllocation.getDiscountAmount()).toString(),
					BillBreakdownAPIConstants.HUNDRED));
		}
		return cost;
	}

	/**
	 * The description of a charge: the configured description for adjustments and refunds, the name
	 * of the bundle for a recurring (cycle forward) charge of a bundle, else the line's description.
	 */
	private static String describeCharge(final UsageAllocationDTO usageAllocation, final Map<String, String> configMap)
			throws ProductSchemaException {
		String description = usageAllocation.getDescription();
		final String typeCode = null == usageAllocation.getUnitPriceDto() ? null : usageAllocation.getUnitPriceDto()
				.getTypeCode();
		if (null != typeCode && null != configMap) {
			if (typeCode.equalsIgnoreCase(configMap.get(BillBreakdownAPIConstants.TYPE_CODE_ADJUSTMENT))) {
				description = configMap.get(BillBreakdownAPIConstants.DESC_ADJUSTMENT);
			} else if (typeCode.equalsIgnoreCase(configMap.get("type_code_refund"))) {
				description = configMap.get("desc_refund");
			} else if (typeCode.equalsIgnoreCase(configMap.get(BillBreakdownAPIConstants.TYPE_CODE_CYCLE_FORWARD))
					&& null != usageAllocation.getIdentificationDTO()
					&& null != usageAllocation.getIdentificationDTO().getAlternateObjectKeyDTO()) {
				final String bundleName = fetchBundleName(usageAllocation.getIdentificationDTO()
						.getAlternateObjectKeyDTO().getIdentity());
				if (null != bundleName) {
					description = bundleName;
				}
			}
		}
		return description;
	}

	/**
	 * Looks up the commercial bundle and returns its display name, or its promotion name when it has
	 * none; null for a blank id or an unknown bundle.
	 */
	private static String fetchBundleName(final String bundleID) throws ProductSchemaException {
		String bundleName = null;
		if (null != bundleID && !bundleID.trim().isEmpty()) {
			final Bundle bundle = ProductSchemaService.getCommercialBundle(bundleID);
			if (null != bundle) {
				bundleName = null != bundle.getDisplayName() ? bundle.getDisplayName() : bundle.getPromotionName();
			}
		}
		VodafoneLogger.log("DEBUG", "bundle name of " + bundleID + " is " + bundleName);
		return bundleName;
	}

	/**
	 * Builds one usage line.
	 */
	private static DetailsSubscriptionUsage populateUsageLine(final UsageAllocationDTO usageAllocation,
			final String itemType, final boolean isExtra, final Map<String, List> configListMap,
			final Map<String, String> configMap, final String subscriptionType) {
		final String voiceUsage = configMap.get(BillBreakdownAPIConstants.VOICE_USAGE_TYPE);
		final String smsUsage = configMap.get(BillBreakdownAPIConstants.SMS_USAGE_USAGE);
		final String dataUsage = configMap.get(BillBreakdownAPIConstants.DATA_USAGE_TYPE);
		final String tvUsage = configMap.get(BillBreakdownAPIConstants.TV_USAGE_TYPE);
		final com.ixvoza.online.eserv.services.response.getinvoicedetails.CustomDTO custom = usageAllocation
				.getCustomDto();
		final DetailsSubscriptionUsage detailsSubUsage = new DetailsSubscriptionUsage();
		String completeNumber = null;

		if (null != usageAllocation.getPhoneCommunicationDto()) {
			completeNumber = usageAllocation.getPhoneCommunicationDto().getCompleteNumber();
		}
		if (null != completeNumber) {
			// Fixed line numbers are shown in the 44 format, as on the unbilled usage.
			if (null != subscriptionType
					&& subscriptionType.equalsIgnoreCase(configMap.get(BillBreakdownAPIConstants.FIXED_TYPE))) {
				detailsSubUsage.setDialedNumber(UnbilledUsageHelper.changeToCTNFormat(completeNumber));
			} else {
				detailsSubUsage.setDialedNumber(completeNumber);
			}
			detailsSubUsage.setDestination(completeNumber);
		}
		if (null != custom && null != custom.getDestination()) {
			detailsSubUsage.setDestination(custom.getDestination());
		}

		// Type: the alternate id of the line; calls and texts take the sub category that the
		// configured prefixes and patterns give for the number.
		if (null != usageAllocation.getIdentificationDTO()
				&& null != usageAllocation.getIdentificationDTO().getAlternateObjectKeyDTO()) {
			detailsSubUsage.setType(usageAllocation.getIdentificationDTO().getAlternateObjectKeyDTO().getIdentity());
		}
		if (null != itemType && (itemType.equalsIgnoreCase(voiceUsage) || itemType.equalsIgnoreCase(smsUsage))) {
			final boolean isRoaming = null != custom && null != custom.getUsageScenario()
					&& custom.getUsageScenario().toLowerCase(Locale.UK).contains("roam");
			final String subType = UnbilledUsageHelper.getSubType(configMap, configListMap, itemType,
					null == custom ? null : custom.getDetailedUsageScenario(), completeNumber, isRoaming);
			if (null != subType && !subType.isEmpty()) {
				detailsSubUsage.setType(subType);
			}
		}
		if (null != itemType && itemType.equalsIgnoreCase(configMap.get(BillBreakdownAPIConstants.TYPE_CODE_ADJUSTMENT))) {
			detailsSubUsage.setType(configMap.get(BillBreakdownAPIConstants.DESC_ADJUSTMENT));
		}

		// Duration of calls and TV in whole minutes and seconds, volume of data in MB.
		if (null != custom && null != custom.getChargedQuantity() && null != itemType) {
			if (itemType.equalsIgnoreCase(voiceUsage) || itemType.equalsIgnoreCase(tvUsage)) {
				final int seconds = custom.getChargedQuantity().intValue();
				detailsSubUsage.setDurationMin(String.valueOf(seconds / BillBreakdownAPIConstants.CONVERTION_FACTOR_VOICE));
				detailsSubUsage.setDurationSec(String.valueOf(seconds % BillBreakdownAPIConstants.CONVERTION_FACTOR_VOICE));
			} else if (itemType.equalsIgnoreCase(dataUsage)) {
				detailsSubUsage.setVolume(BillBreakdownAPIHelper.convertToTwoDecPlaces(custom.getChargedQuantity()
						.doubleValue() / BillBreakdownAPIConstants.CONVERTION_FACTOR_DATA));
			}
		}

		Calendar usageDate = null;
		if (null != custom && null != custom.getStartTimestamp()) {
			usageDate = custom.getStartTimestamp();
		} else if (null != usageAllocation.getStartDate()) {
			usageDate = usageAllocation.getStartDate();
		}
		if (null != usageDate) {
			detailsSubUsage.setDate(usageDate.getTime());
			detailsSubUsage.setDisplayDate(new SimpleDateFormat(BillBreakdownAPIConstants.DATE_FORMAT, Locale.UK)
					.format(usageDate.getTime()));
			detailsSubUsage.setTime(new SimpleDateFormat(BillBreakdownAPIConstants.TIME_FORMAT, Locale.UK)
					.format(usageDate.getTime()));
		}
		detailsSubUsage.setCost(cost(usageAllocation));
		detailsSubUsage.setDescription(usageAllocation.getDescription());
		detailsSubUsage.setOutOfBundle(isExtra);
		VodafoneLogger.log("DEBUG", "usage line: " + detailsSubUsage);
		return detailsSubUsage;
	}

	/**
	 * Prepares the summary of each session subscription whose type has a results_view_options list
	 * in the config, keyed by serial number: one extra usage detail per configured usage type, with
	 * a charge of 0, and the description of its bundle.
	 */
	private static Map<String, InvoiceSummarySubscriptions> populateInvoiceSummarySubscription(
			final List<Subscription> subscriptions, final Map<String, List> configMapListType)
			throws ProductSchemaException {
		final Map<String, InvoiceSummarySubscriptions> invoiceSummaryMap = new HashMap<String, InvoiceSummarySubscriptions>();
		if (null != subscriptions && null != configMapListType) {
			for (Subscription subscription : subscriptions) {
				if (null == subscription || null == subscription.getSubscriptionType()) {
					continue;
				}
				final List<Map<String, String>> typeCodeList = configMapListType
						.get(BillBreakdownAPIConstants.RESULT_VIEW_OPTION
								+ subscription.getSubscriptionType().replace(BillBreakdownAPIConstants.SPACE,
										BillBreakdownAPIConstants.EMPTY).toLowerCase(Locale.UK));
				if (null != typeCodeList) {
					final InvoiceSummarySubscriptions invoiceSummary = new InvoiceSummarySubscriptions();
					final List<UsageDetails> usageDetailList = new ArrayList<UsageDetails>();
					for (Map<String, String> typeCodeMap : typeCodeList) {
						final UsageDetails usageDetails = new UsageDetails();
						usageDetails.setSubscriptionTypeCode(typeCodeMap.get(BillBreakdownAPIConstants.TIL_VALUE));
						usageDetails.setSubscriptionUsageType(typeCodeMap.get(BillBreakdownAPIConstants.TYPE));
						usageDetails.setExtraUsageCharge(BillBreakdownAPIHelper.convertToTwoDecPlaces(0));
						usageDetailList.add(usageDetails);
					}
					invoiceSummary.setExtraUsageDetails(usageDetailList);
					invoiceSummary.setBundleCharges(new ArrayList<BundleDetails>());
					invoiceSummary.setSubscriptionID(subscription.getSerialNumber());
					invoiceSummary.setSubscriptionType(subscription.getSubscriptionType());
					invoiceSummary.setSubBundleDescription(fetchBundleName(subscription.getBundleId()));
					if (null != subscription.getReferenceName() && !subscription.getReferenceName().isEmpty()) {
						invoiceSummary.setSubDescription(subscription.getReferenceName());
					} else {
						invoiceSummary.setSubDescription(subscription.getSubscriptionType());
					}
					invoiceSummaryMap.put(subscription.getSerialNumber(), invoiceSummary);
				}
			}
		}
		return invoiceSummaryMap;
	}

	/**
	 * Adds one line of the invoice summary: a line of a subscription (it has an alternate object
	 * key) is a bundle charge when its type code is the cycle forward one, else it is added to the
	 * first usage detail of its type code (directly or through an other_type_code row), whose item
	 * charge id it records; a line of the account itself becomes an account charge when a
	 * til_type_code row describes its type code.
	 */
	private static void addInvoiceLine(
			final com.ixvoza.online.eserv.services.response.getinvoicesummary.InvoiceLineDTO invoiceLine,
			final Map<String, InvoiceSummarySubscriptions> invoiceSummaryMap,
			final List<InvoiceAccountCharge> accountCharges, final String accountID,
			final Map<String, List> configMapListType, final Map<String, String> configMap) {
		if (null == invoiceLine || null == invoiceLine.getItemreference()
				|| null == invoiceLine.getItemreference().getTypecode()) {
			return;
		}
		final String typeCode = invoiceLine.getItemreference().getTypecode();
		final BigDecimal amount = BillBreakdownAPIHelper.penceToPounds(invoiceLine.getExtendedAmount());
		if (null != invoiceLine.getIdentificationDTO()
				&& null != invoiceLine.getIdentificationDTO().getAlternativeObjectKeyDTO()
				&& null != invoiceLine.getIdentificationDTO().getAlternativeObjectKeyDTO().getId()) {
			final InvoiceSummarySubscriptions invoiceSummary = invoiceSummaryMap.get(UnbilledUsageHelper
					.changeCTNFormat(invoiceLine.getIdentificationDTO().getAlternativeObjectKeyDTO().getId()));
			if (null == invoiceSummary) {
				return;
			}
			if (null != configMap
					&& typeCode.equalsIgnoreCase(configMap.get(BillBreakdownAPIConstants.TYPE_CODE_CYCLE_FORWARD))) {
				final BundleDetails bundleDetails = new BundleDetails();
				bundleDetails.setSubBundleName(invoiceSummary.getSubBundleDescription());
				bundleDetails.setSubscriptionCharges(amount);
				invoiceSummary.getBundleCharges().add(bundleDetails);
				return;
			}
			for (UsageDetails usage : invoiceSummary.getExtraUsageDetails()) {
				if (isUsageOfType(usage, typeCode, configMapListType)) {
					if (null != invoiceLine.getIdentificationDTO().getApplicationObjectKeyDTO()) {
						if (null == usage.getSubscriptionChargeID()) {
							usage.setSubscriptionChargeID(new HashMap<String, String>());
						}
						usage.getSubscriptionChargeID().put(typeCode,
								invoiceLine.getIdentificationDTO().getApplicationObjectKeyDTO().getId());
					}
					if (null != amount) {
						usage.setExtraUsageCharge(usage.getExtraUsageCharge().add(amount));
					}
					break;
				}
			}
		} else if (null != amount && null != configMapListType) {
			final List<Map<String, String>> tilTypeGrp = configMapListType.get(BillBreakdownAPIConstants.TIL_TYPE_CODE);
			if (null != tilTypeGrp) {
				for (Map<String, String> typeCodeMap : tilTypeGrp) {
					if (typeCode.equalsIgnoreCase(typeCodeMap.get(BillBreakdownAPIConstants.TYPE_CODE))) {
						final InvoiceAccountCharge accountCharge = new InvoiceAccountCharge();
						accountCharge.setAccountID(accountID);
						accountCharge.setDescription(typeCodeMap.get(BillBreakdownAPIConstants.TYPE_DESCRIPTION));
						accountCharge.setValue(amount);
						accountCharges.add(accountCharge);
						break;
					}
				}
			}
		}
	}

	/**
	 * A usage detail takes the lines of its own type code, and those that an other_type_code row
	 * pairs with its usage type.
	 */
	private static boolean isUsageOfType(final UsageDetails usage, final String typeCode,
			final Map<String, List> configMapListType) {
		if (null == usage) {
			return false;
		}
		if (typeCode.equalsIgnoreCase(usage.getSubscriptionTypeCode())) {
			return true;
		}
		final List<Map<String, String>> otherTypeList = null == configMapListType ? null : configMapListType
				.get(BillBreakdownAPIConstants.OTHER_TYPE_CODE);
		if (null != otherTypeList) {
			for (Map<String, String> row : otherTypeList) {
				if (typeCode.equalsIgnoreCase(row.get(BillBreakdownAPIConstants.TYPE_CODE))
						&& null != row.get(BillBreakdownAPIConstants.TYPE)
						&& row.get(BillBreakdownAPIConstants.TYPE).equalsIgnoreCase(usage.getSubscriptionUsageType())) {
					return true;
				}
			}
		}
		return false;
	}
}
