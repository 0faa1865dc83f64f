/*
 * Converts a front-end customer-party-list query into the back-end request message, and converts
 * the back-end reply into a tree of front-end response DTOs. preProcess walks each QueryDTO and
 * adds one back-end query per entry, copying the response code, the item limit, the logical
 * operator and every value expression. postProcess walks each returned data area and fills one
 * QueryCustomerPartyListResponseDTO per area, in this order: header codes, parent reference,
 * accounts and sites, locations and addresses, contacts and persons, payment profiles, bank
 * accounts and billing profiles. The two methods share no state; each builds and returns only its
 * own local objects.
 */
package com.ixvoza.online.eserv.services.getcustomerpartylist;

import com.oracle.xmlns.enterpriseobjects.core.common.v2.AddressType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.BankAccountType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.CodeType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.ContactAddressCommunicationType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.ContactEmailCommunicationType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.ContactPhoneCommunicationType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.CreditCardType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.DebitCardType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.LocationReferenceType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.LogicalOperatorCodeType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.NameType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.ObjectKeyType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.PartyContactType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.PartyLocationType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.PersonNameType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.QueryExpressionType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.QueryOperatorCodeType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.TextType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.ValueExpressionType;
import com.oracle.xmlns.enterpriseobjects.core.custom.common.v2.CharacteristicValueType;
import com.oracle.xmlns.enterpriseobjects.core.custom.common.v2.CustomPersonType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.customerparty.v2.CustomerPartyAccountSiteType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.customerparty.v2.CustomerPartyAccountType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.customerparty.v2.CustomerPartyBankAccountType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.customerparty.v2.CustomerPartyBillingProfileType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.customerparty.v2.CustomerPartyComplexQueryType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.customerparty.v2.CustomerPartyPaymentProfileType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.customerparty.v2.QueryCustomerPartyListResponseDataAreaType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.customerparty.v2.QueryCustomerPartyListResponseType;
import com.tibco.jtc.ems.EMSCommunication;
import com.tibco.jtc.gen.CustomerManagement.CustomerProfileManagement.CustomerPersonalInformationManagement.GetCustomerPartyList.GetCustomerPartyListRequest;
import com.tibco.jtc.gen.CustomerManagement.CustomerProfileManagement.CustomerPersonalInformationManagement.GetCustomerPartyList.GetCustomerPartyListResponse;
import com.ixvoza.online.eserv.framework.jtc.accessor.AbstractBaseServiceAccessor;
import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.framework.utility.logger.Loggable;
import com.ixvoza.online.eserv.framework.utility.logger.Module;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.services.request.getcustomerpartylist.GetCustomerPartyListRequestDTO;
import com.ixvoza.online.eserv.services.request.getcustomerpartylist.QueryCriteriaDTO;
import com.ixvoza.online.eserv.services.request.getcustomerpartylist.QueryDTO;
import com.ixvoza.online.eserv.services.request.getcustomerpartylist.QueryExpressionDTO;
import com.ixvoza.online.eserv.services.request.getcustomerpartylist.ValueExpressionDTO;
import com.ixvoza.online.eserv.services.request.updatecustomerparty.BankAccountTypeDTO;
import com.ixvoza.online.eserv.services.request.updatecustomerparty.BankBranchReferenceTypeDTO;
import com.ixvoza.online.eserv.services.request.updatecustomerparty.BankPartyReferenceTypeDTO;
import com.ixvoza.online.eserv.services.request.updatecustomerparty.BillingInquiryEmailCommunicationDTO;
import com.ixvoza.online.eserv.services.request.updatecustomerparty.BillingInquiryPhoneCommunicationTypeDTO;
import com.ixvoza.online.eserv.services.request.updatecustomerparty.CardHolderBillingAddressDTO;
import com.ixvoza.online.eserv.services.request.updatecustomerparty.ContactTypeDTO;
import com.ixvoza.online.eserv.services.request.updatecustomerparty.CreditCardTypeDTO;
import com.ixvoza.online.eserv.services.request.updatecustomerparty.CustomerPartyBankAccountTypeDTO;
import com.ixvoza.online.eserv.services.request.updatecustomerparty.CustomerPartyPaymentProfileTypeDTO;
import com.ixvoza.online.eserv.services.request.updatecustomerparty.NoteTypeDTO;
import com.ixvoza.online.eserv.services.request.updatecustomerparty.StatusTypeDTO;
import com.ixvoza.online.eserv.services.response.getcustomerpartylist.AddressDTO;
import com.ixvoza.online.eserv.services.response.getcustomerpartylist.ApplicationObjectKeyDTO;
import com.ixvoza.online.eserv.services.response.getcustomerpartylist.ContactAddrCommDTO;
import com.ixvoza.online.eserv.services.response.getcustomerpartylist.ContactCharacteristicDTO;
import com.ixvoza.online.eserv.services.response.getcustomerpartylist.ContactDTO;
import com.ixvoza.online.eserv.services.response.getcustomerpartylist.ContactEmailCommDTO;
import com.ixvoza.online.eserv.services.response.getcustomerpartylist.ContactPhoneCommDTO;
import com.ixvoza.online.eserv.services.response.getcustomerpartylist.CustomAddress;
import com.ixvoza.online.eserv.services.response.getcustomerpartylist.CustomContactDTO;
import com.ixvoza.online.eserv.services.response.getcustomerpartylist.CustomCustomerPartyAccountDTO;
import com.ixvoza.online.eserv.services.response.getcustomerpartylist.CustomPartyContactDTO;
import com.ixvoza.online.eserv.services.response.getcustomerpartylist.CustomPersonDTO;
import com.ixvoza.online.eserv.services.response.getcustomerpartylist.CustomerPartyAccountDTO;
import com.ixvoza.online.eserv.services.response.getcustomerpartylist.CustomerPartyAccountSiteDTO;
import com.ixvoza.online.eserv.services.response.getcustomerpartylist.CustomerPartyBillingProfileDTO;
import com.ixvoza.online.eserv.services.response.getcustomerpartylist.EmailCommDTO;
import com.ixvoza.online.eserv.services.response.getcustomerpartylist.EmploymentRecordDTO;
import com.ixvoza.online.eserv.services.response.getcustomerpartylist.GetCustomerPartyListResponseDTO;
import com.ixvoza.online.eserv.services.response.getcustomerpartylist.IdentificationDTO;
import com.ixvoza.online.eserv.services.response.getcustomerpartylist.IdentityDTO;
import com.ixvoza.online.eserv.services.response.getcustomerpartylist.MemorablePairDTO;
import com.ixvoza.online.eserv.services.response.getcustomerpartylist.ParentCustomerPartyReferenceDTO;
import com.ixvoza.online.eserv.services.response.getcustomerpartylist.PartyContactDTO;
import com.ixvoza.online.eserv.services.response.getcustomerpartylist.PartyIdentificationDTO;
import com.ixvoza.online.eserv.services.response.getcustomerpartylist.PartyLocationDTO;
import com.ixvoza.online.eserv.services.response.getcustomerpartylist.PersonDTO;
import com.ixvoza.online.eserv.services.response.getcustomerpartylist.PersonNameDTO;
import com.ixvoza.online.eserv.services.response.getcustomerpartylist.PhoneCommunicationDTO;
import com.ixvoza.online.eserv.services.response.getcustomerpartylist.PreferenceDTO;
import com.ixvoza.online.eserv.services.response.getcustomerpartylist.QueryCustomerPartyListResponseDTO;
import com.ixvoza.online.eserv.services.response.getcustomerpartylist.StatusDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * Has no fields, so every call works only on the objects passed in and the locals it creates.
 */
