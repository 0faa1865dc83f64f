/*
 * Maps a front-end update-customer-party request DTO onto the generated back-end request message,
 * and maps the back-end reply back into a response DTO. preProcess creates the request and adds
 * one customer party element. It then hands that element, or a child newly added to it, together
 * with the matching DTO fragment to the mapper methods, which mostly create child elements only
 * for the DTO parts that are present. The mappers share no fields; state passes only through the
 * element being built and through locals that capture a DTO inside one null check and use it in a
 * later block, so a later block typically runs only when the element it writes into was created
 * earlier. postProcess copies the result status and, when the reply carries one, the first
 * alternate key ID of the first billing profile. getIdentrifier is the common helper that fills an
 * ID element from an identifier DTO.
 */
package com.ixvoza.online.eserv.services.updatecustomerparty;

import com.oracle.xmlns.enterpriseobjects.core.common.v2.ActionCodeType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.AddressType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.AttachmentType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.BankAccountType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.BankBranchIdentificationType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.BankBranchReferenceType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.BankPartyReferenceType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.CodeType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.ContactAddressCommunicationType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.ContactEmailCommunicationType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.ContactFaxCommunicationType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.ContactPhoneCommunicationType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.ContactType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.CreditCardType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.CustomerPartyReferenceType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.EmailCommunicationType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.FaxCommunicationType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.IdentificationType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.IdentifierType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.LocationIdentificationType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.LocationReferenceType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.NameType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.ObjectKeyType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.PartyContactType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.PartyIdentificationType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.PartyLocationType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.PersonNameType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.PersonType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.PhoneCommunicationType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.PreferenceType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.RevisionType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.StatusType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.TextType;
import com.oracle.xmlns.enterpriseobjects.core.custom.common.v2.CharacteristicValueType;
import com.oracle.xmlns.enterpriseobjects.core.custom.common.v2.CustomAddressType;
import com.oracle.xmlns.enterpriseobjects.core.custom.common.v2.CustomContactType;
import com.oracle.xmlns.enterpriseobjects.core.custom.common.v2.CustomPartyContactType;
import com.oracle.xmlns.enterpriseobjects.core.custom.common.v2.CustomPersonType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.customerparty.v2.CustomerPartyAccountSiteType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.customerparty.v2.CustomerPartyAccountType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.customerparty.v2.CustomerPartyAttachmentType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.customerparty.v2.CustomerPartyBankAccountType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.customerparty.v2.CustomerPartyBillingProfileType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.customerparty.v2.CustomerPartyEBMType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.customerparty.v2.CustomerPartyPaymentProfileType;
import com.tibco.jtc.ems.EMSCommunication;
import com.tibco.jtc.gen.CustomerManagement.CustomerProfileManagement.CustomerPersonalInformationManagement.UpdateCustomerParty.UpdateCustomerPartyRequest;
import com.tibco.jtc.gen.CustomerManagement.CustomerProfileManagement.CustomerPersonalInformationManagement.UpdateCustomerParty.UpdateCustomerPartyResponse;
import com.ixvoza.online.eserv.framework.jtc.accessor.AbstractBaseServiceAccessor;
import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.framework.utility.common.StringHelper;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.services.request.updatecustomerparty.ActionDTO;
import com.ixvoza.online.eserv.services.request.updatecustomerparty.AddressCommunicationTypeDTO;
import com.ixvoza.online.eserv.services.request.updatecustomerparty.AddressTypeDTO;
import com.ixvoza.online.eserv.services.request.updatecustomerparty.AlternateObjectKeyDTO;
import com.ixvoza.online.eserv.services.request.updatecustomerparty.ApplicationObjectKeyDTO;
import com.ixvoza.online.eserv.services.request.updatecustomerparty.AttachmentTypeDTO;
import com.ixvoza.online.eserv.services.request.updatecustomerparty.BankAccountTypeDTO;
import com.ixvoza.online.eserv.services.request.updatecustomerparty.BankBranchIdentificationTypeDTO;
import com.ixvoza.online.eserv.services.request.updatecustomerparty.BankBranchReferenceTypeDTO;
import com.ixvoza.online.eserv.services.request.updatecustomerparty.BankPartyReferenceTypeDTO;
import com.ixvoza.online.eserv.services.request.updatecustomerparty.BillingInquiryEmailCommunicationDTO;
import com.ixvoza.online.eserv.services.request.updatecustomerparty.BillingInquiryPhoneCommunicationTypeDTO;
import com.ixvoza.online.eserv.services.request.updatecustomerparty.CardHolderBillingAddressDTO;
import com.ixvoza.online.eserv.services.request.updatecustomerparty.ContactAddressCommunicationTypeDTO;
import com.ixvoza.online.eserv.services.request.updatecustomerparty.ContactCharacteristicDTO;
import com.ixvoza.online.eserv.services.request.updatecustomerparty.ContactEmailCommunicationTypeDTO;
import com.ixvoza.online.eserv.services.request.updatecustomerparty.ContactFaxCommunicationTypeDTO;
import com.ixvoza.online.eserv.services.request.updatecustomerparty.ContactTypeDTO;
import com.ixvoza.online.eserv.services.request.updatecustomerparty.CreditCardTypeDTO;
import com.ixvoza.online.eserv.services.request.updatecustomerparty.CustomPartyContactTypeDTO;
import com.ixvoza.online.eserv.services.request.updatecustomerparty.CustomPersonTypeDTO;
import com.ixvoza.online.eserv.services.request.updatecustomerparty.CustomTypeDTO;
import com.ixvoza.online.eserv.services.request.updatecustomerparty.CustomerPartyAccountSiteTypeDTO;
import com.ixvoza.online.eserv.services.request.updatecustomerparty.CustomerPartyAccountTypeDTO;
import com.ixvoza.online.eserv.services.request.updatecustomerparty.CustomerPartyAttachmentTypeDTO;
import com.ixvoza.online.eserv.services.request.updatecustomerparty.CustomerPartyBankAccountTypeDTO;
import com.ixvoza.online.eserv.services.request.updatecustomerparty.CustomerPartyBillingProfileTypeDTO;
import com.ixvoza.online.eserv.services.request.updatecustomerparty.CustomerPartyLocationIdentificationTypeDTO;
import com.ixvoza.online.eserv.services.request.updatecustomerparty.CustomerPartyPaymentProfileTypeDTO;
import com.ixvoza.online.eserv.services.request.updatecustomerparty.EmailCommunicationTypeDTO;
import com.ixvoza.online.eserv.services.request.updatecustomerparty.FaxCommunicationTypeDTO;
import com.ixvoza.online.eserv.services.request.updatecustomerparty.IdentificationDTO;
import com.ixvoza.online.eserv.services.request.updatecustomerparty.IdentifierTypeDTO;
import com.ixvoza.online.eserv.services.request.updatecustomerparty.IdentityDTO;
import com.ixvoza.online.eserv.services.request.updatecustomerparty.LocationReferenceTypeDTO;
import com.ixvoza.online.eserv.services.request.updatecustomerparty.NameTypeDTO;
import com.ixvoza.online.eserv.services.request.updatecustomerparty.NoteTypeDTO;
import com.ixvoza.online.eserv.services.request.updatecustomerparty.ParentCustomerPartyReferenceTypeDTO;
import com.ixvoza.online.eserv.services.request.updatecustomerparty.PartyContactTypeDTO;
import com.ixvoza.online.eserv.services.request.updatecustomerparty.PartyIdentificationTypeDTO;
import com.ixvoza.online.eserv.services.request.updatecustomerparty.PartyLocationTypeDTO;
import com.ixvoza.online.eserv.services.request.updatecustomerparty.PersonDTO;
import com.ixvoza.online.eserv.services.request.updatecustomerparty.PersonNameTypeDTO;
import com.ixvoza.online.eserv.services.request.updatecustomerparty.PhoneCommunicationTypeDTO;
import com.ixvoza.online.eserv.services.request.updatecustomerparty.RevisionTypeDTO;
import com.ixvoza.online.eserv.services.request.updatecustomerparty.StatusTypeDTO;
import com.ixvoza.online.eserv.services.request.updatecustomerparty.UpdateCustomerPartyRequestDTO;
import com.ixvoza.online.eserv.services.request.updatecustomerparty.XmlAnySimpleTypeDTO;
import com.ixvoza.online.eserv.services.response.createcustomerparty.LocationIdentificationDTO;
import com.ixvoza.online.eserv.services.response.updatecustomerparty.UpdateCustomerPartyResponseDTO;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * Implements the two hooks of AbstractBaseServiceAccessor, one building the outgoing message and
 * one reading the reply. Both are declared final, so a subclass cannot replace the mapping.
 */
public class UpdateCustomerPartyService extends AbstractBaseServiceAccessor {

