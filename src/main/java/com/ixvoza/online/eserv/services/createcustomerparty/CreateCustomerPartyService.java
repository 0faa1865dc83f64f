/*
 * Maps a create-customer-party request DTO onto the generated backend request, and maps the
 * backend response back into nested response DTOs. preProcess builds one CustomerParty with action
 * code ADD, its type and classification codes and a parent party reference. It also adds one
 * account with name, classification and custom category, and one party contact carrying
 * identification and a characteristic. Several nested DTOs are read without null checks, so the
 * request DTO must carry the account and the full contact identification chain. postProcess takes
 * the result status, the first party location's IDs and the first account's application object key
 * from the response, and both methods return null for input of any other type.
 */
package com.ixvoza.online.eserv.services.createcustomerparty;

import com.oracle.xmlns.enterpriseobjects.core.common.v2.ActionCodeType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.CodeType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.ContactType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.IdentificationType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.IdentifierType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.NameType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.ObjectKeyType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.PartyContactType;
import com.oracle.xmlns.enterpriseobjects.core.custom.common.v2.CharacteristicValueType;
import com.oracle.xmlns.enterpriseobjects.core.custom.ebo.customerparty.v2.CustomCustomerPartyAccountType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.customerparty.v2.CustomerPartyAccountType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.customerparty.v2.CustomerPartyEBMType;
import com.tibco.jtc.ems.EMSCommunication;
import com.tibco.jtc.gen.CustomerManagement.CustomerProfileManagement.CustomerPersonalInformationManagement.CreateCustomerParty.CreateCustomerPartyRequest;
import com.tibco.jtc.gen.CustomerManagement.CustomerProfileManagement.CustomerPersonalInformationManagement.CreateCustomerParty.CreateCustomerPartyResponse;
import com.ixvoza.online.eserv.framework.jtc.accessor.AbstractBaseServiceAccessor;
import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.framework.utility.logger.Loggable;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.services.request.createcustomerparty.CreateCustomerPartyRequestDTO;
import com.ixvoza.online.eserv.services.response.createcustomerparty.ApplicationObjectKeyDTO;
import com.ixvoza.online.eserv.services.response.createcustomerparty.CreateCustomerPartyResponseDTO;
import com.ixvoza.online.eserv.services.response.createcustomerparty.CustomerPartyAccountDTO;
import com.ixvoza.online.eserv.services.response.createcustomerparty.IdentificationDTO;
import com.ixvoza.online.eserv.services.response.createcustomerparty.LocationIdentificationDTO;
import com.ixvoza.online.eserv.services.response.createcustomerparty.LocationReferenceDTO;
import com.ixvoza.online.eserv.services.response.createcustomerparty.PartyLocationDTO;

public class CreateCustomerPartyService extends AbstractBaseServiceAccessor {

