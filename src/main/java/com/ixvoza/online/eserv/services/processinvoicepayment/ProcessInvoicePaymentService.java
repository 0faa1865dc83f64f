/*
 * Turns a front-end invoice payment request DTO into the back-end EMS ProcessInvoicePaymentRequest
 * message, and turns the matching back-end response into a response DTO. preProcess builds a
 * single ReceivedPayment element and attaches child elements (payer and billing profile, payee
 * legal entity, credit card payment, authorization amount) only for the DTO branches that are
 * present, so absent input leaves whole subtrees out. A transaction ID read from the payer's party
 * identification is carried over into the credit charge authorization identification. postProcess
 * copies the result status, its message and its code from the back-end data into the response DTO.
 * The two methods share no instance state.
 */
package com.ixvoza.online.eserv.services.processinvoicepayment;

import com.oracle.xmlns.enterpriseobjects.core.common.v2.AmountType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.BillingProfileIdentificationType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.BillingProfileReferenceType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.CodeType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.CreditCardPaymentType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.CreditCardType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.CreditChargeAuthorizationResponseType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.CreditChargeAuthorizationType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.IdentificationType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.LegalEntityIdentificationType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.LegalEntityReferenceType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.ObjectKeyType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.PartyIdentificationType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.PayFromPartyReferenceType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.receivedpayment.v1.ReceivedPaymentEBMType;
import com.tibco.jtc.ems.EMSCommunication;
import com.tibco.jtc.ems.JTCException;
import com.tibco.jtc.gen.Billing.PaymentMethodsManagement.PaymentMethodInformationManagement.ProcessInvoicePayment.ProcessInvoicePaymentRequest;
import com.tibco.jtc.gen.Billing.PaymentMethodsManagement.PaymentMethodInformationManagement.ProcessInvoicePayment.ProcessInvoicePaymentResponse;
import com.ixvoza.online.eserv.framework.jtc.accessor.AbstractBaseServiceAccessor;
import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.framework.utility.common.DateHelper;
import com.ixvoza.online.eserv.framework.utility.logger.Loggable;
import com.ixvoza.online.eserv.framework.utility.logger.Module;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.services.request.processinvoicepayment.ApplicationObjectKeyDTO;
import com.ixvoza.online.eserv.services.request.processinvoicepayment.AuthorizationAmountDTO;
import com.ixvoza.online.eserv.services.request.processinvoicepayment.BillingProfileIdentificationDTO;
import com.ixvoza.online.eserv.services.request.processinvoicepayment.BillingProfileReferenceDTO;
import com.ixvoza.online.eserv.services.request.processinvoicepayment.CreditCardPaymentDTO;
import com.ixvoza.online.eserv.services.request.processinvoicepayment.CreditChargeAuthorizationDTO;
import com.ixvoza.online.eserv.services.request.processinvoicepayment.CreditChargeAuthorizationResponseDTO;
import com.ixvoza.online.eserv.services.request.processinvoicepayment.CreditCrdDTO;
import com.ixvoza.online.eserv.services.request.processinvoicepayment.IdentificationDTO;
import com.ixvoza.online.eserv.services.request.processinvoicepayment.LegalEntityIdentificationDTO;
import com.ixvoza.online.eserv.services.request.processinvoicepayment.PartyIdentificationDTO;
import com.ixvoza.online.eserv.services.request.processinvoicepayment.PayFromPartyReferenceDTO;
import com.ixvoza.online.eserv.services.request.processinvoicepayment.PayeeLegalEntityReferenceDTO;
import com.ixvoza.online.eserv.services.request.processinvoicepayment.ProcessInvoicePaymentRequestDTO;
import com.ixvoza.online.eserv.services.request.processinvoicepayment.TypeCodeDTO;
import com.ixvoza.online.eserv.services.response.processinvoicepayment.ProcessInvoicePaymentResponseDTO;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Locale;

/**
 * This class is used for process invoice payment service implementation.
 */
@Module(moduleName = "jtc")
public class ProcessInvoicePaymentService extends AbstractBaseServiceAccessor {
	
