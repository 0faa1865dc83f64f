/*
 * Asks a remote retention-eligibility service about one subscriber and turns its reply into an
 * EligibilityDetails. checkRetentionEligibilityDetails builds a nested request, with the MSISDN as
 * the key id and the subscription type as its context, and invokes it through ProxyServiceFactory.
 * Any non-null reply goes to populateCheckRetentionEligibilityResponse, which copies the fields
 * that are present and derives the TIL flag and error code from the result severity. With no reply
 * the public method returns null.
 */
package com.ixvoza.online.eserv.retentioneligibility;

import com.ixvoza.online.eserv.constants.BaseConstants;
import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.jtc.factory.ProxyServiceFactory;
import com.ixvoza.online.eserv.framework.utility.common.StringHelper;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.services.request.checkretentioneligibility.ApplicatoinObjectKeyDTO;
import com.ixvoza.online.eserv.services.request.checkretentioneligibility.CheckRetentionEligibilityRequestDTO;
import com.ixvoza.online.eserv.services.request.checkretentioneligibility.IdentificationDTO;
import com.ixvoza.online.eserv.services.response.checkretentioneligibility.CheckRetentionEligibilityResponseDTO;

import java.util.Calendar;

/**
 * Utility class to check Retention Eligibility
 */
public final class RetentionEligibilityAPI {

    /**
     * The private constructor blocks instantiation, so only the static entry point is used.
     */
    private RetentionEligibilityAPI() {}

    /**
     * @param msisdn
     * @param subscriptionType
     * @return - Will Check the Retention Eligibility
     * and will set the response to EligibilityDetails
     */
    public static EligibilityDetails checkRetentionEligibilityDetails(String msisdn, String subscriptionType)
            throws WrapSystemException, WrapBusinessException {

        VodafoneLogger.log("DEBUG", "Start of checkRetentionEligibility :: ");
        EligibilityDetails eligibilityDetails = null;
        BaseVodafoneDTO serviceResponse = null;
        CheckRetentionEligibilityResponseDTO checkRetentionEligibilityResponseDTO = null;

        CheckRetentionEligibilityRequestDTO checkRetentionEligibilityRequestDTO =
                new CheckRetentionEligibilityRequestDTO();

        // Only the MSISDN is logged; the subscription type is not.
        VodafoneLogger.log("DEBUG",
                "The Request Parameter for RetentionEligibilityDetails::: MSISDN = " + msisdn);

        // The service name tells ProxyServiceFactory which backend call to make for this request.
        checkRetentionEligibilityRequestDTO.setServiceName(BaseConstants.CHCKRTNELGBLTYSRVC.getValue());
        IdentificationDTO identificationDTO = new IdentificationDTO();
        ApplicatoinObjectKeyDTO applicatoinObjectKeyDTO = new ApplicatoinObjectKeyDTO();
        // The identification and key DTOs must be attached before the chained getters below read
        // them. Setting the id or context first would dereference a null child and throw
        // NullPointerException.
        checkRetentionEligibilityRequestDTO.setIdentificationRequestDTO(identificationDTO);
        checkRetentionEligibilityRequestDTO.getIdentificationRequestDTO()
                                           .setApplicationObjectKeyDTO(applicatoinObjectKeyDTO);
        // The key carries two values: contextID holds the subscription type and id holds the
        // MSISDN.
        checkRetentionEligibilityRequestDTO.getIdentificationRequestDTO().getApplicationObjectKeyDTO()
                                           .setContextID(subscriptionType);
        checkRetentionEligibilityRequestDTO.getIdentificationRequestDTO().getApplicationObjectKeyDTO()
                                           .setId(msisdn);

        serviceResponse = ProxyServiceFactory.invokeService(checkRetentionEligibilityRequestDTO);

        // With a null reply the mapping step is skipped and the method returns null rather than an
        // empty EligibilityDetails.
        if (null != serviceResponse) {
            // The cast assumes this service always replies with a
            // CheckRetentionEligibilityResponseDTO; another subtype would throw
            // ClassCastException.
            checkRetentionEligibilityResponseDTO = (CheckRetentionEligibilityResponseDTO)serviceResponse;
            eligibilityDetails = populateCheckRetentionEligibilityResponse(checkRetentionEligibilityResponseDTO);
        }

        VodafoneLogger.log("DEBUG", "End of checkRetentionEligibility :: ");
        return eligibilityDetails;
    }

