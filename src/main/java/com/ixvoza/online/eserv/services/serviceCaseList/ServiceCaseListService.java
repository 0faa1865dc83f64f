/*
 * Maps between front-end DTOs and the back-end service case list messages in both directions.
 * preProcess turns a ServiceCaseListRequestDTO into a GetServiceCaseListRequest, adding one query
 * per QueryDTO with its paging, logical operator and value expressions. postProcess walks a
 * GetServiceCaseListResponse and builds a GetServiceRequestListResponseDTO holding one
 * QueryServiceRequestListResponseDTO per returned data area, copying optional parts only when
 * present. Each method returns null when handed an object of any other type. The two methods share
 * no state; every mapping value lives in local variables.
 */
package com.ixvoza.online.eserv.services.serviceCaseList;

import com.oracle.xmlns.enterpriseobjects.core.common.v2.ContactType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.CustomerPartyAccountIdentificationType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.CustomerPartyReferenceType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.IdentificationType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.ItemReferenceType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.LogicalOperatorCodeType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.NameType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.ObjectKeyType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.PartyIdentificationType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.PersonNameType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.PhoneCommunicationType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.QueryExpressionType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.QueryOperatorCodeType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.TextType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.ValueExpressionType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.servicerequest.v1.QueryServiceRequestListResponseDataAreaType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.servicerequest.v1.QueryServiceRequestListResponseType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.servicerequest.v1.ServiceRequestComplexQueryType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.servicerequest.v1.ServiceRequestStatusHistoryType;
import com.tibco.jtc.ems.EMSCommunication;
import com.tibco.jtc.gen.CustomerManagement.CustomerContactManagement.CustomerRequestManagement.GetServiceCaseList.GetServiceCaseListRequest;
import com.tibco.jtc.gen.CustomerManagement.CustomerContactManagement.CustomerRequestManagement.GetServiceCaseList.GetServiceCaseListResponse;
import com.ixvoza.online.eserv.framework.jtc.accessor.AbstractBaseServiceAccessor;
import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.utility.logger.Loggable;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.services.request.serviceCaseList.QueryCriteriaDTO;
import com.ixvoza.online.eserv.services.request.serviceCaseList.QueryDTO;
import com.ixvoza.online.eserv.services.request.serviceCaseList.QueryExpressionDTO;
import com.ixvoza.online.eserv.services.request.serviceCaseList.ServiceCaseListRequestDTO;
import com.ixvoza.online.eserv.services.request.serviceCaseList.ValueExpressionDTO;
import com.ixvoza.online.eserv.services.response.serviceCaseList.AlternateObjectKeyDTO;
import com.ixvoza.online.eserv.services.response.serviceCaseList.ApplicationObjectKeyDTO;
import com.ixvoza.online.eserv.services.response.serviceCaseList.ContactDTO;
import com.ixvoza.online.eserv.services.response.serviceCaseList.ContactPhoneCommunicationDTO;
import com.ixvoza.online.eserv.services.response.serviceCaseList.CustomerPartyAccountIdentificationDTO;
import com.ixvoza.online.eserv.services.response.serviceCaseList.CustomerPartyReferenceDTO;
import com.ixvoza.online.eserv.services.response.serviceCaseList.GetServiceRequestListResponseDTO;
import com.ixvoza.online.eserv.services.response.serviceCaseList.IdentificationDTO;
import com.ixvoza.online.eserv.services.response.serviceCaseList.ItemIdentificationDTO;
import com.ixvoza.online.eserv.services.response.serviceCaseList.ItemReferenceDTO;
import com.ixvoza.online.eserv.services.response.serviceCaseList.PartyIdentificationDTO;
import com.ixvoza.online.eserv.services.response.serviceCaseList.PersonNameDTO;
import com.ixvoza.online.eserv.services.response.serviceCaseList.PhoneCommunicationDTO;
import com.ixvoza.online.eserv.services.response.serviceCaseList.QueryServiceRequestListResponseDTO;
import com.ixvoza.online.eserv.services.response.serviceCaseList.ServiceRequestStatusHistoryDTO;
import com.ixvoza.online.eserv.services.response.serviceCaseList.StatusDTO;

import java.util.ArrayList;
import java.util.List;

