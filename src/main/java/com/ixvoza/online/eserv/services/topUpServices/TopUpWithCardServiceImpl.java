/*
 * Converts a top-up-with-card request from the front-end DTO into the back-end request message,
 * and maps the back-end response back into a front-end response DTO. preProcess copies the notify
 * flag, MSISDN and top-up value, then fills optional credit card, payer authentication and address
 * blocks, copying each field only when it is non-null or non-empty. postProcess copies the result
 * status and balance from the response data. Neither method touches instance fields, and both log
 * each step, catch and log any exception without rethrowing, and return null when given an object
 * of the wrong type.
 */
package com.ixvoza.online.eserv.services.topUpServices;

import com.oracle.xmlns.enterpriseobjects.core.common.v2.AddressType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.CodeType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.CreditCardType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.IdentifierType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.TextType;
import com.tibco.jtc.ems.EMSCommunication;
import com.tibco.jtc.gen.Billing.TopUpManagement.TopUpTransactionManagement.TopUpWithCard.TopUpWithCardRequest;
import com.tibco.jtc.gen.Billing.TopUpManagement.TopUpTransactionManagement.TopUpWithCard.TopUpWithCardResponse;
import com.ixvoza.online.eserv.framework.jtc.accessor.AbstractBaseServiceAccessor;
import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.utility.common.StringUtil;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.services.request.topupwithcard.TopUpWithCardRequestDTO;
import com.ixvoza.online.eserv.services.response.topupwithcard.TopUpWithCardResponseDTO;

import uk.co.vodafone.xmlns.map.til.billing.top_upmanagement.top_uptransactionmanagement.topupwithcard.PayerAuthenticationDocument;

/**
 * Transforms the Front End Data Transfer Object to Back
 * End Request objects and remaps the Back End Responses from the JTC
 * back end calls to Front-End Data Transfer Objects.
 */
public class TopUpWithCardServiceImpl extends AbstractBaseServiceAccessor {

    /**
     * 
     * To transform the FrontEnd dto to JTC value object.
     * @param request
     * @return
     * @throws WrapSystemException
     * @throws WrapBusinessException
     */

