/*
 * Builds unbilled-usage views for an account from two backend services reached through
 * ProxyServiceFactory. getUnbilledSummary prepares a summary request, invokes it and keys the
 * session's subscriptions by serial number. It then turns the response's service usage lines into
 * two results: per-subscription extra charges, from lines that carry an alternate-object
 * identification, and account-level charges, from lines that do not. fetchUsageDetails separately
 * requests the detail lines for one charge item and maps each line into a
 * DetailsSubscriptionUsage, filling type, duration or volume, date, time and cost according to the
 * item type and config values. Config arrives from the caller as maps of named row lists and plain
 * strings; the class holds no state of its own.
 */
package com.ixvoza.online.eserv.api.ebillingv2;

import com.ixvoza.online.eserv.component.productschema.ProductSchemaService;
import com.ixvoza.online.eserv.ebillingv2.AccountDetails;
import com.ixvoza.online.eserv.ebillingv2.DetailsSubscriptionUsage;
import com.ixvoza.online.eserv.ebillingv2.InvoiceAccountCharge;
import com.ixvoza.online.eserv.ebillingv2.InvoiceSummarySubscriptions;
import com.ixvoza.online.eserv.ebillingv2.UsageDetails;
import com.ixvoza.online.eserv.exceptions.ProductSchemaException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.jtc.factory.ProxyServiceFactory;
import com.ixvoza.online.eserv.framework.utility.common.CurrencyConversionHelper;
import com.ixvoza.online.eserv.framework.utility.cookie.IOnlineUtilities;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.helper.ebillingv2.BillBreakdownAPIHelper;
import com.ixvoza.online.eserv.helper.ebillingv2.UnbilledUsageHelper;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.Subscription;
import com.ixvoza.online.eserv.productcatalog.Bundle;
import com.ixvoza.online.eserv.services.request.getUnbilledDetails.GetUnbilledDetailsRequestDTO;
import com.ixvoza.online.eserv.services.request.getUnbilledSummary.GetUnbilledSummaryRequestDTO;
import com.ixvoza.online.eserv.services.response.getUnbilledDetails.GetUnbilledDetailsResponseDTO;
import com.ixvoza.online.eserv.services.response.getUnbilledDetails.ServiceUsageLineDTO;
import com.ixvoza.online.eserv.services.response.getUnbilledSummary.UnbilledSummaryResponseDTO;
import com.ixvoza.online.eserv.sessioncontextapi.SessionContextSubscriptionAPI;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Final, with a private constructor and only static methods, so every call works only on its
 * arguments, the session context and the services it invokes.
 */
public final class UnbilledUsageAPI {

    /**
     * Passed as the second argument to CurrencyConversionHelper.penceToPoundConversion for
     * usage-line and extra-usage costs; account-level charges pass the string "100" to
     * BillBreakdownAPIHelper instead.
     */
    private static final int HUNDRED = 100;

    /**
     * Private so the class cannot be instantiated.
     */
    private UnbilledUsageAPI() {

    }

    /**
     * This method invokes getUnbilledSummary and returns summary of Unbilled usage
     * 
     * @param serviceAccountID
     * @param billingProfileID
     * @param configMapListType [holds all the config table values]
     * @param iOnlineUtilities
     * @return AccountDetails Domain Object [holds domain values]
     * @throws WrapSystemException
     * @throws WrapBusinessException
     */
    public static final AccountDetails getUnbilledSummary(final String serviceAccountID, final String billingProfileID,
            final Map<String, List> configMapListType, final IOnlineUtilities... iOnlineUtilities)
            throws WrapSystemException, WrapBusinessException {
        VodafoneLogger.log("INFO", "Start of getUnbilledSummary method");
        GetUnbilledSummaryRequestDTO unbilledSummaryRequest = null;
        UnbilledSummaryResponseDTO unbilledSummaryresponse = null;
        Map<String, Subscription> filteredSubscriptionMap = null;
        Map<String, InvoiceSummarySubscriptions> unbilledSummaryMap = null;
        AccountDetails accountDetails = null;

        // Each stage runs only if the previous one produced a non-null result, so a request that
        // cannot be built or a null service reply ends in a null AccountDetails rather than an
        // exception.
        unbilledSummaryRequest = UnbilledUsageHelper.prepareRequestForGetUnbilledSummary(serviceAccountID,
                billingProfileID);
        if (null != unbilledSummaryRequest) {
            unbilledSummaryresponse = invokeUnbilledSummary(unbilledSummaryRequest);
        }
        if (null != unbilledSummaryresponse) {
            // Subscriptions come from the session, not from the response; at this point the
            // response is only checked for null.
            filteredSubscriptionMap = retrieveApplicableSubscriptionList(unbilledSummaryresponse, iOnlineUtilities);
        }

        // With no session subscriptions, no AccountDetails is built, even if the response holds
        // account-level charges.
        if (null != filteredSubscriptionMap && !filteredSubscriptionMap.isEmpty()) {
            unbilledSummaryMap = prepareUnbilledSummary(filteredSubscriptionMap, unbilledSummaryresponse,
                    configMapListType);
            accountDetails = new AccountDetails();
            // Account charges are read from the same response as the per-subscription summary. The
            // list may be null when configMapListType is null or empty, or when the response
            // carries no usage line list.
            accountDetails.setUnbilledAccountCharges(retrieveUnbilledAccountCharge(configMapListType,
                    unbilledSummaryresponse, serviceAccountID));
            accountDetails.setUnbilledInvoiceSubSummary(unbilledSummaryMap);
        }
        VodafoneLogger.log("INFO", "End of getUnbilledSummary method");
        return accountDetails;
    }