	/**
	 * Builds the back-end request from the front-end DTO. Singular sections are mapped before the
	 * list sections, so a single billing or payment profile DTO, when set, becomes the first
	 * element of its sequence, ahead of the list entries. A null argument yields a null return
	 * after a debug log.
	 */
	@Override
	protected final EMSCommunication preProcess(BaseVodafoneDTO serviceDTO) {
		
		UpdateCustomerPartyRequestDTO feRequest = null;
		UpdateCustomerPartyRequest beRequest = null;
		CustomerPartyEBMType customerPartyType = null;
		VodafoneLogger.log("DEBUG", this.getClass().getName(),
				"request received: " + serviceDTO);
		// The cast fails with ClassCastException for any DTO of another type; a null argument
		// passes the cast and reaches the else branch.
		feRequest = (UpdateCustomerPartyRequestDTO) serviceDTO;
		if (null != feRequest) {
			VodafoneLogger.log("DEBUG", this.getClass().getName(),
					"feRequest received: " + feRequest);
			beRequest = new UpdateCustomerPartyRequest();
			VodafoneLogger.log("DEBUG", this.getClass().getName(),
					"To test request, new request 1");
			// Creates the single customer party element under the request data; every mapper below
			// receives either it or a child that is added to it.
			customerPartyType = beRequest.getData().addNewCustomerParty();
			VodafoneLogger.log("DEBUG", this.getClass().getName(),
					"To test request, new request 2");
			// The DTO's action code string is looked up with the enumeration's forString, so it
			// has to be written exactly as one of that enumeration's values.
			customerPartyType.setActionCode(ActionCodeType.Enum.forString(feRequest
					.getActionCode()));
			VodafoneLogger.log("DEBUG", this.getClass().getName(),
					"To test request, new request 3");

			// Called without a null check because getPartyLocation itself tests the location DTO
			// and its reference, and adds nothing when either is missing.
			getPartyLocation(customerPartyType, feRequest);

			// getPartyContactType reads the array from feRequest itself; this check keeps it from
			// being called with a null array.
			if (null != feRequest.getPartyContactTypeLstDTO()) {
				getPartyContactType(customerPartyType, feRequest);
			}

			if (null != feRequest.getStatusTypeDTO()) {
				VodafoneLogger.log("DEBUG", this.getClass().getName(),
						"Inside null != feRequest.getStatusTypeDTO():" + feRequest.getStatusTypeDTO());
				getStatus(customerPartyType, feRequest.getStatusTypeDTO());
			}

			// Each optional section below follows the same pattern: the child element is created
			// on the customer party only when its DTO is present, then passed with the DTO to the
			// mapper that fills it.
			if (null != feRequest.getParentCustomerPartyReferenceTypeDTO()) {
				getCustomerPartyReference(
						customerPartyType
								.addNewParentCustomerPartyReference(),
						feRequest.getParentCustomerPartyReferenceTypeDTO());
			}
			if (null != feRequest.getCustomerPartyAccountTypeDTO()) {
				getCustomerPartyAccount(
						customerPartyType.addNewCustomerPartyAccount(),
						feRequest.getCustomerPartyAccountTypeDTO());
			}
			// The singular billing and payment profiles are added here, before the list entries
			// below, so each lands at index 0 of its sequence when present.
			if (null != feRequest.getCustomerPartyBillingProfileTypeDTO()) {
				getCustomerPartyBillingProfile(
						customerPartyType.addNewCustomerPartyBillingProfile(),
						feRequest.getCustomerPartyBillingProfileTypeDTO());
			}

			if (null != feRequest.getCustomerPartyPaymentProfileTypeDTO()) {
				getCustomerPartyPaymentProfile(customerPartyType
						.addNewCustomerPartyPaymentProfile(), feRequest
						.getCustomerPartyPaymentProfileTypeDTO());
			}

			// Each list entry gets its own new billing profile element, appended after any
			// singular one; a null list skips the loop and an empty list adds nothing.
			if (null != feRequest.getCustPartyBillingProfileTypeDTOList()) {
				for (CustomerPartyBillingProfileTypeDTO customerPartyBillingProfileTypeDTO : feRequest.getCustPartyBillingProfileTypeDTOList()) {
					getCustomerPartyBillingProfile(
							customerPartyType.addNewCustomerPartyBillingProfile(),
							customerPartyBillingProfileTypeDTO);
				}
			}

			if (null != feRequest.getCustPartyPymProfileTypeDTOList()) {
				for (CustomerPartyPaymentProfileTypeDTO customerPartyPaymentProfileTypeDTO : feRequest.getCustPartyPymProfileTypeDTOList()) {
					getCustomerPartyPaymentProfile(customerPartyType
							.addNewCustomerPartyPaymentProfile(), customerPartyPaymentProfileTypeDTO);
				}
			}
			// getCustomerPartyBankAccount dereferences its DTO on its first line, so this guard is
			// what keeps a missing bank account section from failing.
			if (null != feRequest.getCustomerPartyBankAccountTypeDTO()) {
				getCustomerPartyBankAccount(
						customerPartyType.addNewCustomerPartyBankAccount(),
						feRequest.getCustomerPartyBankAccountTypeDTO());
			}

			if (null != feRequest.getCustomerPartyAttachmentTYpeDTO()) {
				getCustomerPartyAttachment(
						customerPartyType.addNewCustomerPartyAttachment(),
						feRequest.getCustomerPartyAttachmentTYpeDTO());
			}
			// Only logging sits inside the try block, so the catch handles failures of the log
			// calls alone; the request is returned whether or not it fires.
			try {
				// the populated request carries credentials and card data, so only its completion is logged
				VodafoneLogger.log("INFO",this.getClass().getName(),"UpdateCustomerPartyRequest:beRequest populated");
				VodafoneLogger.log("DEBUG", this.getClass().getName(),"End of Preprocess Method ");
				
			} catch (Exception jtce) {
				VodafoneLogger.log("ERROR", this.getClass().getName(),
						"JTCException occured " + jtce.getMessage());
			}
			return beRequest;

		} else {
			VodafoneLogger.log("DEBUG", this.getClass().getName(),
					"feRequest is null");
		}
		// Reached only when the DTO was null, so the caller receives no message to send.
		return null;
	}

	/**
	 * Turns the back-end reply into the response DTO. A reply of any other type fails the
	 * instanceof test and the method returns null. When the result status is missing, the returned
	 * DTO is empty; otherwise the status is copied, and the billing profile ID is added only if
	 * every link of the chain down to the first alternate key ID is present.
	 */
	@Override
	protected final BaseVodafoneDTO postProcess(Object tilResponse) {
		VodafoneLogger.log("INFO", this.getClass().getName(), "Entered PostProcess Method of UpdateCustomerPartyService");

		UpdateCustomerPartyResponseDTO feResponse = null;
		UpdateCustomerPartyResponse beResponse = null;
		// instanceof is false for null, so a null reply also ends with a null return.
		if (tilResponse instanceof UpdateCustomerPartyResponse) {
			beResponse = (UpdateCustomerPartyResponse) tilResponse;
			VodafoneLogger.log("INFO", this.getClass().getName(), "beResponse:" + beResponse);

			feResponse = new UpdateCustomerPartyResponseDTO();
			uk.co.vodafone.xmlns.map.til.customermanagement.customerprofilemanagement.customerpersonalinformationmanagement.updatecustomerparty.UpdateCustomerPartyResponse response = beResponse.getData();

			VodafoneLogger.log("INFO", this.getClass().getName(), "response:" + response);

			// The billing profile ID is looked for only when a result status is present; a reply
			// with a billing profile but no status yields an empty DTO.
			if (null != response.getResultStatus()) {
				VodafoneLogger.log("INFO", this.getClass().getName(),
						"null != response.getResultStatus()"
								+ response.getResultStatus());
				feResponse.setResultStatusDTO(response.getResultStatus());
				// Each level is checked for null and, for arrays, for a length above zero before
				// indexing, so a reply without billing profiles or without alternate keys leaves
				// billingProfileId unset instead of throwing.
				if (null != beResponse.getData() &&
						null != beResponse.getData().getCustomerParty() &&
						null != beResponse.getData().getCustomerParty().getCustomerPartyBillingProfileArray()) {
					VodafoneLogger.log("INFO", this.getClass().getName(), "Inside First Not Null Condition:");
					if (beResponse.getData().getCustomerParty().getCustomerPartyBillingProfileArray().length > 0) {
						VodafoneLogger.log("INFO", this.getClass().getName(), "Inside beResponse.getData().getCustomerParty().getCustomerPartyBillingProfileArray().length > 0");
						if (null != beResponse.getData().getCustomerParty().getCustomerPartyBillingProfileArray(0) &&
								null != beResponse.getData().getCustomerParty().getCustomerPartyBillingProfileArray(0).getIdentification() &&
								null != beResponse.getData().getCustomerParty().getCustomerPartyBillingProfileArray(0).getIdentification().getAlternateObjectKeyArray()) {
							VodafoneLogger.log("INFO", this.getClass().getName(), "Inside Second Not Null Condition:");
							if (beResponse.getData().getCustomerParty().getCustomerPartyBillingProfileArray(0).getIdentification().getAlternateObjectKeyArray().length > 0) {
								VodafoneLogger.log("INFO", this.getClass().getName(), "Inside beResponse.getData().getCustomerParty().getCustomerPartyBillingProfileArray(0).getIdentification().getAlternateObjectKeyArray().length > 0");
								if (null != beResponse.getData().getCustomerParty().getCustomerPartyBillingProfileArray(0).getIdentification().getAlternateObjectKeyArray(0) &&
										null != beResponse.getData().getCustomerParty().getCustomerPartyBillingProfileArray(0).getIdentification().getAlternateObjectKeyArray(0).getID()) {
									
									VodafoneLogger.log("INFO", this.getClass().getName(), "Inside All Not Null Conditions:");
									
									// Only index 0 is read at both levels. Example: a reply with
									// two billing profiles, the first carrying alternate keys K1
									// and K2, gives billingProfileId equal to K1's string value;
									// K2 and the second profile are ignored.
									feResponse.setBillingProfileId(beResponse
											.getData()
											.getCustomerParty()
											.getCustomerPartyBillingProfileArray(0)
											.getIdentification()
											.getAlternateObjectKeyArray(0)
											.getID().getStringValue());
								}
							}
						}
					}
				}
			}
		}

		VodafoneLogger.log("INFO", this.getClass().getName(), "feResponse "	+ feResponse);
		return feResponse;
	}