@Module(moduleName = "jtc")
public class GetCustomerPartyListService extends AbstractBaseServiceAccessor {
	/**
	 * Builds the back-end GetCustomerPartyListRequest from a GetCustomerPartyListRequestDTO. If
	 * the argument is any other DTO type, beRequest is never assigned and null is returned. Each
	 * QueryDTO adds its own query to the request, even when that QueryDTO is null; in that case
	 * the query stays empty.
	 */
	@Loggable
	protected final EMSCommunication preProcess(final BaseVodafoneDTO serviceDTO) {
		VodafoneLogger.log("DEBUG", this.getClass().getName(), "entering preProcess");
		GetCustomerPartyListRequestDTO feRequest = null;
		GetCustomerPartyListRequest beRequest = null;
		// The type check guards the cast. Without it, a different DTO type would throw a
		// ClassCastException instead of producing a null request.
		if (serviceDTO instanceof GetCustomerPartyListRequestDTO) {
			feRequest = (GetCustomerPartyListRequestDTO) serviceDTO;
			beRequest = new GetCustomerPartyListRequest();
			VodafoneLogger.log("DEBUG", this.getClass().getName(), "Building Request");
			
		
			// These working references are declared once and reassigned in every iteration. qcDTO
			// must be reset at the top of each pass, which the loop does.
			CustomerPartyComplexQueryType custPartyComplexQueryType = null;
			QueryExpressionType qeType = null;
			ValueExpressionType veType = null;
			QueryCriteriaDTO qcDTO = null;
			QueryExpressionDTO qeDTO = null;
			for (final QueryDTO qDTO : feRequest.getQueries()) {
				// A new QueryCustomerPartyList element is added for every query, each holding
				// exactly one Query. For example, two QueryDTOs give two list elements with one
				// query each, not one element with two queries.
				custPartyComplexQueryType = beRequest.getData().addNewQueryCustomerPartyList().addNewQuery();
				// Resets the criteria so that a null QueryDTO cannot reuse the criteria left over
				// from the previous iteration. Without the reset, that empty query would be given
				// the earlier query's expressions.
				qcDTO = null;
				if (null != qDTO) {
					custPartyComplexQueryType.addNewResponseCode().setStringValue(qDTO.getResponseCode());
					// MaxItems is only written when the DTO supplies one, so a missing limit
					// leaves the element out of the request instead of sending a default value.
					if(qDTO.getMaxItems()!=null)
						custPartyComplexQueryType.setMaxItems(qDTO.getMaxItems());
					qcDTO = qDTO.getQueryCriteriaDTO();
				}
				// Criteria are added only when both the criteria DTO and its expression are
				// present. Otherwise the query is sent with a response code and perhaps a limit,
				// but no QueryCriteria element.
				if (qcDTO != null && qcDTO.getQueryExpressionDTO() != null) {
					qeDTO = qcDTO.getQueryExpressionDTO();
					qeType = custPartyComplexQueryType.addNewQueryCriteria().addNewQueryExpression();
					// When no logical operator is given, none is set on the expression, and the
					// back-end element is left without that attribute.
					if (qeDTO.getLogicalOperatorCode() != null) {
						switch (qeDTO.getLogicalOperatorCode()) {
						case AND:
							qeType.setLogicalOperatorCode(LogicalOperatorCodeType.AND);
							break;
						case OR:
							qeType.setLogicalOperatorCode(LogicalOperatorCodeType.OR);
							break;
						default:
							qeType.setLogicalOperatorCode(LogicalOperatorCodeType.OR);
							break;
						}
					}
					// Value expressions are appended in the same order as the DTO list, and each
					// one becomes its own ValueExpression under the single QueryExpression.
					for (final ValueExpressionDTO veDTO : qeDTO.getValueExpressionDTOList()) {
						veType = qeType.addNewValueExpression();
						// Each front-end operator maps to the back-end constant of the same name.
						// A null operator leaves the operator code unset, but the element path and
						// value below are still written.
						if (veDTO.getQueryOperatorCode() != null) {
							switch (veDTO.getQueryOperatorCode()) {
							case BETWEEN:
								veType.setQueryOperatorCode(QueryOperatorCodeType.BETWEEN);
								break;
							case CONTAINS:
								veType.setQueryOperatorCode(QueryOperatorCodeType.CONTAINS);
								break;
							case DOES_NOT_CONTAIN:
								veType.setQueryOperatorCode(QueryOperatorCodeType.DOES_NOT_CONTAIN);
								break;
							case EQUALS:
								veType.setQueryOperatorCode(QueryOperatorCodeType.EQUALS);
								break;
							case GREATER_THAN:
								veType.setQueryOperatorCode(QueryOperatorCodeType.GREATER_THAN);
								break;
							case GREATER_THAN_EQUALS:
								veType.setQueryOperatorCode(QueryOperatorCodeType.GREATER_THAN_EQUALS);
								break;
							case IN:
								veType.setQueryOperatorCode(QueryOperatorCodeType.IN);
								break;
							case IS_BLANK:
								veType.setQueryOperatorCode(QueryOperatorCodeType.IS_BLANK);
								break;
							case IS_NOT_BLANK:
								veType.setQueryOperatorCode(QueryOperatorCodeType.IS_NOT_BLANK);
								break;
							case LESS_THAN:
								veType.setQueryOperatorCode(QueryOperatorCodeType.LESS_THAN);
								break;
							case LESS_THAN_EQUALS:
								veType.setQueryOperatorCode(QueryOperatorCodeType.LESS_THAN_EQUALS);
								break;
							case LIKE:
								veType.setQueryOperatorCode(QueryOperatorCodeType.LIKE);
								break;
							case LIKE_IGNORE_CASE:
								veType.setQueryOperatorCode(QueryOperatorCodeType.LIKE_IGNORE_CASE);
								break;
							case NOT_BETWEEN:
								veType.setQueryOperatorCode(QueryOperatorCodeType.NOT_BETWEEN);
								break;
							case NOT_EQUALS:
								veType.setQueryOperatorCode(QueryOperatorCodeType.NOT_EQUALS);
								break;
							case NOT_IN:
								veType.setQueryOperatorCode(QueryOperatorCodeType.NOT_IN);
								break;
							case NOT_LIKE:
								veType.setQueryOperatorCode(QueryOperatorCodeType.NOT_LIKE);
								break;
							case NOT_LIKE_IGNORE_CASE:
								veType.setQueryOperatorCode(QueryOperatorCodeType.NOT_LIKE_IGNORE_CASE);
								break;
							default:
								veType.setQueryOperatorCode(QueryOperatorCodeType.BETWEEN);
								break;
							}
						}
						// Each value expression carries one element path and one value. A
						// criterion with several values would need several ValueExpressionDTOs or
						// a change here.
						veType.setElementPath(veDTO.getElementPath());
						veType.addValue(veDTO.getValue());
					}
				}
			}
		}
		VodafoneLogger.log("DEBUG", this.getClass().getName(), "ending preProcess");
		
		// This is null when the input was not a GetCustomerPartyListRequestDTO, and a populated
		// request otherwise.
		return beRequest;
	}