    public final EMSCommunication preProcess(BaseVodafoneDTO request) throws WrapSystemException, WrapBusinessException {
    	// Builds the back-end request by reading the front-end DTO block by block; every field is
    	// guarded so that absent values leave the matching back-end element unset instead of
    	// failing.
    	VodafoneLogger.log("DEBUG", getClass().getName(), "Start topUpWithCard preProcess: ");
        // Stays null unless the input is a TopUpWithCardRequestDTO, and that null is what the
        // caller receives for any other input.
        TopUpWithCardRequest beRequest = null;

        TopUpWithCardRequestDTO feRequest = null;

        /** Local reference for Attributes...started. */

        CreditCardType creditCardType=null;
        // These holders are declared outside the try and reused by each block; they carry no value
        // from one request to the next.
        IdentifierType identifierType = null;
        PayerAuthenticationDocument.PayerAuthentication payerAuthentication = null;
        AddressType addressType = null;
        TextType[] textTypeList = null;
        CodeType codeType=null;

        /** local reference for field attributes definitions...ended. */
        try {
            // instanceof is false for null, so a null request falls through and returns null
            // without throwing.
            if (request instanceof TopUpWithCardRequestDTO) {
                feRequest = (TopUpWithCardRequestDTO) request;
                VodafoneLogger.log("DEBUG", getClass().getName(), "Front End Request received");
                beRequest = new TopUpWithCardRequest();
                TextType textType = null;

                // The notify flag is copied with no guard, unlike every other field below.
                beRequest.getData().setNotifyCustomer(feRequest.isNotifyCustomer());

                
                // StringUtil.isNotEmpty decides whether the MSISDN is copied; when it reports
                // empty, the MSISDN element is simply left unset.
                if(StringUtil.isNotEmpty(feRequest.getMsisdn()))
				 {
                	VodafoneLogger.log("DEBUG", getClass().getName(), "MSISDN in requestt--" + feRequest.getMsisdn());
					 beRequest.getData().setMSISDN(feRequest.getMsisdn());
				 }
				else
				{	
				VodafoneLogger.log("DEBUG", getClass().getName(), "MSISDN in requestt is null");	
				}


                // Top-up value is checked only for null, not for emptiness, so any non-null value
                // is passed through as given.
                if (null != feRequest.getTopUpValue()) 
                {
                	beRequest.getData().setTopUpValue(feRequest.getTopUpValue());
                }
				else
				{	
				VodafoneLogger.log("DEBUG", getClass().getName(), "getTopUpValue in request is null");	
				}
				if (null != feRequest.getCreditCardDTO()) {
                    // The card element is created on the back-end data before any card field is
                    // checked, so a non-null card DTO whose fields are all empty still yields a
                    // card element with nothing set.
                    creditCardType = beRequest
                            .getData().addNewCreditCard();
                   if(StringUtil.isNotEmpty(feRequest.getCreditCardDTO().getExpirationMonth()))
					{
                	   VodafoneLogger.log("DEBUG", getClass().getName(), "getExpirationMonth in request is set");
                	   creditCardType.setExpirationMonth(feRequest
                        		.getCreditCardDTO().getExpirationMonth());
					}
                   	else
					{	
					VodafoneLogger.log("DEBUG", getClass().getName(), "getExpirationMonth in request is null");	
					}
					// Expiry year uses a plain null check while expiry month uses isNotEmpty, so
					// an empty-but-non-null year would still be copied.
					if (null != feRequest.getCreditCardDTO().getExpirationYear()) {
						VodafoneLogger.log("DEBUG", getClass().getName(), "getExpirationYear in request is set");
						creditCardType.setExpirationYear(feRequest
                        		.getCreditCardDTO().getExpirationYear());
					}
					else
					{	
					VodafoneLogger.log("DEBUG", getClass().getName(), "getExpirationYear in request is null");	
					}
					// The card number is wrapped in its own identifier element, created only when
					// the number is non-empty; the log records that it is set but never its value.
					if(StringUtil.isNotEmpty(feRequest.getCreditCardDTO().getNumber()))
					{	
					VodafoneLogger.log("DEBUG", getClass().getName(), "getNumber in request is set");
					identifierType = creditCardType.addNewNumber();
                   	identifierType.setStringValue(feRequest.getCreditCardDTO().getNumber());
					}
					else
					{
						VodafoneLogger.log("DEBUG", getClass().getName(), "getNumber in request is null");
					}
				}
				else
				{	
					VodafoneLogger.log("DEBUG", getClass().getName(), "Creditcard info from request is null");	
				}
				
				if (null != feRequest.getPayerAuthenticationDTO()) {
					// Same pattern as the card block: the authentication element exists whenever
					// the DTO is non-null, and each of its three fields is copied only when
					// non-empty.
					payerAuthentication = beRequest
                            .getData().addNewPayerAuthentication();
                   if(StringUtil.isNotEmpty(feRequest.getPayerAuthenticationDTO().getSourceId()))
                   {   
                	   VodafoneLogger.log("DEBUG", getClass().getName(), "getSourceId in request--" + feRequest.getPayerAuthenticationDTO().getSourceId());
                       payerAuthentication.setSourceId(feRequest
                       		.getPayerAuthenticationDTO().getSourceId());
                   }
				   else
					{	
					VodafoneLogger.log("DEBUG", getClass().getName(), "getSourceId in request is null");	
					}
				   if(StringUtil.isNotEmpty(feRequest.getPayerAuthenticationDTO().getTransactionId()))
					{
                	   VodafoneLogger.log("DEBUG", getClass().getName(), "getTransactionId in request--" + feRequest.getPayerAuthenticationDTO().getTransactionId());
                       payerAuthentication.setTransactionId(feRequest
                       		.getPayerAuthenticationDTO().getTransactionId());
					}
					else
					{	
					VodafoneLogger.log("DEBUG", getClass().getName(), "getTransactionId in request is null");	
					}
				   // Unlike source id and transaction id, the authorization code value is not
				   // written to the log.
				   if(StringUtil.isNotEmpty(feRequest.getPayerAuthenticationDTO().getAuthorizationCode()))
					{   
					   VodafoneLogger.log("DEBUG", getClass().getName(), "getAuthorizationCode in request is set");
					   payerAuthentication.setAuthorizationCode(feRequest
                       		.getPayerAuthenticationDTO().getAuthorizationCode());
					}
					else
					{	
					VodafoneLogger.log("DEBUG", getClass().getName(), "getAuthorizationCode in request is null");	
					}
				}
				else
				{	
				VodafoneLogger.log("DEBUG", getClass().getName(), "Payer Authentication details from request is null");	
				}
				
				if (null != feRequest.getAddressDTO()) {
                    
                    addressType = beRequest
                            .getData().addNewAddress();
                    if(StringUtil.isNotEmpty(feRequest.getAddressDTO().getLineThree()))
					{	
                     VodafoneLogger.log("DEBUG", getClass().getName(), "getLineThree in request--" + feRequest.getAddressDTO().getLineThree());
                     
                    // A new line-three text element is created and filled, then set as the sole
                    // entry of the line-three array. For example, a value "Flat 2" ends up as a
                    // one-element array holding that text.
                    textType = addressType.addNewLineThree();
                      textType.setStringValue(feRequest
                      		.getAddressDTO().getLineThree());
                      textTypeList= new TextType[] {textType};
                      addressType.setLineThreeArray(textTypeList);
					}
					else
					{	
					VodafoneLogger.log("DEBUG", getClass().getName(), "getLineThree in request is null");	
					}


                   if(StringUtil.isNotEmpty(feRequest.getAddressDTO().getLineFour()))
					{	
                     VodafoneLogger.log("DEBUG", getClass().getName(), "getLineFour in request--" + feRequest.getAddressDTO().getLineFour());
                    
                    // Mirrors the line-three handling: the filled element becomes the only entry
                    // of the line-four array.
                    textType = addressType.addNewLineFour();
					textType.setStringValue(feRequest
                      		.getAddressDTO().getLineFour());
                    textTypeList= new TextType[] {textType};
                    addressType.setLineFourArray(textTypeList);
					}
					else
					{	
					VodafoneLogger.log("DEBUG", getClass().getName(), "getLineFour in request is null");	
					}
                   if(StringUtil.isNotEmpty(feRequest.getAddressDTO().getPostalCode()))
					{	
                    VodafoneLogger.log("DEBUG", getClass().getName(), "getPostalCode in request--" + feRequest.getAddressDTO().getPostalCode());
                    
                   // The postal code element is created, filled, and then set back on the address
                   // as the postal code.
                   codeType = addressType.addNewPostalCode();
                    codeType.setStringValue(feRequest
                      		.getAddressDTO().getPostalCode());
                    addressType.setPostalCode(codeType);
					}
					else
					{	
					VodafoneLogger.log("DEBUG", getClass().getName(), "getPostalCode() in request is null");	
					}
				}
				else
				{	
				VodafoneLogger.log("DEBUG", getClass().getName(), "Address details from request is null");	
				}
            }
        } catch (ClassCastException exp) {
        	// Both catch branches only log and continue. beRequest keeps whatever was built before
        	// the failure, so an exception while mapping the address still returns a request
        	// holding the card and authentication data already copied.
        	VodafoneLogger.log("DEBUG", getClass().getName(), "Excepion Occured in TopUpWithCardService - Request ==== " + exp.getMessage());
        } catch (Exception exp) {
        	VodafoneLogger.log("DEBUG", getClass().getName(), "Excepion Occured in TopUpWithCardService - Request ==" + exp.getMessage());
        }
        // Only logs; a null beRequest at this point means the input was not the expected DTO type.
        if(null != beRequest)
        {
        	VodafoneLogger.log("DEBUG", getClass().getName(), "beRequest of TopUpWithCardService is built");
        }
        VodafoneLogger.log("DEBUG", getClass().getName(), "End topUpWithCardRequest: ");
        // Returns the built request, a partly built one after a caught exception, or null.
        return beRequest;
    }