public class ServiceCaseListService extends AbstractBaseServiceAccessor {

	/**
	 * Builds the outgoing request from the front-end DTO. Null input or a DTO of another type
	 * yields null, because beRequest is only created inside the instanceof branch.
	 */
	@Loggable
	protected final EMSCommunication preProcess(final BaseVodafoneDTO serviceDTO) {

		// Only logs; execution continues, and since instanceof is false for null the method falls
		// through and returns null.
		if (serviceDTO == null) {
			VodafoneLogger.log("DEBUG", this.getClass()
					.getName(), "serviceDTO is null");
		}

		ServiceCaseListRequestDTO feRequest = null;
		GetServiceCaseListRequest beRequest = null;
		// Only this DTO type is mapped. Both feRequest and beRequest stay null otherwise, which
		// skips the whole query loop and the request log.
		if (serviceDTO instanceof ServiceCaseListRequestDTO) {
			feRequest = (ServiceCaseListRequestDTO) serviceDTO;
			beRequest = new GetServiceCaseListRequest();
		}

		// These holders are reused across loop passes. qcDTO is reset on each pass, and qeDTO is
		// always reassigned before use inside the criteria branch.
		ServiceRequestComplexQueryType serviceCaseComplexQueryType = null;
		QueryExpressionType qeType = null;
		ValueExpressionType veType = null;
		QueryCriteriaDTO qcDTO = null;
		QueryExpressionDTO qeDTO = null;
		if (feRequest != null) {
			// Each QueryDTO gets its own QueryServiceRequestList element with a single query. The
			// element is added before the null check, so a null entry still leaves an empty query
			// in the request.
			for (final QueryDTO qDTO : feRequest.getQueries()) {
				serviceCaseComplexQueryType = beRequest.getData()
						.addNewQueryServiceRequestList().addNewQuery();
				// Reset so that a null QueryDTO cannot reuse the criteria of the previous entry
				// and build a duplicate criteria block.
				qcDTO = null;

				if (null != qDTO) {
					// Every non-null query carries the same fixed response code string.
					serviceCaseComplexQueryType.addNewResponseCode()
							.setStringValue("FR");
					// The record set start is copied only together with max items. A start value
					// sent without max items is dropped, so the back end receives no paging at
					// all.
					if (qDTO.getMaxItems() != null) {
						serviceCaseComplexQueryType.setMaxItems(qDTO
								.getMaxItems());
						serviceCaseComplexQueryType.setRecordSetStart(qDTO
								.getRecordSetStart());
					}
					qcDTO = qDTO.getQueryCriteriaDTO();
				}
				// Criteria are built only when both the criteria and its expression exist.
				// Otherwise the query carries just the response code and any paging.
				if (qcDTO != null && qcDTO.getQueryExpressionDTO() != null) {
					qeDTO = qcDTO.getQueryExpressionDTO();
					qeType = serviceCaseComplexQueryType.addNewQueryCriteria()
							.addNewQueryExpression();
					// When no logical operator is given, none is set on the expression. Any code
					// other than AND or OR falls to OR.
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

					// Each ValueExpressionDTO becomes one value expression, kept in list order.
					// For example, EQUALS on one path and LIKE on another under AND give a single
					// query expression with operator AND and two value expressions in that order.
					for (final ValueExpressionDTO veDTO : qeDTO
							.getValueExpressionDTOList()) {
						veType = qeType.addNewValueExpression();
						// A null operator leaves the operator unset, yet the path and value below
						// are still copied.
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

							// Any code not listed above is sent as BETWEEN.
							default:
								veType.setQueryOperatorCode(QueryOperatorCodeType.BETWEEN);
								break;

							}
						}
						// Path and value are copied as given. Exactly one value is appended per
						// expression, so an operator that needs two operands receives only this
						// one.
						veType.setElementPath(veDTO.getElementPath());
						veType.addValue(veDTO.getValue());
					}
				}
			}
		}
		// The request is logged as serialized XML text only when one was built, which avoids
		// dereferencing a null request.
		if (beRequest != null) {
			VodafoneLogger.log("DEBUG", this.getClass().getName(),
					"SERVICE CASE LIST REQUEST AS : "
							+ beRequest.getData().xmlText());
		}
		return beRequest;
	}

	/**
	 * Builds the front-end response DTO. Any other input type gives null. Result status and the
	 * more flag are copied whenever data is present. The record list is set only when the
	 * data-area array is non-null, and an empty array gives an empty list.
	 */
	@Override
	protected final BaseVodafoneDTO postProcess(final Object tilResponse) throws WrapSystemException {

		GetServiceRequestListResponseDTO feResponse = null;
		// Any exception while mapping is logged and rethrown as a WrapSystemException, so no DTO
		// without its record list is returned. The list is attached only after the loop ends.
		try {
			VodafoneLogger.log("DEBUG", this.getClass().getName(),
					"Entering postProcess");
			// Non-matching types skip all mapping and logging, leaving feResponse null.
			if (tilResponse instanceof GetServiceCaseListResponse) {
				final GetServiceCaseListResponse beResponse = (GetServiceCaseListResponse) tilResponse;
				feResponse = new GetServiceRequestListResponseDTO();
				final uk.co.vodafone.xmlns.map.til.customermanagement.customercontactmanagement.customerrequestmanagement.getservicecaselist.GetServiceCaseListResponse response = beResponse
						.getData();
				// Without data, an empty DTO is returned with no status, no more flag and no list.
				if (null != response) {
					feResponse
							.setResultStatusDTO(response.getResultStatus());
					feResponse.setMore(response.getMore());

					if (null != response.getQueryServiceRequestListResponseArray()) {

						final QueryServiceRequestListResponseDataAreaType[] responseDataArray = response
								.getQueryServiceRequestListResponseArray();
						QueryServiceRequestListResponseType qsrListResponseType;
						QueryServiceRequestListResponseDTO qcpListResponseDTO;

						CustomerPartyReferenceType customerPartyReferenceType;
						PartyIdentificationType partyIdentificationType;

						ObjectKeyType appObjKeyType;
						PersonNameType personNameType;
						NameType nameType;
						ContactType contactType;
						PhoneCommunicationType phoneCommunicationType;
						TextType textType;
						CustomerPartyAccountIdentificationType customerPartyAccountIdentificationType;
						ItemReferenceType itemReferenceType;
						IdentificationType identificationType;
						ServiceRequestStatusHistoryType serviceRequestStatusHistoryType;

						ApplicationObjectKeyDTO appObjKeyDTO;
						PartyIdentificationDTO partyIdentificationDTO;
						PersonNameDTO personNameDTO;
						// These record-scoped DTOs start as null and are reset at the top of each
						// pass. A record lacking a section therefore gets null rather than the
						// previous record's object.
						CustomerPartyReferenceDTO customerPartyReferenceDTO = null;

						ContactDTO contactDTO;
						ContactPhoneCommunicationDTO contactPhoneCommunicationDTO;
						PhoneCommunicationDTO phoneCommunicationDTO;
						CustomerPartyAccountIdentificationDTO customerPartyAccountIdentificationDTO = null;
						ItemReferenceDTO itemReferenceDTO = null;
						ItemIdentificationDTO itemIdentificationDTO;

						IdentificationDTO identificationDTO;

						ServiceRequestStatusHistoryDTO serviceRequestStatusHistoryDTO = null;
						AlternateObjectKeyDTO alternateObjectKeyDTO;
						String fullName = null;
						String firstName = null;
						String familyName = null;

						final List<QueryServiceRequestListResponseDTO> qcpListResponseDTOList = new ArrayList<QueryServiceRequestListResponseDTO>();

						// Each data area maps to one DTO, appended in array order.
						for (final QueryServiceRequestListResponseDataAreaType qcpListResponseTypeBE : responseDataArray) {

							qcpListResponseDTO = new QueryServiceRequestListResponseDTO();
							customerPartyReferenceDTO = null;
							customerPartyAccountIdentificationDTO = null;
							itemReferenceDTO = null;
							serviceRequestStatusHistoryDTO = null;
							qsrListResponseType = qcpListResponseTypeBE
									.getQueryServiceRequestListResponse();

							// The record's IdentificationDTO is always set, empty when no
							// identification exists. When identification is present, its
							// application object key and ID must be non-null, or the resulting
							// exception is wrapped by the catch.
							identificationType = qsrListResponseType
									.getIdentification();
							identificationDTO = new IdentificationDTO();
							if (identificationType != null) {
								appObjKeyType = identificationType
										.getApplicationObjectKey();
								appObjKeyDTO = new ApplicationObjectKeyDTO();
								appObjKeyDTO.setId(appObjKeyType.getID()
										.getStringValue());
								identificationDTO
										.setApplicationObjectKeyDTO(appObjKeyDTO);
							}
							qcpListResponseDTO
									.setIdentificationDTO(identificationDTO);

							// The customer party reference is optional. When it is absent,
							// customerPartyReferenceDTO stays null for this record.
							if (null != qsrListResponseType
									.getCustomerPartyReference()) {

								customerPartyReferenceType = qsrListResponseType
										.getCustomerPartyReference();
								customerPartyReferenceDTO = new CustomerPartyReferenceDTO();
								// A PartyIdentificationDTO is always attached. It holds an empty
								// key DTO when the reference has no party identification.
								appObjKeyDTO = new ApplicationObjectKeyDTO();
								partyIdentificationType = customerPartyReferenceType
										.getPartyIdentification();

								if (partyIdentificationType != null) {
									appObjKeyType = partyIdentificationType
											.getApplicationObjectKey();
									appObjKeyDTO.setId(appObjKeyType.getID()
											.getStringValue());
								}

								partyIdentificationDTO = new PartyIdentificationDTO();
								partyIdentificationDTO
										.setApplicationObjectKeyDTO(appObjKeyDTO);
								customerPartyReferenceDTO
										.setPartyIdentificationDTO(partyIdentificationDTO);

								personNameType = customerPartyReferenceType
										.getPersonName();
								// A PersonNameDTO is always attached, possibly empty. Only the
								// first element of each name array is used, so full names "A" and
								// "B" give fullName "A".
								personNameDTO = new PersonNameDTO();
								if (personNameType != null) {
								if (personNameType.getFullNameArray().length > 0) {
									nameType = personNameType.getFullNameArray(0);
									if (nameType != null) {
										fullName = nameType.getStringValue();
										personNameDTO.setFullName(fullName);
									}
								}

								if (personNameType.getFirstNameArray().length > 0) {
									nameType = personNameType.getFirstNameArray(0);
									if (nameType != null) {
										firstName = nameType.getStringValue();
										personNameDTO.setFirstName(firstName);
									}
								}

								if (personNameType.getFamilyNameArray().length > 0) {
									nameType = personNameType.getFamilyNameArray(0);
									if (nameType != null) {
										familyName = nameType.getStringValue();
										personNameDTO.setFamilyName(familyName);
									}
								}

								}
								customerPartyReferenceDTO
										.setPersonNameDTO(personNameDTO);

								contactType = customerPartyReferenceType
										.getContact();
								// A ContactDTO is created only when at least one phone
								// communication exists, and only the first one is read. If it
								// lacks a complete number, the DTO chain is still attached, just
								// without a number.
								if (contactType != null
										&& contactType
												.getContactPhoneCommunicationArray() != null
										&& contactType
												.getContactPhoneCommunicationArray().length > 0) {
									contactDTO = new ContactDTO();
									contactPhoneCommunicationDTO = new ContactPhoneCommunicationDTO();
									phoneCommunicationDTO = new PhoneCommunicationDTO();
									phoneCommunicationType = contactType
											.getContactPhoneCommunicationArray(0)
											.getPhoneCommunication();
									if (phoneCommunicationType != null
											&& phoneCommunicationType
													.getCompleteNumberArray() != null
											&& phoneCommunicationType
													.getCompleteNumberArray().length > 0) {
										textType = phoneCommunicationType
												.getCompleteNumberArray(0);
										if (textType != null) {
											phoneCommunicationDTO
													.setCompleteNumber(textType
															.getStringValue());
										}
									}
									contactPhoneCommunicationDTO
											.setPhoneCommunicationDTO(phoneCommunicationDTO);
									contactDTO
											.setContactPhoneCommunicationDTO(contactPhoneCommunicationDTO);
									customerPartyReferenceDTO
											.setContactDTO(contactDTO);
								}

								customerPartyAccountIdentificationType = customerPartyReferenceType
										.getCustomerPartyAccountIdentification();
								// The account identification DTO is set only when an
								// application object key is present.
								if (customerPartyAccountIdentificationType != null
										&& customerPartyAccountIdentificationType
												.getApplicationObjectKey() != null) {
									appObjKeyType = customerPartyAccountIdentificationType
											.getApplicationObjectKey();
									appObjKeyDTO = new ApplicationObjectKeyDTO();
									appObjKeyDTO.setId(appObjKeyType.getID()
											.getStringValue());
									customerPartyAccountIdentificationDTO = new CustomerPartyAccountIdentificationDTO();
									customerPartyAccountIdentificationDTO
											.setApplicationObjectKeyDTO(appObjKeyDTO);
								}
								// Passed even when null, since the variable was reset for this
								// record when no key was found.
								customerPartyReferenceDTO
										.setCustomerPartyAccountIdentificationDTO(customerPartyAccountIdentificationDTO);

								// Only the first account name is used, and only when that element
								// is non-null.
								if (customerPartyReferenceType
										.getCustomerPartyAccountNameArray() != null
										&& customerPartyReferenceType
												.getCustomerPartyAccountNameArray().length > 0) {
									nameType = customerPartyReferenceType
											.getCustomerPartyAccountNameArray(0);
									if (nameType != null) {
										customerPartyReferenceDTO
												.setCustomerPartyAccountName(nameType
														.getStringValue());
									}
								}

							}

								// The item reference is read for every record, independent of
								// whether a customer party reference exists. The DTO is built only
								// when the item identification and its application object key are
								// both present.
								itemReferenceType = qsrListResponseType
										.getItemReference();

								if (itemReferenceType != null
										&& itemReferenceType
												.getItemIdentification() != null
										&& itemReferenceType
												.getItemIdentification()
												.getApplicationObjectKey() != null) {

									appObjKeyType = itemReferenceType
											.getItemIdentification()
											.getApplicationObjectKey();
									if (appObjKeyType != null) {
										itemReferenceDTO = new ItemReferenceDTO();
										itemIdentificationDTO = new ItemIdentificationDTO();
										appObjKeyDTO = new ApplicationObjectKeyDTO();
										appObjKeyDTO.setId(appObjKeyType
												.getID().getStringValue());
										itemIdentificationDTO
												.setApplicationObjectKeyDTO(appObjKeyDTO);
										itemReferenceDTO
												.setItemIdentificationDTO(itemIdentificationDTO);
									}
								}

								// Only the first status history entry is mapped. Its DTO is
								// created only when that entry has an identification, so otherwise
								// the record's history DTO stays null.
								if (qsrListResponseType
										.getServiceRequestStatusHistoryArray() != null
										&& qsrListResponseType
												.getServiceRequestStatusHistoryArray().length > 0) {

									serviceRequestStatusHistoryType = qsrListResponseType
											.getServiceRequestStatusHistoryArray(0);

									if (serviceRequestStatusHistoryType != null) {

										identificationType = serviceRequestStatusHistoryType
												.getIdentification();

										if (identificationType != null) {

											serviceRequestStatusHistoryDTO = new ServiceRequestStatusHistoryDTO();
											appObjKeyDTO = new ApplicationObjectKeyDTO();
											alternateObjectKeyDTO = new AlternateObjectKeyDTO();

											appObjKeyType = identificationType
													.getApplicationObjectKey();

											// The application key ID is copied only when present,
											// so a missing key leaves an empty key DTO rather than
											// throwing.
											if (appObjKeyType != null
													&& appObjKeyType.getID() != null) {
												appObjKeyDTO
														.setId(appObjKeyType
																.getID()
																.getStringValue());
											}

											// A fresh object is required here. Reusing the
											// variable without reassigning it would overwrite the
											// record-level IdentificationDTO already set on the
											// record.
											identificationDTO = new IdentificationDTO();
											// The alternate key DTO is attached only when the
											// alternate key array is non-empty. It stays empty if
											// the first alternate key has no ID.
											if (identificationType
													.getAlternateObjectKeyArray() != null
													&& identificationType
															.getAlternateObjectKeyArray().length > 0) {
												appObjKeyType = identificationType
														.getAlternateObjectKeyArray(0);
												if (appObjKeyType != null
														&& appObjKeyType.getID() != null) {
													alternateObjectKeyDTO
															.setId(appObjKeyType
																	.getID()
																	.getStringValue());
												}
												identificationDTO
														.setAlternateObjectKeyDTO(alternateObjectKeyDTO);
											}

											identificationDTO
													.setApplicationObjectKeyDTO(appObjKeyDTO);

											serviceRequestStatusHistoryDTO
													.setIdentificationDTO(identificationDTO);
										}
									}

								}

							// Status, both status codes, the category, classification and
							// sub-classification codes, severity, priority, creation date time and
							// promised response date must all be present. A null one throws, and the
							// outer catch logs it and rethrows it as a WrapSystemException.
							qcpListResponseDTO.setStatusDTO(new StatusDTO());
							// The status code and sub-status code both come from the same status
							// element, which must be present.
							qcpListResponseDTO.getStatusDTO().setCode(
									qsrListResponseType.getStatus().getCode()
											.getStringValue());
							qcpListResponseDTO.getStatusDTO().setSubStatusCode(
									qsrListResponseType.getStatus()
											.getSubStatusCode()
											.getStringValue());
							qcpListResponseDTO.setCategoryCode(qsrListResponseType
									.getCategoryCode().getStringValue());
							qcpListResponseDTO
									.setClassificationCode(qsrListResponseType
											.getClassificationCode()
											.getStringValue());
							qcpListResponseDTO
									.setSubClassificationCode(qsrListResponseType
											.getSubClassificationCode()
											.getStringValue());

							// Summary and description are optional, and only their first elements
							// are read.
							if (qsrListResponseType.getSummaryArray() != null
									&& qsrListResponseType.getSummaryArray().length > 0) {
								textType = qsrListResponseType.getSummaryArray(0);
								if (textType != null) {
									qcpListResponseDTO.setSummary(textType
											.getStringValue());
								}
							}

							if (qsrListResponseType.getDescriptionArray() != null
									&& qsrListResponseType.getDescriptionArray().length > 0) {
								textType = qsrListResponseType
										.getDescriptionArray(0);
								if (textType != null) {
									qcpListResponseDTO.setDescription(textType
											.getStringValue());
								}
							}

							qcpListResponseDTO
									.setSeverityCode(qsrListResponseType
											.getSeverityCode().getStringValue());
							qcpListResponseDTO
									.setPriorityCode(qsrListResponseType
											.getPriorityCode().getStringValue());
							// Both dates are converted with toString of the returned objects; no
							// formatting is applied here.
							qcpListResponseDTO
									.setCreationDateTime(qsrListResponseType
											.getCreationDateTime().toString());
							qcpListResponseDTO
									.setPromisedResponseDate(qsrListResponseType
											.getPromisedResponseDate()
											.toString());
							// These nested DTOs may be null when the matching optional section was
							// missing or incomplete in this record.
							qcpListResponseDTO
									.setCustomerPartyReferenceDTO(customerPartyReferenceDTO);
							qcpListResponseDTO.setItemReferenceDTO(itemReferenceDTO);
							qcpListResponseDTO
									.setServiceRequestStatusHistoryDTO(serviceRequestStatusHistoryDTO);
							qcpListResponseDTOList.add(qcpListResponseDTO);
						}
						// The list is attached only after every record has mapped, so a failure
						// part-way leaves no partial list on the DTO.
						feResponse
								.setQueryServiceRequestListResponseDTOList(qcpListResponseDTOList);
					}
				}
				// Logged whenever the input type matched, even if the data was null or no list was
				// built.
				VodafoneLogger.log("DEBUG", this.getClass()
						.getName(), "beResponse: " + beResponse.getData());
			}
		} catch (Exception ex) {
			VodafoneLogger.log("ERROR", this.getClass().getName(),
					"Exception in postprocess: " + ex);
			// The original exception is kept as the cause and its message reused. The two middle
			// arguments are passed as null.
			throw new WrapSystemException(ex.getMessage(), null, null, ex);
		}
		// Null when the input was not a GetServiceCaseListResponse.
		return feResponse;
	}

}
