/*
 * Builds a retention-eligibility request for one subscription, sends it through the proxy service
 * factory and returns the typed response. The subscription type decides which context ID goes with
 * the identifier. Mobile numbers starting with "0" have that digit rewritten to "44" before
 * sending. The class holds no state and has one static entry point, so calls need no particular
 * order.
 */
package com.ixvoza.online.eserv.component.productschema;

import com.ixvoza.online.eserv.constants.BaseConstants;
import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.jtc.factory.ProxyServiceFactory;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.Subscription;
import com.ixvoza.online.eserv.services.request.checkretentioneligibility.ApplicatoinObjectKeyDTO;
import com.ixvoza.online.eserv.services.request.checkretentioneligibility.CheckRetentionEligibilityRequestDTO;
import com.ixvoza.online.eserv.services.request.checkretentioneligibility.IdentificationDTO;
import com.ixvoza.online.eserv.services.response.checkretentioneligibility.CheckRetentionEligibilityResponseDTO;

/**
 * Static-only holder; the private constructor prevents instances.
 */
public final class CheckRetentionEligibilityManager {

	/**
	 * Each subscription type maps to a context ID. TV and broadband send their own context names,
	 * mobile and mobile broadband send MSISDN, and fixed line sends FLN.
	 */
	private static final String TV_SERVICEID = "TV Service";
	private static final String TV_CONTEXT = "TV_SERVICEID";
	private static final String FLN = "FLN";
	private static final String BB_SERVICEID = "FixedBroadbandService";
	private static final String BB_CONTEXT = "BB_SERVICEID";
	private static final String MBB = "MBB";
	private static final String MOBILE = "Mobile";
	private static final String LANDLINE = "FixedLine";
	private static final String MSISDN = "MSISDN";
	/**
	 * A serial number starting with RAW_DATA has that first match replaced by DISP_DATA before it
	 * is sent.
	 */
	private static final String RAW_DATA = "0";
	private static final String DISP_DATA = "44";

	private CheckRetentionEligibilityManager() {

	}

	/**
	 * Returns the cast response, or null when the service returns any other DTO type.
	 * WrapSystemException and WrapBusinessException from the call pass to the caller, which in
	 * PackageCTAService turns them into PCF_0002.
	 */
	public static CheckRetentionEligibilityResponseDTO checkRetentionEligibility(final Subscription subscription)
			throws WrapSystemException, WrapBusinessException {

		VodafoneLogger.log("DEBUG", "Start of checkRetentionEligibility :: ");
		String contextId = null;
		String appId = null;
		String unForm = null;

		// The request is built with the serial number up front; the key ID and context set below
		// are separate fields chosen per subscription type.
		final CheckRetentionEligibilityRequestDTO chkRtntnElbltyRqstDTO = new CheckRetentionEligibilityRequestDTO(
				subscription.getSerialNumber());
		final IdentificationDTO identification = new IdentificationDTO();
		final ApplicatoinObjectKeyDTO applicatoinObjectKey = new ApplicatoinObjectKeyDTO();

		// Type matching ignores case, so "tv service" selects the TV branch. A type matching none
		// of the four branches leaves appId and contextId null, and the request is still sent with
		// them.
		if (TV_SERVICEID.equalsIgnoreCase(subscription.getSubscriptionType())) {
			VodafoneLogger.log("DEBUG", "SubType check" + subscription.getSubscriptionType());
			appId = subscription.getSerialNumber();
			contextId = TV_CONTEXT;

		} else if (BB_SERVICEID.equalsIgnoreCase(subscription.getSubscriptionType())) {
			appId = subscription.getSerialNumber();
			contextId = BB_CONTEXT;

		} else if (MOBILE.equalsIgnoreCase(subscription.getSubscriptionType())
				|| MBB.equalsIgnoreCase(subscription.getSubscriptionType())) {
			unForm = subscription.getSerialNumber();
			// replaceFirst treats RAW_DATA as a regular expression; since the string starts with
			// it, the first match is the leading character. For example, "07700900123" becomes
			// "447700900123", while "447700900123" is sent unchanged.
			if (unForm.startsWith(RAW_DATA)) {
				appId = unForm.replaceFirst(RAW_DATA, DISP_DATA);
			} else {
				appId = unForm;
			}
			VodafoneLogger.log("DEBUG", "value of Unformat number :: " + appId);
			contextId = MSISDN;

		} else if (LANDLINE.equalsIgnoreCase(subscription.getSubscriptionType())) {

			appId = subscription.getSerialNumber();
			contextId = FLN;

		}

		VodafoneLogger.log("DEBUG", " appID(Serial Number)" + appId);
		chkRtntnElbltyRqstDTO.setServiceName(BaseConstants.CHCKRTNELGBLTYSRVC.getValue());
		applicatoinObjectKey.setId(appId);
		applicatoinObjectKey.setContextID(contextId);
		identification.setApplicationObjectKeyDTO(applicatoinObjectKey);
		chkRtntnElbltyRqstDTO.setIdentificationRequestDTO(identification);

		CheckRetentionEligibilityResponseDTO chkRtntnElbltyRspnsDTO = null;

		if (null != chkRtntnElbltyRqstDTO) {
			VodafoneLogger.log("DEBUG",
					"The Request DTO is :: " + chkRtntnElbltyRqstDTO.getMsisdn());
			final BaseVodafoneDTO response = ProxyServiceFactory
					.invokeService(chkRtntnElbltyRqstDTO);
			VodafoneLogger.log("DEBUG",
					"Response is an instance of chkRtntnElbltyRspnsDTO :: "
							+ (response instanceof CheckRetentionEligibilityResponseDTO));
			// The factory returns the base DTO type, so the instanceof check guards the cast; any
			// other type leaves the result null.
			if (response instanceof CheckRetentionEligibilityResponseDTO) {

				chkRtntnElbltyRspnsDTO = (CheckRetentionEligibilityResponseDTO) response;

				VodafoneLogger.log(
						"DEBUG", "Response recieved from BackEnd is :: "
								+ "chkRtntnElbltyRspnsDTO.getMsisdn() :: " + chkRtntnElbltyRspnsDTO.getMsisdn()
								+ "chkRtntnElbltyRspnsDTO.getContractExpiryDate() :: "
								+ chkRtntnElbltyRspnsDTO.getContractExpiryDate()
								+ "chkRtntnElbltyRspnsDTO.getEarlyStartDate() :::"
								+ chkRtntnElbltyRspnsDTO.getEarlyStartDate() + "chkRtntnElbltyRspnsDTO.getType() :::"
								+ chkRtntnElbltyRspnsDTO.getType() + "chkRtntnElbltyRspnsDTO.getEligibilityIndicator() :: "
								+ chkRtntnElbltyRspnsDTO.getEligibilityIndicator()
								+ "chkRtntnElbltyRspnsDTO.getNormalStartDate() :: "
								+ chkRtntnElbltyRspnsDTO.getNormalStartDate()
								+ "chkRtntnElbltyRspnsDTO.getReason() :: " + chkRtntnElbltyRspnsDTO.getReason()
								+ "chkRtntnElbltyRspnsDTO.getEarlyStartDate() ::"
								+ chkRtntnElbltyRspnsDTO.getEarlyStartDate());
			}
			VodafoneLogger.log("DEBUG", "End of checkRetentionEligibility :: ");
		}
		return chkRtntnElbltyRspnsDTO;
	}

}