	@Loggable
	protected final EMSCommunication preProcess(BaseVodafoneDTO serviceDTO) {

		VodafoneLogger.log("INFO", this.getClass().getName(), "CreateCustomerParty PreProcess method is calling");
		CreateCustomerPartyRequest beRequest = null;
		CreateCustomerPartyRequestDTO feRequest = null;
		// A null serviceDTO is only logged; it then fails the instanceof test below, so the method
		// skips building and returns null.
		if (serviceDTO == null) {
			VodafoneLogger.log("INFO", this.getClass().getName(), "serviceDTO is null");
		}
		if (serviceDTO instanceof CreateCustomerPartyRequestDTO) {
			feRequest = (CreateCustomerPartyRequestDTO) serviceDTO;
			if (null == feRequest) {
				VodafoneLogger.log("DEBUG", this.getClass().getName(), "feRequest is null");

				return null;
			}

			VodafoneLogger.log("DEBUG", this.getClass().getName(), "feRequest received: " + feRequest);
			// The request is created only after the type check, and its data element is filled in
			// place through the addNew calls that follow.
			beRequest = new CreateCustomerPartyRequest();
			
			CustomerPartyEBMType createCutomerPartyType = beRequest.getData().addNewCustomerParty();
			createCutomerPartyType.setActionCode(ActionCodeType.Enum.forString("ADD")); // always hardcoded

			// Type and classification codes are copied without null checks, so the DTO values
			// reach the setters as they are.
			CodeType codeType = createCutomerPartyType.addNewTypeCode();
			codeType.setStringValue(feRequest.getTypeCode());
			createCutomerPartyType.setTypeCode(codeType);
			createCutomerPartyType.addNewClassificationCode().setStringValue(feRequest.getClassificationCode());
			// The parent reference and its ID element are always added. The scheme ID and value
			// are filled only when the parent DTO, its party identification and its application
			// object key DTO are all present; otherwise the ID element stays empty.
			ObjectKeyType applicationObjectKey = createCutomerPartyType.addNewParentCustomerPartyReference()
					.addNewPartyIdentification().addNewApplicationObjectKey();

			IdentifierType identifierType = applicationObjectKey.addNewID();
			if (null != feRequest.getParentCustomerPartyDTO()
					&& null != feRequest.getParentCustomerPartyDTO().getPartyIdentificationDTO()
					&& null != feRequest.getParentCustomerPartyDTO().getPartyIdentificationDTO()
							.getApplicationObjectKeyDTO()) {
				identifierType.setSchemeID(feRequest.getParentCustomerPartyDTO().getPartyIdentificationDTO()
						.getApplicationObjectKeyDTO().getSchemeID());
				identifierType.setStringValue(feRequest.getParentCustomerPartyDTO().getPartyIdentificationDTO()
						.getApplicationObjectKeyDTO().getApplicationObjectKeyID());

				applicationObjectKey.setID(identifierType);
			}
			CustomerPartyAccountType cutomerPartyAccountType = createCutomerPartyType.addNewCustomerPartyAccount();
			NameType nameType = cutomerPartyAccountType.addNewName();
			// getCutomerPartyAccountTypeDTO() is dereferenced without a check here and below, so
			// the request must include the account DTO.
			nameType.setStringValue(feRequest.getCutomerPartyAccountTypeDTO().getName());
			// setNameArray with this one-element array replaces the account's name list, leaving
			// exactly one Name holding the DTO's name.
			NameType nameTypeArray[] = { nameType };
			cutomerPartyAccountType.setNameArray(nameTypeArray);
			cutomerPartyAccountType.addNewClassificationCode()
					.setStringValue(feRequest.getCutomerPartyAccountTypeDTO().getClassificationCode());
			// The custom account element is always added; category and subcategory are set only
			// when the account DTO has a custom DTO.
			CustomCustomerPartyAccountType customCustomerPartyAcoountType = cutomerPartyAccountType.addNewCustom();
			if(feRequest.getCutomerPartyAccountTypeDTO().getCustomDTO()!=null){
				customCustomerPartyAcoountType.setAccountCategory(feRequest.getCutomerPartyAccountTypeDTO().getCustomDTO().getAccountCategory());
				customCustomerPartyAcoountType.setAccountSubcategory(feRequest.getCutomerPartyAccountTypeDTO().getCustomDTO().getAccountSubCategory());

			}

			PartyContactType partyContactType = createCutomerPartyType.addNewPartyContact();

			// contact.

			ContactType contactType = partyContactType.addNewContact();
			IdentificationType identificationType = contactType.addNewIdentification();
			IdentifierType identifierTypeForIdentification = identificationType.addNewID();
			// The contact identification gets a plain ID from getIdentificationID() and, below, an
			// application object key ID with its scheme. Both chains, from getPartyContactDTO()
			// down to getApplicationObjectKeyDTO(), are read unchecked, so every level must be
			// non-null.
			identifierTypeForIdentification
					.setStringValue(feRequest.getPartyContactDTO().getContactDTO().getIdentifactionDTO().getIdentificationID());
			identificationType.setID(identifierTypeForIdentification);

			// Application Object Key.
			IdentifierType identifierTypesForContact = identificationType.addNewApplicationObjectKey().addNewID();
			identifierTypesForContact.setSchemeID(
					feRequest.getPartyContactDTO().getContactDTO().getIdentifactionDTO().getApplicationObjectKeyDTO().getSchemeID());
			identifierTypesForContact.setStringValue(feRequest.getPartyContactDTO().getContactDTO().getIdentifactionDTO()
					.getApplicationObjectKeyDTO().getApplicationObjectKeyID());

			// The characteristic element is always created; its name and value are set only when a
			// characteristic DTO exists.
			CharacteristicValueType characteristicValueType = contactType.addNewCustom().addNewContactCharacteristic();
			if (null != feRequest.getPartyContactDTO()
					&& null != feRequest.getPartyContactDTO().getContactCharacteristicDTO()) {
				characteristicValueType.setName(feRequest.getPartyContactDTO().getContactCharacteristicDTO().getName());
				characteristicValueType.setValue(feRequest.getPartyContactDTO().getContactCharacteristicDTO().getValue());
			}

		}
			

		// Logs the request data, or null when no request was built because the input was of
		// another type.
		VodafoneLogger.log("INFO", this.getClass().getName(), "beRequest: "+(beRequest != null ? beRequest.getData() : null));
		VodafoneLogger.log("INFO", this.getClass().getName(), "CreateCustomerParty PostProcess method is ended");

		return beRequest;
	}