	/**
	 * Adds a party location only when the request has both a location DTO and a location reference
	 * DTO; otherwise the customer party gets no location at all. Inside, the location
	 * identification, the name, the address identification, the address lines and the custom
	 * address are each added only when their own values are present, while the address element
	 * itself is always created.
	 */
	private final void getPartyLocation(CustomerPartyEBMType customerPartyType,
			UpdateCustomerPartyRequestDTO feRequest) {
		VodafoneLogger.log("DEBUG", this.getClass().getName(),
				"after new request 5");
		PartyLocationTypeDTO partyLocationTypeDTO = feRequest
				.getPartyLocationTypeDTO();
		PartyLocationType partyLocation = null;
		LocationReferenceTypeDTO locationReferenceTypeDTO = null;
		LocationReferenceType locationReference = null;
		LocationIdentificationDTO locationIdentificationDTO = null;
		LocationIdentificationType locationIdentification = null;
		AddressTypeDTO addressTypeDTO = null;

		if (null != partyLocationTypeDTO
				&& null != partyLocationTypeDTO.getLocationReferenceTypeDTO()) {
			partyLocation = customerPartyType.addNewPartyLocation();
			partyLocation.setActionCode(ActionCodeType.Enum
					.forString(partyLocationTypeDTO.getActionCode()));
			if (null != partyLocationTypeDTO.getLocationReferenceTypeDTO()) {
				locationReference = partyLocation.addNewLocationReference();
				locationReferenceTypeDTO = partyLocationTypeDTO
						.getLocationReferenceTypeDTO();
				// The identification element is created as soon as the identification DTO exists,
				// even when its ID is null, which leaves an empty identification.
				if (null != locationReferenceTypeDTO
						.getLocationIdentificationDTO()) {
					locationIdentificationDTO = locationReferenceTypeDTO
							.getLocationIdentificationDTO();
					locationIdentification = locationReference
							.addNewLocationIdentification();
					if (null != locationIdentificationDTO
							.getLocationIdentificationID()) {
						locationIdentification.addNewID().setStringValue(
								locationIdentificationDTO
										.getLocationIdentificationID());
					}
				}
				// The name is skipped for both null and empty strings, unlike the address lines
				// below, which are skipped only on null, so an empty line is still written as an
				// empty element.
				if (null != locationReferenceTypeDTO.getName()
						&& !locationReferenceTypeDTO.getName().isEmpty()) {
					locationReference.addNewName().setStringValue(
							locationReferenceTypeDTO.getName());
				}
				VodafoneLogger.log("DEBUG", this.getClass().getName(),
						" partyLocation in service class: -" + partyLocation);
				// The address element is added before the address DTO is checked, so the location
				// reference always carries an address, an empty one when the DTO has none.
				AddressType addressType = locationReference.addNewAddress();

				// Address Mapping
				if (null != locationReferenceTypeDTO.getAddressTypeDTO()) {
					addressTypeDTO = locationReferenceTypeDTO
							.getAddressTypeDTO();
				}
				if (null != addressTypeDTO) {
					// The identification and its application key are created as soon as an
					// application key DTO exists; the ID with scheme and value is added only when
					// the identifier DTO and its schema ID are set, so a missing schema ID leaves
					// an empty application key.
					if (null != addressTypeDTO.getIdentificationDTO()
							&& null != addressTypeDTO.getIdentificationDTO()
									.getApplicationObjectKeyDTO()) {
						IdentificationType identificationType = addressType
								.addNewIdentification();
						ApplicationObjectKeyDTO applicationObjectKeyDTO = addressTypeDTO
								.getIdentificationDTO()
								.getApplicationObjectKeyDTO();
						ObjectKeyType objectKeyType = identificationType
								.addNewApplicationObjectKey();
						if (null != applicationObjectKeyDTO
								.getIdentifierTypeDTO()
								&& null != applicationObjectKeyDTO
										.getIdentifierTypeDTO().getSchemaID()) {
							objectKeyType
									.addNewID()
									.setSchemeID(
											applicationObjectKeyDTO
													.getIdentifierTypeDTO()
													.getSchemaID());
							// getID() returns the ID element created in the statement above, so
							// the value lands on the same element as the scheme ID; the value is
							// copied without its own null check once the schema ID is present.
							objectKeyType.getID().setStringValue(
									applicationObjectKeyDTO
											.getIdentifierTypeDTO()
											.getStringValue());
							VodafoneLogger
									.log("DEBUG", this.getClass().getName(),
											" objectKeyType in service class ::::::: - "
													+ objectKeyType);
						}
					}

					// Each address line and field below follows the same rule: one element per
					// non-null DTO value, in the fixed order of these statements.
					if (null != addressTypeDTO.getLineOne()) {
						addressType.addNewLineOne().setStringValue(
								addressTypeDTO.getLineOne());
					}
					if (null != addressTypeDTO.getLineTwo()) {
						addressType.addNewLineTwo().setStringValue(
								addressTypeDTO.getLineTwo());
					}
					if (null != addressTypeDTO.getLineThree()) {
						addressType.addNewLineThree().setStringValue(
								addressTypeDTO.getLineThree());
					}
					if (null != addressTypeDTO.getLineFour()) {
						addressType.addNewLineFour().setStringValue(
								addressTypeDTO.getLineFour());
					}
					if (null != addressTypeDTO.getBuilding()) {
						addressType.addNewBuilding().setStringValue(
								addressTypeDTO.getBuilding());
					}
					if (null != addressTypeDTO.getCityName()) {
						addressType.addNewCityName().setStringValue(
								addressTypeDTO.getCityName());
					}
					if (null != addressTypeDTO.getProvinceName()) {
						addressType.addNewProvinceName().setStringValue(
								addressTypeDTO.getProvinceName());
					}
					if (null != addressTypeDTO.getCountryCode()) {
						addressType.addNewCountryCode().setStringValue(
								addressTypeDTO.getCountryCode());
					}
					if (null != addressTypeDTO.getCountryName()) {
						addressType.addNewCountyName().setStringValue(
								addressTypeDTO.getCountryName());
					}
					if (null != addressTypeDTO.getPostalCode()) {
						addressType.addNewPostalCode().setStringValue(
								addressTypeDTO.getPostalCode());
					}
					// Custom AddressType Mapping
					if (null != addressTypeDTO.getCustomAddress()
							&& null != addressTypeDTO.getCustomAddress()
									.getCategory()
							&& null != addressTypeDTO.getCustomAddress()
									.getFAO()
					) {
						CustomAddressType customAddressType = addressType
								.addNewCustom();
						customAddressType.setCategory(addressTypeDTO
								.getCustomAddress().getCategory());
						customAddressType.setFAO(addressTypeDTO
								.getCustomAddress().getFAO());
					}

				}
			}
		}

	}