    /**
     * This method fetches the applicable subscription list from session context
     * 
     * @param unbilledSummaryResponse
     * @param iOnlineUtilities
     * @return Map of serial number to Subscription
     */
    private static Map<String, Subscription> retrieveApplicableSubscriptionList(
            final UnbilledSummaryResponseDTO unbilledSummaryResponse, final IOnlineUtilities... iOnlineUtilities) {
        VodafoneLogger.log("INFO", "Start of retrieveApplicableSubscriptionList method");
        List<Subscription> allSubscriptionList = null;
        Map<String, Subscription> filteredSubscriptionMap = null;
        // Fetching subscription list from sessionContext
        allSubscriptionList = SessionContextSubscriptionAPI.getAllSubscription(iOnlineUtilities);
        // Returns null when the session has no list. An empty list yields an empty map, which
        // getUnbilledSummary treats as nothing to show.
        if (null != allSubscriptionList && null != unbilledSummaryResponse) {
            VodafoneLogger.log("DEBUG", "SubscriptionList from Session" + allSubscriptionList.size());
            filteredSubscriptionMap = new HashMap<String, Subscription>();
            for (Subscription subscription : allSubscriptionList) {
                // Every subscription is kept, keyed by serial number; if two share a serial
                // number, the later one in the list replaces the earlier.
                filteredSubscriptionMap.put(subscription.getSerialNumber(), subscription);
                VodafoneLogger.log("DEBUG", "Subscription id present" + subscription.getSerialNumber());
            }
            VodafoneLogger.log("DEBUG", "Final SubscriptionList after filtering" + filteredSubscriptionMap.size());
        }
        VodafoneLogger.log("INFO", "End of retrieveApplicableSubscriptionList method");
        return filteredSubscriptionMap;
    }

    /**
     * This method returns the List of UsageDetails Values for an Account
     * 
     * @param accountId
     * @param itemChargeID
     * @param itemType
     * @param isExtra
     * @param configListMap
     * @param configMap
     * @param subscriptionType
     * @return List
     * @throws WrapBusinessException
     * @throws WrapSystemException
     */
    public static final List<DetailsSubscriptionUsage> fetchUsageDetails(final String accountId,
            final String itemChargeID, final String itemType, final Boolean isExtra,
            final Map<String, List> configListMap, final Map<String, String> configMap, final String subscriptionType)
            throws WrapBusinessException, WrapSystemException {
        VodafoneLogger.log("INFO", "START of fetchUsageDetails method");
        List<DetailsSubscriptionUsage> detailsSubUsageList = null;
        GetUnbilledDetailsRequestDTO getUnbilledDetailsRequest = null;
        GetUnbilledDetailsResponseDTO getunbilledDetailsResponseDTO = null;
        VodafoneLogger.log("DEBUG", "Account Id::" + accountId);
        VodafoneLogger.log("DEBUG", "itemChargeID::" + itemChargeID);
        VodafoneLogger.log("DEBUG", "ItemType::" + itemType);
        VodafoneLogger.log("DEBUG", "isExtra flag::" + isExtra);
        VodafoneLogger.log("DEBUG", "ConfigListMap::" + configListMap);
        VodafoneLogger.log("DEBUG", "ConfigMap::" + configMap);
        // prepare request to fetch UnbilledDetails
        getUnbilledDetailsRequest = UnbilledUsageHelper.populateUnbilledDetailsRequest(accountId, itemType,
                itemChargeID, isExtra);
        // invoke getUnbilledDetails service
        if (null != getUnbilledDetailsRequest) {
            getunbilledDetailsResponseDTO = getUnbilledDetails(getUnbilledDetailsRequest);
        }

        // Detail mapping needs the item type and both config maps, because populateUsageLine reads
        // every usage-type code and subcategory list from them. If any of these checks fails, the
        // method returns null.
        if (null != getunbilledDetailsResponseDTO && null != itemType && !configListMap.isEmpty()
                && !configMap.isEmpty()) {
            detailsSubUsageList = populateGetUnbilledDetailsResponse(getunbilledDetailsResponseDTO, itemType,
                    configListMap, configMap, subscriptionType);
        }

        // This loop only logs each mapped entry; it does not change the list.
        if (null != detailsSubUsageList && !detailsSubUsageList.isEmpty()) {
            for (DetailsSubscriptionUsage detailSubUsage : detailsSubUsageList) {
                VodafoneLogger.log("DEBUG",
                        "DetailsSubscriptionUsageList Values infetchUsagedetails : " + detailSubUsage.toString());
            }
        }
        VodafoneLogger.log("INFO", "END of fetchUsageDetails method");
        return detailsSubUsageList;
    }

    /**
     * This method invokes getUnbilledDetails service and retrieves the List of ServiceUsageLine
     * 
     * @param unbilledDetailsRequest
     * @return GetUnbilledDetailsResponseDTO
     * @throws WrapSystemException
     * @throws WrapBusinessException
     */
    public static GetUnbilledDetailsResponseDTO getUnbilledDetails(
            final GetUnbilledDetailsRequestDTO unbilledDetailsRequest) throws WrapSystemException,
            WrapBusinessException {
        VodafoneLogger.log("INFO", "Start of getUnbilledDetails method");
        GetUnbilledDetailsResponseDTO unbilledDetailsResponse = null;
        // invoke getUnbilledDetails service
        if (null != unbilledDetailsRequest) {
            VodafoneLogger.log("DEBUG", "getUnbilledDetails requestDTO is NOT null");
            // ProxyServiceFactory is handed the request object and its result is cast to the
            // details response type. A null request skips the call and returns null.
            unbilledDetailsResponse = (GetUnbilledDetailsResponseDTO) ProxyServiceFactory
                    .invokeService(unbilledDetailsRequest);
        }

        VodafoneLogger.log("INFO", "End of getUnbilledDetails method");
        return unbilledDetailsResponse;
    }