	@Override
	@Loggable
	protected final BaseVodafoneDTO postProcess(Object tilResponse) {
		VodafoneLogger.log("INFO", this.getClass().getName(), "CreateCustomerParty PostProcess method is calling");
		// Stays null unless tilResponse is a CreateCustomerPartyResponse; any other input,
		// including null, yields null.
		CreateCustomerPartyResponseDTO feResponse = null;
		if (tilResponse instanceof CreateCustomerPartyResponse) {

			CreateCustomerPartyResponse beResponse = (CreateCustomerPartyResponse) tilResponse;
			feResponse = new CreateCustomerPartyResponseDTO();
			// The result status is copied independently, so it is returned even when the location
			// and account sections below are absent.
			if (null != beResponse.getData() && null != beResponse.getData().getResultStatus()) {
				feResponse.setResultStatusDTO(beResponse.getData().getResultStatus());
			}
			if (null != beResponse.getData()) {
				//PartyLocation used for getting location ID
				if(null != beResponse.getData().getCustomerParty() && null != beResponse.getData().getCustomerParty().getPartyLocationArray() && beResponse.getData().getCustomerParty().getPartyLocationArray().length > 0) {
					VodafoneLogger.log("INFO", this.getClass().getName(), "Inside ");
					// Only the first party location is read and later entries are ignored. The
					// location identification's ID and its application object key's ID must both
					// be non-null. Their string values then become the location ID and the object
					// key ID in the nested response DTOs.
					if(null != beResponse.getData().getCustomerParty().getPartyLocationArray(0)
							&& null != beResponse.getData().getCustomerParty().getPartyLocationArray(0).getLocationReference()
							&& null != beResponse.getData().getCustomerParty().getPartyLocationArray(0).getLocationReference().getLocationIdentification()
							&& null != beResponse.getData().getCustomerParty().getPartyLocationArray(0).getLocationReference().getLocationIdentification().getID() 
							&& null != beResponse.getData().getCustomerParty().getPartyLocationArray(0).getLocationReference().getLocationIdentification().getApplicationObjectKey()
							&& null != beResponse.getData().getCustomerParty().getPartyLocationArray(0).getLocationReference().getLocationIdentification().getApplicationObjectKey().getID()) {
						VodafoneLogger.log("INFO", this.getClass().getName(), "Inside Not Null Conditions for PartyLocationArray");
						// The DTOs are built from the inside out and then linked, so the response
						// exposes the IDs through the party location, location reference, location
						// identification and application object key levels.
						PartyLocationDTO partyLocationDTO = new PartyLocationDTO();
						LocationReferenceDTO locationReferenceDTO = new LocationReferenceDTO();
						LocationIdentificationDTO locationIdentificationDTO = new LocationIdentificationDTO();
						ApplicationObjectKeyDTO applicationObjectKeyDTO = new ApplicationObjectKeyDTO();
						
						locationIdentificationDTO.setLocationIdentificationID(beResponse.getData().getCustomerParty().getPartyLocationArray(0).getLocationReference().getLocationIdentification().getID().getStringValue());
						applicationObjectKeyDTO.setApplicationObjectKeyID(beResponse.getData().getCustomerParty().getPartyLocationArray(0).getLocationReference().getLocationIdentification().getApplicationObjectKey().getID().getStringValue());
						locationIdentificationDTO.setApplicationObjectKeyDTO(applicationObjectKeyDTO);
						locationReferenceDTO.setLocationIdentificationDTO(locationIdentificationDTO);
						partyLocationDTO.setLocationReferenceDTO(locationReferenceDTO);
						feResponse.setPartyLocation(partyLocationDTO);
					}
				}
				//customerPartyAccount used for getting the account ID of the created customer 
				if(null != beResponse.getData().getCustomerParty() && null != beResponse.getData().getCustomerParty().getCustomerPartyAccountArray() && beResponse.getData().getCustomerParty().getCustomerPartyAccountArray().length > 0) {
					VodafoneLogger.log("INFO", this.getClass().getName(), "Inside beResponse.getData().getCustomerParty().getCustomerPartyAccountArray().length > 0");
					// Only the first account is read; for example, a response with two accounts
					// returns just the first account's key. Both the scheme ID and the string
					// value of its application object key ID are kept.
					if(null != beResponse.getData().getCustomerParty().getCustomerPartyAccountArray(0) 
							&& null != beResponse.getData().getCustomerParty().getCustomerPartyAccountArray(0).getIdentification()
							&& null != beResponse.getData().getCustomerParty().getCustomerPartyAccountArray(0).getIdentification().getApplicationObjectKey()
							&& null != beResponse.getData().getCustomerParty().getCustomerPartyAccountArray(0).getIdentification().getApplicationObjectKey().getID()) {
						VodafoneLogger.log("INFO", this.getClass().getName(), "Inside Not Null Conditions for CustomerPartyAccountArray");
					
						ApplicationObjectKeyDTO applicationObjectKeyDTOs = new ApplicationObjectKeyDTO();
						applicationObjectKeyDTOs.setSchemeID(beResponse.getData().getCustomerParty().getCustomerPartyAccountArray(0).getIdentification().getApplicationObjectKey().getID().getSchemeID());
						applicationObjectKeyDTOs.setApplicationObjectKeyID(beResponse.getData().getCustomerParty().getCustomerPartyAccountArray(0).getIdentification().getApplicationObjectKey().getID().getStringValue());
						VodafoneLogger.log("INFO", this.getClass().getName(), "AccountID"+beResponse.getData().getCustomerParty().getCustomerPartyAccountArray(0).getIdentification().getApplicationObjectKey().getID().getStringValue());
						IdentificationDTO identificationDTO = new IdentificationDTO();
						identificationDTO.setApplicationObjectKeyDTO(applicationObjectKeyDTOs);
						// Wraps the key in identification and account DTOs so the created
						// account's ID is reachable from the response DTO.
						CustomerPartyAccountDTO customerPartyAccountDTO =new CustomerPartyAccountDTO();
						customerPartyAccountDTO.setIdentificationDTO(identificationDTO);
						feResponse.setCustomerPartyAccountDTO(customerPartyAccountDTO);
						// Severity is logged as null when the response carried no result status.
						VodafoneLogger.log("INFO", this.getClass().getName(), "CreateCustomerPartyResponse Severity "+(feResponse.getResultStatusDTO() != null ? feResponse.getResultStatusDTO().getSeverity() : null));
					}
				}
		}
		
		}
		
		// Returns the DTO with whichever sections were found, or null when the input was not the
		// expected response type.
		return feResponse;
	}

}