    /**
     * To transform the Jtc value object to FrontEnd dto.
     * @param tilResponse
     * @return 
     * @throws WrapSystemException
     * @throws WrapBusinessException
     */
    @Override
    public final BaseVodafoneDTO postProcess(final Object tilResponse)
            throws WrapSystemException, WrapBusinessException {
    	// Maps the back-end response into a front-end DTO, copying the result status and balance
    	// when present.
    	VodafoneLogger.log("DEBUG", getClass().getName(), "Start topUpWithCardResponse: ");
        TopUpWithCardResponseDTO feResponse = null;
        TopUpWithCardResponse beResponse = null;

        try {
            // Anything that is not a TopUpWithCardResponse, including null, skips mapping, and
            // null is returned.
            if (tilResponse instanceof TopUpWithCardResponse) {
            	beResponse = (TopUpWithCardResponse) tilResponse;
                // The DTO is created before the response data is read, so if reading the data
                // throws, the caller gets an empty DTO rather than null.
                feResponse = new TopUpWithCardResponseDTO();
                if (null != beResponse) {
                	// The whole response message is serialized to the log before its fields are
                	// read.
                	VodafoneLogger.log("DEBUG", getClass().getName(), "beResponse" + beResponse.toXML());
                	VodafoneLogger.log("DEBUG", getClass().getName(), "beResponse "+beResponse.getData());
                	// The result status object is passed through as is, and only when the back-end
                	// data carries one.
                	if (null != beResponse.getData().getResultStatus()) 
                	{
                		feResponse.setResultStatusDTO(beResponse.getData().getResultStatus());
                		VodafoneLogger.log("DEBUG", getClass().getName(), "beResponse resultstatus"+beResponse.getData().getResultStatus());
					}
                	// Balance is tested with isNotEmpty, so an empty balance leaves the DTO
                	// balance unset instead of copying an empty value.
                	if(StringUtil.isNotEmpty(beResponse.getData().getBalance()))
                	{
						VodafoneLogger.log("DEBUG", getClass().getName(), "Balance from beResponse ::: "+beResponse.getData().getBalance());
					    feResponse.setBalance(beResponse.getData().getBalance());
					}
                	else
                	{
                		VodafoneLogger.log("DEBUG", getClass().getName(), "Balance from beResponse is null");
                	}
				}
            }
        } catch (Exception e) {
            // Any failure, for example missing response data, is logged and swallowed; the DTO
            // keeps the fields copied before the exception.
            VodafoneLogger.log("DEBUG", getClass().getName(), "Excepion Occured in topUpWithCardResponse Response - " + e.getMessage());
        }
        if(null != feResponse)
        {
        	VodafoneLogger.log("DEBUG", getClass().getName(), "feResponse of topUpWithCardResponse : "+ feResponse.toString());
        }
        VodafoneLogger.log("DEBUG", getClass().getName(), "End topUpWithCardResponse: ");
        // Returns the mapped DTO, a partly filled one after a caught exception, or null for input
        // of the wrong type.
        return feResponse;
    }

}