	/**
	 * Maps the first entry of the party contact array into one party contact element; later
	 * entries are not read. The first block captures the contact DTO and its identification, the
	 * identification block writes the contact details and captures the communication DTOs, and the
	 * blocks after it write those communications. Because the communication DTOs are captured only
	 * inside the identification block, a contact without identification gets no phone, fax, email
	 * or address communication. The custom person and identity part at the end depends only on the
	 * party contact DTO.
	 */
	private final void getPartyContactType(
			CustomerPartyEBMType customerPartyType,
			UpdateCustomerPartyRequestDTO feRequest) {

		// 1 variable declaration for creation of object of request
		PartyContactTypeDTO[] partyContactTypeDTOList = feRequest
				.getPartyContactTypeLstDTO();
		PartyContactTypeDTO partyContactTypeDTO = null;
		IdentificationDTO identificationDTO = null;
		PartyContactType partyContactType = null;
		ContactType contactType = null;
		CodeType codeType = null;
		ContactAddressCommunicationType contactAddressCommunicationType = null;
		StatusType addressCommunicationstatus = null;
		CodeType codeType1 = null;
		ContactAddressCommunicationTypeDTO contactAddressCommunicationTypeDTO = null;
		ContactTypeDTO contactTypeDTO = null;
		PhoneCommunicationTypeDTO phoneCommunicationTypeDTO = null;
		PhoneCommunicationType phoneCommunicationType = null;
		ContactPhoneCommunicationType contactPhoneCommunicationType = null;
		ContactFaxCommunicationTypeDTO contactFaxCommunicationTypeDTO = null;
		FaxCommunicationType faxCommunicationType = null;
		FaxCommunicationTypeDTO faxCommunicationTypeDTO = null;
		ContactEmailCommunicationTypeDTO contactEmailCommunicationTypeDTO = null;
		CharacteristicValueType characteristicValueType = null;

		EmailCommunicationTypeDTO emailCommunicationTypeDTO = null;
		List<ContactCharacteristicDTO> contactCharacteristicDTOList = null;
		CustomContactType customContactType = null;

		if (null != partyContactTypeDTOList) {
			// An empty array fails here with ArrayIndexOutOfBoundsException; a null first entry
			// passes, and then only an empty party contact is added.
			partyContactTypeDTO = partyContactTypeDTOList[0];
			VodafoneLogger.log(
					"DEBUG",
					this.getClass().getName(),
					"Inside partyContactTypeDTOList Not null:::"
							+ partyContactTypeDTOList[0]);
			// The party contact element is added before the entry is checked, so it exists even
			// when the first entry is null.
			partyContactType = customerPartyType.addNewPartyContact();
			VodafoneLogger.log("DEBUG", this.getClass().getName(),
					"partyContactTypeDTO:::" + partyContactTypeDTO);
			if (null != partyContactTypeDTO) {

				// The action code is set here and set again when the identification block runs,
				// both times from the same DTO value.
				partyContactType.setActionCode(ActionCodeType.Enum
						.forString(partyContactTypeDTO.getActionCode()));
				VodafoneLogger.log(
						"DEBUG",
						this.getClass().getName(),
						"partyContactTypeDTO.getActionCode():::"
								+ partyContactTypeDTO.getActionCode());
				// The contact DTO is dereferenced without a check, so a non-null party contact DTO
				// is expected to carry one.
				contactTypeDTO = partyContactTypeDTO.getContactTypeDTO();
				identificationDTO = contactTypeDTO.getIdentificationDTO();
				VodafoneLogger.log("DEBUG", this.getClass().getName(),
						"identificationDTO iss" + identificationDTO);
				// The contact element is created whether or not the contact has identification;
				// without identification it stays empty apart from nothing else written below.
				contactType = partyContactType.addNewContact();
				// The characteristic list is captured here but written only inside the
				// identification block below, and only if the party contact's own identification
				// is complete.
				if (null != partyContactTypeDTO.getContactCharacteristicList()) {
					contactCharacteristicDTOList = partyContactTypeDTO
							.getContactCharacteristicList();
					VodafoneLogger
							.log("DEBUG",
									this.getClass().getName(),
									"contactCharacteristicDTOList size:::"
											+ contactCharacteristicDTOList
													.size());
				}

			}

			// This block runs only when the contact's identification DTO exists. The
			// characteristic step inside it further needs the party contact's own identification
			// with application key and identifier type.
			if (null != identificationDTO) {
				partyContactType.setActionCode(ActionCodeType.Enum
						.forString(partyContactTypeDTO.getActionCode()));
				contactTypeDTO = partyContactTypeDTO.getContactTypeDTO();
				if (null != partyContactTypeDTO.getIdentificationDTO()
						&& null != partyContactTypeDTO.getIdentificationDTO()
								.getApplicationObjectKeyDTO()
						&& null != partyContactTypeDTO.getIdentificationDTO()
								.getApplicationObjectKeyDTO()
								.getIdentifierTypeDTO()
						&& null != contactTypeDTO) {
					VodafoneLogger.log("DEBUG", this.getClass().getName(),
							"Inside contactTypeDTO not null:::"
									+ contactTypeDTO);
					if (null != contactCharacteristicDTOList) {
						VodafoneLogger.log("DEBUG", this.getClass().getName(),
								"contactCharacteristicDTOList size 111:::"
										+ contactCharacteristicDTOList.size());
					}
					// A custom contact element is created only for a non-empty characteristic
					// list, and each characteristic becomes one name and value entry in list
					// order. Example: characteristics (A,1) and (B,2) yield two entries under one
					// custom element.
					if (contactCharacteristicDTOList != null
							&& !contactCharacteristicDTOList.isEmpty()) {
						customContactType = contactType.addNewCustom();
						if (contactTypeDTO.getCustomContactTypeDTO() != null)
							if (contactTypeDTO.getCustomContactTypeDTO()
									.getContactAccountStatus() != null)
								customContactType.setContactAccountStatus(contactTypeDTO
										.getCustomContactTypeDTO()
										.getContactAccountStatus());
						for (ContactCharacteristicDTO contactCharacteristic : contactCharacteristicDTOList) {
							characteristicValueType = customContactType
									.addNewContactCharacteristic();
							characteristicValueType
									.setName(contactCharacteristic.getName());
							characteristicValueType
									.setValue(contactCharacteristic.getValue());
						}
					}

				}
				// Contact account status taken from the custom type
				if (null != contactTypeDTO.getCustomTypeDTO()
						&& null != contactTypeDTO.getCustomTypeDTO()
								.getContactAccountStatus()) {
					VodafoneLogger.log("DEBUG", this.getClass().getName(),
							"inside if :");
					customContactType = contactType.addNewCustom();
					customContactType.setContactAccountStatus(contactTypeDTO
							.getCustomTypeDTO().getContactAccountStatus());

				}
				// The birth date is copied as the DTO holds it, with no conversion.
				if (null != contactTypeDTO.getBirthDateTime()) {

					VodafoneLogger.log("DEBUG", this.getClass().getName(),
							"month value after :"
									+ contactTypeDTO.getBirthDateTime());
					contactType.setBirthDateTime(contactTypeDTO
							.getBirthDateTime());
				}
				// Builds the contact's own identification. The application key gets its scheme
				// from the contact's identifier DTO first and its value at the end of this block,
				// through getIdentification(), which returns the identification just added here.
				if (null != contactTypeDTO.getIdentificationDTO()
						&& null != contactTypeDTO.getIdentificationDTO()
								.getApplicationObjectKeyDTO()
						&& null != contactTypeDTO.getIdentificationDTO()
								.getApplicationObjectKeyDTO()
								.getIdentifierTypeDTO()) {
					VodafoneLogger.log("DEBUG", this.getClass().getName(),
							"Inside ContactType Null Conditions :");
					IdentificationType identification = contactType
							.addNewIdentification();

					if (null != partyContactTypeDTO.getIdentificationDTO()) {
						if (null != partyContactTypeDTO.getIdentificationDTO()
								.getStringValue()) {
							VodafoneLogger.log("DEBUG", this.getClass()
									.getName(),
									"Inside PartyContactTypeNull Conditions :");
							identification.addNewID().setStringValue(
									contactTypeDTO.getIdentificationDTO()
											.getApplicationObjectKeyDTO()
											.getIdentifierTypeDTO()
											.getStringValue());
						}
					}
					identification.addNewApplicationObjectKey().addNewID()
							.setSchemeID(
									contactTypeDTO.getIdentificationDTO()
											.getApplicationObjectKeyDTO()
											.getIdentifierTypeDTO()
											.getSchemaID());
					// Contact account status taken from the custom contact type
					if (contactTypeDTO.getCustomContactTypeDTO() != null)
						if (contactTypeDTO.getCustomContactTypeDTO()
								.getContactAccountStatus() != null) {
							VodafoneLogger
									.log("INFO", this.getClass().getName(),
											"Added account Status field for Contact :::");
							customContactType = contactType.addNewCustom();
							customContactType.setContactAccountStatus(contactTypeDTO
									.getCustomContactTypeDTO()
									.getContactAccountStatus());
						}
					contactType
							.getIdentification()
							.getApplicationObjectKey()
							.getID()
							.setStringValue(
									contactTypeDTO
											.getIdentificationDTO()
											.getApplicationObjectKeyDTO()
											.getIdentifierTypeDTO()
											.getStringValue());
				}
				// The address communication DTO is captured here, inside the identification block,
				// and its status code is written after this block.
				contactAddressCommunicationTypeDTO = contactTypeDTO
						.getContactAddressCommunicationTypeDTO();

				// The preferred channel code is written only when non-null.
				if (null != contactTypeDTO.getPreferredCommunicationChannelCode()) {
					codeType = contactType
							.addNewPreferredCommunicationChannelCode();
					codeType.setStringValue(contactTypeDTO
							.getPreferredCommunicationChannelCode());
				}
				// The address communication, its status and an empty code are created here.
				// codeType1 is therefore non-null exactly when contactAddressCommunicationTypeDTO
				// is, which the later write of the code value relies on.
				if (null != contactAddressCommunicationTypeDTO) {
					contactAddressCommunicationType = contactType
							.addNewContactAddressCommunication();
					addressCommunicationstatus = contactAddressCommunicationType
							.addNewStatus();
					codeType1 = addressCommunicationstatus.addNewCode();
				}
				// The contact phone communication is created for any phone DTO; its status is
				// added only when both the status DTO and its code are present.
				if (null != contactTypeDTO
						.getContactPhoneCommunicationTypeDTO()) {
					VodafoneLogger.log("INFO", this.getClass().getName(),
							"Inside  contactTypeDTO.getContactPhoneCommunicationTypeDTO() Not null:::");
					contactPhoneCommunicationType = contactType
							.addNewContactPhoneCommunication();
					if (null != contactTypeDTO
							.getContactPhoneCommunicationTypeDTO()
							.getStatusTypeDTO()
							&& null != contactTypeDTO
									.getContactPhoneCommunicationTypeDTO()
									.getStatusTypeDTO().getCode())
					{
						VodafoneLogger.log("INFO", this.getClass().getName(),
								"contactTypeDTO.getContactPhoneCommunicationTypeDTO().getStatusTypeDTO() Not null:::"
								+ contactTypeDTO. getContactPhoneCommunicationTypeDTO(). getStatusTypeDTO().getCode().toString());
						// Index 0 is the phone communication added just above, because the contact
						// element is new and this method adds at most one phone communication to
						// it.
						contactType.getContactPhoneCommunicationArray(0)
								.addNewStatus()
								.addNewCode()
								.setStringValue(
										contactTypeDTO
												.getContactPhoneCommunicationTypeDTO()
												.getStatusTypeDTO().getCode());

					}
					// The inner phone DTO is captured only after contactPhoneCommunicationType was
					// created, so the phone block below always has that element to write into.
					phoneCommunicationTypeDTO = contactTypeDTO
							.getContactPhoneCommunicationTypeDTO()
							.getPhoneCommunicationTypeDTO();
				}

				// The fax and email DTOs are captured here and written after this block.
				contactFaxCommunicationTypeDTO = contactTypeDTO
						.getContactFaxCommunicationTypeDTO();
				if (null != contactFaxCommunicationTypeDTO) {
					faxCommunicationTypeDTO = contactFaxCommunicationTypeDTO
							.getFaxCommunicationTypeDTO();
				}
				if (null != contactTypeDTO) {
					contactEmailCommunicationTypeDTO = contactTypeDTO
							.getContactEmailCommunicationTypeDTO();
				}

				// Boolean.parseBoolean gives true only for "true" in any letter case; "yes" or "1"
				// give false.
				if (null != contactTypeDTO.getPreferenceTypeDTO()
						&& null != contactTypeDTO.getPreferenceTypeDTO()
								.getPreferenceIndicator()
						&& null != contactTypeDTO) {
					PreferenceType cntctpreferenceType = contactType
							.addNewPreference();

					cntctpreferenceType
							.setPreferredIndicator(Boolean
									.parseBoolean(contactTypeDTO
											.getPreferenceTypeDTO()
											.getPreferenceIndicator()));

				}
			}

			// Same condition under which codeType1 was created, so the code element exists here;
			// without a status DTO it stays empty.
			if (null != contactAddressCommunicationTypeDTO) {

				if (null != contactAddressCommunicationTypeDTO
						.getStatusTypeDTO()) {
					codeType1.setStringValue(contactAddressCommunicationTypeDTO
							.getStatusTypeDTO().getCode());

				}

			}
			// phoneCommunicationTypeDTO is set only once contactPhoneCommunicationType exists, so
			// that element is present in this block.
			if (null != phoneCommunicationTypeDTO) {
				VodafoneLogger.log("INFO", this.getClass().getName(),
						"Inside  phoneCommunicationTypeDTO:::");
				// The phone communication element is created only for a non-null complete number,
				// and that number is its first child.
				if (null != phoneCommunicationTypeDTO.getCompleteNumber()) {
					phoneCommunicationType = contactPhoneCommunicationType
							.addNewPhoneCommunication();
					TextType textType = phoneCommunicationType
							.addNewCompleteNumber();
					textType.setStringValue(phoneCommunicationTypeDTO
							.getCompleteNumber());

				}
				// The use code and the preference go on the phone communication created for the
				// complete number above.
				if (null != phoneCommunicationTypeDTO.getUseCode()) {
					VodafoneLogger.log("INFO", this.getClass().getName(),
							"Inside  phoneCommunicationTypeDTO.getUsecode():::");
					VodafoneLogger.log(
							"INFO",
							this.getClass().getName(),
							"phoneCommunicationTypeDTO.getUseCode():::"
									+ phoneCommunicationTypeDTO.getUseCode());
					CodeType useCodeType = phoneCommunicationType
							.addNewUseCode();
					useCodeType.setStringValue(phoneCommunicationTypeDTO
							.getUseCode());

				}
				if (null != phoneCommunicationTypeDTO.getPreferenceTypeDTO()
						&& null != phoneCommunicationTypeDTO
								.getPreferenceTypeDTO().getPreferenceIndicator()) {

					PreferenceType preferenceType = phoneCommunicationType
							.addNewPreference();
					preferenceType.setPreferredIndicator(Boolean
							.parseBoolean(phoneCommunicationTypeDTO
									.getPreferenceTypeDTO()
									.getPreferenceIndicator()));

				}

			}
			// For a fax DTO, the fax communication and an empty complete number element are always
			// created; the number text is set only when present.
			if (null != faxCommunicationTypeDTO) {
				ContactFaxCommunicationType contactFaxCommunicationType = contactType
						.addNewContactFaxCommunication();
				faxCommunicationType = contactFaxCommunicationType
						.addNewFaxCommunication();
				TextType faxTextType = faxCommunicationType
						.addNewCompleteNumber();
				if (null != faxCommunicationTypeDTO.getCompleteNumber()) {
					faxTextType.setStringValue(faxCommunicationTypeDTO
							.getCompleteNumber());
				}
				if (null != faxCommunicationTypeDTO.getUseCode()) {

					CodeType faxUseCodeType = faxCommunicationType
							.addNewUseCode();
					// This reads the same DTO as faxCommunicationTypeDTO, reached again through
					// the contact fax DTO.
					faxUseCodeType.setStringValue(contactFaxCommunicationTypeDTO
							.getFaxCommunicationTypeDTO().getUseCode());

				}
				// Only the preference DTO is checked; a null indicator reaches parseBoolean, which
				// returns false for null, so the preferred flag is then set to false.
				if (null != faxCommunicationTypeDTO.getPreferenceTypeDTO()) {
					PreferenceType faxComPreferenceType = faxCommunicationType
							.addNewPreference();
					faxComPreferenceType
							.setPreferredIndicator(Boolean
									.parseBoolean(faxCommunicationTypeDTO
											.getPreferenceTypeDTO()
											.getPreferenceIndicator()));

				}

			}

			// The status is written only when both the status DTO and its code are present; the
			// email communication is added only for an email DTO, and its use code and URI only
			// when each is non-null.
			if (null != contactEmailCommunicationTypeDTO) {
				ContactEmailCommunicationType contactEmailCommunicationType = contactType
						.addNewContactEmailCommunication();
				if (null != contactEmailCommunicationTypeDTO.getStatusTypeDTO()
						&& null != contactEmailCommunicationTypeDTO
								.getStatusTypeDTO().getCode()) {
					contactEmailCommunicationType
							.addNewStatus()
							.addNewCode()
							.setStringValue(
									contactEmailCommunicationTypeDTO
											.getStatusTypeDTO().getCode());
				}
				if (null != contactEmailCommunicationTypeDTO
						.getEmailCommunicationTypeDTO()) {
					emailCommunicationTypeDTO = contactEmailCommunicationTypeDTO
							.getEmailCommunicationTypeDTO();
					VodafoneLogger.log("DEBUG", this.getClass().getName(),
							"emailCommunicationTypeDTO email:"
									+ emailCommunicationTypeDTO.getUseCode()
									+ "URI"
									+ emailCommunicationTypeDTO.getUri());
					EmailCommunicationType emailCommunicationType = contactEmailCommunicationType
							.addNewEmailCommunication();

					VodafoneLogger.log("DEBUG", this.getClass().getName(),
							"emailCommunicationTypeDTO email-code:"
									+ emailCommunicationTypeDTO.getUseCode());

					if (null != emailCommunicationTypeDTO.getUseCode()) {
						emailCommunicationType.addNewUseCode().setStringValue(
								emailCommunicationTypeDTO.getUseCode());

					}
					if (null != emailCommunicationTypeDTO.getUri()) {

						emailCommunicationType.setURI(emailCommunicationTypeDTO
								.getUri());
					}
				}
			}

			// Runs whenever the first party contact DTO exists, whether or not the contact had
			// identification.
			if (partyContactTypeDTO != null) {
				CustomPartyContactTypeDTO customPartyContactTypeDTO = partyContactTypeDTO
						.getCustomPartyContactTypeDTO();

				PersonDTO personDTO = null;
				PersonNameTypeDTO personNameTypeDTO = null;

				NameTypeDTO salutationDTO = null;
				NameTypeDTO nameTypeDTO = null;
				NameTypeDTO familyNameDTO = null;

				IdentityDTO identityDTO = null;
				ActionDTO actionDTO = null;

				PersonType personType = null;
				PersonNameType personNameType = null;
				CustomPersonTypeDTO customPersonTypeDTO = null;
				CustomPartyContactType customPartyContactType = null;

				// Each level is read only after its parent element is created, so a non-null
				// personDTO implies customPartyContactType exists, and a non-null
				// personNameTypeDTO or customPersonTypeDTO implies personType exists.
				if (null != customPartyContactTypeDTO) {
					customPartyContactType = partyContactType.addNewCustom();
					personDTO = customPartyContactTypeDTO.getPersonDTO();
				}

				if (null != personDTO) {
					personType = customPartyContactType.addNewPerson();
					personNameTypeDTO = personDTO.getPersonNameTypeDTO();
					customPersonTypeDTO = personDTO.getCustomPersonTypeDTO();
					if (null != personDTO.getBirthDateTime()) {
						personType.setBirthDateTime(personDTO
								.getBirthDateTime());
					}
				}

				// First name, family name and salutation are each written only when their DTO is
				// present, in that order.
				if (null != personNameTypeDTO) {
					personNameType = personType.addNewPersonName();
					familyNameDTO = personNameTypeDTO.getFamilyName();
					salutationDTO = personNameTypeDTO.getSalutation();
					nameTypeDTO = personNameTypeDTO.getFirstName();

					if (null != nameTypeDTO) {
						NameType firstNameType = personNameType
								.addNewFirstName();
						firstNameType.setStringValue(nameTypeDTO
								.getStringValue());
					}
					if (null != familyNameDTO) {
						NameType familyNameType = personNameType
								.addNewFamilyName();
						familyNameType.setStringValue(familyNameDTO
								.getStringValue());
					}
					if (null != salutationDTO) {
						TextType salutationTextType = personNameType
								.addNewSalutation();
						salutationTextType.setStringValue(personNameTypeDTO
								.getSalutation().getStringValue());
					}
				}

				// The custom person element is added for any custom person DTO; the age proof and
				// the identity are each added only when present.
				if (null != customPersonTypeDTO) {
					CustomPersonType customPersonType = personType
							.addNewCustom();
					identityDTO = customPersonTypeDTO.getIdentityDTO();
					if (null != customPersonTypeDTO.getAgeProof()) {
						customPersonType.setAgeProof(customPersonTypeDTO
								.getAgeProof());
					}
					// The identity element is added for any identity DTO; its action, memorable
					// pair and credential fields are each copied only when present.
					if (null != identityDTO) {
						CustomPersonType.Identity identity = customPersonType
								.addNewIdentity();
						actionDTO = identityDTO.getActionDTO();
						// The action is written only when the action DTO, its simple type and its
						// string value are all present.
						if (null != actionDTO
								&& null != actionDTO.getXmlAnySimpleTypeDTO()) {
							XmlAnySimpleTypeDTO actionCode = actionDTO
									.getXmlAnySimpleTypeDTO();
							if (null != actionCode.getStringValue()) {
								identity.addNewAction().setStringValue(
										actionCode.getStringValue());
							}
						}

						VodafoneLogger.log("DEBUG", this.getClass().getName(),
								"Identityr :" + identity);
						// The memorable pair is written only when the word and the hint are both
						// present.
						if (null != identityDTO.getMemorablePairDTO()
								&& null != identityDTO.getMemorablePairDTO()
										.getMemorableWord()
								&& null != identityDTO.getMemorablePairDTO()
										.getHint()) {

							if (null != identity.getMemorablePair()) {
								VodafoneLogger.log("DEBUG", this.getClass()
										.getName(),
										"Identity - memPair exisiting :"
												+ identity.getMemorablePair()
														.getHint());

								identity.getMemorablePair().setMemorableWord(
										identityDTO.getMemorablePairDTO()
												.getMemorableWord());
								identity.getMemorablePair().setMemorableWord(
										identityDTO.getMemorablePairDTO()
												.getHint());
							} else {
								VodafoneLogger
										.log("DEBUG",
												this.getClass().getName(),
												"Identity - memPairCreated :"
														+ identity
																.getMemorablePair());
								// In this branch a new pair is created with the word, then
								// getMemorablePair() returns that same pair, so the hint goes on
								// the element just created.
								identity.addNewMemorablePair()
										.setMemorableWord(
												identityDTO
														.getMemorablePairDTO()
														.getMemorableWord());

								VodafoneLogger.log("DEBUG", this.getClass()
										.getName(),
										"Identity - Using new memPair");
								identity.getMemorablePair().setHint(
										identityDTO.getMemorablePairDTO()
												.getHint());
							}
						}
						if (null != identityDTO.getPin()) {
							identity.setPIN(identityDTO.getPin());

						}

						if (null != identityDTO.getEmail()) {
							identity.setEmailAddress(identityDTO.getEmail());

						}

						// getUserName feeds the new-username field and getUserName1 the username
						// field, each only when non-null.
						if (null != identityDTO.getUserName()) {
							identity.setNewUsername(identityDTO.getUserName());
						}

						if (null != identityDTO.getUserName1()) {
							identity.setUsername(identityDTO.getUserName1());
						}

						// Password and new password are copied into the message as they arrive,
						// each only when non-null.
						if (null != identityDTO.getPassword()) {
							identity.setPassword(identityDTO.getPassword());

						}

						if (null != identityDTO.getNewPassword()) {
							identity.setNewPassword(identityDTO.getNewPassword());
						}
					}
				}

			}

		}

	}