	/**
	 * This method maps the Attributes of Request object with corresponding attributes of PO's Request.
	 * @param baseVodafoneDTO the front end request
	 * @return the back end request, or null if the DTO is not a ProcessInvoicePaymentRequestDTO
	 */
	@Loggable
	protected final EMSCommunication preProcess(final BaseVodafoneDTO baseVodafoneDTO) {
		VodafoneLogger.log("INFO", this.getClass().getName(),
				"Start of preProcess method for ProcessInvoicePaymentService");
		ProcessInvoicePaymentRequestDTO feRequest = null;
		ProcessInvoicePaymentRequest beRequest = null;
		Calendar year = null;

		Double paymentAmount = null;
		ReceivedPaymentEBMType receivedPaymentEBMType = null;

		PayFromPartyReferenceType payFromPartyReferenceType = null;
		BillingProfileReferenceType billingProfileReferenceType = null;
		BillingProfileIdentificationType billingProfileIdentificationType = null;
		PayFromPartyReferenceDTO payFromPartyReferenceDTO = null;
		PartyIdentificationDTO partyIdentificationDTO = null;
		BillingProfileReferenceDTO billingProfileReferenceDTO = null;
		BillingProfileIdentificationDTO billingProfileIdentificationDTO = null;

		LegalEntityReferenceType payeeLegalEntityReferenceType = null;
		LegalEntityIdentificationType legalEntityIdentificationType = null;
		ObjectKeyType objectKeyType = null;
		PayeeLegalEntityReferenceDTO payeeLegalEntityReferenceDTO = null;
		LegalEntityIdentificationDTO legalEntityIdentificationDTO = null;
		ApplicationObjectKeyDTO applicationObjectKeyDTO = null;

		CreditCardPaymentType creditCardPaymentType = null;
		CreditChargeAuthorizationType creditChargeAuthorizationType = null;
		IdentificationType identificationType = null;
		CodeType codeType = null;
		CreditCardType creditCardType = null;
		CreditChargeAuthorizationResponseType creditChargeAuthorizationResponseType = null;
		CreditCardPaymentDTO creditCardPaymentDTO = null;
		CreditChargeAuthorizationDTO creditChargeAuthorizationDTO = null;
		IdentificationDTO identificationDTO = null;
		TypeCodeDTO typeCodeDTO = null;
		CreditCrdDTO creditCardDTO = null;
		CreditChargeAuthorizationResponseDTO creditChargeAuthorizationResponseDTO = null;

		AmountType authorizationAmountType = null;
		AuthorizationAmountDTO authorizationAmountDTO = null;

		// Any other DTO type skips all mapping, so beRequest stays null and null is returned.
		if (baseVodafoneDTO instanceof ProcessInvoicePaymentRequestDTO) {
			feRequest = (ProcessInvoicePaymentRequestDTO) baseVodafoneDTO;
			beRequest = new ProcessInvoicePaymentRequest();
			// Every element built below hangs off this one ReceivedPayment element.
			receivedPaymentEBMType = beRequest.getData().addNewReceivedPayment();
			String vfTranscID = null;

			// The constant is only logged and is not written into the request.
			final String coUkConst = "COUK";
			VodafoneLogger.log("INFO", this.getClass().getName(), "coUkConst" + coUkConst);
			payFromPartyReferenceDTO = feRequest.getPayFromPartyReferenceDTO();
			// partyIdentificationDTO and billingProfileReferenceDTO are read only inside this
			// branch, so the blocks that use payFromPartyReferenceType below are entered only
			// after it has been created here.
			if (null != payFromPartyReferenceDTO) {
				payFromPartyReferenceType = receivedPaymentEBMType.addNewPayFromPartyReference();
				partyIdentificationDTO = payFromPartyReferenceDTO.getPartyIdentificationDTO();
				billingProfileReferenceDTO = payFromPartyReferenceDTO.getBillingProfileReferenceDTO();
			}

			if (null != partyIdentificationDTO) {
				PartyIdentificationType partyIdentificationType = payFromPartyReferenceType.addNewPartyIdentification();

				if (partyIdentificationDTO.getBusinessComponentID() != null) {
					partyIdentificationType.addNewBusinessComponentID()
							.setStringValue(partyIdentificationDTO.getBusinessComponentID());
				}

				// The transaction ID is not written under the party identification. It is kept in
				// vfTranscID and later becomes the ApplicationObjectKey ID of the credit charge
				// identification.
				if (null != partyIdentificationDTO.getTxnID()) {
					vfTranscID = partyIdentificationDTO.getTxnID();
					VodafoneLogger.log("DEBUG", this.getClass().getName(),
							"Vodafone Transaction Id ::" + vfTranscID);
				}
			}
			VodafoneLogger.log("DEBUG", this.getClass().getName(), "Started Loading Billing Profile Details :: 1227");
			if (null != billingProfileReferenceDTO) {
				billingProfileIdentificationDTO = billingProfileReferenceDTO.getBillingProfileIdentificationDTO();
				// The BillingProfileReference element is created only when an identification DTO
				// exists, so a reference DTO with no identification adds nothing to the request.
				if (null != billingProfileIdentificationDTO) {
					billingProfileReferenceType = payFromPartyReferenceType.addNewBillingProfileReference();
					billingProfileIdentificationType = billingProfileReferenceType
							.addNewBillingProfileIdentification();
					// BusinessComponentID and ContextID are set independently. When both are null,
					// an empty BillingProfileIdentification element is still emitted.
					if (null != billingProfileIdentificationDTO.getBusinessComponentID()) {
						VodafoneLogger.log("DEBUG", this.getClass().getName(), "Billing Profile ID  :: 1227 - "+billingProfileIdentificationDTO.getBusinessComponentID());
						billingProfileIdentificationType.addNewBusinessComponentID()
								.setStringValue(billingProfileIdentificationDTO.getBusinessComponentID());
					}

					if (null != billingProfileIdentificationDTO.getContextID()) {
						billingProfileIdentificationType.addNewContextID()
								.setStringValue(billingProfileIdentificationDTO.getContextID());
					}
				}

			}
			payeeLegalEntityReferenceDTO = feRequest.getPayeeLegalEntityReferenceDTO();
			if (null != payeeLegalEntityReferenceDTO) {
				payeeLegalEntityReferenceType = receivedPaymentEBMType.addNewPayeeLegalEntityReference();
				legalEntityIdentificationDTO = payeeLegalEntityReferenceDTO.getLegalEntityIdentification();
			}

			// legalEntityIdentificationDTO is set only when the payee reference exists, so
			// payeeLegalEntityReferenceType is non-null whenever this block runs.
			if (null != legalEntityIdentificationDTO) {
				legalEntityIdentificationType = payeeLegalEntityReferenceType.addNewLegalEntityIdentification();
				applicationObjectKeyDTO = legalEntityIdentificationDTO.getApplicationObjectKey();
				// An ApplicationObjectKey element is emitted even without an application ID. It
				// then has no ID child.
				if (null != applicationObjectKeyDTO) {
					objectKeyType = legalEntityIdentificationType.addNewApplicationObjectKey();
					if (null != applicationObjectKeyDTO.getApplicationId()) {
						objectKeyType.addNewID().setStringValue(applicationObjectKeyDTO.getApplicationId());
					}
				}
			}
			creditCardPaymentDTO = feRequest.getCreditCardPaymentDTO();
			if (null != creditCardPaymentDTO) {
				creditCardPaymentType = receivedPaymentEBMType.addNewCreditCardPayment();
				creditChargeAuthorizationDTO = creditCardPaymentDTO.getCreditChargeAuthorizationDTO();
				creditChargeAuthorizationResponseDTO = creditCardPaymentDTO.getCreditChargeAuthorizationResponseDTO();
			}

			// identificationDTO, typeCodeDTO and creditCardDTO can be non-null only if this block
			// ran, which guarantees creditChargeAuthorizationType exists for the blocks that
			// follow.
			if (null != creditChargeAuthorizationDTO) {
				creditChargeAuthorizationType = creditCardPaymentType.addNewCreditChargeAuthorization();
				identificationDTO = creditChargeAuthorizationDTO.getIdentificationDTO();
				typeCodeDTO = creditChargeAuthorizationDTO.getTypeCodeDTO();
				creditCardDTO = creditChargeAuthorizationDTO.getCreditCrdDTO();
			}

			// Only the presence of identificationDTO is used here; none of its fields are read.
			// The element's content comes from vfTranscID instead.
			if (null != identificationDTO) {
				identificationType = creditChargeAuthorizationType.addNewIdentification();
			}

			// Both conditions are required. A transaction ID without an identification DTO is
			// dropped, and an identification DTO without a transaction ID leaves an empty
			// Identification element.
			if (null != vfTranscID && null != identificationType) {
				identificationType.addNewApplicationObjectKey().addNewID().setStringValue(vfTranscID);
			}

			if (null != typeCodeDTO) {
				// The TypeCode element is added even when the code is null, in which case it
				// carries no value.
				codeType = creditChargeAuthorizationType.addNewTypeCode();
				if (null != typeCodeDTO.getTypeCode()) {
					codeType.setStringValue(typeCodeDTO.getTypeCode());
				}
			}

			if (null != creditCardDTO) {
				creditCardType = creditChargeAuthorizationType.addNewCreditCard();
				if (null != creditCardDTO.getNumber()) {
					creditCardType.addNewNumber().setStringValue(creditCardDTO.getNumber());
				}

				// The expiration month is copied as given, while the expiration year goes through
				// the conversion below.
				if (null != creditCardDTO.getExpirationMonth()) {
					creditCardType.setExpirationMonth(creditCardDTO.getExpirationMonth());
				}

				VodafoneLogger.log("DEBUG", this.getClass().getName(), "Year Before Converting to UK formate creditCardDTO.getExpitarionYear() :: " + creditCardDTO.getExpitarionYear());
				// The year string becomes a Calendar through DateHelper using Locale.UK. The year
				// is set only when that conversion returns non-null; otherwise the card element
				// has no expiration year.
				year = DateHelper.getCalendarFromYearString(creditCardDTO.getExpitarionYear(), Locale.UK);
				VodafoneLogger.log("DEBUG", this.getClass().getName(), "year = DateHelper.getCalendarFromYearString(creditCardDTO.getExpitarionYear(), Locale.UK)");
				VodafoneLogger.log("DEBUG", this.getClass().getName(), "Year after Converting to UK formate year :: "+year);
				if (null != year) {
					creditCardType.setExpirationYear(year);

				}

			}

			// The response code block checks creditChargeAuthorizationResponseDTO, which is set
			// only alongside creditCardPaymentType, so that parent element is always present here.
			if (null != creditChargeAuthorizationResponseDTO) {
				creditChargeAuthorizationResponseType = creditCardPaymentType
						.addNewCreditChargeAuthorizationResponse();

				if (null != creditChargeAuthorizationResponseDTO.getResponseCode()) {
					creditChargeAuthorizationResponseType.addNewResponseCode()
							.setStringValue(creditChargeAuthorizationResponseDTO.getResponseCode());
				}
			}
			authorizationAmountDTO = feRequest.getAuthorizationAmountDTO();
			if (null != authorizationAmountDTO) {

				authorizationAmountType = receivedPaymentEBMType.addNewAuthorizationAmount();
				// The decimal string is scaled by 100 before it is sent. For example "12.34" is
				// parsed to 12.34, moved two places right to 1234.00, converted to the double
				// 1234.0, and sent as the string "1234.0".
				if (null != authorizationAmountDTO.getAmount()) {
					// amount is sent in minor units (pence)
					paymentAmount = BigDecimal.valueOf(Double.parseDouble(authorizationAmountDTO.getAmount())).movePointRight(2)
							.doubleValue();
					if (null != paymentAmount) {

						authorizationAmountType.setStringValue(paymentAmount.toString());
					}
				}
			}
		}

		VodafoneLogger.log("INFO", this.getClass().getName(),
				"End of preProcess method for ProcessInvoicePaymentService>>>>>>>>>");
		// This is null when the input was not a ProcessInvoicePaymentRequestDTO.
		return beRequest;
	}