    /**
     * Copies each reply field only when it is present, so absent fields keep whatever default
     * EligibilityDetails has. The presence tests differ by field: MSISDN and type use isNotEmpty
     * and skip empty strings, while indicator and reason are only null-checked, so an empty string
     * is still copied.
     */
    private static EligibilityDetails populateCheckRetentionEligibilityResponse(
            CheckRetentionEligibilityResponseDTO checkRetentionEligibilityResponseDTO) {
        VodafoneLogger.log("DEBUG", "Start of populateCheckRetentionEligibilityResponse :: ");

        // Each date gets its own Calendar. With one shared instance, every setter would point at
        // the same object, and the last setTime would overwrite the other dates. These instances
        // start at the current time but are handed over only when the matching date exists.
        Calendar calendarExpiryDate = Calendar.getInstance();
        Calendar calendarEarlyDate = Calendar.getInstance();
        Calendar calendarNormalDate = Calendar.getInstance();

        EligibilityDetails eligibilityDetails = new EligibilityDetails();

        if (StringHelper.isNotEmpty(checkRetentionEligibilityResponseDTO.getMsisdn())) {
            eligibilityDetails.setServiceId(checkRetentionEligibilityResponseDTO.getMsisdn());
        }

        // Only null is rejected here, so an empty indicator string is still copied.
        if (null != checkRetentionEligibilityResponseDTO.getEligibilityIndicator()) {
            eligibilityDetails.setEligibilityStatus(checkRetentionEligibilityResponseDTO.getEligibilityIndicator());
        }

        if (null != checkRetentionEligibilityResponseDTO.getReason()) {
            eligibilityDetails.setReason(checkRetentionEligibilityResponseDTO.getReason());
        }

        if (StringHelper.isNotEmpty(checkRetentionEligibilityResponseDTO.getType())) {
            eligibilityDetails.setEligibilityType(checkRetentionEligibilityResponseDTO.getType());
        }

        if (null != checkRetentionEligibilityResponseDTO.getContractExpiryDate()) {
            // setTime converts the reply's Date into the Calendar that EligibilityDetails stores.
            calendarExpiryDate.setTime(checkRetentionEligibilityResponseDTO.getContractExpiryDate());
            eligibilityDetails.setContractExpiryDate(calendarExpiryDate);
        }

        if (null != checkRetentionEligibilityResponseDTO.getEarlyStartDate()) {
            calendarEarlyDate.setTime(checkRetentionEligibilityResponseDTO.getEarlyStartDate());
            eligibilityDetails.setEarlyStartDate(calendarEarlyDate);
        }

        if (null != checkRetentionEligibilityResponseDTO.getNormalStartDate()) {
            calendarNormalDate.setTime(checkRetentionEligibilityResponseDTO.getNormalStartDate());
            eligibilityDetails.setNormalStartDate(calendarNormalDate);
        }

        // The TIL status is true only when a result status exists and its severity is "S", in
        // either case. For example, "s" gives true, while "E", an empty severity or a missing
        // status gives false. The isNotEmpty check runs before equalsIgnoreCase, so a null
        // severity never reaches the call.
        if (null != checkRetentionEligibilityResponseDTO.getResultStatusDTO()
                && StringHelper.isNotEmpty(checkRetentionEligibilityResponseDTO.getResultStatusDTO().getSeverity())
                && checkRetentionEligibilityResponseDTO.getResultStatusDTO().getSeverity()
                                                       .equalsIgnoreCase("S")) {
            eligibilityDetails.setTilStatus(true);
        } else {
            eligibilityDetails.setTilStatus(false);
        }

        // The error code is set only for severity "E" or "e" with a non-empty code. Any other
        // severity, or "E" without a code, leaves the error code unset. An "E" reply therefore
        // ends with the TIL status false and, when a code is present, that code.
        if (null != checkRetentionEligibilityResponseDTO.getResultStatusDTO()
                && StringHelper.isNotEmpty(checkRetentionEligibilityResponseDTO.getResultStatusDTO().getSeverity())
                && checkRetentionEligibilityResponseDTO.getResultStatusDTO().getSeverity()
                                                       .equalsIgnoreCase("E")
                && StringHelper.isNotEmpty(checkRetentionEligibilityResponseDTO.getResultStatusDTO().getCode())) {
            eligibilityDetails.setErrorCode(checkRetentionEligibilityResponseDTO.getResultStatusDTO().getCode());
        }

        VodafoneLogger.log("DEBUG",
                "eligibilityDetails in API = " + eligibilityDetails.toString());
        VodafoneLogger.log("DEBUG", "End of populateCheckRetentionEligibilityResponse :: ");

        return eligibilityDetails;
    }
}