	/**
	 * Adds a status with one code. The code value is copied without a null check, so a status DTO
	 * with a null code still yields a code element.
	 */
	public final void getStatus(CustomerPartyEBMType customerPartyType,
			StatusTypeDTO statusTypeDTO) {

		if (null != statusTypeDTO) {
			StatusType statusType = customerPartyType.addNewStatus();
			CodeType codeType = statusType.addNewCode();
			codeType.setStringValue(statusTypeDTO.getCode());
		}

	}

	/**
	 * Fills the given parent reference element. A party identification is added whenever an
	 * identification DTO exists, and the application key with its ID only when an application key
	 * DTO is also present.
	 */
	public final void getCustomerPartyReference(
			CustomerPartyReferenceType customerPartyReferenceType,
			ParentCustomerPartyReferenceTypeDTO parentCustomerPartyReferenceTypeDTO) {
		PartyIdentificationType partyIdentificationType = null;
		if (null != parentCustomerPartyReferenceTypeDTO) {
			PartyIdentificationTypeDTO partyIdentificationTypeDTO = parentCustomerPartyReferenceTypeDTO
					.getPartyIdentificationTypeDTO();
			if (null != partyIdentificationTypeDTO) {
				ApplicationObjectKeyDTO applicationObjectKeyDTO = partyIdentificationTypeDTO
						.getApplicationObjectKeyDTO();

				partyIdentificationType = customerPartyReferenceType
						.addNewPartyIdentification();

				if (null != applicationObjectKeyDTO
						&& null != partyIdentificationType) {
					// getIdentrifier adds nothing for a null identifier DTO, but the application
					// key element has already been created, so it then stays empty.
					getIdentrifier(partyIdentificationType
							.addNewApplicationObjectKey(),
							applicationObjectKeyDTO.getIdentifierTypeDTO());
				}
			}
		}
	}