	/**
	 * Maps the back-end response to a ProcessInvoicePaymentResponseDTO. It returns null only when
	 * the object is not a ProcessInvoicePaymentResponse. Otherwise it always returns a DTO, which
	 * stays empty when there is no data or result status.
	 */
	@Override
	@Loggable
	protected final BaseVodafoneDTO postProcess(final Object tilResponse) {
		final ProcessInvoicePaymentResponse beResponse;
		ProcessInvoicePaymentResponseDTO feResponse = null;
		if (!(tilResponse instanceof ProcessInvoicePaymentResponse)) {
			return null;
		}
		beResponse = (ProcessInvoicePaymentResponse) tilResponse;
		feResponse = new ProcessInvoicePaymentResponseDTO();
		// Exceptions raised while logging or reading the response are logged and not rethrown, so
		// the caller still receives whatever fields were filled before the failure.
		try {
			VodafoneLogger.log("DEBUG", this.getClass().getName(), "beResponse" + beResponse.toXML());
			VodafoneLogger.log("DEBUG", this.getClass().getName(), "beResponse " + beResponse.getData());
			// The whole result status object is stored, and its message and code are also copied
			// into top-level fields of the DTO so callers can read them directly.
			if (null != beResponse && null != beResponse.getData() && null != beResponse.getData().getResultStatus()) {
				feResponse.setResultStatusDTO(beResponse.getData().getResultStatus());
				VodafoneLogger.log("DEBUG", this.getClass().getName(), "ResultStatus------"
						+ beResponse.getData().getResultStatus());
				feResponse.setMessage(beResponse.getData().getResultStatus().getMessage());
				feResponse.setCode(beResponse.getData().getResultStatus().getCode());
			}
		} catch (JTCException e) {
			VodafoneLogger.log("ERROR", this.getClass().getName(),
					"JTCExcepion Occured in checkIdentityService - " + e.getMessage());
		} catch (ClassCastException e) {
			VodafoneLogger.log("ERROR", this.getClass().getName(),
					"Excepion Occured in checkIdentityService -Request" + e.getMessage());
		} catch (Exception e) {
			VodafoneLogger.log("ERROR", this.getClass().getName(),
					" Excepion Occured in checkIdentityService- Request " + e.getMessage());
		}

		return feResponse;
	}

}