	/**
	 * Maps the back-end reply into a GetCustomerPartyListResponseDTO. It returns null for any
	 * other input type. It returns an empty DTO when the reply has no data payload. Otherwise it
	 * returns one QueryCustomerPartyListResponseDTO for each returned data area, in the same
	 * order. Repeating back-end elements become lists, single-valued fields usually take the first
	 * array entry, and some text arrays are joined into one string.
	 */
	@SuppressWarnings("deprecation")
	@Loggable
	@Override
	protected final BaseVodafoneDTO postProcess(final Object tilResponse) {
		VodafoneLogger.log("DEBUG", this.getClass().getName(), "entering postProcess");
		// The locals are declared up front and reassigned for each element they describe. A
		// maintainer moving code between blocks must make sure a variable is assigned again before
		// it is read.
		GetCustomerPartyListResponseDTO feResponse = null;
		EmploymentRecordDTO employmentRecordDTO = null;
		CustomerPartyPaymentProfileTypeDTO custPartyPaymentProfileTypeDTO = null;
		List<CustomerPartyPaymentProfileTypeDTO> custPartyPaymentProfileTypeDTOList = null;
		CustomerPartyPaymentProfileType[] custPartyPaymentProfTypeBE = null;
		CustomAddress customAddress = null;
		CreditCardTypeDTO creditCardTypeDTO=null;
		CreditCardTypeDTO debitCardTypeDTO = null;
		CreditCardType creditCardType = null;
		TextType[] lineThreeArray=null;
		StringBuffer lineThreeString=null;
		StringBuffer lineThreeStringDebit=null;
		DebitCardType debitCardType = null;
		NoteTypeDTO noteTypeDTO = null;
		CardHolderBillingAddressDTO cardHolderBillingAddressDTO = null;
		TextType[] lineThreeArrayDebit = null;
		List<ContactCharacteristicDTO> contactCharacteristicDTOList = null;
		ContactCharacteristicDTO contactCharacteristicDTO = null;
		CharacteristicValueType[] characteristicValueTypeArray = null;
		// An unexpected reply type is reported as a null DTO rather than an exception, so callers
		// must handle null.
		if (!(tilResponse instanceof GetCustomerPartyListResponse)) {
			return null;
		}
		final GetCustomerPartyListResponse beResponse = (GetCustomerPartyListResponse) tilResponse;
		feResponse = new GetCustomerPartyListResponseDTO();
		// The typed payload is unwrapped from the message. Everything below reads from this
		// object.
		final uk.co.vodafone.xmlns.map.til.customermanagement.customerprofilemanagement.customerpersonalinformationmanagement.getcustomerpartylist.GetCustomerPartyListResponse response = beResponse
				.getData();
		QueryCustomerPartyListResponseDataAreaType[] responseDataArray = null;
		// A reply without a payload still produces a response DTO, but with no result status and
		// no list set.
		if (null != response) {
			// The result status object is handed to the DTO directly, without being converted.
			feResponse.setResultStatusDTO(response.getResultStatus());
			if (null != response.getQueryCustomerPartyListResponseArray()) {
				responseDataArray = response.getQueryCustomerPartyListResponseArray();
				QueryCustomerPartyListResponseType qcpListResponseType = null;
				PartyContactType[] partycontactTypeArray = null;
				CustomerPartyAccountType[] customerPartyAccTypeArray = null;
				ContactAddressCommunicationType[] contactAddrCommArray = null;
				ContactPhoneCommunicationType[] contactPhoneCommArray = null;
				ContactEmailCommunicationType[] contactEmailCommArray = null;
				CustomerPartyAccountSiteType[] custPartyAccSiteArray = null;
				PartyLocationType[] partyLocTypeArray = null;
				LocationReferenceType locRefType = null;
				AddressType addressType = null;
				ObjectKeyType appObjKeyType = null;
				ApplicationObjectKeyDTO appObjKeyDTO = null;
				PersonNameType[] personNameArray = null;
				List<PartyContactDTO> partyContactDTOList = null;
				PartyContactDTO partyContactDTO = null;
				CustomPersonType.Identity identity = null;
				IdentityDTO identityDTO = null;
				ContactAddrCommDTO contactAddrCommDTO = null;
				List<ContactAddrCommDTO> contactAddrCommDTOList = null;
				ContactPhoneCommDTO contactPhoneCommDTO = null;
				List<ContactPhoneCommDTO> contactPhoneCommDTOList = null;
				ContactEmailCommDTO contactEmailCommDTO = null;
				List<ContactEmailCommDTO> contactEmailCommDTOList = null;
				PersonDTO personDTO = null;
				PersonNameDTO personNameDTO = null;
				List<PersonNameDTO> personNameDTOList = null;
				QueryCustomerPartyListResponseDTO qcpListResponseDTO = null;
				ApplicationObjectKeyDTO appObjectKeyDTO = null;
				IdentificationDTO identificationDTO = null;
				List<String> completeNumsList = null;
				List<CustomerPartyAccountDTO> customerPartyAccDTOList = null;
				CustomerPartyAccountDTO custPartyAccDTO = null;
				AddressDTO addressDTO = null;
				List<CustomerPartyAccountSiteDTO> custPartyAccSiteDTOList = null;
				List<PartyLocationDTO> partyLocDTOList = null;
				PartyLocationDTO partyLocDTO = null;
				CustomerPartyAccountSiteDTO custPartyAccSiteDTO = null;
				CustomerPartyBillingProfileDTO custPartyBillingProfileDTO = null;
				List<CustomerPartyBillingProfileDTO> custPartyBillingProfileDTOList = null;
				CustomerPartyBillingProfileType[] custPartyBillProfTypeBE = null;
				CustomerPartyBankAccountType[] custPartyBankAccTypeBE = null;
				List<CustomerPartyBankAccountTypeDTO> custPartyBankAccTypeDTOList = null;
				CustomerPartyBankAccountTypeDTO custPartyBankAccTypeDTO = null;
				BankAccountType bankAccType = null;
				BankAccountTypeDTO bankAccTypeDTO = null;
				BankBranchReferenceTypeDTO bankBranchRefDTO = null;
				BankPartyReferenceTypeDTO bankPartyRefDTO = null;
				ContactTypeDTO contactTypeDTO = null;
				BillingInquiryEmailCommunicationDTO emailCommunicationDTO = null;
				BillingInquiryPhoneCommunicationTypeDTO phoneCommunicationDTO = null;
				TextType[] descriptionArray = null;
				StringBuffer descriptionArrayBuffer = null;
				TextType[] completeNumberArray = null;
				StringBuffer completeNumberArrayBuffer = null;
				NameType[] organizationNameArray = null;
				StringBuffer organizationNameArrayBuffer = null;
				TextType[] bankDescriptionArray = null;
				StringBuffer descriptionBuffer = null;
				CustomCustomerPartyAccountDTO customCustomerPartyAccountDTO = null;
				CodeType typeCode = null;
				// The list is attached to the response before it is filled. Entries added in the
				// loop therefore appear in the response through this same list reference.
				final List<QueryCustomerPartyListResponseDTO> qcpListResponseDTOList = new ArrayList<QueryCustomerPartyListResponseDTO>();
				feResponse.setCustomerPartyListResponseDTOList(qcpListResponseDTOList);
				for (final QueryCustomerPartyListResponseDataAreaType qcpListResponseTypeBE : responseDataArray) {
					qcpListResponseDTO = new QueryCustomerPartyListResponseDTO();
					// Each data area's DTO is added to the list before its fields are populated,
					// so the list order always matches the back-end array order, even for areas
					// that end up mostly empty.
					qcpListResponseDTOList.add(qcpListResponseDTO);
					qcpListResponseType = qcpListResponseTypeBE.getQueryCustomerPartyListResponse();
					// The action code is stored as the text its toString gives, not as the
					// enumeration value.
					if (qcpListResponseType.getActionCode() != null) {
						qcpListResponseDTO.setActionCode(qcpListResponseType.getActionCode().toString());
					}
					if (null != qcpListResponseType.getTypeCode()) {
						qcpListResponseDTO.setTypeCode(qcpListResponseType.getTypeCode().getStringValue());
					}
					if (null != qcpListResponseType.getClassificationCode()) {
						qcpListResponseDTO.setClassificationCode(qcpListResponseType.getClassificationCode()
								.getStringValue());
					}
					// A StatusDTO is created only when a status code exists, so a status element
					// without a code leaves statusDTO null.
					if (null != qcpListResponseType.getStatus() && null != qcpListResponseType.getStatus().getCode()) {
						qcpListResponseDTO.setStatusDTO(new StatusDTO());
						qcpListResponseDTO.getStatusDTO()
								.setCode(qcpListResponseType.getStatus().getCode().getStringValue());
					}
					// The whole parent reference chain must be present down to the ID. Otherwise
					// no ParentCustomerPartyReferenceDTO is created at all.
					if (qcpListResponseType.getParentCustomerPartyReference() != null
							&& qcpListResponseType.getParentCustomerPartyReference().getPartyIdentification() != null
							&& qcpListResponseType.getParentCustomerPartyReference().getPartyIdentification()
									.getApplicationObjectKey() != null
							&& qcpListResponseType.getParentCustomerPartyReference().getPartyIdentification()
									.getApplicationObjectKey().getID() != null) {
						qcpListResponseDTO.setParentCustPartyRefDTO(new ParentCustomerPartyReferenceDTO());
						qcpListResponseDTO.getParentCustPartyRefDTO().setPartyIdentificationDTO(
								new PartyIdentificationDTO());
						appObjectKeyDTO = new ApplicationObjectKeyDTO();
						qcpListResponseDTO.getParentCustPartyRefDTO().getPartyIdentificationDTO()
								.setAppObjectKeyDTO(appObjectKeyDTO);
						// The scheme ID comes from the ID's schemeID attribute, and the identity
						// comes from the ID's text content. For example, an ID with scheme "S" and
						// text "123" gives schemeId "S" and identity "123".
						appObjectKeyDTO.setSchemeId(qcpListResponseType.getParentCustomerPartyReference()
								.getPartyIdentification().getApplicationObjectKey().getID().getSchemeID());
						appObjectKeyDTO.setIdentity(qcpListResponseType.getParentCustomerPartyReference()
								.getPartyIdentification().getApplicationObjectKey().getID().getStringValue());
					}
					// Each customer party account becomes one CustomerPartyAccountDTO. A new list
					// is created for every data area, so accounts from different areas are kept
					// apart.
					customerPartyAccTypeArray = qcpListResponseType.getCustomerPartyAccountArray();
					if (null != customerPartyAccTypeArray) {
						customerPartyAccDTOList = new ArrayList<CustomerPartyAccountDTO>();
						for (final CustomerPartyAccountType customerPartyAccountType : customerPartyAccTypeArray) {
							custPartyAccDTO = new CustomerPartyAccountDTO();
							if (null != customerPartyAccountType.getClassificationCode()) {
								custPartyAccDTO.setClassificationCode(customerPartyAccountType.getClassificationCode()
										.getStringValue());
							}
							// Only the first account name is kept. Any further names in the array
							// are dropped.
							if (null != customerPartyAccountType.getNameArray()
									&& customerPartyAccountType.getNameArray().length > 0) {
								custPartyAccDTO.setAccountName(customerPartyAccountType.getNameArray(0)
										.getStringValue());
							}
							if (null != customerPartyAccountType.getIdentification()) {
								identificationDTO = new IdentificationDTO();
								// The key DTO is attached as soon as the ApplicationObjectKey
								// exists, even if its ID is missing. In that case the key DTO
								// stays without values.
								if (null != customerPartyAccountType.getIdentification().getApplicationObjectKey()) {
									appObjectKeyDTO = new ApplicationObjectKeyDTO();
									if (null != customerPartyAccountType.getIdentification().getApplicationObjectKey()
											.getID()) {
										appObjectKeyDTO.setSchemeId(customerPartyAccountType.getIdentification()
												.getApplicationObjectKey().getID().getStringValue());
									}
									identificationDTO.setAppObjectKeyDTO(appObjectKeyDTO);
								}
								custPartyAccDTO.setIdentificationDTO(identificationDTO);
							}
							// Every site produces a DTO, even one with no identification or
							// description. The site count therefore matches the back-end array,
							// and the fields may be null.
							custPartyAccSiteArray = customerPartyAccountType.getCustomerPartyAccountSiteArray();
							if (null != custPartyAccSiteArray) {
								custPartyAccSiteDTOList = new ArrayList<CustomerPartyAccountSiteDTO>();
								for (final CustomerPartyAccountSiteType custPartyAccSite : custPartyAccSiteArray) {
									custPartyAccSiteDTO = new CustomerPartyAccountSiteDTO();
									if (null != custPartyAccSite.getIdentification()
											&& null != custPartyAccSite.getIdentification().getApplicationObjectKey()
											&& null != custPartyAccSite.getIdentification().getApplicationObjectKey()
													.getID()) {
										custPartyAccSiteDTO.setLocationId(custPartyAccSite.getIdentification()
												.getApplicationObjectKey().getID().getStringValue());
									}
									// Only the first description of a site is copied.
									if (null != custPartyAccSite.getDescriptionArray()
											&& custPartyAccSite.getDescriptionArray().length > 0) {
										custPartyAccSiteDTO.setDescription(custPartyAccSite.getDescriptionArray(0)
												.getStringValue());
									}
									custPartyAccSiteDTOList.add(custPartyAccSiteDTO);
								}
								custPartyAccDTO.setCustPartyAccSiteList(custPartyAccSiteDTOList);
							}
							// The account category and subcategory are copied only when the custom
							// block exists. Each one is copied only if it is present.
							if (null != customerPartyAccountType.getCustom()) {
								customCustomerPartyAccountDTO = new CustomCustomerPartyAccountDTO();
								if (null != customerPartyAccountType.getCustom().getAccountCategory()) {
									customCustomerPartyAccountDTO.setAccountCategory(customerPartyAccountType.getCustom().getAccountCategory());
								}
								if (null != customerPartyAccountType.getCustom().getAccountSubcategory()) {
									customCustomerPartyAccountDTO.setAccountSubCategory(customerPartyAccountType.getCustom().getAccountSubcategory());
								}
								custPartyAccDTO.setCustomCustomerPartyAccountDTO(customCustomerPartyAccountDTO);
							}
							customerPartyAccDTOList.add(custPartyAccDTO);
						}
						qcpListResponseDTO.setCustomerPartyAccountDTOList(customerPartyAccDTOList);
					}
					// One PartyLocationDTO is added for every back-end location, including
					// locations without a LocationReference. Such entries carry neither an ID nor
					// an address.
					partyLocTypeArray = qcpListResponseType.getPartyLocationArray();
					if (null != partyLocTypeArray) {
						partyLocDTOList = new ArrayList<PartyLocationDTO>();
						for (final PartyLocationType partyLocType : partyLocTypeArray) {
							partyLocDTO = new PartyLocationDTO();
							locRefType = partyLocType.getLocationReference();
							if (null != locRefType) {
								if (null != locRefType.getLocationIdentification()
										&& null != locRefType.getLocationIdentification().getApplicationObjectKey()
										&& null != locRefType.getLocationIdentification().getApplicationObjectKey()
												.getID()) {
									partyLocDTO.setLocationId(locRefType.getLocationIdentification()
											.getApplicationObjectKey().getID().getStringValue());
								}
								// The move-in date comes from the custom block of the location
								// reference and is copied unchanged.
								if (null != locRefType.getCustom() && null != locRefType.getCustom().getDateMovedIn()) {
									partyLocDTO.setDateMovedIn(locRefType.getCustom().getDateMovedIn());
								}
								// Each repeating address line contributes only its first entry.
								// Line three becomes the building number, line four the flat
								// number, and the building array the building name. For example,
								// lineThree ["12","12A"] gives buildingNumber "12".
								addressType = locRefType.getAddress();
								if (null != addressType) {
									addressDTO = new AddressDTO();
									if (null != addressType.getBuildingArray()
											&& addressType.getBuildingArray().length > 0) {
										addressDTO.setBuildingName(addressType.getBuildingArray(0).getStringValue());
									}
									if (null != addressType.getLineThreeArray()
											&& addressType.getLineThreeArray().length > 0) {
										addressDTO.setBuildingNumber(addressType.getLineThreeArray(0)
												.getStringValue());
									}
									if (null != addressType.getLineFourArray()
											&& addressType.getLineFourArray().length > 0) {
										addressDTO.setFlatNumber(addressType.getLineFourArray(0).getStringValue());
									}
									if (null != addressType.getLineOneArray()
											&& addressType.getLineOneArray().length > 0) {
										addressDTO.setLine1(addressType.getLineOneArray(0).getStringValue());
									}
									if (null != addressType.getLineTwoArray()
											&& addressType.getLineTwoArray().length > 0) {
										addressDTO.setLine2(addressType.getLineTwoArray(0).getStringValue());
									}
									// The country code and postcode are single values, so they
									// need no length check before being read.
									if (null != addressType.getCountryCode()) {
										addressDTO.setCountryCode(addressType.getCountryCode().getStringValue());
									}
									if (null != addressType.getCountyNameArray()
											&& addressType.getCountyNameArray().length > 0) {
										addressDTO.setCounty(addressType.getCountyNameArray(0).getStringValue());
									}
									if (null != addressType.getCityNameArray()
											&& addressType.getCityNameArray().length > 0) {
										addressDTO.setCity(addressType.getCityNameArray(0).getStringValue());
									}
									if (null != addressType.getPostalCode()) {
										addressDTO.setPostcode(addressType.getPostalCode().getStringValue());
									}
									// The custom address fields, category and FAO, are copied only
									// when the custom block exists. Each one is copied only if it
									// is set.
									if (null != addressType.getCustom()) {
										customAddress = new CustomAddress();
										if (null != addressType.getCustom().getCategory()) {
											customAddress.setCategory(addressType.getCustom().getCategory());
										}
										if (null != addressType.getCustom().getFAO()) {
											customAddress.setFAO(addressType.getCustom().getFAO());
										}
										addressDTO.setCustom(customAddress);
									}
									partyLocDTO.setAddressDTO(addressDTO);
								}
							}
							partyLocDTOList.add(partyLocDTO);
						}
						qcpListResponseDTO.setPartyLocationDTOList(partyLocDTOList);
					}
					// The contact list is attached first and filled afterwards. Each contact DTO
					// is added before it is populated, so its position always matches the back-end
					// contact order.
					if (null != qcpListResponseType.getPartyContactArray()) {
						partycontactTypeArray = qcpListResponseType.getPartyContactArray();
						partyContactDTOList = new ArrayList<PartyContactDTO>();
						qcpListResponseDTO.setPartyContactDTOList(partyContactDTOList);
						for (final PartyContactType partyContactType : partycontactTypeArray) {
							partyContactDTO = new PartyContactDTO();
							partyContactDTOList.add(partyContactDTO);
							// Without a Contact element, the PartyContactDTO has no ContactDTO.
							// The person details further down are still read from the party
							// contact's custom block.
							if (partyContactType.getContact() != null) {
								partyContactDTO.setContactDTO(new ContactDTO());
								if (partyContactType.getContact().getPreference() != null) {
									partyContactDTO.getContactDTO().setPreferenceDTO(new PreferenceDTO());
									partyContactDTO.getContactDTO().getPreferenceDTO()
											.setPreferredIndicator(partyContactType.getContact().getPreference().getPreferredIndicator());
								}
								// The preferred communication channel code is read only inside
								// this branch. A contact without an identification therefore never
								// gets its preferred channel code copied.
								if (partyContactType.getContact().getIdentification() != null) {
									identificationDTO = new IdentificationDTO();
									partyContactDTO.getContactDTO().setIdentificationDTO(identificationDTO);
									if (null !=partyContactType.getContact().getPreferredCommunicationChannelCode() ) {
									partyContactDTO.getContactDTO().setPreferedCommChannelCode(partyContactType.getContact().getPreferredCommunicationChannelCode().getStringValue());
									}
									appObjKeyType = partyContactType.getContact().getIdentification()
											.getApplicationObjectKey();
									// The key DTO is created only when the ID exists, and only the
									// ID's text is stored as the identity.
									if (appObjKeyType != null && appObjKeyType.getID() != null) {
										appObjKeyDTO = new ApplicationObjectKeyDTO();
										identificationDTO.setAppObjectKeyDTO(appObjKeyDTO);
										appObjKeyDTO.setIdentity(appObjKeyType.getID().getStringValue());
									}
								}

								contactAddrCommArray = partyContactType.getContact()
										.getContactAddressCommunicationArray();
								if (null != contactAddrCommArray) {
									contactAddrCommDTOList = new ArrayList<ContactAddrCommDTO>();
									partyContactDTO.getContactDTO().setContactAddrCommDTOList(contactAddrCommDTOList);
									for (final ContactAddressCommunicationType contactAddrCommType : contactAddrCommArray) {
										contactAddrCommDTO = new ContactAddrCommDTO();
										// Every address communication gets a StatusDTO, even when
										// the back-end status or code is missing. In that case the
										// code stays null. Only the status is copied from address
										// communications.
										contactAddrCommDTO.setStatusDTO(new StatusDTO());
										if (contactAddrCommType.getStatus() != null
												&& contactAddrCommType.getStatus().getCode() != null) {
											contactAddrCommDTO.getStatusDTO().setCode(
													contactAddrCommType.getStatus().getCode().getStringValue());
										}
										contactAddrCommDTOList.add(contactAddrCommDTO);
									}
								}
								contactPhoneCommArray = partyContactType.getContact()
										.getContactPhoneCommunicationArray();
								if (null != contactPhoneCommArray) {
									contactPhoneCommDTOList = new ArrayList<ContactPhoneCommDTO>();
									partyContactDTO.getContactDTO().setContactPhoneCommDTOList(contactPhoneCommDTOList);
									for (final ContactPhoneCommunicationType contactPhoneCommType : contactPhoneCommArray) {
										contactPhoneCommDTO = new ContactPhoneCommDTO();
										contactPhoneCommDTOList.add(contactPhoneCommDTO);
										contactPhoneCommDTO.setStatusDTO(new StatusDTO());
										if (contactPhoneCommType.getStatus() != null
												&& contactPhoneCommType.getStatus().getCode() != null) {
											contactPhoneCommDTO.getStatusDTO().setCode(
													contactPhoneCommType.getStatus().getCode().getStringValue());
										}
										// The phone DTO is always created, so consumers can read
										// useCode and the numbers list without a null check on
										// phoneCommDTO.
										contactPhoneCommDTO.setPhoneCommDTO(new PhoneCommunicationDTO());
										if (contactPhoneCommType.getPhoneCommunication() != null
												&& contactPhoneCommType.getPhoneCommunication().getUseCode() != null) {
											contactPhoneCommDTO.getPhoneCommDTO().setUseCode(
													contactPhoneCommType.getPhoneCommunication().getUseCode()
															.getStringValue());
										}
										// The numbers list is attached even when it stays empty. A
										// phone entry without a PhoneCommunication therefore
										// yields an empty list rather than null.
										completeNumsList = new ArrayList<String>();
										contactPhoneCommDTO.getPhoneCommDTO().setCompleteNumsList(completeNumsList);
										// Numbers are read only when the phone communication is
										// present.
										if (contactPhoneCommType.getPhoneCommunication() != null) {
										for (final TextType textType : contactPhoneCommType.getPhoneCommunication()
												.getCompleteNumberArray()) {
											completeNumsList.add(textType.getStringValue());
										}
										}
									}
								}
								contactEmailCommArray = partyContactType.getContact()
										.getContactEmailCommunicationArray();
								// Every email communication gets a StatusDTO and an EmailCommDTO.
								// The use code and the URI, stored as contactEmail, are filled
								// only when the back-end supplies them.
								if (null != contactEmailCommArray) {
									contactEmailCommDTOList = new ArrayList<ContactEmailCommDTO>();
									partyContactDTO.getContactDTO().setContactEmailCommDTOList(contactEmailCommDTOList);
									for (final ContactEmailCommunicationType contactEmailCommType : contactEmailCommArray) {
										contactEmailCommDTO = new ContactEmailCommDTO();
										contactEmailCommDTOList.add(contactEmailCommDTO);
										contactEmailCommDTO.setStatusDTO(new StatusDTO());
										if (contactEmailCommType.getStatus() != null
												&& contactEmailCommType.getStatus().getCode() != null) {
											contactEmailCommDTO.getStatusDTO().setCode(
													contactEmailCommType.getStatus().getCode().getStringValue());
										}
										contactEmailCommDTO.setEmailCommDTO(new EmailCommDTO());
										if (null != contactEmailCommType.getEmailCommunication()) {
											if (contactEmailCommType.getEmailCommunication().getUseCode() != null) {
												contactEmailCommDTO.getEmailCommDTO().setUseCode(
														contactEmailCommType.getEmailCommunication().getUseCode()
																.getStringValue());
											}
											if (null != contactEmailCommType.getEmailCommunication().getURI()) {
												contactEmailCommDTO.getEmailCommDTO().setContactEmail(contactEmailCommType.getEmailCommunication().getURI());
											}
										}
									}
								}
								VodafoneLogger.log("DEBUG", this.getClass().getName(), "Before Contact Characteristic");
								// The characteristics become name/value DTOs in back-end order.
								// The contact account status is copied from the same custom block
								// after the list is built.
								if(null != partyContactType.getContact().getCustom()){
									VodafoneLogger.log("DEBUG", this.getClass().getName(), "Custom Not Null");
									partyContactDTO.getContactDTO().setCustomContactDTO(new CustomContactDTO());
									contactCharacteristicDTOList = new ArrayList<ContactCharacteristicDTO>();
									partyContactDTO.getContactDTO().getCustomContactDTO().setContactCharacteristicDTO(contactCharacteristicDTOList);
									characteristicValueTypeArray = partyContactType.getContact().getCustom().getContactCharacteristicArray();
									for(final CharacteristicValueType characteristicValueType : characteristicValueTypeArray){
										contactCharacteristicDTO = new ContactCharacteristicDTO();
										contactCharacteristicDTO.setName(characteristicValueType.getName());
										contactCharacteristicDTO.setValue(characteristicValueType.getValue());
										contactCharacteristicDTOList.add(contactCharacteristicDTO);
									}
									partyContactDTO.getContactDTO().getCustomContactDTO().setContactAccountStatus(partyContactType.getContact().getCustom().getContactAccountStatus());
								}
							}
							
							VodafoneLogger.log("DEBUG", this.getClass().getName(), "Before getting the PersonDTO Details");
							// Person details are read only when the party contact has a custom
							// block containing a person. Otherwise the contact has no
							// CustomPartyContactDTO.
							if (partyContactType.getCustom() != null && partyContactType.getCustom().getPerson() != null) {
								partyContactDTO.setCustPartyContactDTO(new CustomPartyContactDTO());
								personDTO = new PersonDTO();
								partyContactDTO.getCustPartyContactDTO().setPersonDTO(personDTO);
								// Age proof is copied only when the person's own custom block
								// exists and carries the value.
								if (null != partyContactType.getCustom().getPerson().getCustom() &&
										null !=partyContactType.getCustom().getPerson().getCustom().getAgeProof()){
									personDTO.setAgeProof(partyContactType.getCustom().getPerson().getCustom().getAgeProof());
								}	
								  VodafoneLogger.log("DEBUG", this.getClass().getName(), 
											"Checking for job tittle---->"); 
								   
							  // Only the job title of the first employment record, taking its
							  // first title, is mapped. Later records and titles are ignored.
							  if (null != partyContactType.getCustom().getPerson().getEmploymentRecordArray() &&
								  partyContactType.getCustom().getPerson().getEmploymentRecordArray().length > 0 &&
								  null != partyContactType.getCustom().getPerson().getEmploymentRecordArray(0).getJobTitleArray() &&
								  partyContactType.getCustom().getPerson().getEmploymentRecordArray(0).getJobTitleArray().length > 0){
								    employmentRecordDTO = new EmploymentRecordDTO();
								    employmentRecordDTO.setJobTitle(partyContactType.getCustom().getPerson().getEmploymentRecordArray(0).getJobTitleArray(0).getStringValue());
									personDTO.setEmploymentRecordDTO(employmentRecordDTO);
									VodafoneLogger.log("DEBUG", this.getClass().getName(), 
											"JobTitle from back end---->"+partyContactType.getCustom().getPerson().getEmploymentRecordArray(0).getJobTitleArray(0).getStringValue()); 
								}		 
								//set Date Of birth
								  try {
									  // Reading the birth date is wrapped so that any exception is
									  // logged at DEBUG and swallowed. The person then has no
									  // birth date, and mapping continues with the names and
									  // identity below.
									  if (null != partyContactType.getCustom() && 
											 null != partyContactType.getCustom().getPerson() &&
											     partyContactType.getCustom().getPerson().isSetBirthDateTime() &&
												  null !=partyContactType.getCustom().getPerson().getBirthDateTime())  {
											    personDTO.setBirthDateTime(partyContactType.getCustom().getPerson().getBirthDateTime());
											    VodafoneLogger.log("DEBUG", this.getClass().getName(), 
														"DOB from back end---->"+partyContactType.getCustom().getPerson().getBirthDateTime()); 
										   }
								  } catch (Exception e) {
									VodafoneLogger.log("DEBUG", this.getClass().getName(), 
											"Exceptio in getting DOB---->"); 
								}
								
								// Each PersonNameType produces one PersonNameDTO. The family, full
								// and first name lists and the salutation list are created only
								// for arrays that are present, and they keep the back-end order.
								personNameArray = partyContactType.getCustom().getPerson().getPersonNameArray();
								if (null != personNameArray) {
									personNameDTOList = new ArrayList<PersonNameDTO>();
									personDTO.setPersonNameDTOList(personNameDTOList);
									for (final PersonNameType personNameType : personNameArray) {
										personNameDTO = new PersonNameDTO();
										personNameDTOList.add(personNameDTO);
										if (personNameType.getFamilyNameArray() != null) {
											personNameDTO.setFamilyNamesList(new ArrayList<String>());
											for (final NameType nameType : personNameType.getFamilyNameArray()) {
												personNameDTO.getFamilyNamesList().add(nameType.getStringValue());
											}
										}
										if (personNameType.getFullNameArray() != null) {
											personNameDTO.setFullNamesList(new ArrayList<String>());
											for (final NameType nameType : personNameType.getFullNameArray()) {
												personNameDTO.getFullNamesList().add(nameType.getStringValue());
											}

										}
										if (personNameType.getFirstNameArray() != null) {
											personNameDTO.setFirstNamesList(new ArrayList<String>());
											for (final NameType nameType : personNameType.getFirstNameArray()) {
												personNameDTO.getFirstNamesList().add(nameType.getStringValue());
											}
										}
										if (personNameType.getSalutationArray() != null) {
											personNameDTO.setSalutationsList(new ArrayList<String>());
											for (final TextType textType : personNameType.getSalutationArray()) {
												personNameDTO.getSalutationsList().add(textType.getStringValue());
											}
										}
										
										// The gender code belongs to the person, not to the name,
										// so the same value is copied onto every name DTO. For
										// example, a person with two names and gender code "M"
										// gives two PersonNameDTOs, each with genderCode "M".
										if (null != partyContactType.getCustom().getPerson().getGenderCode()) {
											personNameDTO.setGenderCode(partyContactType.getCustom().getPerson()
													.getGenderCode().toString());
										}

									}
								}
								// The identity is copied only when the person's custom block holds
								// it: email, PIN and username. The memorable word and hint are
								// added only when a memorable pair exists.
								if (partyContactType.getCustom().getPerson().getCustom() != null
										&& partyContactType.getCustom().getPerson().getCustom().getIdentity() != null) {
									personDTO.setCustomPersonDTO(new CustomPersonDTO());
									identity = partyContactType.getCustom().getPerson().getCustom().getIdentity();
									identityDTO = new IdentityDTO();
									personDTO.getCustomPersonDTO().setIdentityDTO(identityDTO);
									identityDTO.setEmailAddress(identity.getEmailAddress());
									identityDTO.setPin(identity.getPIN());
									identityDTO.setUserName(identity.getUsername());
									if (identity.getMemorablePair() != null) {
										identityDTO.setMemoPairDTO(new MemorablePairDTO());
										identityDTO.getMemoPairDTO().setMemorableWord(
												identity.getMemorablePair().getMemorableWord());
										identityDTO.getMemoPairDTO().setHint(identity.getMemorablePair().getHint());
									}
								}
							}
						}
					}
					// Each payment profile becomes one CustomerPartyPaymentProfileTypeDTO. The
					// note, the credit or debit card, the method code and the status are filled in
					// that order.
					custPartyPaymentProfTypeBE = qcpListResponseType.getCustomerPartyPaymentProfileArray();
					if(null != custPartyPaymentProfTypeBE){
						VodafoneLogger.log("INFO", this.getClass().getName(), "getCustomerPartyPaymentProfileArray is not null...");
						custPartyPaymentProfileTypeDTOList = new ArrayList<CustomerPartyPaymentProfileTypeDTO>();
						for(CustomerPartyPaymentProfileType custPartyPayProfBE : custPartyPaymentProfTypeBE){
							custPartyPaymentProfileTypeDTO = new CustomerPartyPaymentProfileTypeDTO();
							creditCardType = custPartyPayProfBE.getCreditCard();
							// One card-holder address DTO is created per profile, and both the
							// credit-card block and the debit-card block below write into it.
							cardHolderBillingAddressDTO = new CardHolderBillingAddressDTO();
							creditCardTypeDTO = new CreditCardTypeDTO();
							noteTypeDTO = new NoteTypeDTO();
							// The note content is always taken from the first note of the profile.
							noteTypeDTO.setContent(custPartyPayProfBE.getNoteArray(0).getContent());
							custPartyPaymentProfileTypeDTO.setNoteTypeDTO(noteTypeDTO);
							if(null != creditCardType){
								VodafoneLogger.log("INFO", this.getClass().getName(), "CreditCard details are not null...");
								VodafoneLogger.log("DEBUG", this.getClass().getName(), "creditCardType.getNumber() present="+(null != creditCardType.getNumber()));
								creditCardTypeDTO.setNumber(creditCardType.getNumber().getStringValue());
								if(null != creditCardType.getCardHolderBillingAddress()){
									// All line-three entries are joined with no separator. For
									// example, ["Flat 2","High St"] becomes "Flat 2High St".
									lineThreeArray=creditCardType.getCardHolderBillingAddress().getLineThreeArray();
									lineThreeString=new StringBuffer();
									for (final TextType textTypeObj : lineThreeArray) {
										lineThreeString.append(textTypeObj.getStringValue());
								   }
									VodafoneLogger.log("DEBUG", this.getClass().getName(), "Credit Card Address.."+lineThreeString.toString());
								cardHolderBillingAddressDTO.setLineThree(lineThreeString.toString());
								// The postcode is optional. Line three is always written once a
								// billing address exists.
								if(null != creditCardType.getCardHolderBillingAddress().getPostalCode()){
									cardHolderBillingAddressDTO.setPostalCode(creditCardType.getCardHolderBillingAddress().getPostalCode().getStringValue());
								}
								creditCardTypeDTO.setCardHolderBillingAddressDTO(cardHolderBillingAddressDTO);
								}
								if(null != creditCardType.getExpirationMonth()){
									VodafoneLogger.log("DEBUG", this.getClass().getName(), "Credit Card Expiration Month is "+creditCardType.getExpirationMonth());
									creditCardTypeDTO.setExpirationMonth(creditCardType.getExpirationMonth());
								    VodafoneLogger.log("DEBUG", this.getClass().getName(), "Credit Card Expiration Month end ");
								}
							    VodafoneLogger.log("DEBUG", this.getClass().getName(), "Credit Card Expiration Month Outside");
								if(null != creditCardType.getExpirationYear()){
									// The expiration year object is turned into text by reading
									// one calendar field with get and passing the result to
									// Integer.toString.
									creditCardTypeDTO.setExpirationYear((Integer.toString((creditCardType.getExpirationYear().get(1)))));
								}
								VodafoneLogger.log("DEBUG", this.getClass().getName(), "Credit Card Expiration outside");
								custPartyPaymentProfileTypeDTO.setCreditCardTypeDTO(creditCardTypeDTO);
								VodafoneLogger.log("DEBUG", this.getClass().getName(), "After setting CC details");
							}

							// The debit card is mapped into a CreditCardTypeDTO and stored with
							// the same setter as the credit card. Because this runs after the
							// credit-card block, a profile with both ends up holding the debit
							// card details.
							debitCardType = custPartyPayProfBE.getDebitCard();
							debitCardTypeDTO = new CreditCardTypeDTO();
							if(null != debitCardType){
								VodafoneLogger.log("INFO", this.getClass().getName(), "DebitCard details are not null...");
								if(null != debitCardType.getCardHolderAddress()){
									lineThreeArrayDebit = debitCardType.getCardHolderAddress().getLineThreeArray();
									lineThreeStringDebit = new StringBuffer();
									for (final TextType textTypeObj : lineThreeArrayDebit) {
										lineThreeStringDebit.append(textTypeObj.getStringValue());
								   }
									cardHolderBillingAddressDTO.setLineThree(lineThreeStringDebit.toString());
									debitCardTypeDTO.setCardHolderBillingAddressDTO(cardHolderBillingAddressDTO);
								}
								// Unlike the credit card, the number, month and year are read here
								// without null checks.
								debitCardTypeDTO.setNumber(debitCardType.getNumber().getStringValue());
								debitCardTypeDTO.setExpirationMonth(debitCardType.getExpirationMonth());
								debitCardTypeDTO.setExpirationYear((Integer.toString((debitCardType.getExpirationYear().get(1)))));
								custPartyPaymentProfileTypeDTO.setCreditCardTypeDTO(debitCardTypeDTO);
							}
							if(null != custPartyPayProfBE.getPaymentMethodCode()){
								custPartyPaymentProfileTypeDTO.setPaymentMethodCode(custPartyPayProfBE.getPaymentMethodCode().getStringValue());
							}
							// When a status is present, both its code and its reason code are
							// copied into a new StatusTypeDTO.
							if(null != custPartyPayProfBE.getStatus()){
								custPartyPaymentProfileTypeDTO.setStatusTypeDTO(new StatusTypeDTO());
								custPartyPaymentProfileTypeDTO.getStatusTypeDTO().setCode(custPartyPayProfBE.getStatus().getCode().getStringValue());
								custPartyPaymentProfileTypeDTO.getStatusTypeDTO().setReasonCode(custPartyPayProfBE.getStatus().getReasonCode().getStringValue());
							}
							custPartyPaymentProfileTypeDTOList.add(custPartyPaymentProfileTypeDTO);
						}
						qcpListResponseDTO.setCustomerPartyPaymentProfileTypeDTOList(custPartyPaymentProfileTypeDTOList);
					}
					// Each bank account entry becomes one CustomerPartyBankAccountTypeDTO. Its
					// nested DTOs are created fresh for every entry, so no values leak from one
					// account into the next.
					custPartyBankAccTypeBE = qcpListResponseType.getCustomerPartyBankAccountArray();
					if (null != custPartyBankAccTypeBE) {
						custPartyBankAccTypeDTOList = new ArrayList<CustomerPartyBankAccountTypeDTO>();
						for (final CustomerPartyBankAccountType cstPartyBankAccBE : custPartyBankAccTypeBE) {
							custPartyBankAccTypeDTO = new CustomerPartyBankAccountTypeDTO();
							bankAccTypeDTO = new BankAccountTypeDTO();
							bankBranchRefDTO = new BankBranchReferenceTypeDTO();
							bankPartyRefDTO = new BankPartyReferenceTypeDTO();
							bankAccType = cstPartyBankAccBE.getBankAccount();
							contactTypeDTO = new ContactTypeDTO();
							if (null != bankAccType) {
								if (null != bankAccType.getAccountNumber()) {
									bankAccTypeDTO.setAccountNumber(bankAccType.getAccountNumber().getStringValue());
								}
								// Only the first bank account name is copied.
								if (bankAccType.getNameArray().length > 0 && null != bankAccType.getNameArray(0)) {
									bankAccTypeDTO.setName(bankAccType.getNameArray(0).getStringValue());
								}
								// All branch description texts are joined into one string with no
								// separator.
								if (null != bankAccType.getBankBranchReference()
										&& null != bankAccType.getBankBranchReference().getDescriptionArray()) {
									descriptionArray = bankAccType.getBankBranchReference().getDescriptionArray();
									descriptionArrayBuffer = new StringBuffer();
									for (final TextType description : descriptionArray) {
										descriptionArrayBuffer.append(description.getStringValue());
									}
									bankBranchRefDTO.setDescription(descriptionArrayBuffer.toString());
								}
								// The organization names of the bank party are joined into a
								// single string, which is stored on the branch reference DTO.
								if (null != bankAccType.getBankPartyReference()) {
									if (null != bankAccType.getBankPartyReference().getOrganizationNameArray()) {
										organizationNameArray = bankAccType.getBankPartyReference()
												.getOrganizationNameArray();
										organizationNameArrayBuffer = new StringBuffer();
										for (final NameType organizationName : organizationNameArray) {
											organizationNameArrayBuffer.append(organizationName.getStringValue());
										}
										bankBranchRefDTO.setOrganizationName(organizationNameArrayBuffer.toString());
									}
									if (null != bankAccType.getBankPartyReference().getRoutingNumber()) {
										bankPartyRefDTO.setRoutingNumber(bankAccType.getBankPartyReference()
												.getRoutingNumber().getStringValue());
									}
									// The contact DTO is attached only when the bank party
									// reference has a contact. The language code is set only when
									// it is present.
									if (null != bankAccType.getBankPartyReference().getContact()) {
										if (null != bankAccType.getBankPartyReference().getContact()
												.getPreferredLanguageCode()) {
											contactTypeDTO.setPreferredLanguageCode(bankAccType.getBankPartyReference()
													.getContact().getPreferredLanguageCode());
										}
										bankPartyRefDTO.setContactTypeDTO(contactTypeDTO);
									}
									// The account's own description and type code are read only
									// inside the bank party reference branch. Without that
									// reference, neither is copied.
									if (null != bankAccType.getDescriptionArray()) {
										bankDescriptionArray = bankAccType.getDescriptionArray();
										descriptionBuffer = new StringBuffer();
										for (final TextType description : bankDescriptionArray) {
											descriptionBuffer.append(description.getStringValue());
										}
										bankAccTypeDTO.setDescription(descriptionBuffer.toString());
									}
									if (null != bankAccType.getTypeCode()) {
										typeCode = bankAccType.getTypeCode();
										bankAccTypeDTO.setTypeCode(typeCode.getStringValue());
									}
									// Both reference DTOs are attached only when a bank party
									// reference exists. Otherwise the account DTO carries neither
									// reference.
									bankAccTypeDTO.setBankPartyReferenceTypeDTO(bankPartyRefDTO);
									bankAccTypeDTO.setBankBranchReferenceTypeDTO(bankBranchRefDTO);
								}

								// The account DTO is attached whenever a BankAccount element
								// exists. An entry without one is still added to the list, but
								// empty.
								custPartyBankAccTypeDTO.setBankAccountTypeDTO(bankAccTypeDTO);
								
								// The mandate ID comes from the custom block of the bank account
								// entry and is set only when present.
								if (null != cstPartyBankAccBE.getCustom()) {
				                    VodafoneLogger.log("DEBUG",this.getClass().getName(), "getCustom() not null: fetching MandateId "+ cstPartyBankAccBE.getCustom());
				                    if (null != cstPartyBankAccBE.getCustom().getMandateID()) {
				                            custPartyBankAccTypeDTO.setMandateId(cstPartyBankAccBE.getCustom().getMandateID());
				                            VodafoneLogger.log("DEBUG",this.getClass().getName(), " getMandateId is:: "+ custPartyBankAccTypeDTO.getMandateId());
				                    }
								}

							}
							custPartyBankAccTypeDTOList.add(custPartyBankAccTypeDTO);
						}
						qcpListResponseDTO.setCustomerPartyBankAccountTypeDTOList(custPartyBankAccTypeDTOList);
					}
					// Each billing profile becomes one CustomerPartyBillingProfileDTO, holding the
					// preferred indicator, the first name and the status code.
					custPartyBillProfTypeBE = qcpListResponseType.getCustomerPartyBillingProfileArray();
					if (null != custPartyBillProfTypeBE) {
						custPartyBillingProfileDTOList = new ArrayList<CustomerPartyBillingProfileDTO>();
						for (final CustomerPartyBillingProfileType cstPartyBillProfBE : custPartyBillProfTypeBE) {
							custPartyBillingProfileDTO = new CustomerPartyBillingProfileDTO();
							custPartyBillingProfileDTO.setPreferredIndicator(cstPartyBillProfBE
									.getPreferredIndicator());
							custPartyBillingProfileDTO.setName(cstPartyBillProfBE.getNameArray(0).getStringValue());
							custPartyBillingProfileDTO.setStatus(cstPartyBillProfBE.getStatus().getCode()
									.getStringValue());
							// The identification DTO is created whenever an identification exists.
							// The scheme ID and identity are filled only when the key has an ID.
							if (null != cstPartyBillProfBE.getIdentification()) {
								custPartyBillingProfileDTO.setIdentificationDTO(new IdentificationDTO());
								if (null != cstPartyBillProfBE.getIdentification().getApplicationObjectKey()) {
									appObjectKeyDTO = new ApplicationObjectKeyDTO();
									if (null != cstPartyBillProfBE.getIdentification().getApplicationObjectKey()
											.getID()) {
										appObjectKeyDTO.setSchemeId(cstPartyBillProfBE.getIdentification()
												.getApplicationObjectKey().getID().getSchemeID());
										appObjectKeyDTO.setIdentity(cstPartyBillProfBE.getIdentification()
												.getApplicationObjectKey().getID().getStringValue());
									}
									custPartyBillingProfileDTO.getIdentificationDTO().setAppObjectKeyDTO(
											appObjectKeyDTO);
								}
							}
							// The payment type is copied from the custom block only when it is
							// set.
							if (null != cstPartyBillProfBE.getCustom()
									&& null != cstPartyBillProfBE.getCustom().getPaymentType()) {
								custPartyBillingProfileDTO.setPaymentType(cstPartyBillProfBE.getCustom()
										.getPaymentType());
							}
							// The contact address ID comes only from the first address
							// communication's address identification, and only when every step of
							// that chain is present.
							if (null != cstPartyBillProfBE.getContact()
									&& null != cstPartyBillProfBE.getContact().getContactAddressCommunicationArray()
									&& null != cstPartyBillProfBE.getContact().getContactAddressCommunicationArray(0)
											.getAddressCommunication()
									&& null != cstPartyBillProfBE.getContact()
											.getContactAddressCommunicationArray(0).getAddressCommunication()
											.getAddress()
									&& null != cstPartyBillProfBE.getContact()
											.getContactAddressCommunicationArray(0).getAddressCommunication()
											.getAddress().getIdentification()
									&& null != cstPartyBillProfBE.getContact()
											.getContactAddressCommunicationArray(0).getAddressCommunication()
											.getAddress().getIdentification().getApplicationObjectKey().getID()) {
								custPartyBillingProfileDTO.setContactAddressId(cstPartyBillProfBE.getContact()
										.getContactAddressCommunicationArray(0).getAddressCommunication()
										.getAddress().getIdentification().getApplicationObjectKey().getID()
										.getStringValue());
							}
							if (null != cstPartyBillProfBE.getMediaTypeCode()) {
								custPartyBillingProfileDTO.setMediaTypeCode(cstPartyBillProfBE.getMediaTypeCode()
										.getStringValue());
							}
							// The inquiry email URI is copied into its own DTO only when the URI
							// exists.
							if (null != cstPartyBillProfBE.getBillingInquiryEmailCommunication()
									&& null != cstPartyBillProfBE.getBillingInquiryEmailCommunication().getURI()) {
								emailCommunicationDTO = new BillingInquiryEmailCommunicationDTO();
								emailCommunicationDTO.setUri(cstPartyBillProfBE.getBillingInquiryEmailCommunication()
										.getURI());
								custPartyBillingProfileDTO.setEmailCommunicationDTO(emailCommunicationDTO);
							}
							// All inquiry phone numbers are joined into one string with no
							// separator. For example, ["0123","456"] gives "0123456".
							if (null != cstPartyBillProfBE.getBillingInquiryPhoneCommunication()
									&& null != cstPartyBillProfBE.getBillingInquiryPhoneCommunication()
											.getCompleteNumberArray()) {
								completeNumberArray = cstPartyBillProfBE.getBillingInquiryPhoneCommunication()
										.getCompleteNumberArray();
								completeNumberArrayBuffer = new StringBuffer();
								for (final TextType completeNumber : completeNumberArray) {
									completeNumberArrayBuffer.append(completeNumber.getStringValue());
								}
								phoneCommunicationDTO = new BillingInquiryPhoneCommunicationTypeDTO();
								phoneCommunicationDTO.setCompleteNumber(completeNumberArrayBuffer.toString());
								custPartyBillingProfileDTO.setPhoneCommunicationTypeDTO(phoneCommunicationDTO);
							}
							custPartyBillingProfileDTOList.add(custPartyBillingProfileDTO);
						}
						qcpListResponseDTO.setCustomerPartyBillingProfileDTOList(custPartyBillingProfileDTOList);
					}

				}
			}
		}

		// This is the populated DTO, or an empty one when the reply carried no data payload.
		return feResponse;
	}
}
