/*
 * Converts a check-identity call between front-end DTOs and JTC message types. preProcess copies a
 * CheckIdentityRequestDTO into a new CheckIdentityRequest: first application details, then person
 * data (birth date, name, address), then payment card data. postProcess copies a
 * CheckIdentityResponse back into a new CheckIdentityResponseDTO: first the result status, then
 * application and decision details. The class has no fields, and each method reads only its
 * argument and builds a fresh object, so the two methods share no state. Optional values are
 * copied only when non-null. A failure makes preProcess return null, while postProcess returns
 * whatever it had copied so far.
 */
package com.ixvoza.online.eserv.framework.services.ageverification;

import com.oracle.xmlns.enterpriseobjects.core.common.v2.AddressCommunicationType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.AddressType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.CodeType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.CreditCardType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.IdentifierType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.NameType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.PaymentInstrumentType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.TextType;
import com.oracle.xmlns.enterpriseobjects.core.commonebo.v1.PersonAddressCommunicationType;
import com.oracle.xmlns.enterpriseobjects.core.commonebo.v1.PersonNameType;
import com.oracle.xmlns.enterpriseobjects.core.commonebo.v1.PersonType;
import com.oracle.xmlns.enterpriseobjects.core.custom.common.v2.ApplicationDetailsType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.checkidentity.v1.CheckIdentityRequestType;
import com.tibco.jtc.ems.EMSCommunication;
import com.tibco.jtc.ems.JTCException;
import com.tibco.jtc.gen.CustomerManagement.CustomerProfileManagement.CustomerIdentityManagement.CheckIdentity.CheckIdentityRequest;
import com.tibco.jtc.gen.CustomerManagement.CustomerProfileManagement.CustomerIdentityManagement.CheckIdentity.CheckIdentityResponse;
import com.ixvoza.online.eserv.framework.jtc.accessor.AbstractBaseServiceAccessor;
import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.services.request.ageverificaction.AddressTypeDTO;
import com.ixvoza.online.eserv.services.request.ageverificaction.CheckIdentityRequestDTO;
import com.ixvoza.online.eserv.services.response.ageverificaction.ApplicationDetailsDTO;
import com.ixvoza.online.eserv.services.response.ageverificaction.ApplicationObjectKeyDTO;
import com.ixvoza.online.eserv.services.response.ageverificaction.CheckIdentityResponseDTO;
import com.ixvoza.online.eserv.services.response.ageverificaction.CustPartyAccIdentificationDTO;
import com.ixvoza.online.eserv.services.response.ageverificaction.DecisionDetailsDTO;
import com.ixvoza.online.eserv.services.response.ageverificaction.IdentificationDTO;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CheckIdentityService extends AbstractBaseServiceAccessor{


    /**
     * Builds the outgoing message from the front-end DTO. It returns null when the argument is not
     * a CheckIdentityRequestDTO, including a null argument, since instanceof is false for null. It
     * also returns null when any exception escapes the filling steps, so callers must treat null
     * as no request to send. Returning beRequest as EMSCommunication compiles only because
     * CheckIdentityRequest is assignable to that type.
     */
    protected final EMSCommunication preProcess(final BaseVodafoneDTO serviceDTO) {
        VodafoneLogger.log("DEBUG",this.getClass().getName(),"Start  preProcess() in CheckIdentityService");
        CheckIdentityRequestDTO feRequest = null;
        CheckIdentityRequest beRequest = null;
        CheckIdentityRequestType checkIdentityRequestType = null;
        VodafoneLogger.log("DEBUG",this.getClass().getName(),"Start  preProcess1234() in CheckIdentityService");
        try {
            if(serviceDTO instanceof CheckIdentityRequestDTO){
                feRequest = (CheckIdentityRequestDTO)serviceDTO;
                VodafoneLogger.log("DEBUG",this.getClass().getName(),"Front End Request--"+feRequest);
                beRequest = new CheckIdentityRequest();
                // Every later element hangs off this check-identity element inside the message
                // data. Each addNew call creates a child under the object it is called on, so
                // values set on the returned objects land in beRequest.
                checkIdentityRequestType = beRequest.getData().addNewCheckIdentity();
                VodafoneLogger.log("DEBUG",this.getClass().getName(),"Transaction Type is:: " +feRequest.getTransactionType());
                VodafoneLogger.log("DEBUG",this.getClass().getName(),"Requesting Agent is:: " +feRequest.getRequestingAgent());

                // Application details are written only when a transaction type is present. A
                // requesting agent given without a transaction type is dropped, because its setter
                // sits inside this block.
                if(null != feRequest.getTransactionType()){

                    VodafoneLogger.log("DEBUG",this.getClass().getName(),"Transaction Type :: "+feRequest.getTransactionType());

                    ApplicationDetailsType applicationDetailsType = checkIdentityRequestType.addNewApplicationDetails();
                    applicationDetailsType.setTransactionType(feRequest.getTransactionType());

                    if(null != feRequest.getRequestingAgent()){
                        VodafoneLogger.log("DEBUG",this.getClass().getName(),"Requesting Agent :: "+feRequest.getRequestingAgent());
                        applicationDetailsType.setRequestingAgent(feRequest.getRequestingAgent());
                    }
                    // Stores the same object that addNewApplicationDetails returned, now holding
                    // the transaction type and optional agent.
                    checkIdentityRequestType.setApplicationDetails(applicationDetailsType);                }




                // The person element is built only when a person DTO exists. Birth date, name and
                // address are each optional within it. The payment instrument further down is
                // handled independently of this block.
                if(null != feRequest.getPersonEBO()){

                    //set PersonEBO
                    PersonType personType = checkIdentityRequestType.addNewPersonEBO();
                    VodafoneLogger.log("DEBUG",this.getClass().getName(),"BirthDateTime set :: "+(null != feRequest.getPersonEBO().getBirthDateTime()));
                    VodafoneLogger.log("DEBUG",this.getClass().getName(),"GenderCode :: "+feRequest.getPersonEBO().getGenderCode());
                    if(null != feRequest.getPersonEBO().getBirthDateTime()){
                        personType.setBirthDateTime(feRequest.getPersonEBO().getBirthDateTime());
                    }
                    //set PersonName







                    if(null != feRequest.getPersonEBO().getPersonNameDTO()){
                        VodafoneLogger.log("DEBUG",this.getClass().getName(),"Title set :: "+(null != feRequest.getPersonEBO().getPersonNameDTO().getTitle()));
                        VodafoneLogger.log("DEBUG",this.getClass().getName(),"FirstName set :: "+(null != feRequest.getPersonEBO().getPersonNameDTO().getFirstName()));
                        VodafoneLogger.log("DEBUG",this.getClass().getName(),"MiddleName set :: "+(null != feRequest.getPersonEBO().getPersonNameDTO().getMiddleName()));
                        VodafoneLogger.log("DEBUG",this.getClass().getName(),"FamilyName set :: "+(null != feRequest.getPersonEBO().getPersonNameDTO().getFamilyName()));

                        // nameTypeList is used as is only for the first name, while middle and
                        // family names each start a fresh list. Every name array is therefore set
                        // from a one-element list. For example, a DTO with a title and first name
                        // but no middle or family name yields one Title, one FirstName and no
                        // MiddleName or FamilyName element.
                        List<PersonNameType> personNameTypeList = new ArrayList<PersonNameType>();
                        List<NameType> nameTypeList = new ArrayList<NameType>();
                        List<TextType> textTypeList = new ArrayList<TextType>();
                        PersonNameType personNameType = personType.addNewPersonName();

                        // Fully qualified because the imported PersonNameType is the commonebo
                        // wrapper, while this inner detail is the common v2 type of the same
                        // simple name.
                        com.oracle.xmlns.enterpriseobjects.core.common.v2.PersonNameType personNameDetail = personNameType.addNewPersonName();
                        if(null != feRequest.getPersonEBO().getPersonNameDTO().getTitle()){
                            TextType textType = personNameDetail.addNewTitle();
                            textType.setStringValue(feRequest.getPersonEBO().getPersonNameDTO().getTitle());
                            textTypeList.add(textType);
                            // addNewTitle creates the element, and then the title array is set
                            // from textTypeList, which holds only that element.
                            personNameDetail.setTitleArray(textTypeList.toArray(new TextType[textTypeList.size()]));
                        }
                        if(null != feRequest.getPersonEBO().getPersonNameDTO().getFirstName()){
                            NameType nameType = personNameDetail.addNewFirstName();
                            nameType.setStringValue(feRequest.getPersonEBO().getPersonNameDTO().getFirstName());
                            nameTypeList.add(nameType);
                            personNameDetail.setFirstNameArray(nameTypeList.toArray(new NameType[nameTypeList.size()]));

                        }
                        if(null != feRequest.getPersonEBO().getPersonNameDTO().getMiddleName()){
                            NameType nameType = personNameDetail.addNewMiddleName();
                            nameType.setStringValue(feRequest.getPersonEBO().getPersonNameDTO().getMiddleName());
                            nameTypeList = new ArrayList<NameType>();
                            nameTypeList.add(nameType);
                            personNameDetail.setMiddleNameArray(nameTypeList.toArray(new NameType[nameTypeList.size()]));
                        }
                        if(null != feRequest.getPersonEBO().getPersonNameDTO().getFamilyName()){
                            NameType nameType = personNameDetail.addNewFamilyName();
                            nameType.setStringValue(feRequest.getPersonEBO().getPersonNameDTO().getFamilyName());
                            nameTypeList = new ArrayList<NameType>();
                            nameTypeList.add(nameType);
                            personNameDetail.setFamilyNameArray(nameTypeList.toArray(new NameType[nameTypeList.size()]));
                        }
                        // Links the filled detail into its wrapper. The person's name array is
                        // then set from a list holding that single wrapper, so one person name is
                        // sent.
                        personNameType.setPersonName(personNameDetail);
                        personNameTypeList.add(personNameType);
                        personType.setPersonNameArray(personNameTypeList.toArray(new PersonNameType[personNameTypeList.size()]));
                    }

                    // PersonAddressCommunicationArray

                    if(null != feRequest.getPersonEBO().getAddressCommunicationTypeDTO()){
                        VodafoneLogger.log("DEBUG",this.getClass().getName(),"inside getPhoneCommunicationTypeDTO :: ");
                        VodafoneLogger.log("DEBUG",this.getClass().getName(),"getAddressCommunicationTypeDTO :: "+feRequest.getPersonEBO().getAddressCommunicationTypeDTO());
                        List<PersonAddressCommunicationType> personAddressCommunicationTypeList = new ArrayList<PersonAddressCommunicationType>();
                        PersonAddressCommunicationType personAddressCommunicationType = personType.addNewPersonAddressCommunication();
                        AddressCommunicationType addressCommunicationType = personAddressCommunicationType.addNewAddressCommunication();
                        AddressType addressType = addressCommunicationType.addNewAddress();
                        AddressTypeDTO addressTypeDTO = feRequest.getPersonEBO().getAddressCommunicationTypeDTO().getAddressTypeDTO();

                        // Each line, building, city, province, country code and postal code is
                        // written only when non-null. An absent value produces no element at all
                        // rather than an empty one.
                        if(null != addressTypeDTO.getLineOne()){
                            addressType.addNewLineOne().setStringValue(addressTypeDTO.getLineOne());
                        }

                        if(null != addressTypeDTO.getLineTwo()){
                            addressType.addNewLineTwo().setStringValue(addressTypeDTO.getLineTwo());
                        }

                        if(null != addressTypeDTO.getLineThree()){
                            addressType.addNewLineThree().setStringValue(addressTypeDTO.getLineThree());
                        }

                        if(null != addressTypeDTO.getLineFour()){
                            addressType.addNewLineFour().setStringValue(addressTypeDTO.getLineFour());
                        }

                        if(null != addressTypeDTO.getBuilding()){
                            addressType.addNewBuilding().setStringValue(addressTypeDTO.getBuilding());
                        }

                        if(null != addressTypeDTO.getCityName()){
                            addressType.addNewCityName().setStringValue(addressTypeDTO.getCityName());
                        }

                        if(null != addressTypeDTO.getProvinceName()){
                            addressType.addNewProvinceName().setStringValue(addressTypeDTO.getProvinceName());
                        }

                        if(null != addressTypeDTO.getCountryCode()){
                            addressType.addNewCountryCode().setStringValue(addressTypeDTO.getCountryCode());
                        }

                        if(null != addressTypeDTO.getCountryName()){
                            addressType.addNewCountyName().setStringValue(addressTypeDTO.getCountryName());
                        }

                        if(null != addressTypeDTO.getPostalCode()){
                            addressType.addNewPostalCode().setStringValue(addressTypeDTO.getPostalCode());
                        }

                        if(null != addressTypeDTO.getCustomAddressTypeDTO()){
                            if(null != addressTypeDTO.getCustomAddressTypeDTO().getCategory()){
                                addressType.addNewCustom().setCategory(addressTypeDTO.getCustomAddressTypeDTO().getCategory());
                            }

                            if(null != addressTypeDTO.getCustomAddressTypeDTO().getMonthsAtAddress()){
                                addressType.addNewCustom().setCategory(addressTypeDTO.getCustomAddressTypeDTO().getMonthsAtAddress());
                            }

                            if(null != addressTypeDTO.getCustomAddressTypeDTO().getYearsAtAddress()){
                                addressType.addNewCustom().setCategory(addressTypeDTO.getCustomAddressTypeDTO().getYearsAtAddress());
                            }
                        }

                        // Relinks the chain from address to address communication to person
                        // address communication. The person's address communication array is then
                        // set from a one-element list.
                        addressCommunicationType.setAddress(addressType);

                        personAddressCommunicationType.setAddressCommunication(addressCommunicationType);
                        personAddressCommunicationTypeList.add(personAddressCommunicationType);
                        personType.setPersonAddressCommunicationArray(personAddressCommunicationTypeList.toArray(new PersonAddressCommunicationType[personAddressCommunicationTypeList.size()]));
                    }
                    // Attaches the person once its birth date, name and address have been filled.
                    checkIdentityRequestType.setPersonEBO(personType);
                }
                    //Payment Instrument
                    if(null != feRequest.getPaymentInstrumentDTO()){
                        VodafoneLogger.log("DEBUG",this.getClass().getName(),"inside getPaymentInstrumentDTO::");

                        PaymentInstrumentType paymentInstrumentType = checkIdentityRequestType.addNewPaymentInstrument();

                        if(null != feRequest.getPaymentInstrumentDTO().getCreditCardDTO()){
                            VodafoneLogger.log("DEBUG",this.getClass().getName(),"inside getCreditCardDTO::");

                            CreditCardType creditCardType = paymentInstrumentType.addNewCreditCard();

                            VodafoneLogger.log("DEBUG",this.getClass().getName(),"getCreditCardDTO.getCardType::"+feRequest.getPaymentInstrumentDTO().getCreditCardDTO().getCardType());
                            // The card type travels as a code element whose string value is the
                            // DTO text.
                            if(null != feRequest.getPaymentInstrumentDTO().getCreditCardDTO().getCardType()){
                                CodeType codeType = creditCardType.addNewTypeCode();
                                codeType.setStringValue(feRequest.getPaymentInstrumentDTO().getCreditCardDTO().getCardType());
                                creditCardType.setTypeCode(codeType);
                            }

                            VodafoneLogger.log("DEBUG",this.getClass().getName(),"getCreditCardDTO.getCardHolderName set::"+(null != feRequest.getPaymentInstrumentDTO().getCreditCardDTO().getCardHolderName()));
                            if(null != feRequest.getPaymentInstrumentDTO().getCreditCardDTO().getCardHolderName()){

                                List<NameType> nameTypeList = new ArrayList<NameType>();
                                NameType nameType = creditCardType.addNewCardHolderName();
                                nameType.setStringValue(feRequest.getPaymentInstrumentDTO().getCreditCardDTO().getCardHolderName());


                                nameTypeList.add(nameType);
                                // This inner try keeps a card-holder failure local. A
                                // ClassCastException or any other exception here is only logged at
                                // DEBUG, and the method goes on to copy number and expiry. A
                                // failure anywhere else in the method discards the whole request
                                // instead.
                                try{
                                    creditCardType.setCardHolderNameArray(nameTypeList.toArray(new NameType[nameTypeList.size()]));
                                }catch (ClassCastException e){
                                    VodafoneLogger.log("DEBUG",this.getClass().getName()," Excepion Occured in checkIdentityService  " +e.getMessage());
                                }catch (Exception e){
                                    VodafoneLogger.log("DEBUG",this.getClass().getName()," Excepion Occured in checkIdentityService " +e.getMessage());
                                }
                            }
                            VodafoneLogger.log("DEBUG",this.getClass().getName(),"getCreditCardDTO.getNumber set::"+(null != feRequest.getPaymentInstrumentDTO().getCreditCardDTO().getNumber()));
                            if(null != feRequest.getPaymentInstrumentDTO().getCreditCardDTO().getNumber()){
                                // The card number is sent as an identifier element holding the DTO
                                // string.
                                IdentifierType idTypeForCC = creditCardType.addNewNumber();
                                idTypeForCC.setStringValue(feRequest.getPaymentInstrumentDTO().getCreditCardDTO().getNumber());
                                creditCardType.setNumber(idTypeForCC);
                            }
                            VodafoneLogger.log("DEBUG",this.getClass().getName(),"getCreditCardDTO.getExpirationMonth set::"+(null != feRequest.getPaymentInstrumentDTO().getCreditCardDTO().getExpirationMonth()));
                            if(null != feRequest.getPaymentInstrumentDTO().getCreditCardDTO().getExpirationMonth()){
                                // The expiration month is passed through in whatever type the DTO
                                // getter returns, with no conversion.
                                creditCardType.setExpirationMonth(feRequest.getPaymentInstrumentDTO().getCreditCardDTO().getExpirationMonth());
                            }
                            VodafoneLogger.log("DEBUG",this.getClass().getName(),"getCreditCardDTO.getExpirationYear set::"+(null != feRequest.getPaymentInstrumentDTO().getCreditCardDTO().getExpirationYear()));
                            if(null != feRequest.getPaymentInstrumentDTO().getCreditCardDTO().getExpirationYear()){

                                // Calendar.getInstance starts from the current date and time in
                                // the default time zone and locale, and only YEAR is overwritten.
                                // Month, day and time in the sent value therefore reflect the
                                // moment of the call.
                                Calendar calendar = Calendar.getInstance();

                                // If the DTO value is text, Integer.valueOf throws
                                // NumberFormatException on non-numeric input. The outer catch then
                                // sets beRequest to null, so a bad year voids the whole request,
                                // not just this field.
                                calendar.set(Calendar.YEAR,Integer.valueOf(feRequest.getPaymentInstrumentDTO().getCreditCardDTO().getExpirationYear()));

                                creditCardType.setExpirationYear(calendar);
                            }
                            // Attaches the card only after all of its optional fields are set.
                            paymentInstrumentType.setCreditCard(creditCardType);
                        }
                        checkIdentityRequestType.setPaymentInstrument(paymentInstrumentType);
                    }
            }

            // Runs only after every step succeeded. Note that toXML serialises the full message
            // just to log whether the result is non-null.
            if(beRequest != null){
                VodafoneLogger.log("DEBUG",this.getClass().getName(),"After setting request parameters in -  preProcess()" +(null != beRequest.toXML()));
                VodafoneLogger.log("DEBUG",this.getClass().getName(),"beRequest set ::: "+(null != beRequest.getData()));
            }


        }catch (JTCException e) {
            VodafoneLogger.log("ERROR",this.getClass().getName(),"JTCExcepion Occured in checkIdentityService - " +e.getMessage());
            beRequest = null;
        }catch (ClassCastException e) {
            VodafoneLogger.log("ERROR",this.getClass().getName(),"Excepion Occured in checkIdentityService -Request" +e.getMessage());
            beRequest = null;
        }catch (Exception e) {
            VodafoneLogger.log("ERROR",this.getClass().getName()," Excepion Occured in checkIdentityService- Request " +e.getMessage());
            beRequest = null;
        }
        return beRequest;

    }

    /**
     * Builds the front-end reply from the message. It returns null when the argument is not a
     * CheckIdentityResponse. Otherwise feResponse is created before any copying, so even after an
     * exception the method returns whatever had been copied by then.
     */
    @Override
    public final BaseVodafoneDTO postProcess(final Object tilResponse) {

        CheckIdentityResponseDTO feResponse = null;
        CheckIdentityResponse beResponse = null;
        try {

            if(tilResponse instanceof CheckIdentityResponse){
                beResponse = (CheckIdentityResponse)tilResponse;
                feResponse = new CheckIdentityResponseDTO();
                if(null != beResponse){

                    VodafoneLogger.log("DEBUG",this.getClass().getName(),"beResponse" +beResponse.toXML());
                    VodafoneLogger.log("DEBUG",this.getClass().getName(),"beResponse " +beResponse.getData());

                    // The result status is copied first and as the raw object from the message. It
                    // therefore survives any failure in the optional parts that follow.
                    if(null != beResponse.getData().getResultStatus()){
                        feResponse.setResultStatusDTO(beResponse.getData().getResultStatus());
                        VodafoneLogger.log("DEBUG",this.getClass().getName(),"beResponse resultstatus"+beResponse.getData().getResultStatus());

                    }
                    VodafoneLogger.log("DEBUG",this.getClass().getName(),"beResponse isSetCheckIdentityResponse "+beResponse.getData().isSetCheckIdentityResponse());
                    // This block exists only for logging: it walks deep chains of optional
                    // elements. A NullPointerException from any missing link is caught right here,
                    // so it neither reaches the outer catch nor stops the copying below.
                    try{
                    VodafoneLogger.log("DEBUG",this.getClass().getName(),"beResponse isSetApplicationDetails "+beResponse.getData().getCheckIdentityResponse().isSetApplicationDetails());
                    VodafoneLogger.log("DEBUG",this.getClass().getName(),"beResponse isSetDecisionDetails"+beResponse.getData().getCheckIdentityResponse().isSetDecisionDetails());
                    VodafoneLogger.log("DEBUG",this.getClass().getName(),"beResponse isSetCheckIdentityResponse"+beResponse.getData().getCheckIdentityResponse().isSetNotes());

                    VodafoneLogger.log("DEBUG",this.getClass().getName(),"beResponse  isSetCheckIdentityResponse"+beResponse.getData().isSetCheckIdentityResponse());
                    VodafoneLogger.log("DEBUG",this.getClass().getName(),"beResponse getID "+beResponse.getData().getCheckIdentityResponse().getApplicationDetails().getIdentification().getApplicationObjectKey().getID().getStringValue());
                    VodafoneLogger.log("DEBUG",this.getClass().getName(),"beResponse getOutcome "+beResponse.getData().getCheckIdentityResponse().getDecisionDetails().getOutcome().getStringValue());
                    VodafoneLogger.log("DEBUG",this.getClass().getName(),"beResponse getOutcomeReasonCode "+beResponse.getData().getCheckIdentityResponse().getDecisionDetails().getOutcomeReasonCode().getStringValue());
                    }catch (NullPointerException e){
                        VodafoneLogger.log("DEBUG",this.getClass().getName(),"beResponse optional element not present " +e);
                    }

                    // Details are copied only when the check-identity response is flagged as set
                    // and both its application details and decision details are flagged as set.
                    // Otherwise feResponse keeps only the result status.
                    if(beResponse.getData().isSetCheckIdentityResponse() && beResponse.getData().getCheckIdentityResponse().isSetApplicationDetails() && beResponse.getData().getCheckIdentityResponse().isSetDecisionDetails()){

                        ApplicationDetailsDTO applicationDetailsDTO = new ApplicationDetailsDTO();
                        CustPartyAccIdentificationDTO custPartyAccIdentificationDTO = new CustPartyAccIdentificationDTO();
                        IdentificationDTO identificationDTO = new IdentificationDTO();
                        DecisionDetailsDTO decisionDetailsDTO = new DecisionDetailsDTO();

                        if(null != beResponse.getData().getCheckIdentityResponse().getApplicationDetails() && null != beResponse.getData().getCheckIdentityResponse().getDecisionDetails()){
                            VodafoneLogger.log("DEBUG",this.getClass().getName(),"beResponse beResponse.getData().getCheckIdentityResponse().getNotes()"+beResponse.getData().getCheckIdentityResponse().getNotes());


                            ApplicationObjectKeyDTO applicationObjectKeyDTO = new ApplicationObjectKeyDTO();
                            // getIdentification and getApplicationObjectKey are dereferenced
                            // without checks. If either returns null, the NullPointerException
                            // goes to the outer catch, and the decision and application details
                            // are then never attached to feResponse.
                            if(null != beResponse.getData().getCheckIdentityResponse().getApplicationDetails().getIdentification().getApplicationObjectKey().getID()){

                                VodafoneLogger.log("DEBUG",this.getClass().getName(),"Adding aplication object key" +beResponse.getData().getCheckIdentityResponse().getApplicationDetails().getIdentification().getApplicationObjectKey().getID());

                                applicationObjectKeyDTO.setIdentifierID(beResponse.getData().getCheckIdentityResponse().getApplicationDetails().getIdentification().getApplicationObjectKey().getID().getStringValue());
                                identificationDTO.setApplicationObjectKeyDTO(applicationObjectKeyDTO);
                                applicationDetailsDTO.setIdentificationDTO(identificationDTO);
                            }
                            // getCustomerPartyAccountIdentification is dereferenced without a
                            // check. Only its application object key and that key's ID are tested
                            // for null.
                            if(null != beResponse.getData().getCheckIdentityResponse().getApplicationDetails().getCustomerPartyAccountIdentification().getApplicationObjectKey()){
                                if(null != beResponse.getData().getCheckIdentityResponse().getApplicationDetails().getCustomerPartyAccountIdentification().getApplicationObjectKey().getID()){

                                    VodafoneLogger.log("DEBUG",this.getClass().getName(),"Adding CustomerPartyAccountIdentification aplication Objectkey" +beResponse.getData().getCheckIdentityResponse().getApplicationDetails().getCustomerPartyAccountIdentification().getApplicationObjectKey().getID());
                                    // A fresh key DTO is needed here. Reusing the earlier one
                                    // would let the account ID overwrite the identification ID,
                                    // because identificationDTO already holds that object.
                                    applicationObjectKeyDTO = new ApplicationObjectKeyDTO();
                                    applicationObjectKeyDTO.setIdentifierID(beResponse.getData().getCheckIdentityResponse().getApplicationDetails().getCustomerPartyAccountIdentification().getApplicationObjectKey().getID().getStringValue());
                                    custPartyAccIdentificationDTO.setApplicationObjectKeyDTO(applicationObjectKeyDTO);
                                    applicationDetailsDTO.setCustPartyAccIdentificationDTO(custPartyAccIdentificationDTO);
                                }
                            }

                            // The application date and time is copied as the object the message
                            // returns, without conversion.
                            if(null != beResponse.getData().getCheckIdentityResponse().getApplicationDetails().getApplicationDateTime()){
                                VodafoneLogger.log("DEBUG",this.getClass().getName(),"Adding ApplicationDetails DateTime");
                                applicationDetailsDTO.setApplicationDateTime(beResponse.getData().getCheckIdentityResponse().getApplicationDetails().getApplicationDateTime());
                            }

                            // Outcome and reason code are copied as plain strings. A missing one
                            // leaves the matching DTO field unset rather than failing.
                            if(null != beResponse.getData().getCheckIdentityResponse().getDecisionDetails().getOutcome()){
                                VodafoneLogger.log("DEBUG",this.getClass().getName(),"Adding DecisionDetail outcome");
                                decisionDetailsDTO.setOutcome(beResponse.getData().getCheckIdentityResponse().getDecisionDetails().getOutcome().getStringValue());
                            }

                            if(null != beResponse.getData().getCheckIdentityResponse().getDecisionDetails().getOutcomeReasonCode()){
                                VodafoneLogger.log("DEBUG",this.getClass().getName(),"Adding DecisionDetail outcom reason");
                                decisionDetailsDTO.setOutcomeReasonCode(beResponse.getData().getCheckIdentityResponse().getDecisionDetails().getOutcomeReasonCode().getStringValue());
                            }

                            // Both DTOs are attached together only at the end of the block. An
                            // exception earlier in the block therefore leaves both unattached.
                            feResponse.setDecisionDetailsDTO(decisionDetailsDTO);
                            feResponse.setApplicationDetailsDTO(applicationDetailsDTO);
                        }
                    }

                    // These log lines dereference the built DTO tree, for example when no customer
                    // account key was copied or the details block was skipped. Any null link
                    // throws NullPointerException into the outer catch. All copying is already
                    // finished at that point, so feResponse is returned unchanged.
                    VodafoneLogger.log("DEBUG",this.getClass().getName(),"feResponse"+feResponse.getApplicationDetailsDTO().getApplicationDateTime());
                    VodafoneLogger.log("DEBUG",this.getClass().getName(),"feResponse getID : "+feResponse.getApplicationDetailsDTO().getIdentificationDTO().getApplicationObjectKeyDTO().getIdentifierID());
                    VodafoneLogger.log("DEBUG",this.getClass().getName(),"feResponse getID: "+feResponse.getApplicationDetailsDTO().getCustPartyAccIdentificationDTO().getApplicationObjectKeyDTO().getIdentifierID());
                    VodafoneLogger.log("DEBUG",this.getClass().getName(),"feResponse getOutcome : "+feResponse.getDecisionDetailsDTO().getOutcome());
                    VodafoneLogger.log("DEBUG",this.getClass().getName(),"feResponse getOutcomeReasonCode : "+feResponse.getDecisionDetailsDTO().getOutcomeReasonCode());
                }
            }
        }catch (Exception e) {
            // Logs at ERROR only. feResponse is not cleared, so the caller gets the partly filled
            // DTO rather than null.
            VodafoneLogger.log("ERROR",this.getClass().getName(),"Excepion Occured in checkIdentityService Response - " +e);
        }


        return feResponse;
    }
}
