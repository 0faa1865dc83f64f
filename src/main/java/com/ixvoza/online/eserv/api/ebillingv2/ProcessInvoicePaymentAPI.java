/*
 * Sends a credit-card payment for an invoice to the process-invoice-payment service and reports
 * whether the service answered with success severity. getProcessInvoicePayment copies fields from
 * a PIPRequestData into a tree of request DTOs. The tree covers the payer party and billing
 * profile, the payee application, the card authorization with its response code, and the amount.
 * The method then calls ProxyServiceFactory.invokeService once and checks the result status of the
 * reply. Every input field is optional: a null one leaves its DTO field unset, but the nested DTO
 * is still attached, so the tree keeps the same shape.
 */
package com.ixvoza.online.eserv.api.ebillingv2;

import com.ixvoza.online.eserv.ebillingv2.PIPRequestData;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.jtc.factory.ProxyServiceFactory;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.services.request.processinvoicepayment.ApplicationObjectKeyDTO;
import com.ixvoza.online.eserv.services.request.processinvoicepayment.ApplicationObjectKyDTO;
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

/**
 * ProcessInvoicePaymentAPI class is used for call Process Invoice Payment
 * service.
 *
 */
public final class ProcessInvoicePaymentAPI {

    /**
     * Default Constructor.
     */
    private ProcessInvoicePaymentAPI() {
    }