	/**
	 * Maps the account identification, one site element per site DTO, and one location
	 * identification onto the account. The site key DTOs live in locals declared outside the loop,
	 * so after the loop they still hold values from the last site that had identification, and the
	 * location step at the end reads them.
	 */
	public final void getCustomerPartyAccount(
			CustomerPartyAccountType customerPartyAccountType,
			CustomerPartyAccountTypeDTO customerPartyAccountTypeDTO) {

		// Assigned null values to all the objects created.
		List<CustomerPartyAccountSiteTypeDTO> customerPartyAccountSiteTypeDTO = null;
		CustomerPartyAccountSiteType customerPartyAccountSiteType = null;
		IdentificationType identificationType = null;
		RevisionType revisionType = null;
		IdentificationDTO identificationDTO = null;
		ApplicationObjectKeyDTO applicationObjectKeyDTO = null;
		IdentifierTypeDTO identifierTypeDTO = null;
		AlternateObjectKeyDTO alternateObjectKeyDTO = null;
		RevisionTypeDTO revisionTypeDTO = null;
		ObjectKeyType newApplicationObjectKey = null;
		IdentifierTypeDTO altIdentifierTypeDTO = null;

		if (null != customerPartyAccountTypeDTO) {
			customerPartyAccountSiteTypeDTO = customerPartyAccountTypeDTO.getCustomerPartyAccountSiteTypeDTO();
			// This site is added before the list is read; it is the element that receives the
			// location identification when the site list is null or empty, because otherwise the
			// loop below replaces this reference with its last new site.
			customerPartyAccountSiteType = customerPartyAccountType
					.addNewCustomerPartyAccountSite();

			// The account identification is written only when the whole chain down to the
			// identifier DTO exists.
			if (null != customerPartyAccountTypeDTO.getIdentificationDTO()
					&& null != customerPartyAccountTypeDTO
							.getIdentificationDTO()
							.getApplicationObjectKeyDTO()
					&& null != customerPartyAccountTypeDTO
							.getIdentificationDTO()
							.getApplicationObjectKeyDTO()
							.getIdentifierTypeDTO()) {
				// The scheme ID and the value land on the same ID, because
				// getIdentification().getApplicationObjectKey().getID() returns the elements
				// created in the statement above.
				customerPartyAccountType.addNewIdentification()
						.addNewApplicationObjectKey().addNewID()
						.setSchemeID(customerPartyAccountTypeDTO.getIdentificationDTO()
										.getApplicationObjectKeyDTO()
										.getIdentifierTypeDTO().getSchemaID());

				customerPartyAccountType.getIdentification()
						.getApplicationObjectKey().getID()
						.setStringValue(customerPartyAccountTypeDTO
								.getIdentificationDTO()
								.getApplicationObjectKeyDTO()
								.getIdentifierTypeDTO().getStringValue());
			}

			// Each site DTO gets its own new site element, with name when non-null, description,
			// and an identification carrying ID, application key, alternate key and revision as
			// present.
			if (null != customerPartyAccountSiteTypeDTO && !customerPartyAccountSiteTypeDTO.isEmpty()) {

				for (CustomerPartyAccountSiteTypeDTO accSiteType : customerPartyAccountSiteTypeDTO) {
					customerPartyAccountSiteType = customerPartyAccountType.addNewCustomerPartyAccountSite();
					
					identificationDTO =  accSiteType.getIdentificationDTO();
					if(accSiteType.getName() != null)
					{
						customerPartyAccountSiteType.addNewName().setStringValue(accSiteType.getName());
					}
					customerPartyAccountSiteType.addNewDescription().setStringValue(accSiteType.getDescription());
					
					if (null != identificationDTO) 
					{
						identificationType = customerPartyAccountSiteType
								.addNewIdentification();
						// The identification's own ID is added only for a non-null string value;
						// the keys and revision below are independent of it.
						if(identificationDTO.getStringValue() != null)
						{
						identificationType.addNewID().setStringValue(identificationDTO.getStringValue());
						}
						applicationObjectKeyDTO = identificationDTO.getApplicationObjectKeyDTO();
						alternateObjectKeyDTO = identificationDTO.getAlternateObjectKeyDTO();
						revisionTypeDTO = identificationDTO.getRevisionTypeDTO();
					}
					if (null != applicationObjectKeyDTO) {
						newApplicationObjectKey = identificationType
								.addNewApplicationObjectKey();
						identifierTypeDTO = applicationObjectKeyDTO
								.getIdentifierTypeDTO();
						if (null != identifierTypeDTO) {
							getIdentrifier(newApplicationObjectKey,
									identifierTypeDTO);
						}
					}

					// An alternate key element is added only when its identifier DTO exists, so no
					// empty alternate key is produced here.
					if (null != alternateObjectKeyDTO) {
						altIdentifierTypeDTO = alternateObjectKeyDTO
								.getIdentifierTypeDTO();
						if (null != altIdentifierTypeDTO) {
							getIdentrifier(identificationType
									.addNewAlternateObjectKey(),
									alternateObjectKeyDTO.getIdentifierTypeDTO());
						}
					}
					// The revision element is added for any revision DTO; its description only
					// when non-null.
					if (null != revisionTypeDTO) {
						revisionType = identificationType.addNewRevision();
						if (null != revisionTypeDTO.getDescription()) {
							revisionType.addNewDescription().setStringValue(revisionTypeDTO.getDescription());
						}
					}
				}
			}

			// Assigned CustomerPartyLocationIdentiicationType object to null.
			CustomerPartyLocationIdentificationTypeDTO customerPartyLocationIdentificationTypeDTO = null;
			// The loop keeps only the last site's location identification DTO. Example: sites S1
			// with L1 and S2 with L2 give L2; if S2 has none, the result is null even though S1
			// has L1.
			if (null != customerPartyAccountTypeDTO
					&& null != customerPartyAccountTypeDTO.getCustomerPartyAccountSiteTypeDTO()) {
			   for(CustomerPartyAccountSiteTypeDTO custPartyAccSite : customerPartyAccountTypeDTO.getCustomerPartyAccountSiteTypeDTO()){
			       customerPartyLocationIdentificationTypeDTO = custPartyAccSite
					.getCustomerPartyLocationIdentificationTypeDTO();
			   }
			}
			// Assigned LocationIdentificationType object to null
			LocationIdentificationType locationIdentificationType = null;
			// The location identification goes onto customerPartyAccountSiteType, which at this
			// point is the last site element created.
			if (null != customerPartyLocationIdentificationTypeDTO) {
				locationIdentificationType = customerPartyAccountSiteType
						.addNewCustomerPartyLocationIdentification();
				// applicationObjectKeyDTO is replaced by the location's key only when a location
				// DTO exists; otherwise it may still hold a site key, but then
				// locationIdentificationType is null and the next test skips it.
				applicationObjectKeyDTO = customerPartyLocationIdentificationTypeDTO
						.getApplicationObjectKeyDTO();
			}
			if (null != applicationObjectKeyDTO && null != locationIdentificationType) {
				getIdentrifier(locationIdentificationType.addNewApplicationObjectKey(),
								applicationObjectKeyDTO.getIdentifierTypeDTO());
			}
			// The alternate key is not read from the location DTO: alternateObjectKeyDTO still
			// holds the one taken from the last site identification processed in the loop.
			if (null != alternateObjectKeyDTO
					&& null != locationIdentificationType) {

				getIdentrifier(locationIdentificationType.addNewAlternateObjectKey(),
								alternateObjectKeyDTO.getIdentifierTypeDTO());
			}
		}

	}