    /**
     * This method prepares and returns the List of DetailUsage values
     * 
     * @param unbilledDetailsResponseDTO
     * @param itemType
     * @param configListMap
     * @param configMap
     * @param subscriptionType
     * @return List
     */
    private static final List<DetailsSubscriptionUsage> populateGetUnbilledDetailsResponse(
            final GetUnbilledDetailsResponseDTO unbilledDetailsResponseDTO, final String itemType,
            final Map<String, List> configListMap, final Map<String, String> configMap, final String subscriptionType) {
        VodafoneLogger.log("INFO", "Start of populateGetUnbilledDetailsResponse method");
        List<DetailsSubscriptionUsage> detailsSubUsageList = null;
        DetailsSubscriptionUsage detailsSubUsage = null;
        // Returns null when the response has no line-list wrapper, but an empty list when the
        // wrapper exists with no lines, so callers can tell the two cases apart.
        if (null != unbilledDetailsResponseDTO.getQuerySrvcLineUsageListRespDTO()) {
            detailsSubUsageList = new ArrayList<DetailsSubscriptionUsage>();
            if (null != unbilledDetailsResponseDTO.getQuerySrvcLineUsageListRespDTO().getServiceUsageLineDTO()
                    && !unbilledDetailsResponseDTO.getQuerySrvcLineUsageListRespDTO().getServiceUsageLineDTO()
                            .isEmpty()) {
                for (ServiceUsageLineDTO serviceLine : unbilledDetailsResponseDTO.getQuerySrvcLineUsageListRespDTO()
                        .getServiceUsageLineDTO()) {
                    // One entry is appended per service line, in response order. A line with no
                    // usage allocation comes back from populateUsageLine as null and is still
                    // added.
                    detailsSubUsage = populateUsageLine(itemType, configListMap, configMap, serviceLine,
                            subscriptionType);
                    detailsSubUsageList.add(detailsSubUsage);
                }
                VodafoneLogger.log("DEBUG", "detailsSubUsageList Size : " + detailsSubUsageList.size());
            }
        }
        VodafoneLogger.log("INFO", "END of populateGetUnbilledDetailsResponse method");
        return detailsSubUsageList;
    }

    /**
     * This method prepares the DetailsSubscriptionUsage Object and returns it
     * 
     * @param itemType
     * @param configListMap
     * @param configMap
     * @param serviceUsageLine
     * @param subscriptionType
     * @return DetailsSubscriptionUsage
     */
    private static DetailsSubscriptionUsage populateUsageLine(final String itemType,
            final Map<String, List> configListMap, final Map<String, String> configMap, final ServiceUsageLineDTO serviceUsageLine,
            final String subscriptionType) {
        VodafoneLogger.log("INFO", "START of populateUsageLine method");
        Date compltDate;
        // Reading Config values
        String voiceDetailUsage = configMap.get("voice_usage_type");
        // These config values are the item-type codes that decide which fields below are filled;
        // itemType is compared to each of them ignoring case.
        String smsDetailUsage = configMap.get("sms_usage_type");
        String dataDetailUsage = configMap.get("data_usage_type");
        String tvDetailUsage = configMap.get("tv_usage_type");
        // The adjustment code and description are applied last, overriding whatever type was set
        // from the line.
        String adjustmentTypeCode = configMap.get("type_code_Adjustment");
        String adjusmentDesc = configMap.get("desc_adjustment");
        VodafoneLogger.log("DEBUG", new StringBuilder()
                .append("VoiceDetailUsage : ").append(voiceDetailUsage)
                .append("SmsDetailUsage :").append(smsDetailUsage)
                .append("DataDetailUsage :").append(" ").append(dataDetailUsage)
                .append("TvDetailUsage :").append(tvDetailUsage).toString());
      
        // The formatters are created per call, so no SimpleDateFormat instance is shared between
        // threads. Both use the JVM default time zone and UK month names, giving a two-digit day,
        // short month name and four-digit year for the date, and a 24-hour hours:minutes time.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.UK);
        DateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.UK);