    /**
     * This Function is used for call Process Invoice Payment service.
     *
     * @param processReques
     *            PIPRequestData
     * @return boolean resultStatus
     * @throws WrapSystemException
     *             If any error occurs
     * @throws WrapBusinessException
     *             If any error occurs
     */
    public static boolean getProcessInvoicePayment(PIPRequestData processReques)
            throws WrapSystemException, WrapBusinessException {

        // A null processReques fails with NullPointerException at the first getter, before
        // anything is sent.
        VodafoneLogger.log("INFO", "Calling ProcessInvoicePayment Service in Manager :: Start");

        // Starts false, so a reply without a readable severity, and no reply at all, both count as
        // failure.
        boolean resultStatus = Boolean.FALSE;
        ProcessInvoicePaymentResponseDTO responseDTO = null;
        ProcessInvoicePaymentRequestDTO requestDTO = null;

        requestDTO = new ProcessInvoicePaymentRequestDTO();
        PayFromPartyReferenceDTO payFromPartyReferenceDTO = null;
        PartyIdentificationDTO partyIdentificationDTO = null;
        BillingProfileReferenceDTO billingProfileReferenceDTO = null;
        BillingProfileIdentificationDTO billingProfileIdentificationDTO = null;
        PayeeLegalEntityReferenceDTO payeeLegalEntityReferenceDTO = null;
        LegalEntityIdentificationDTO legalEntityIdentificationDTO = null;
        ApplicationObjectKeyDTO applicationObjectKeyDTO = null;
        CreditCardPaymentDTO creditCardPaymentDTO = null;
        CreditChargeAuthorizationDTO creditChargeAuthorizationDTO = null;
        IdentificationDTO identificationDTO = null;
        ApplicationObjectKyDTO applicationObjectKyDTO = null;
        TypeCodeDTO typeCodeDTO = null;
        CreditCrdDTO creditCardDTO = null;
        CreditChargeAuthorizationResponseDTO creditChargeAuthorizationResponseDTO = null;
        AuthorizationAmountDTO authorizationAmountDTO = null;

        // Seting Header
        requestDTO.setServiceName("ProcessInvoicePaymentService");

        // Seting Body

        // Seting PayFromPartyReferenceDTO
        payFromPartyReferenceDTO = new PayFromPartyReferenceDTO();
        // The party identification carries the account ID as its business component ID together
        // with the transaction ID, naming the payer by account within this transaction.
        partyIdentificationDTO = new PartyIdentificationDTO();

        if (null != processReques.getAccountID()) {
            partyIdentificationDTO.setBusinessComponentID(processReques.getAccountID());
            VodafoneLogger.log("DEBUG", "Account ID " + partyIdentificationDTO.getBusinessComponentID());
        }
        if (null != processReques.getVodafoneTxnId()) {
            partyIdentificationDTO.setTxnID(processReques.getVodafoneTxnId());
            VodafoneLogger.log("DEBUG", "Vodafone Txn ID " + partyIdentificationDTO.getTxnID());
        }
        payFromPartyReferenceDTO.setPartyIdentificationDTO(partyIdentificationDTO);

        // Seting BillingProfileReferenceDTO
        billingProfileReferenceDTO = new BillingProfileReferenceDTO();
        // Seting BillingProfileIdentificationDTO
        billingProfileIdentificationDTO = new BillingProfileIdentificationDTO();

        // The billing profile ID becomes the business component ID and the invoice ID becomes the
        // context ID of the same identification, tying the payment to one invoice under that
        // profile.
        if (null != processReques.getBillingProfileID()) {
            billingProfileIdentificationDTO.setBusinessComponentID(processReques.getBillingProfileID());
            VodafoneLogger.log("DEBUG", "Billing Profile ID " + billingProfileIdentificationDTO.getBusinessComponentID());
        }
        if (null != processReques.getInvoiceID()) {
            billingProfileIdentificationDTO.setContextID(processReques.getInvoiceID());
            VodafoneLogger.log("DEBUG", "Invoice ID " + billingProfileIdentificationDTO.getContextID());
        }
        billingProfileReferenceDTO.setBillingProfileIdentificationDTO(billingProfileIdentificationDTO);

        // billingProfileReferenceDTO was constructed just above, so this logged check prints true.
        VodafoneLogger.log("DEBUG", "Loading Billing Profile Details:: (null != billingProfileReferenceDTO)" + (null != billingProfileReferenceDTO));
        payFromPartyReferenceDTO.setBillingProfileReferenceDTO(billingProfileReferenceDTO);

        requestDTO.setPayFromPartyReferenceDTO(payFromPartyReferenceDTO);

        // Seting PayeeLegalEntityReferenceDTO
        payeeLegalEntityReferenceDTO = new PayeeLegalEntityReferenceDTO();
        // Seting LegalEntityIdentificationDTO
        legalEntityIdentificationDTO = new LegalEntityIdentificationDTO();
        // Seting ApplicationObjectKeyDTO
        applicationObjectKeyDTO = new ApplicationObjectKeyDTO();

        // The system identifier is the only value the payee side carries. Without it, the payee
        // reference is sent with no application ID set.
        if (null != processReques.getIdentifierSys()) {
            applicationObjectKeyDTO.setApplicationId(processReques.getIdentifierSys());
            VodafoneLogger.log("DEBUG", "System Identifier ID " + applicationObjectKeyDTO.getApplicationId());
        }
        // Setting ApplicationObjectKeyDTO in LegalEntityIdentificationDTO
        legalEntityIdentificationDTO.setApplicationObjectKey(applicationObjectKeyDTO);
        // Setting LegalEntityIdentificationDTO in PayeeLegalEntityReferenceDTO
        payeeLegalEntityReferenceDTO.setLegalEntityIdentification(legalEntityIdentificationDTO);
        // Setting PayeeLegalEntityReferenceDTO in request dto
        requestDTO.setPayeeLegalEntityReferenceDTO(payeeLegalEntityReferenceDTO);

        // creating object for CreditCardPaymentDTO
        creditCardPaymentDTO = new CreditCardPaymentDTO();
        // Creatig object for CreditChargeAuthorizationDTO
        creditChargeAuthorizationDTO = new CreditChargeAuthorizationDTO();
        // Creting object for IdentificationDTO
        identificationDTO = new IdentificationDTO();
        // Creting object for ApplicationObjectKyDTO
        applicationObjectKyDTO = new ApplicationObjectKyDTO();
        // Seting ApplocationObject Key in IdentificationDTO
        identificationDTO.setApplicationObjectKyDTO(applicationObjectKyDTO);
        // Seting IdentificationDTO in CreditChargeAuthorizationDTO
        creditChargeAuthorizationDTO.setIdentificationDTO(identificationDTO);
        // Creting TypeCodeDTO
        typeCodeDTO = new TypeCodeDTO();

        // The authorization action becomes the type code of the charge authorization. It sits
        // beside the identification, whose ApplicationObjectKyDTO is attached with no fields set.
        if (null != processReques.getAuthorizationAction()) {
            typeCodeDTO.setTypeCode(processReques.getAuthorizationAction());
            VodafoneLogger.log("DEBUG", "Authorization Action " + typeCodeDTO.getTypeCode());
        }
        // Seting TypeCodeDTO in creditCardAuthorization
        creditChargeAuthorizationDTO.setTypeCodeDTO(typeCodeDTO);
        // Creting object for CreditCrdDTO
        creditCardDTO = new CreditCrdDTO();

        if (null != processReques.getTokenisedCardNumber()) {
            creditCardDTO.setNumber(processReques.getTokenisedCardNumber());
            // the card number itself is kept out of the log
            VodafoneLogger.log("DEBUG", "Card Number has been set");
        }

        // Month and year are passed through as given, with no format or range check. Unlike the
        // card number, they are written to the debug log.
        if (null != processReques.getCardExpiryMonth()) {
            creditCardDTO.setExpirationMonth(processReques.getCardExpiryMonth());
            VodafoneLogger.log("DEBUG", "Expiration Month " + creditCardDTO.getExpirationMonth());
        }

        if (null != processReques.getCardExpiryYear()) {
            creditCardDTO.setExpitarionYear(processReques.getCardExpiryYear());
            VodafoneLogger.log("DEBUG", "Expiration Year " + creditCardDTO.getExpitarionYear());
        }

        // Seting creditcarddto in creditChargeAuthorization
        creditChargeAuthorizationDTO.setCreditCrdDTO(creditCardDTO);

        // Seting CreditChargeAuthorizationDTO in creditCardPaymentDTO
        creditCardPaymentDTO.setCreditChargeAuthorizationDTO(creditChargeAuthorizationDTO);
        // Creting creditChargeAuthorizationResponseDTO object
        creditChargeAuthorizationResponseDTO = new CreditChargeAuthorizationResponseDTO();

        // The caller's auth code is sent as the response code inside the credit-card payment, next
        // to the charge authorization built above.
        if (null != processReques.getAuthCode()) {
            creditChargeAuthorizationResponseDTO.setResponseCode(processReques.getAuthCode());
            VodafoneLogger.log("DEBUG",
                    "Authorization Code " + creditChargeAuthorizationResponseDTO.getResponseCode());
        }
        // Seting CreditChargeAuthorizationResponseDTO into creditCardPaymentDTO
        creditCardPaymentDTO.setCreditChargeAuthorizationResponseDTO(creditChargeAuthorizationResponseDTO);
        // Seting creditCardPaymentDTO in request dto
        requestDTO.setCreditCardPaymentDTO(creditCardPaymentDTO);

        // Creting authorizationAmountDTO object
        authorizationAmountDTO = new AuthorizationAmountDTO();
        // Seting amount in authorizationAmountDTO

        if (null != processReques.getAuthorizationAmount()) {
            // The amount is copied with no conversion or sign check. A null amount leaves the
            // amount DTO attached but without an amount set.
            authorizationAmountDTO.setAmount(processReques.getAuthorizationAmount());
            VodafoneLogger.log("DEBUG", "Payment Amount " + authorizationAmountDTO.getAmount());
        }
        // Seting authorizationAmountDTO in request dto
        requestDTO.setAuthorizationAmountDTO(authorizationAmountDTO);

        // requestDTO was assigned a new object above, so this branch always runs and the service
        // is invoked exactly once.
        if (null != requestDTO) {
            // The cast throws ClassCastException if the service returns a different DTO type. A
            // null reply leaves responseDTO null, and the method then returns false.
            responseDTO = (ProcessInvoicePaymentResponseDTO) ProxyServiceFactory.invokeService(requestDTO);

            VodafoneLogger.log("DEBUG", "getCustomerPartyListResponseDTO has been created");
            if (null != responseDTO) {
                VodafoneLogger.log("DEBUG", responseDTO.getMessage());
            }
        }

        // Each link of the status chain is null-checked, so a partial reply gives false rather
        // than a NullPointerException.
        if (null != responseDTO && null != responseDTO.getResultStatusDTO()
                && null != responseDTO.getResultStatusDTO().getSeverity()) {
            // Only severity S, in upper or lower case, counts as success; every other value gives
            // false.
            if ("S".equalsIgnoreCase(responseDTO.getResultStatusDTO().getSeverity())) {
                resultStatus = Boolean.TRUE;

            } else {
                resultStatus = Boolean.FALSE;
            }
        }

        VodafoneLogger.log("INFO", "Calling ProcessInvoicePayment Service in Manager :: End");

        // Failures the service reports through severity come back as false, while exceptions from
        // invokeService propagate to the caller as declared.
        return resultStatus;
    }

}