	/**
	 * Fills one billing profile element: custom payment type, action code, status, name,
	 * preference, four code fields, inquiry email and phone, identification and contact. It can
	 * run several times per request, once for the singular DTO and once per list entry, each time
	 * on a fresh element. With a null DTO every captured local stays null, so nothing is added.
	 */
	public final void getCustomerPartyBillingProfile(
			CustomerPartyBillingProfileType customerPartyBillingProfileType,
			CustomerPartyBillingProfileTypeDTO customerPartyBillingProfileTypeDTO) {

		CustomTypeDTO customTypeDTO = null;
		String paymentType = null;
		String actionCode = null;
		String status = null;
		IdentificationType identificationType = null;
		NameType nameType = null;

		CodeType codeType = null;
		CodeType domCode = null;
		ContactType contactType = null;

		IdentifierTypeDTO identifierTypeDTO = null;
		ContactTypeDTO contactTypeDTO = null;
		PersonNameTypeDTO personNameTypeDTO = null;
		TextType textType = null;

		TextType arr[] = null;
		PhoneCommunicationType phoneCommunicationType = null;
		IdentificationDTO identificationDTO = null;
		ApplicationObjectKeyDTO applicationObjectKeyDTO = null;
		BillingInquiryEmailCommunicationDTO billingInquiryEmailCommunicationDTO = null;
		BillingInquiryPhoneCommunicationTypeDTO billingInquiryPhoneCommunicationDTO = null;
		CodeType billCodeType = null;
		CodeType mediaCodeType = null;
		ContactAddressCommunicationTypeDTO contactAddressCommunicationTypeDTO = null;

		AddressCommunicationTypeDTO addressCommunicationTypeDTO = null;
		IdentifierType contactIdentifierType = null;

		if (null != customerPartyBillingProfileTypeDTO) {
			contactTypeDTO = customerPartyBillingProfileTypeDTO.getContactTypeDTO();
			identificationDTO = customerPartyBillingProfileTypeDTO.getIdentificationDTO();
			customTypeDTO = customerPartyBillingProfileTypeDTO.getCustomTypeDTO();
			
			// set CustomType 
			if(null != customTypeDTO){
				// The payment type is read twice, once for the emptiness test and once for the
				// value, both from the same custom DTO.
				if(StringHelper.isNotEmpty(customTypeDTO.getPaymentType())){
					paymentType= customerPartyBillingProfileTypeDTO.getCustomTypeDTO().getPaymentType();
					customerPartyBillingProfileType.addNewCustom().setPaymentType(paymentType);
				}
			}
			// The action code and status are set only when they pass StringHelper.isNotEmpty,
			// unlike preProcess and the party location, which pass the action code through without
			// a test.
			actionCode = customerPartyBillingProfileTypeDTO.getActionCode();
			if(StringHelper.isNotEmpty(actionCode)){
				customerPartyBillingProfileType.setActionCode(ActionCodeType.Enum.forString(actionCode));	
			}			
			status = customerPartyBillingProfileTypeDTO.getStatus();
			if(StringHelper.isNotEmpty(status)){
				customerPartyBillingProfileType.addNewStatus().addNewCode().setStringValue(status);
			}
			
			if (null != customerPartyBillingProfileTypeDTO.getName()) {
				nameType = customerPartyBillingProfileType.addNewName();
				nameType.setStringValue(customerPartyBillingProfileTypeDTO.getName());
			}
			// Only the exact lower-case string "true" sets TRUE; "True", "yes" or any other
			// non-null value sets FALSE, and null leaves the indicator unset. This differs from
			// the Boolean.parseBoolean used for contact preferences, which ignores letter case.
			if (null != customerPartyBillingProfileTypeDTO
					.getPreferenceIndicator()) {
				if (customerPartyBillingProfileTypeDTO
						.getPreferenceIndicator().equals("true")) {
					customerPartyBillingProfileType
							.setPreferredIndicator(Boolean.TRUE);
				} else
					customerPartyBillingProfileType
							.setPreferredIndicator(Boolean.FALSE);
			}
			// Frequency, day of month, bill type and media type codes are each added only for
			// non-null values; an empty string still creates an element.
			if (null != customerPartyBillingProfileTypeDTO
					.getFrequencyCode()) {
				codeType = customerPartyBillingProfileType
						.addNewFrequencyCode();
				codeType.setStringValue(customerPartyBillingProfileTypeDTO
						.getFrequencyCode());
			}
			if (null != customerPartyBillingProfileTypeDTO.getDayOfMonthCode()) 
			{
				domCode = customerPartyBillingProfileType
						.addNewDayOfMonthCode();
				domCode.setStringValue(customerPartyBillingProfileTypeDTO
						.getDayOfMonthCode());
			}
			if (null != customerPartyBillingProfileTypeDTO.getBillTypeCode()) {
				billCodeType = customerPartyBillingProfileType
						.addNewBillTypeCode();
				billCodeType.setStringValue(customerPartyBillingProfileTypeDTO
						.getBillTypeCode());
			}
			if (null != customerPartyBillingProfileTypeDTO.getMediaTypeCode()) {
				mediaCodeType = customerPartyBillingProfileType
						.addNewMediaTypeCode();
				mediaCodeType.setStringValue(customerPartyBillingProfileTypeDTO
						.getMediaTypeCode());
			}

			// The inquiry DTOs are captured inside the null check and used after it; with a null
			// profile DTO they stay null and those steps do nothing.
			billingInquiryEmailCommunicationDTO = customerPartyBillingProfileTypeDTO
					.getBillingInquiryEmailCommunicationDTO();
			billingInquiryPhoneCommunicationDTO = customerPartyBillingProfileTypeDTO
					.getBillingInquiryPhoneCommunicationDTO();

		}

		// The inquiry email is written only with a non-null URI; an email DTO without one adds
		// nothing.
		if (null != billingInquiryEmailCommunicationDTO
				&& null != billingInquiryEmailCommunicationDTO.getUri()) {
			customerPartyBillingProfileType.addNewBillingInquiryEmailCommunication()
					.setURI(billingInquiryEmailCommunicationDTO.getUri());
		}
		// The inquiry phone communication is created only when a complete number exists, and the
		// number is its only content.
		if (null != billingInquiryPhoneCommunicationDTO
				&& null != billingInquiryPhoneCommunicationDTO
						.getCompleteNumber()) {

			phoneCommunicationType = customerPartyBillingProfileType
					.addNewBillingInquiryPhoneCommunication();
			textType = phoneCommunicationType.addNewCompleteNumber();
			textType.setStringValue(billingInquiryPhoneCommunicationDTO
					.getCompleteNumber());
			arr = new TextType[1];
			arr[0] = textType;

		}
		// The profile's own identification is consumed here, before identificationDTO and
		// applicationObjectKeyDTO are reused for the contact's identification below; moving these
		// blocks would attach the contact's key to the profile.
		if (null != identificationDTO) {
			identificationType = customerPartyBillingProfileType.addNewIdentification();
			applicationObjectKeyDTO = identificationDTO.getApplicationObjectKeyDTO();
		}
		if (null != applicationObjectKeyDTO) {
			getIdentrifier(identificationType.addNewApplicationObjectKey(),	applicationObjectKeyDTO.getIdentifierTypeDTO());
		}
		// The contact element is added for any contact DTO, even if neither branch below writes
		// into it.
		if (null != contactTypeDTO) {
			contactType = customerPartyBillingProfileType.addNewContact();
			identificationDTO = contactTypeDTO.getIdentificationDTO();
			// Two paths, chosen by isRequestFromTop17. Without the flag, a schema ID plus value
			// also create an address communication whose address identification key mirrors the
			// contact's key, and the contact's own identification is set only when the value is
			// non-empty. With the flag, only the contact's identification is set, and only when
			// schema ID and value are both non-empty.
			if (!customerPartyBillingProfileTypeDTO.isRequestFromTop17()
					&& identificationDTO != null) {
				if (null != identificationDTO.getApplicationObjectKeyDTO()) {
					applicationObjectKeyDTO = identificationDTO
							.getApplicationObjectKeyDTO();
					identifierTypeDTO = applicationObjectKeyDTO
							.getIdentifierTypeDTO();
					// identificationDTO was just reassigned to the contact's identification, so
					// identifierTypeDTO and the identifier read again in the other clauses are the
					// same object.
					if (StringHelper.isNotEmpty(identifierTypeDTO.getSchemaID())
							&& null != contactTypeDTO.getIdentificationDTO().
									getApplicationObjectKeyDTO().getIdentifierTypeDTO().getStringValue()
							&& null != contactTypeDTO
									.getIdentificationDTO()
									.getApplicationObjectKeyDTO()
									.getIdentifierTypeDTO()
									.getSchemaID()) {
						contactType.addNewContactAddressCommunication()
								.addNewAddressCommunication().addNewAddress()
								.addNewIdentification()
								.addNewApplicationObjectKey().addNewID()
								.setSchemeID(identifierTypeDTO.getSchemaID());

						if (identifierTypeDTO.getStringValue() != null && StringHelper.isNotEmpty(identifierTypeDTO.getStringValue()) ) {
							// Index 0 is the address communication created just above, the first
							// one on this new contact; the one for
							// contactAddressCommunicationTypeDTO below is added after it.
							contactType
									.getContactAddressCommunicationArray(0)
									.getAddressCommunication().getAddress()
									.getIdentification()
									.getApplicationObjectKey().getID()
									.setStringValue(
											identifierTypeDTO.getStringValue());
							contactType.addNewIdentification()
									.addNewApplicationObjectKey().addNewID()
									.setSchemeID(identifierTypeDTO.getSchemaID());
							contactType.getIdentification()
									.getApplicationObjectKey().getID()
									.setStringValue(identifierTypeDTO.getStringValue());

						}
					}
				}
			}
			else if (customerPartyBillingProfileTypeDTO.isRequestFromTop17() && identificationDTO != null) {

				if (null != identificationDTO.getApplicationObjectKeyDTO()) {
					applicationObjectKeyDTO = identificationDTO
							.getApplicationObjectKeyDTO();
					identifierTypeDTO = applicationObjectKeyDTO
							.getIdentifierTypeDTO();
					if (StringHelper.isNotEmpty(identifierTypeDTO.getSchemaID())
							&& null != contactTypeDTO.getIdentificationDTO().
									getApplicationObjectKeyDTO().getIdentifierTypeDTO().getStringValue()
							&& null != contactTypeDTO
									.getIdentificationDTO()
									.getApplicationObjectKeyDTO()
									.getIdentifierTypeDTO()
									.getSchemaID() && identifierTypeDTO.getStringValue() != null && StringHelper.isNotEmpty(identifierTypeDTO.getStringValue())) {
						contactType.addNewIdentification()
								.addNewApplicationObjectKey().addNewID()
								.setSchemeID(identifierTypeDTO.getSchemaID());
							contactType.getIdentification()
									.getApplicationObjectKey().getID()
									.setStringValue(identifierTypeDTO.getStringValue());

					}
				}
			}
			// A further address communication with an address identification is added for an
			// address communication DTO, after any one created in the branch above.
			contactAddressCommunicationTypeDTO = contactTypeDTO.getContactAddressCommunicationTypeDTO();
			if (null != contactAddressCommunicationTypeDTO) {
				IdentificationType contactIdentificationType = null;
				contactIdentificationType = contactType
						.addNewContactAddressCommunication()
						.addNewAddressCommunication().addNewAddress()
						.addNewIdentification();

				if (null != contactTypeDTO
						.getContactAddressCommunicationTypeDTO()
						&& null != contactTypeDTO
								.getContactAddressCommunicationTypeDTO()
								.getAddressCommunicationTypeDTO()) {
					addressCommunicationTypeDTO = contactTypeDTO
							.getContactAddressCommunicationTypeDTO()
							.getAddressCommunicationTypeDTO();
					// The application key ID is created as soon as the inner address communication
					// DTO is present; the scheme is filled only when the whole chain down to the
					// schema ID exists, and the value only when also non-null.
					contactIdentifierType = contactIdentificationType
							.addNewApplicationObjectKey().addNewID();

					if (null != addressCommunicationTypeDTO.getAddressTypeDTO()
							&& null != addressCommunicationTypeDTO
									.getAddressTypeDTO()
									.getIdentificationDTO()
							&& null != addressCommunicationTypeDTO
									.getAddressTypeDTO()
									.getIdentificationDTO()
									.getApplicationObjectKeyDTO()
							&& null != addressCommunicationTypeDTO
									.getAddressTypeDTO()
									.getIdentificationDTO()
									.getApplicationObjectKeyDTO()
									.getIdentifierTypeDTO()
							&& null != addressCommunicationTypeDTO
									.getAddressTypeDTO()
									.getIdentificationDTO()
									.getApplicationObjectKeyDTO()
									.getIdentifierTypeDTO().getSchemaID()) {

						contactIdentifierType
								.setSchemeID(addressCommunicationTypeDTO
										.getAddressTypeDTO()
										.getIdentificationDTO()
										.getApplicationObjectKeyDTO()
										.getIdentifierTypeDTO().getSchemaID());
						if (null != addressCommunicationTypeDTO
								.getAddressTypeDTO().getIdentificationDTO()
								.getApplicationObjectKeyDTO()
								.getIdentifierTypeDTO().getStringValue()) {
							contactIdentifierType
									.setStringValue(addressCommunicationTypeDTO
											.getAddressTypeDTO()
											.getIdentificationDTO()
											.getApplicationObjectKeyDTO()
											.getIdentifierTypeDTO()
											.getStringValue());
						}
					}

					if (null != addressCommunicationTypeDTO.getAddressTypeDTO()
							.getIdentificationDTO().getStringValue()) {
						contactIdentificationType
								.addNewID()
								.setStringValue(
										addressCommunicationTypeDTO
												.getAddressTypeDTO()
												.getIdentificationDTO()
												.getStringValue());
					}
				}
			}
			personNameTypeDTO = contactTypeDTO.getPersonNameTypeDTO();

			if (null != contactTypeDTO.getBirthDateTime()) {
				contactTypeDTO.getBirthDateTime();
			}

		}
		if (personNameTypeDTO != null) {

			if (null != personNameTypeDTO.getFullName()) {

				contactType.addNewPersonName();
				personNameTypeDTO.getFullName();
			}

		}

	}