        DetailsSubscriptionUsage detailsSubUsage = null;
        // A line without a usage allocation yields null, because every field below except quantity
        // is read from the allocation.
        if (null != serviceUsageLine && null != serviceUsageLine.getUsageAllocation()) {
            detailsSubUsage = new DetailsSubscriptionUsage();
            // Setting Dialed Number
            if (null != serviceUsageLine.getUsageAllocation().getPhoneCommunicationDTO()
                    && null != serviceUsageLine.getUsageAllocation().getPhoneCommunicationDTO().getCompleteNumber()) {
                // To check if the subscription type is Fixed
                if (subscriptionType.equalsIgnoreCase(configMap.get("Fixed_type"))) {
                    // When subscriptionType matches the Fixed_type config value, the dialled
                    // number is reformatted by changeToCTNFormat. The destination set further down
                    // still uses the raw number.
                    String completeNumber = UnbilledUsageHelper.changeToCTNFormat(serviceUsageLine
                            .getUsageAllocation().getPhoneCommunicationDTO().getCompleteNumber());
                    detailsSubUsage.setDialedNumber(completeNumber);
                    VodafoneLogger.log("INFO",
                            "DialedNumber in DetailsSubscriptionUsage in CTN:"
                                    + detailsSubUsage.getDialedNumber());
                } else {
                    detailsSubUsage.setDialedNumber(serviceUsageLine.getUsageAllocation()
                            .getPhoneCommunicationDTO().getCompleteNumber());
                }
                VodafoneLogger.log("DEBUG",
                        "DialedNumber in DetailsSubscriptionUsage :" + detailsSubUsage.getDialedNumber());

            }
            // Setting Type
            
            if (null != serviceUsageLine.getUsageAllocation().getCustomDTO()
                    && null != serviceUsageLine.getUsageAllocation()
                    && null != serviceUsageLine.getUsageAllocation().getIdentification()
                    && null != serviceUsageLine.getUsageAllocation().getIdentification().getAlternativeObjectKeyDTO()
                    && null != serviceUsageLine.getUsageAllocation().getIdentification()
                            .getAlternativeObjectKeyDTO().getAlternateID()) {                                
                // Reached only when the allocation has a custom DTO and an alternate ID; otherwise
                // type stays unset at this point. Voice and SMS items may replace the alternate ID
                // with a configured subcategory name, while every other item type uses the
                // alternate ID directly.
                if (itemType.equalsIgnoreCase(voiceDetailUsage) || itemType.equalsIgnoreCase(smsDetailUsage)) {
                    // for voice and sms the alternate ID is used as type only when no network is given

                    if (null != serviceUsageLine.getCustomDTO() && null == serviceUsageLine.getCustomDTO().getDestinationNetwork() && null==serviceUsageLine.getCustomDTO().getSourceNetwork()) {
                        // The network check reads the line's own custom DTO, not the allocation's.
                        // If that DTO is absent, or either network is set, the alternate ID is not
                        // used and type depends only on the subcategory match below.
                        detailsSubUsage.setType(serviceUsageLine.getUsageAllocation().getIdentification()
                                .getAlternativeObjectKeyDTO().getAlternateID());
                        VodafoneLogger.log("DEBUG",
                                "Type in DetailsSubscriptionUsage..if VOICE/SMS:" + detailsSubUsage.getType());
                    }
                    
                    // The scenario comes from the allocation's custom DTO, which the enclosing
                    // check guarantees is present.
                    String detailedUsageScenario = serviceUsageLine.getUsageAllocation().getCustomDTO()
                            .getDetailedUsageScenario();
                    VodafoneLogger.log("INFO", "DetailedUsageScenario:" + detailedUsageScenario);
                    if (null != detailedUsageScenario) {
                        List<Map<String, String>> listRows = null;
                        if (itemType.equalsIgnoreCase(voiceDetailUsage)) {
                            // Voice and SMS each look up their own subcategory list. Rows are maps
                            // holding sub_usage_type and sub_category_name keys.
                            listRows = configListMap.get("voice_subcategory_list");
                        } else if (itemType.equalsIgnoreCase(smsDetailUsage)) {
                            listRows = configListMap.get("text_subcategory_list");
                        }
                        if (null != listRows && !listRows.isEmpty()) {
                            String SUB_USAGE_TYPE = null;
                            for (Map<String, String> row : listRows) {
                                SUB_USAGE_TYPE = row.get("sub_usage_type");                                
                                // The first row whose sub_usage_type equals the scenario, ignoring
                                // case, wins and overrides any alternate-ID type. With no match,
                                // the type set earlier, possibly none, stays.
                                if (detailedUsageScenario.equalsIgnoreCase(SUB_USAGE_TYPE)) {
                                    // Set the type
                                    detailsSubUsage.setType(row.get("sub_category_name"));
                                    VodafoneLogger.log("INFO", "detailsSubUsage.getType :"
                                            + detailsSubUsage.getType());
                                    break;
                                }
                            }
                        }
                    }
                } else {
                    // Setting Type for other Types like Data, Adjustment, etc.
                    detailsSubUsage.setType(serviceUsageLine.getUsageAllocation().getIdentification()
                            .getAlternativeObjectKeyDTO().getAlternateID());
                    VodafoneLogger.log("DEBUG", "Type in DetailsSubscriptionUsage: " + detailsSubUsage.getType());
                }
            }
            
           
              // Setting Volume / Duration
            if (null != serviceUsageLine.getQuantity()) {
                // Voice and TV items report the quantity as minutes and seconds, and data items as
                // a volume formatted with configMap. For SMS and other item types the quantity is
                // not stored. The helpers receive the quantity in its string form.
                if (itemType.equalsIgnoreCase(voiceDetailUsage) || itemType.equalsIgnoreCase(tvDetailUsage)) {
                    detailsSubUsage.setDurationMin(UnbilledUsageHelper
                            .formatAmountUsedForVoiceUsageInMin(serviceUsageLine.getQuantity().toString()));
                    detailsSubUsage.setDurationSec(UnbilledUsageHelper
                            .formatAmountUsedForVoiceUsageInSeconds(serviceUsageLine.getQuantity().toString()));
                } else if (itemType.equalsIgnoreCase(dataDetailUsage)) {
                    detailsSubUsage.setVolume(UnbilledUsageHelper.formatAountUserForDataUsage(serviceUsageLine
                            .getQuantity().toString(), configMap));
                }
                VodafoneLogger.log("DEBUG",
                        "DurationMin in DetailsSubscriptionUsage :" + detailsSubUsage.getDurationMin());
                VodafoneLogger.log("DEBUG",
                        "DurationSec in DetailsSubscriptionUsage :" + detailsSubUsage.getDurationSec());
                VodafoneLogger.log("DEBUG", "Volume in DetailsSubscriptionUsage :" + detailsSubUsage.getVolume());

            }
            // Setting Destination
            if (null != serviceUsageLine.getUsageAllocation().getPhoneCommunicationDTO()
                    && null != serviceUsageLine.getUsageAllocation().getPhoneCommunicationDTO().getCompleteNumber()) {
                // Destination repeats the raw complete number, unformatted even when the dialled
                // number was converted for a fixed subscription.
                detailsSubUsage.setDestination(serviceUsageLine.getUsageAllocation()
                        .getPhoneCommunicationDTO().getCompleteNumber());
                VodafoneLogger.log("DEBUG",
                        "Destination in DetailsSubscriptionUsage :" + detailsSubUsage.getDestination());
            }

            // Setting Date & Time
            if (null != serviceUsageLine.getUsageAllocation().getCustomDTO()
                    && null != serviceUsageLine.getUsageAllocation().getCustomDTO().getStartTimestamp()) {
                // The start timestamp's getTime result is stored as the Date and also formatted
                // into the display date and time strings.
                compltDate = serviceUsageLine.getUsageAllocation().getCustomDTO().getStartTimestamp()
                                .getTime();
                detailsSubUsage.setDate(compltDate);
                detailsSubUsage.setDisplayDate(dateFormat.format(compltDate));
                detailsSubUsage.setTime(timeFormat.format(compltDate));
                VodafoneLogger.log("DEBUG", "Date in DetailsSubscriptionUsage :"
                        + detailsSubUsage.getDisplayDate());
                VodafoneLogger.log("DEBUG", "Time in DetailsSubscriptionUsage :"
                        + detailsSubUsage.getTime());
            }

            // Setting Cost
            if (null != serviceUsageLine.getUsageAllocation().getTotalAmount()
                    && null != serviceUsageLine.getUsageAllocation().getDiscountAmount()) {
                // Both amounts must be present, or cost stays unset. Each amount is converted
                // separately and the discount result is added to the total, not subtracted, so a
                // negative discount lowers the cost and a positive one raises it. The sum is
                // rounded to two places by convertToTwoDecPlaces.
                double discCost = CurrencyConversionHelper.penceToPoundConversion(serviceUsageLine
                        .getUsageAllocation().getDiscountAmount().doubleValue(), HUNDRED);
                double tempCost = CurrencyConversionHelper.penceToPoundConversion(
                        serviceUsageLine.getUsageAllocation().getTotalAmount().doubleValue(), HUNDRED);
                double totalCost = tempCost + discCost;
                detailsSubUsage.setCost(CurrencyConversionHelper.convertToTwoDecPlaces(totalCost));
                VodafoneLogger.log("DEBUG", "Cost in DetailsSubscriptionUsage :" + detailsSubUsage.getCost());
            }
            // Setting Description
            if (null != serviceUsageLine.getUsageAllocation().getDescription()) {
                detailsSubUsage.setDescription(serviceUsageLine.getUsageAllocation().getDescription());
                VodafoneLogger.log("DEBUG",
                        "Description in DetailsSubscriptionUsage :" + detailsSubUsage.getDescription());
            }

            // Adjustments get the configured description as type
            if (itemType.equalsIgnoreCase(adjustmentTypeCode)) {
                // Runs after all other type logic, so an adjustment item shows the configured
                // description even when an alternate ID or subcategory name was set.
                detailsSubUsage.setType(adjusmentDesc);
            }
        }
        VodafoneLogger.log("INFO", "END of populateUsageLine method");
        return detailsSubUsage;

    }

    /**
     * This method invokes the getUnbilledSummary service to retrieve the ServiceUsageLinesDTO List
     * <p>
     * {@code UnbilledSummaryResponseDTO }
     * 
     * @param unbilledSummaryRequest
     * @return UnbilledSummaryResponseDTO
     * @throws WrapSystemException
     * @throws WrapBusinessException
     */
    public static UnbilledSummaryResponseDTO invokeUnbilledSummary(
            final GetUnbilledSummaryRequestDTO unbilledSummaryRequest) throws WrapSystemException,
            WrapBusinessException {
        VodafoneLogger.log("INFO", "Start of invokeUnbilledSummary method");
        UnbilledSummaryResponseDTO unbilledSummaryResponse = null;
        if (null != unbilledSummaryRequest) {
            VodafoneLogger.log("DEBUG", "requestDTO is not null.");
            // Same pattern as getUnbilledDetails: the request goes to ProxyServiceFactory and the
            // result is cast to the summary response type. A null request returns null without a
            // call.
            unbilledSummaryResponse = (UnbilledSummaryResponseDTO) ProxyServiceFactory
                    .invokeService(unbilledSummaryRequest);
        }
        VodafoneLogger.log("INFO", "End of invokeUnbilledSummary method");
        return unbilledSummaryResponse;
    }

    /**
     * This method prepares the UnbilledSubSummary Map with subscriptionID as key and InvoiceSummary Object as Value
     * 
     * @param subscriptionMap
     * @param unbilledSummaryResponse
     * @param configMapListType : config values populated in map
     * @return Map
     */
    private static final Map<String, InvoiceSummarySubscriptions> prepareUnbilledSummary(
            final Map<String, Subscription> subscriptionMap, final UnbilledSummaryResponseDTO unbilledSummaryResponse,
            final Map<String, List> configMapListType) {
        VodafoneLogger.log("INFO", "Start of prepareUnbilledSummary method");
        Map<String, InvoiceSummarySubscriptions> invoiceSummaryMap = null;
        InvoiceSummarySubscriptions invoiceSummary = null;
        List<UsageDetails> usageDetailsList = null;
        boolean typeCodeMatched = false;
        List<Map<String, String>> otherTypeList = null;
        String formattedSerialNumber = null;
        String subChargeId = null;
        Map<String, String> subChargeIdMap = null;
        BigDecimal extraCost = null;
        
        // With either argument null, neither branch runs and the method returns null.
        if ((null != subscriptionMap) & (null != unbilledSummaryResponse)) {
            VodafoneLogger.log("INFO", "Inside condition");
            // When the service returned no list response at all, every configured subscription is
            // still listed, with each usage detail at a zero extra charge.
            if (null == unbilledSummaryResponse.getQueryServieUsageListtResponse()) {
                VodafoneLogger.log("INFO", "Inside empty condition");
                invoiceSummaryMap = populateInvoiceSummarySubscription(subscriptionMap, configMapListType);
                VodafoneLogger.log("INFO", "invoiceSummaryMap" + invoiceSummaryMap);

                return invoiceSummaryMap;
            }
                

            // If the list response exists but its line list is null or empty, this block is
            // skipped and null is returned, unlike the case above.
            if (null != unbilledSummaryResponse.getQueryServieUsageListtResponse()
                    && null != unbilledSummaryResponse.getQueryServieUsageListtResponse().getServiceusageLineList()
                    && !unbilledSummaryResponse.getQueryServieUsageListtResponse().getServiceusageLineList()
                            .isEmpty()) {

                // The map starts with one zero-charge entry per subscription that has a
                // results_view_options config list; the lines below add to those entries.
                invoiceSummaryMap = populateInvoiceSummarySubscription(subscriptionMap, configMapListType);
                for (com.ixvoza.online.eserv.services.response.getUnbilledSummary.ServiceUsageLineDTO serviceLine : unbilledSummaryResponse
                        .getQueryServieUsageListtResponse().getServiceusageLineList()) {
                    // For SubscriptionID has values
                    if (null != serviceLine && null != serviceLine.getIdentification()
                            && null != serviceLine.getIdentification().getAltObject()
                            && null != serviceLine.getIdentification().getAltObject().getIdentification()
                            &&(!serviceLine.getIdentification().getAltObject().getIdentification().isEmpty())) {
                        
                        
                        // Lines carrying an alternate-object identification belong to a
                        // subscription, and that identifier is normalised with changeCTNFormat to
                        // match the serial-number keys. Lines without one are account-level and
                        // are handled in retrieveUnbilledAccountCharge.
                        formattedSerialNumber = UnbilledUsageHelper
                                .changeCTNFormat(serviceLine.getIdentification().getAltObject().getIdentification());
                        VodafoneLogger.log("DEBUG", "Formatted serial number" + formattedSerialNumber);
                        // For InvoiceSummaryMap
                        if (invoiceSummaryMap.containsKey(formattedSerialNumber)) {
                            // Lines whose serial number has no summary entry, such as those for a
                            // subscription missing from the session or from config, are ignored.
                            invoiceSummary = invoiceSummaryMap.get(formattedSerialNumber);
                            VodafoneLogger.log("DEBUG",
                                    "Reference name is" + invoiceSummary.getSubDescription()
                                            + "Bundle Description is" + invoiceSummary.getSubBundleDescription()
                                            + "SubscriptionType is" + invoiceSummary.getSubscriptionType());

                            VodafoneLogger.log("INFO", "Inside condition for othr typecode");

                            // This is the list stored in the summary, so changes to its
                            // UsageDetails update the map entry in place.
                            usageDetailsList = invoiceSummary.getExtraUsageDetails();

                            if (null != serviceLine.getItemreference()
                                    && null != serviceLine.getItemreference().getTypeCode()) {
                                VodafoneLogger.log("DEBUG", "typecode from til is"
                                        + serviceLine.getItemreference().getTypeCode());

                                // Each line is credited to at most one usage detail: the first
                                // whose type code matches directly, or else the first matched
                                // through an other_type_code row. For example, a line with type
                                // code X and a usage detail with type code Y and usage type T
                                // match when a config row has type_code X and type T.
                                for (UsageDetails usage : usageDetailsList) {

                                    if (null != usage
                                            && serviceLine.getItemreference().getTypeCode()
                                                    .equalsIgnoreCase(usage.getSubscriptionTypeCode())) {
                                        VodafoneLogger.log("DEBUG",
                                                "Subscription TypeCode" + usage.getSubscriptionTypeCode());
                                        typeCodeMatched = true;
                                    } else {
                                        // Fallback match through config: each row maps a backend
                                        // type code to a usage type, so several codes can feed one
                                        // usage detail.
                                        otherTypeList = configMapListType.get("other_type_code");
                                        if (null != otherTypeList && !otherTypeList.isEmpty()) {
                                            VodafoneLogger.log("DEBUG", "OtherType List" + otherTypeList.toString());
                                            for (Map<String, String> row : otherTypeList) {
                                                if (row.get("type_code").equalsIgnoreCase(
                                                        serviceLine.getItemreference().getTypeCode())
                                                        && row.get("type").equalsIgnoreCase(
                                                                usage.getSubscriptionUsageType())) {
                                                    VodafoneLogger.log("DEBUG",
                                                            "SubscriptionUsageType"
                                                                    + usage.getSubscriptionUsageType());
                                                    typeCodeMatched = true;
                                                }
                                            }
                                        }

                                    }

                                    // typeCodeMatched is shared across iterations, so it is
                                    // cleared after use. It is set true only just before this
                                    // check, so a non-matching detail never sees a stale true.
                                    if (typeCodeMatched) {
                                        // Recording the charge id against the type code
                                        if (null != serviceLine.getIdentification().getAppObject()) {
                                            // The charge ID is stored under the line's type code,
                                            // so each code feeding one usage detail keeps its own
                                            // ID. A later line with the same code replaces the
                                            // earlier ID.
                                            subChargeId = serviceLine.getIdentification().getAppObject()
                                                    .getAppIdentification();
                                            if (null != usage.getSubscriptionChargeID()) {
                                                usage.getSubscriptionChargeID().put(
                                                        serviceLine.getItemreference().getTypeCode(), subChargeId);
                                            } else {
                                                subChargeIdMap = new HashMap<String, String>();
                                                subChargeIdMap.put(serviceLine.getItemreference().getTypeCode(),
                                                        subChargeId);
                                                usage.setSubscriptionChargeID(subChargeIdMap);
                                            }
                                            VodafoneLogger.log("DEBUG",
                                                    "itemchargeid is" + usage.getSubscriptionChargeID());
                                        }

                                        if (null != serviceLine.getAmount()) {
                                            // Charges accumulate: the converted two-decimal amount
                                            // is added to the running total, which
                                            // populateInvoiceSummarySubscription started at zero,
                                            // so two matching lines for one usage detail add their
                                            // converted amounts together.
                                            extraCost = CurrencyConversionHelper
                                                    .convertToTwoDecPlaces(CurrencyConversionHelper
                                                            .penceToPoundConversion(serviceLine.getAmount()
                                                                    .doubleValue(), HUNDRED));
                                            usage.setExtraUsageCharge(usage.getExtraUsageCharge().add(extraCost));
                                            VodafoneLogger.log("DEBUG",
                                                    "ExtraUSage Charge is" + usage.getExtraUsageCharge());
                                        } else if (null == usage.getExtraUsageCharge()) {
                                            // A line without an amount leaves an existing total
                                            // unchanged; zero is set only when no total exists
                                            // yet.
                                            usage.setExtraUsageCharge(CurrencyConversionHelper
                                                    .convertToTwoDecPlaces(BigDecimal.valueOf(0)));
                                            VodafoneLogger.log("DEBUG", "extrausage charge when amount is null"
                                                    + usage.getExtraUsageCharge());
                                        }

                                        // Marking the flag as false
                                        typeCodeMatched = false;
                                        break;
                                    }
                                }
                            }
                            // Puts the same object back under its subscription ID, which equals
                            // the serial-number key it was read from, so the map's size and
                            // contents stay the same.
                            invoiceSummaryMap.put(invoiceSummary.getSubscriptionID(), invoiceSummary);
                        }
                    }
                }
            }
        }
        
        VodafoneLogger.log("INFO", "End of prepareUnbilledSummary method");
        return invoiceSummaryMap;
    }

    /**
     * This method populates the InvoiceSummarySubscription Map with Serial Number as Key and InvoiceSummarySubscription
     * as Value
     * 
     * @param subscriptionMap
     * @param configMap
     * @return Map
     */
    private static final Map<String, InvoiceSummarySubscriptions> populateInvoiceSummarySubscription(
            final Map<String, Subscription> subscriptionMap, final Map<String, List> configMap) {
        VodafoneLogger.log("INFO", "START of populateInvoiceSummarySubscription method");
        Map<String, InvoiceSummarySubscriptions> invoiceSummarySubscriptionMap = null;
        InvoiceSummarySubscriptions invoiceSummarySubs = null;
        Subscription subscription = null;
        List<Map<String, String>> typeCodeList = null;
        UsageDetails usageDetails = null;
        List<UsageDetails> usageDetailList = null;
        // Returns null if either argument is null; otherwise it returns a map that may be empty.
        if (null != subscriptionMap && null != configMap) {
            invoiceSummarySubscriptionMap = new HashMap<String, InvoiceSummarySubscriptions>();
            for (Map.Entry<String, Subscription> subMap : subscriptionMap.entrySet()) {
                subscription = subMap.getValue();
                if (null != subscription && null != subscription.getSubscriptionType()) {
                    // to get the tilandtype
                    if (null != configMap
                            && null != configMap.get("results_view_options_"
                                    + subscription.getSubscriptionType().replace(" ", "").toLowerCase())) {
                        // The config key is results_view_options_ plus the subscription type with
                        // spaces removed and lower-cased, so a type of Home Phone reads
                        // results_view_options_homephone. Subscriptions with a null type or no
                        // such list are left out of the map.
                        typeCodeList = configMap.get("results_view_options_"
                                + subscription.getSubscriptionType().replace(" ", "").toLowerCase());
                        // Preparing the InvoiceSummarySubscription
                        invoiceSummarySubs = new InvoiceSummarySubscriptions();
                        usageDetailList = new ArrayList<UsageDetails>();
                        if (null != typeCodeList) {
                            for (Map<String, String> typeCodeMap : typeCodeList) {
                                // One UsageDetails is created per config row, taking till_value as
                                // its type code and type as its usage type; prepareUnbilledSummary
                                // matches lines against these.
                                usageDetails = new UsageDetails();
                                usageDetails.setSubscriptionTypeCode(typeCodeMap.get("till_value"));
                                usageDetails.setSubscriptionUsageType(typeCodeMap.get("type"));
                                // Initiating the extra usage charge to 0
                                usageDetails.setExtraUsageCharge(CurrencyConversionHelper
                                        .convertToTwoDecPlaces(BigDecimal.valueOf(0)));
                                usageDetailList.add(usageDetails);
                                VodafoneLogger.log("DEBUG",
                                        "til value is" + usageDetails.getSubscriptionTypeCode() + "type value is"
                                                + usageDetails.getSubscriptionUsageType());
                            }
                            invoiceSummarySubs.setExtraUsageDetails(usageDetailList);
                            invoiceSummarySubs.setSubscriptionID(subscription.getSerialNumber());
                            invoiceSummarySubs.setSubscriptionType(subscription.getSubscriptionType());
                            // The bundle description may be null, or an empty string when the
                            // product schema lookup fails.
                            invoiceSummarySubs.setSubBundleDescription(fetchBundleDescriptionFromCoherence(subscription
                                    .getBundleId()));
                            // A null or empty reference name falls back to the subscription type
                            // as the description.
                            if (null != subscription.getReferenceName() && !subscription.getReferenceName().isEmpty()) {
                                invoiceSummarySubs.setSubDescription(subscription.getReferenceName());
                            } else {
                                invoiceSummarySubs.setSubDescription(subscription.getSubscriptionType());
                            }
                        }
                        VodafoneLogger.log("DEBUG",
                                "serialnumer put into map is" + subscription.getSerialNumber());
                        // Keyed by serial number, the same value stored as the subscription ID;
                        // prepareUnbilledSummary relies on this when it puts entries back.
                        invoiceSummarySubscriptionMap.put(subscription.getSerialNumber(), invoiceSummarySubs);
                    }
                }
            }
            VodafoneLogger.log("DEBUG", "invoiceSummarySubscriptionMap map is" + invoiceSummarySubscriptionMap);
        }
        VodafoneLogger.log("INFO", "End of populateInvoiceSummarySubscription method");
        return invoiceSummarySubscriptionMap;
    }

    /**
     * This method looks up the commercial bundle by bundle ID and returns its description
     * 
     * @param bundleID
     * @return bundleDescription
     */
    private static final String fetchBundleDescriptionFromCoherence(final String bundleID) {
        VodafoneLogger.log("INFO", "Start of fetchBundleDescription method");
        String bundleDescription = null;

        VodafoneLogger.log("DEBUG", "bundleID in fetchBundleDescription method is" + bundleID);
        // A null bundle ID skips the lookup and returns null.
        if (null != bundleID) {
            Bundle bundle = null;

            // looking up the commercial bundle
            try {
                // A ProductSchemaException is absorbed: the description becomes an empty string
                // and bundle stays null, so the empty string is returned.
                bundle = ProductSchemaService.getCommercialBundle(bundleID);
            } catch (ProductSchemaException e) {
                bundleDescription = "";
            }

            if (null != bundle) {
                // The display name is preferred. The promotion name is used only when the display
                // name is null, and it may itself be null.
                if (null!=bundle.getDisplayName()){
                bundleDescription = bundle.getDisplayName();
                 VodafoneLogger.log("INFO", "bundledescription from MEF: " + bundleDescription);
                }
                else{
                    bundleDescription = bundle.getPromotionName();
                    VodafoneLogger.log("DEBUG", "bundledescription is PCF" + bundleDescription);
                }
                
            }
        }
        return bundleDescription;
    }

    /**
     * This method fetches the unbilledAccount Charge using the getUnbilledSummary service and prepares the List
     * <p>
     * {@code InvoiceAccountCharge}
     * 
     * @param configMapListType
     * @param unbilledSummaryResponse
     * @param accountID
     * @return List
     */
    private static final List<InvoiceAccountCharge> retrieveUnbilledAccountCharge(
            final Map<String, List> configMapListType, final UnbilledSummaryResponseDTO unbilledSummaryResponse,
            final String accountID) {
        VodafoneLogger.log("INFO", "Start of retrieveUnbilledAccountCharge method");
        List<InvoiceAccountCharge> accountCharges = null;
        InvoiceAccountCharge accountCharge = null;
        // To hold til value and typ value descriptor
        Map<String, String> typeCodeDescpMap = new HashMap<String, String>();
        // Returns null when config is null or empty, or when the response has no usage line list;
        // otherwise it returns a list that may be empty.
        if (null != configMapListType && !configMapListType.isEmpty()) {
            // Fetch the type code descriptions from config
            List<Map<String, String>> tilTypeGrp = configMapListType.get("til_type_code");
            // Fetching Account Charges when unbilled summary is present but subscription ID is null
            if (null != unbilledSummaryResponse
                    && null != unbilledSummaryResponse.getQueryServieUsageListtResponse()
                    && null != unbilledSummaryResponse.getQueryServieUsageListtResponse()
                            .getServiceusageLineList()) {
                accountCharges = new ArrayList<InvoiceAccountCharge>();
                for (com.ixvoza.online.eserv.services.response.getUnbilledSummary.ServiceUsageLineDTO usageLine : unbilledSummaryResponse
                        .getQueryServieUsageListtResponse().getServiceusageLineList()) {

                    // Only lines with an identification but no alternate object count as
                    // account-level. Lines with a null identification are skipped entirely.
                    if (null != usageLine && null != usageLine.getIdentification()
                            && null == usageLine.getIdentification().getAltObject()) {
                        // Fetching invoiceLine item when AlternativeObjectKey is null
                        VodafoneLogger.log("INFO", "Inside invoiceline where SubscriptionID is null");

                        if (null != usageLine.getItemreference()
                                && null != usageLine.getItemreference().getTypeCode()
                                && null != tilTypeGrp && !tilTypeGrp.isEmpty()) {
                                for (Map<String, String> typeCodeMap : tilTypeGrp) {
                                    typeCodeDescpMap.put(typeCodeMap.get("type_code"),
                                            typeCodeMap.get("type_description"));
                                }
                               
                                // Matching is case-insensitive across all map entries, so two
                                // type_code keys that differ only in case would each add a charge
                                // for the same line.
                                for (Map.Entry<String, String> entry : typeCodeDescpMap.entrySet()) {
                                    if (usageLine.getItemreference().getTypeCode().equalsIgnoreCase(entry.getKey())) {
                                        VodafoneLogger.log("INFO","Type code matched::: "+entry.getKey());
                                        VodafoneLogger.log("DEBUG",
                                                "type-code inside retrieveInvoiceAccountCharge method is"
                                                        + usageLine.getItemreference().getTypeCode());
                                        // strating to prepare the accountcharges
                                        accountCharge = new InvoiceAccountCharge();
                                        if (null != usageLine.getAmount()) {
                                            // The amount is passed to BillBreakdownAPIHelper in
                                            // string form with the string "100", then rounded to
                                            // two places. A matched line without an amount adds
                                            // nothing.
                                            double accountLevelCharge = BillBreakdownAPIHelper.penceToPoundConversion(
                                                    usageLine.getAmount().toString(), "100");
                                            accountCharge.setValue(BillBreakdownAPIHelper
                                                    .convertToTwoDecPlaces(accountLevelCharge));
                                            VodafoneLogger
                                                    .log("DEBUG",
                                                            "accountcharge received from GID inside retrieveInvoiceAccountCharge method is"
                                                                    + accountCharge.getValue());
                                            VodafoneLogger.log("INFO","Description being used:: "+entry.getValue());
                                            accountCharge.setDescription(entry.getValue());
                                            // Each charge carries the caller's account ID and uses
                                            // the configured type_description as its label.
                                            accountCharge.setAccountID(accountID);
                                            // adding the accountcharge to list
                                            accountCharges.add(accountCharge);
                                        }
                                        VodafoneLogger.log("DEBUG",
                                                "accountcharge list size is" + accountCharges.size());
                                    }
                                }
                        } else {
                            VodafoneLogger.log("INFO", "TypeCode is Null");
                        }
                    }
                }
            } else {
                VodafoneLogger.log("INFO", "ServiceUsageList is Null");

            }
        }
        VodafoneLogger.log("INFO", "End of retrieveUnbilledAccountCharge method");
        return accountCharges;
    }
}