	/**
	 * Fills the payment method code, status, note and credit card of one payment profile element.
	 * Like the billing mapper it can run several times per request, each time on a fresh element.
	 */
	public final void getCustomerPartyPaymentProfile(
			CustomerPartyPaymentProfileType customerPartyPaymentProfile,
			CustomerPartyPaymentProfileTypeDTO customerPartyPaymentProfileTypeDTO) {

		// 1 variable declaration
		CodeType codeType = null;
		StatusType statusType = null;
		CodeType code = null;
		CodeType reasonCode = null;
		CreditCardType creditCardType = null;
		IdentifierType identifierType = null;
		StatusTypeDTO statusTypeDTO = null;
		NoteTypeDTO noteTypeDTO = null;
		CreditCardTypeDTO creditCardTypeDTO = null;
		CardHolderBillingAddressDTO cardHolderBillingAddressDTO = null;
		String expirationMonth = null;
		String expirationYear = null;
		String postalCode = null;
		String lineThree = null;
		Calendar calendar = null;
		AddressType addressType = null; 

		// 2 validations
		if (null != customerPartyPaymentProfileTypeDTO) {
			
			// A missing payment method code falls back to the fixed text "Credit/Debit Card", so a
			// non-null DTO always produces a payment method code.
			if (null != customerPartyPaymentProfileTypeDTO.getPaymentMethodCode()) {
				codeType = customerPartyPaymentProfile.addNewPaymentMethodCode();
				codeType.setStringValue(customerPartyPaymentProfileTypeDTO.getPaymentMethodCode());
			}else{
				codeType = customerPartyPaymentProfile.addNewPaymentMethodCode();
				codeType.setStringValue("Credit/Debit Card");
			}
			
			// The status, note and card DTOs are captured inside the null check and used after it,
			// so a null profile DTO adds nothing beyond this point.
			statusTypeDTO = customerPartyPaymentProfileTypeDTO.getStatusTypeDTO();
			noteTypeDTO   = customerPartyPaymentProfileTypeDTO.getNoteTypeDTO();
			creditCardTypeDTO = customerPartyPaymentProfileTypeDTO.getCreditCardTypeDTO();

		}

		// The status element is added for any status DTO, even when both code and reason code are
		// null.
		if (null != statusTypeDTO) {

			statusType = customerPartyPaymentProfile.addNewStatus();
			if (null != statusTypeDTO.getCode()) {
				code = statusType.addNewCode();
				code.setStringValue(statusTypeDTO.getCode());
			}
			if (null != statusTypeDTO.getReasonCode()) {
				reasonCode = statusType.addNewReasonCode();
				reasonCode.setStringValue(statusTypeDTO.getReasonCode());
			}

		}
		// The note is added only when its content passes StringHelper.isNotEmpty.
		if (null != noteTypeDTO) {
			if (StringHelper.isNotEmpty(noteTypeDTO.getContent())) {
					customerPartyPaymentProfile.addNewNote()
					.setContent(noteTypeDTO.getContent());
			}
		}
		// The card element is added for any card DTO; number, expiry month, expiry year and card
		// holder address are each added only when present.
		if (null != creditCardTypeDTO) {
			creditCardType = customerPartyPaymentProfile.addNewCreditCard();

			if (null != creditCardTypeDTO.getNumber()) {
				identifierType = creditCardType.addNewNumber();
				identifierType.setStringValue(creditCardTypeDTO.getNumber());
			}

			// The month is passed on as the string it arrives in; the year is converted because
			// the card element takes a Calendar for it.
			expirationMonth = creditCardTypeDTO.getExpirationMonth();
			expirationYear = creditCardTypeDTO.getExpirationYear();
			if (StringHelper.isNotEmpty(expirationMonth)) {

				creditCardType.setExpirationMonth(expirationMonth);
			}
			if (StringHelper.isNotEmpty(expirationYear)) {

				// Only the YEAR field is replaced; the other calendar fields keep the current date
				// and time of the call. The string is parsed as a decimal int, so a value such as
				// "abc" throws NumberFormatException out of the mapping.
				calendar = new GregorianCalendar();
				calendar.set(Calendar.YEAR, Integer.parseInt(expirationYear));

				creditCardType.setExpirationYear(calendar);
			}
			if (creditCardTypeDTO.getCardHolderBillingAddressDTO() != null) {

				cardHolderBillingAddressDTO = creditCardTypeDTO
						.getCardHolderBillingAddressDTO();
				if (cardHolderBillingAddressDTO != null) {

					// The card holder address is added only when the postal code or line three
					// passes isNotEmpty, and each of the two is then written only if it passes
					// itself. Example: an empty postal code with line three "X" gives an address
					// holding only line three.
					if (StringHelper.isNotEmpty(cardHolderBillingAddressDTO.getPostalCode())
							|| StringHelper.isNotEmpty(cardHolderBillingAddressDTO.getLineThree())
							) {
						addressType = creditCardType.addNewCardHolderBillingAddress();

						postalCode = cardHolderBillingAddressDTO.getPostalCode();
						lineThree = cardHolderBillingAddressDTO.getLineThree();
						if (StringHelper.isNotEmpty(postalCode)) {
							addressType.addNewPostalCode().setStringValue(postalCode);
						}

						if (StringHelper.isNotEmpty(lineThree)) {
							addressType.addNewLineThree().setStringValue(lineThree);
						}
					}
				}
			}
		}
	}

	/**
	 * Fills the bank account of one customer party bank account element. The DTO is dereferenced
	 * on its first line, so it must not be null; preProcess calls this only when it is set. The
	 * bank party reference, its contact, the branch reference, the branch identification and its
	 * revision are chained, each read only after its parent element has been created. The branch
	 * reference is read only inside the contact step, so a bank account without a bank party
	 * contact gets no branch reference.
	 */
	public final void getCustomerPartyBankAccount(
			CustomerPartyBankAccountType customerPartyBankAccountType,
			CustomerPartyBankAccountTypeDTO customerPartyBankAccountTypeDTO) {

		// Assigned All the objects to null
		BankAccountTypeDTO bankAccountTypeDTO = customerPartyBankAccountTypeDTO
				.getBankAccountTypeDTO();
		BankAccountType bankAccountType = null;
		NameType nameType = null;
		IdentifierType identifierType = null;

		CodeType codeType = null;

		BankPartyReferenceTypeDTO bankPartyReferenceTypeDTO = null;

		BankPartyReferenceType bankPartyReferenceType = null;
		ContactType contactType = null;

		ContactTypeDTO contactTypeDTO = null;

		BankBranchReferenceType bankBranchReferenceType = null;
		BankBranchReferenceTypeDTO bankBranchReferenceTypeDTO = null;
		BankBranchIdentificationType bankBranchIdentificationType = null;

		BankBranchIdentificationTypeDTO bankBranchIdentificationTypeDTO = null;
		RevisionTypeDTO revisionTypeDTO = null;

		// The name, account number, type code and description are each added only when non-null.
		if (null != bankAccountTypeDTO) {
		bankAccountType = customerPartyBankAccountType.addNewBankAccount();
		if (null != bankAccountTypeDTO.getName()) {
			nameType = bankAccountType.addNewName();
			nameType.setStringValue(bankAccountTypeDTO.getName());

		}

		if (null != bankAccountTypeDTO.getAccountNumber()) {
			identifierType = bankAccountType.addNewAccountNumber();
			identifierType.setStringValue(bankAccountTypeDTO
					.getAccountNumber());
		}

		if (null != bankAccountTypeDTO.getTypeCode()) {
				codeType = bankAccountType.addNewTypeCode();
				codeType.setStringValue(bankAccountTypeDTO.getTypeCode());
		}

		if (null != bankAccountTypeDTO.getDescription()) {
			TextType textType = bankAccountType.addNewDescription();
			textType.setStringValue(bankAccountTypeDTO.getDescription());
		}

		// These two DTOs are captured inside this block and used after it, so with no bank account
		// DTO they stay null and nothing further is added; that also means bankAccountType exists
		// wherever they are used.
		bankPartyReferenceTypeDTO = bankAccountTypeDTO
				.getBankPartyReferenceTypeDTO();

		bankBranchReferenceTypeDTO = bankAccountTypeDTO
				.getBankBranchReferenceTypeDTO();
	}
		// The routing number and organization name are each added only when non-null.
		if (null != bankPartyReferenceTypeDTO) {
			bankPartyReferenceType = bankAccountType.addNewBankPartyReference();
			if (null != bankPartyReferenceTypeDTO.getRoutingNumber()) {
				IdentifierType routingNumber = bankPartyReferenceType.addNewRoutingNumber();
				routingNumber.setStringValue(bankPartyReferenceTypeDTO.getRoutingNumber());
		}
			if (null != bankPartyReferenceTypeDTO.getOrganizationName()) {
				NameType organisatioName = bankPartyReferenceType.addNewOrganizationName();
				organisatioName.setStringValue(bankPartyReferenceTypeDTO.getOrganizationName());
			}
			contactTypeDTO = bankPartyReferenceTypeDTO.getContactTypeDTO();
		}

		// contactTypeDTO is set only after bankPartyReferenceType exists, so the contact goes
		// under that reference.
		if (null != contactTypeDTO) {
			contactType = bankPartyReferenceType.addNewContact();
			if (null != contactTypeDTO.getPreferredLanguageCode()) {
				contactType.setPreferredLanguageCode(contactTypeDTO.getPreferredLanguageCode());
			}

			if (null != contactTypeDTO.getOrganizationName()) {
				NameType organizationName = contactType.addNewOrganizationName();
				organizationName.setStringValue(contactTypeDTO.getOrganizationName());
			}

			// The branch reference DTO is used only here, inside the contact step.
			if (null != bankBranchReferenceTypeDTO) {
				bankBranchReferenceType = bankAccountType.addNewBankBranchReference();
				if (bankBranchReferenceTypeDTO.getDescription() != null) {
					TextType arr[] = new TextType[1];
					TextType textType = bankBranchReferenceType.addNewDescription();
					textType.setStringValue(bankBranchReferenceTypeDTO.getDescription());

					arr[0] = textType;
					bankBranchReferenceType.setDescriptionArray(arr);
				}

				bankBranchIdentificationTypeDTO = bankBranchReferenceTypeDTO.getBankBranchIdentificationTypeDTO();
			}

			// bankBranchIdentificationTypeDTO is set only after bankBranchReferenceType was
			// created, so the identification goes under that reference.
			if (null != bankBranchIdentificationTypeDTO) {
				bankBranchIdentificationType = bankBranchReferenceType.addNewBankBranchIdentification();
				revisionTypeDTO = bankBranchIdentificationTypeDTO.getRevisionTypeDTO();
			}

		}
		// revisionTypeDTO is set only after bankBranchIdentificationType was created, so that
		// element exists here.
		if (null != revisionTypeDTO) {
			RevisionType revisionType = bankBranchIdentificationType.addNewRevision();
			if (null != revisionTypeDTO.getDescription()) {
				TextType textType = revisionType.addNewDescription();
				textType.setStringValue(revisionTypeDTO.getDescription());
			}
		}

	}

	/**
	 * Adds an attachment element for an attachment DTO, and an embedded data element when the DTO
	 * reports embedded data; a null DTO or a DTO without an attachment adds nothing.
	 */
	public final void getCustomerPartyAttachment(
			CustomerPartyAttachmentType customerPartyAttachmentType,
			CustomerPartyAttachmentTypeDTO customerPartyAttachmentTypeDTO) {
		// Assigned all the objects to null
		AttachmentType attachmentType =null;
		AttachmentTypeDTO attachmentTypeDTO = null;

		if (null != customerPartyAttachmentTypeDTO) {
			attachmentTypeDTO = customerPartyAttachmentTypeDTO.getAttachmentTypeDTO();
		}
		if (null != attachmentTypeDTO) {
			attachmentType = customerPartyAttachmentType.addNewAttachment();
			if (null != attachmentTypeDTO.getEmbeddedData()) {
				attachmentType.addNewEmbeddedData();
				attachmentTypeDTO.getEmbeddedData();
			}
		}

	}

	/**
	 * Adds one ID element under the given key for a non-null identifier DTO and copies scheme ID,
	 * scheme agency ID and value, each only when non-null. For a null DTO nothing is added,
	 * leaving empty the key element that the caller has already created. Example: schema ID S and
	 * value V with no agency give an ID with scheme S and value V and no agency ID.
	 */
	private void getIdentrifier(ObjectKeyType objectKeyType,
			IdentifierTypeDTO identifierTypeDTO) {
		if (null != identifierTypeDTO) {
			IdentifierType identifierType = objectKeyType.addNewID();
			if (null != identifierTypeDTO.getSchemaID()) {
				identifierType.setSchemeID(identifierTypeDTO.getSchemaID());
			}
			if (null != identifierTypeDTO.getSchemaAgenceyID()) {
				identifierType.setSchemeAgencyID(identifierTypeDTO
						.getSchemaAgenceyID());
			}
			if (null != identifierTypeDTO.getStringValue()) {
				identifierType.setStringValue(identifierTypeDTO
						.getStringValue());
			}
		}
	}
}
