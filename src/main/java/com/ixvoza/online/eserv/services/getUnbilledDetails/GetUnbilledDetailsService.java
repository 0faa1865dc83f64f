/*
 * Converts between the front-end unbilled-details DTOs and the request and response message types
 * exchanged with the ESB. preProcess walks the request DTO's list of queries and builds one
 * UnbilledDetails/Query element per entry. Each query can carry a response code, one query
 * expression with a logical operator, and any number of value expressions, and the operator enums
 * are mapped constant by constant. postProcess unpacks a backend response into a
 * GetUnbilledDetailsResponseDTO and hands each usage line to populateServiceUsageLine. Every
 * method keeps its state in locals, so the class holds no shared state between calls.
 */
package com.ixvoza.online.eserv.services.getUnbilledDetails;

import com.oracle.xmlns.enterpriseobjects.core.common.v2.LogicalOperatorCodeType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.QueryExpressionType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.QueryOperatorCodeType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.ValueExpressionType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.serviceusage.v2.QueryServiceUsageListResponseType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.serviceusage.v2.ServiceUsageComplexQueryType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.serviceusage.v2.ServiceUsageLineType;
import com.tibco.jtc.ems.EMSCommunication;
import com.tibco.jtc.gen.Billing.BalanceManagement.DebitCreditManagement.GetUnbilledDetails.GetUnbilledDetailsRequest;
import com.tibco.jtc.gen.Billing.BalanceManagement.DebitCreditManagement.GetUnbilledDetails.GetUnbilledDetailsResponse;
import com.ixvoza.online.eserv.framework.jtc.accessor.AbstractBaseServiceAccessor;
import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.utility.logger.Loggable;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.services.request.getUnbilledDetails.GetUnbilledDetailsRequestDTO;
import com.ixvoza.online.eserv.services.request.getUnbilledDetails.QueryCriteriaDTO;
import com.ixvoza.online.eserv.services.request.getUnbilledDetails.QueryDTO;
import com.ixvoza.online.eserv.services.request.getUnbilledDetails.QueryExpressionDTO;
import com.ixvoza.online.eserv.services.request.getUnbilledDetails.ValueExpressionDTO;
import com.ixvoza.online.eserv.services.response.getUnbilledDetails.AlternateObjectKeyDTO;
import com.ixvoza.online.eserv.services.response.getUnbilledDetails.ApplicationObjectKeyDTO;
import com.ixvoza.online.eserv.services.response.getUnbilledDetails.CustomDTO;
import com.ixvoza.online.eserv.services.response.getUnbilledDetails.GetUnbilledDetailsResponseDTO;
import com.ixvoza.online.eserv.services.response.getUnbilledDetails.IdentificationDTO;
import com.ixvoza.online.eserv.services.response.getUnbilledDetails.PhoneCommunicationDTO;
import com.ixvoza.online.eserv.services.response.getUnbilledDetails.QueryServiceUsageListResponseDTO;
import com.ixvoza.online.eserv.services.response.getUnbilledDetails.ServiceUsageLineDTO;
import com.ixvoza.online.eserv.services.response.getUnbilledDetails.UnitPriceDTO;
import com.ixvoza.online.eserv.services.response.getUnbilledDetails.UsageAllocationDTO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * this class act as service between back end service and presentation layer
 *
 */
public class GetUnbilledDetailsService extends AbstractBaseServiceAccessor {

	/**
	 * this method is overridden to pre process data for calling the backend
	 * service, this method will convert the FE request object to JTC request
	 * object
	 * 
	 * @param requestDTO
	 *            - BaseVodafoneDTO incoming request to be preprocessed, this
	 *            will be a GetUnbilledDetailsRequestDTO
	 * @throws WrapSystemException
	 *             , WrapBusinessException
	 * @return EMSCommunication containing the input to be given to ESB for
	 *         processing
	 */
	@Loggable
	protected final EMSCommunication preProcess(
			final BaseVodafoneDTO requestDTO) throws WrapSystemException,
			WrapBusinessException {

		// Logs the start of request building; together with the log at the end, it brackets the
		// XML dump of the built request in the log output.
		VodafoneLogger.log("INFO", "Start ofGetUnbilledDetails preProcess :: ");
		// Both stay null until assigned below; beRequest is replaced at once, while feRequest is
		// set only if the cast succeeds.
		GetUnbilledDetailsRequest beRequest = null;
		GetUnbilledDetailsRequestDTO feRequest = null;
		// initialize the request to be passed over to esb
		beRequest = new GetUnbilledDetailsRequest();
		// initialize the instances of other complex querytypes
		ServiceUsageComplexQueryType serviceUsageComplexQueryType = null;
		// These working variables are declared once and reassigned on every pass of the loops
		// below, so each always points at the element most recently added to beRequest.
		QueryExpressionType qExprsnType = null;

		ValueExpressionType vluExprsnType = null;

		// qcDTO is reset to null at the top of every query so a previous query's criteria never
		// leak into one that has none; qeDTO is only read inside the branch that reassigns it.
		QueryCriteriaDTO qcDTO = null;
		QueryExpressionDTO qeDTO = null;

		// cast the incoming request to required type to be processed
		if (requestDTO instanceof GetUnbilledDetailsRequestDTO) {
			// A null argument or one of another type leaves feRequest null. The freshly created
			// beRequest is then logged and returned with no query added.
			feRequest = (GetUnbilledDetailsRequestDTO) requestDTO;
		}

		// set the incoming values in a BE Request
		if (null != feRequest) {
			// iterate and get the query DTO details and set it to the add new
			// element in addnewUnbilleddetails

			for (QueryDTO qDTO : feRequest.getQueryDTO()) {
				// A new UnbilledDetails element with its own Query is appended for every list
				// entry, including null ones. For example, a list of three QueryDTOs yields three
				// UnbilledDetails elements holding one Query each, in list order.
				serviceUsageComplexQueryType = beRequest.getData()
						.addNewUnbilledDetails().addNewQuery();
				qcDTO = null;
				// A null entry still produces an empty Query element, with no response code and no
				// criteria.
				if (null != qDTO) {
					serviceUsageComplexQueryType.addNewResponseCode()
							.setStringValue(qDTO.getResponseCode());
					qcDTO = qDTO.getQueryCriteriaDTO();
				}

				// Criteria are added only when both the criteria DTO and its expression are
				// present. Otherwise the Query carries at most the response code.
				if (qcDTO != null && qcDTO.getQueryExpressionDTO() != null) {
					qeDTO = qcDTO.getQueryExpressionDTO();

					// add new query criteria for the response request
					qExprsnType = serviceUsageComplexQueryType
							.addNewQueryCriteria().addNewQueryExpression();

					// A null logical operator leaves the code unset on the expression. AND and OR
					// map to the same-named schema constants, and any other constant falls through
					// to OR.
					if (qeDTO.getLogicalOperatorCode() != null) {
						switch (qeDTO.getLogicalOperatorCode()) {
						case AND:
							qExprsnType
									.setLogicalOperatorCode(LogicalOperatorCodeType.AND);
							break;
						case OR:
							qExprsnType
									.setLogicalOperatorCode(LogicalOperatorCodeType.OR);
							break;
						default:
							qExprsnType
									.setLogicalOperatorCode(LogicalOperatorCodeType.OR);
							break;
						}
					}

					// Loop through valueExpression List
					for (ValueExpressionDTO veDTO : qeDTO
							.getValueExpressionDTOList()) {
						// The value expression list and each of its entries must be non-null here,
						// since the loop and the getters dereference them. Each entry appends a
						// new ValueExpression to the same query expression, in list order.
						vluExprsnType = qExprsnType.addNewValueExpression();
						if (veDTO.getQueryOperatorCode() != null) {
							// Each DTO operator maps to the schema constant of the same name; for
							// example, LIKE_IGNORE_CASE becomes
							// QueryOperatorCodeType.LIKE_IGNORE_CASE. A null operator leaves the
							// code unset, and only a constant missing from this list reaches the
							// BETWEEN fallback.
							switch (veDTO.getQueryOperatorCode()) {

							case BETWEEN:
								vluExprsnType
										.setQueryOperatorCode(QueryOperatorCodeType.BETWEEN);
								break;
							case CONTAINS:
								vluExprsnType
										.setQueryOperatorCode(QueryOperatorCodeType.CONTAINS);
								break;
							case DOES_NOT_CONTAIN:
								vluExprsnType
										.setQueryOperatorCode(QueryOperatorCodeType.DOES_NOT_CONTAIN);
								break;
							case EQUALS:

								vluExprsnType
										.setQueryOperatorCode(QueryOperatorCodeType.EQUALS);
								break;
							case GREATER_THAN:
								vluExprsnType
										.setQueryOperatorCode(QueryOperatorCodeType.GREATER_THAN);
								break;
							case GREATER_THAN_EQUALS:
								vluExprsnType
										.setQueryOperatorCode(QueryOperatorCodeType.GREATER_THAN_EQUALS);
								break;
							case IN:
								vluExprsnType
										.setQueryOperatorCode(QueryOperatorCodeType.IN);
								break;
							case IS_BLANK:
								vluExprsnType
										.setQueryOperatorCode(QueryOperatorCodeType.IS_BLANK);
								break;
							case IS_NOT_BLANK:
								vluExprsnType
										.setQueryOperatorCode(QueryOperatorCodeType.IS_NOT_BLANK);
								break;
							case LESS_THAN:
								vluExprsnType
										.setQueryOperatorCode(QueryOperatorCodeType.LESS_THAN);
								break;
							case LESS_THAN_EQUALS:
								vluExprsnType
										.setQueryOperatorCode(QueryOperatorCodeType.LESS_THAN_EQUALS);
								break;
							case LIKE:
								vluExprsnType
										.setQueryOperatorCode(QueryOperatorCodeType.LIKE);
								break;
							case LIKE_IGNORE_CASE:
								vluExprsnType
										.setQueryOperatorCode(QueryOperatorCodeType.LIKE_IGNORE_CASE);
								break;
							case NOT_BETWEEN:
								vluExprsnType
										.setQueryOperatorCode(QueryOperatorCodeType.NOT_BETWEEN);
								break;
							case NOT_EQUALS:
								vluExprsnType
										.setQueryOperatorCode(QueryOperatorCodeType.NOT_EQUALS);
								break;
							case NOT_IN:
								vluExprsnType
										.setQueryOperatorCode(QueryOperatorCodeType.NOT_IN);
								break;
							case NOT_LIKE:
								vluExprsnType
										.setQueryOperatorCode(QueryOperatorCodeType.NOT_LIKE);
								break;
							case NOT_LIKE_IGNORE_CASE:
								vluExprsnType
										.setQueryOperatorCode(QueryOperatorCodeType.NOT_LIKE_IGNORE_CASE);
								break;
							default:
								vluExprsnType
										.setQueryOperatorCode(QueryOperatorCodeType.BETWEEN);
								break;
							}
						}
						// The path and value are copied whatever the operator. addValue appends
						// exactly one value per expression, so an operator such as BETWEEN or IN
						// also receives a single value here.
						vluExprsnType.setElementPath(veDTO.getElementPath());
						vluExprsnType.addValue(veDTO.getValue());
					}
				}

			}

		}

		// Dumps the XML text of the complete request data at DEBUG level. This relies on getData()
		// returning a non-null element.
		VodafoneLogger.log("DEBUG", "GetUnbilledDetails AS : "
				+ beRequest.getData().xmlText());

		VodafoneLogger.log("INFO", "End ofGetUnbilledDetails preProcess ::: ");
		// return the request to ESB
		return beRequest;
	}

	/**
	 * this method is overridden to post process data for getting the output of
	 * the backend service, this method will convert the JTC response object to
	 * FE response object
	 * 
	 * @param responseObject
	 *            - Object outgoing response object, this will be a
	 *            GetUnbilledDetailsResponse
	 * @throws WrapSystemException
	 *             WrapBusinessException
	 * @return BaseVodafoneDTO containing the response for FE service processing,
	 *         ideally this will be a GetUnbilledDetailsResponseDTO
	 */
	@Override
	@Loggable
	protected final BaseVodafoneDTO postProcess(final Object responseObject)
			throws WrapSystemException, WrapBusinessException {
		// Log start for post process

		VodafoneLogger
				.log("INFO", "Start of postProcess GetUnbilledDetailsService");

		// variable initialization
		GetUnbilledDetailsResponse beResponse = null;
		// Stays null unless the response object has the expected type and non-null data, in which
		// case the caller receives null.
		GetUnbilledDetailsResponseDTO feResponse = null;

		CustomDTO custom = null;
		QueryServiceUsageListResponseDTO queryServiceUsageList = null;
		// This is the payload type held inside the response wrapper. It is fully qualified because
		// its simple name clashes with the imported GetUnbilledDetailsResponse wrapper.
		uk.co.vodafone.xmlns.map.til.billing.balancemanagement.debitcreditmanagement.getunbilleddetails.GetUnbilledDetailsResponse response = null;

		QueryServiceUsageListResponseType qurySrvcUsgLstDtaAraTpArray = null;
		ServiceUsageLineType[] serviceUsageLineArray = null;
		ServiceUsageLineDTO serviceUsageLine = null;

		// Created up front but attached to the result only when at least one usage line is
		// present.
		List<ServiceUsageLineDTO> serviceUsageLineList = new ArrayList<ServiceUsageLineDTO>();

		// prepare the response object -from JTC to FE
		if (responseObject instanceof GetUnbilledDetailsResponse) {
			// The null check that follows is already implied by the instanceof test; the getData()
			// check is the one that decides whether feResponse is created.
			beResponse = (GetUnbilledDetailsResponse) responseObject;

			VodafoneLogger.log("DEBUG",
					"beResponse is instanceof  GetUnbilledDetailsResponse ::");

			// GetUnbilledDetailsResponse Data
			if (null != beResponse && null != beResponse.getData()) {
				// response and feResponse are always assigned together, so whenever response is
				// non-null below, feResponse is too.
				response = beResponse.getData();
				feResponse = new GetUnbilledDetailsResponseDTO();

				if (null != response.getResultStatus()) {
					// The result status is copied only when present, so a response without one
					// leaves the DTO's status unset.
					feResponse.setResultStatusDTO(response.getResultStatus());
				}

			}

			// Unbilled DEtails -- Query Response
			if (null != response
					&& null != response.getUnbilledDetails()
					&& null != response.getUnbilledDetails()
							.getQueryServiceUsageListResponse()) {
				// This branch needs both the UnbilledDetails element and its
				// QueryServiceUsageListResponse. Without either, feResponse keeps only the result
				// status.
				qurySrvcUsgLstDtaAraTpArray = response.getUnbilledDetails()
						.getQueryServiceUsageListResponse();

				VodafoneLogger
						.log("DEBUG",
								"Inside if null!= response.getUnbilledDetails().getQueryServiceUsageListResponse()");

				// ServiceUsageLine Details
				serviceUsageLineArray = qurySrvcUsgLstDtaAraTpArray
						.getServiceUsageLineArray();
				// A null or empty array leaves queryServiceUsageList null here. It may still be
				// created further down if a results count is present.
				if (null != serviceUsageLineArray
						&& serviceUsageLineArray.length > 0) {
					VodafoneLogger
							.log("DEBUG", "Length of serviceUsageLineArray"
									+ serviceUsageLineArray.length);
					queryServiceUsageList = new QueryServiceUsageListResponseDTO();
					for (ServiceUsageLineType srcusageLine : serviceUsageLineArray) {
						serviceUsageLine = populateServiceUsageLine(srcusageLine);
						serviceUsageLineList.add(serviceUsageLine);
					}
					VodafoneLogger.log("DEBUG", "Setting serviceUsageList::");
					queryServiceUsageList
							.setServiceUsageLineDTO(serviceUsageLineList);
				}

				// The results count is read from the response's Custom element, not computed from
				// the array length, so it may differ from the number of lines mapped above.
				if (null != response.getUnbilledDetails()
						.getQueryServiceUsageListResponse().getCustom()
						&& null != response.getUnbilledDetails()
								.getQueryServiceUsageListResponse().getCustom()
								.getResultsCount()) {
					custom = new CustomDTO();
					// The count is narrowed with intValue before it is stored on the DTO.
					custom.setResultsCount(response.getUnbilledDetails()
							.getQueryServiceUsageListResponse().getCustom()
							.getResultsCount().intValue());
					VodafoneLogger.log("DEBUG", "Custom - ResultCount"
							+ custom.getResultsCount());
					// no usage lines were returned, so the list DTO is not yet created
					if (null == queryServiceUsageList) {
						queryServiceUsageList = new QueryServiceUsageListResponseDTO();
					}
					queryServiceUsageList.setCustomDto(custom);
				}

				// This may set null when the backend returned neither usage lines nor a results
				// count, leaving the DTO with only a result status.
				feResponse.setQuerySrvcLineUsageListRespDTO(queryServiceUsageList);

			}

		}
		// Log End for post process
		VodafoneLogger.log("INFO", "End of postProcess GetUnbilledDetailsService");
		// return the response back to the fe layer
		return feResponse;
	}

	/**
	 * Builds one ServiceUsageLineDTO from a backend line by copying each optional element only
	 * when it is present, so absent parts stay null in the DTO. srcusageLine must be non-null;
	 * postProcess calls this once per array element.
	 */
	public final ServiceUsageLineDTO populateServiceUsageLine(
			ServiceUsageLineType srcusageLine) {

		// Log start for Service usage Line
		VodafoneLogger.log("INFO",
				"Start of populateServiceUsageLine GetUnbilledDetailsService");

		IdentificationDTO identification = null;
		ApplicationObjectKeyDTO applicationObjectKey = null;
		AlternateObjectKeyDTO alternativeObjectKey = null;

		UnitPriceDTO unitPriceDTO = null;
		UsageAllocationDTO usageAllocation = null;
		PhoneCommunicationDTO phoneCommunication = null;
		CustomDTO customDto = null;

		// A new DTO is always returned, even when the source line has no populated elements.
		ServiceUsageLineDTO serviceUsageLine = new ServiceUsageLineDTO();

		// -- Service Usage Line
		// -- Use allocation type
		if (null != srcusageLine.getUsageAllocation()) {
			usageAllocation = new UsageAllocationDTO();

			// Unit price
			if (null != srcusageLine.getUsageAllocation().getUnitPrice()
					&& null != srcusageLine.getUsageAllocation().getUnitPrice()
							.getTypeCode()) {
				// A UnitPriceDTO is created only when the type code is present, so a unit price
				// without a type code is dropped entirely.
				unitPriceDTO = new UnitPriceDTO();
				unitPriceDTO.setTypeCode(srcusageLine.getUsageAllocation()
						.getUnitPrice().getTypeCode().getStringValue());
				VodafoneLogger.log("DEBUG",
						"UnitPrice TypeCode::" + unitPriceDTO.getTypeCode());
				usageAllocation.setUnitPriceDTO(unitPriceDTO);
			}

			// discount Amount
			if (null != srcusageLine.getUsageAllocation().getDiscountAmount()) {
				// Monetary values go through BigDecimal's string constructor, which keeps the
				// textual scale: "12.50" becomes 12.50 with scale 2. A string that is not a valid
				// decimal makes the constructor throw NumberFormatException.
				usageAllocation.setDiscountAmount(new BigDecimal(srcusageLine
						.getUsageAllocation().getDiscountAmount()
						.getStringValue()));
				VodafoneLogger.log("DEBUG",
						"Discount Amount::" + usageAllocation.getDiscountAmount());
			}

			// Custom
			if (null != srcusageLine.getUsageAllocation().getCustom()) {
				// customDto is reused further down for the line-level Custom. A fresh object is
				// created each time, so the allocation's and the line's Custom DTOs never share
				// fields.
				customDto = new CustomDTO();
				if (null != srcusageLine.getUsageAllocation().getCustom()
						.getVAT()) {
					customDto.setVat(srcusageLine.getUsageAllocation()
							.getCustom().getVAT());
					VodafoneLogger.log("DEBUG", "Custom - Vat"
							+ customDto.getVat());
				}
				if (null != srcusageLine.getUsageAllocation().getCustom()
						.getNetQuantity()) {
					// The net quantity is wrapped in a BigDecimal, while the two data volumes
					// below are narrowed with intValue.
					customDto.setNetQuantity(new BigDecimal(srcusageLine
							.getUsageAllocation().getCustom().getNetQuantity()));
					VodafoneLogger.log("DEBUG", "Custom - NetQuantity"
							+ customDto.getNetQuantity());
				}
				if (null != srcusageLine.getUsageAllocation().getCustom()
						.getDataVolumeSent()) {
					customDto.setDataVolumeSent(srcusageLine
							.getUsageAllocation().getCustom()
							.getDataVolumeSent().intValue());
					VodafoneLogger.log("DEBUG", "Custom - VolumeSent"
							+ customDto.getDataVolumeSent());
				}

				if (null != srcusageLine.getUsageAllocation().getCustom()
						.getDataVolumeReceived()) {
					customDto.setDataVolumeReceived(srcusageLine
							.getUsageAllocation().getCustom()
							.getDataVolumeReceived().intValue());
					VodafoneLogger.log("DEBUG", "Custom - VoulmeReceived"
							+ customDto.getDataVolumeReceived());

				}

				if (null != srcusageLine.getUsageAllocation().getCustom()
						.getImpactCategory()) {
					customDto.setImpactCategory(srcusageLine
							.getUsageAllocation().getCustom()
							.getImpactCategory());
					VodafoneLogger.log("DEBUG", "Custom - ImpactCategory"
							+ customDto.getImpactCategory());
				}
				if (null != srcusageLine.getUsageAllocation().getCustom()
						.getStartTimestamp()) {
					// The timestamps are passed through unconverted, as the same objects the
					// source element returns.
					customDto.setStartTimestamp(srcusageLine.getUsageAllocation().getCustom().getStartTimestamp());
					VodafoneLogger.log("DEBUG", "Custom - StartTimestamp"
							+ customDto.getStartTimestamp());
				}

				if (null != srcusageLine.getUsageAllocation().getCustom()
						.getEndTimestamp()) {
					customDto.setEndTimestamp(srcusageLine.getUsageAllocation()
							.getCustom().getEndTimestamp());
					VodafoneLogger.log("DEBUG", "Custom - EndTimestamp"
							+ customDto.getEndTimestamp());
				}

				if (null != srcusageLine.getUsageAllocation().getCustom()
						.getDetailedUsageScenario()) {
					customDto.setDetailedUsageScenario(srcusageLine
							.getUsageAllocation().getCustom()
							.getDetailedUsageScenario());
					VodafoneLogger.log("DEBUG", "Custom - DetailedUsageScenario"
							+ customDto.getDetailedUsageScenario());
				}

				usageAllocation.setCustomDTO(customDto);
			}

			// Total Amount
			if (null != srcusageLine.getUsageAllocation().getTotalAmount()) {
				usageAllocation.setTotalAmount(new BigDecimal(srcusageLine
						.getUsageAllocation().getTotalAmount().getStringValue()));
				VodafoneLogger.log("DEBUG", "Total Amount"
						+ usageAllocation.getTotalAmount());
			}

			// Identification
			if (null != srcusageLine.getUsageAllocation().getIdentification()) {

				// An IdentificationDTO is attached even when neither key is found, so callers may
				// see an identification with both keys null.
				identification = new IdentificationDTO();
				if (null != srcusageLine.getUsageAllocation()
						.getIdentification().getApplicationObjectKey()
						&& null != srcusageLine.getUsageAllocation()
								.getIdentification().getApplicationObjectKey()
								.getID()) {
					applicationObjectKey = new ApplicationObjectKeyDTO();
					applicationObjectKey.setObjId(srcusageLine
							.getUsageAllocation().getIdentification()
							.getApplicationObjectKey().getID().getStringValue());
					VodafoneLogger.log("DEBUG",
							"Object Key" + applicationObjectKey.getObjId());
					identification
							.setApplicationObjectKeyDTO(applicationObjectKey);
				}

				// Only the first alternate key is used, and the length test keeps
				// getAlternateObjectKeyArray(0) from going out of range. Example: with three
				// alternate keys, only the first key's ID is copied.
				if (null != srcusageLine.getUsageAllocation()
						.getIdentification()
						&& srcusageLine.getUsageAllocation()
								.getIdentification().getAlternateObjectKeyArray().length > 0
						&& null != srcusageLine.getUsageAllocation()
								.getIdentification().getAlternateObjectKeyArray(
										0)
						&& null != srcusageLine.getUsageAllocation()
								.getIdentification().getAlternateObjectKeyArray(0)
								.getID()) {
					alternativeObjectKey = new AlternateObjectKeyDTO();
					alternativeObjectKey.setAlternateID(srcusageLine
							.getUsageAllocation().getIdentification()
							.getAlternateObjectKeyArray(0).getID()
							.getStringValue());
					VodafoneLogger.log("DEBUG", "Alternate ID"
							+ alternativeObjectKey.getAlternateID());

					identification
							.setAlternativeObjectKeyDTO(alternativeObjectKey);
				}

				usageAllocation.setIdentification(identification);

			}

			// Description
			if (null != srcusageLine.getUsageAllocation()
					&& srcusageLine.getUsageAllocation().getDescriptionArray().length > 0
					&& null != srcusageLine.getUsageAllocation()
							.getDescriptionArray(0)) {
				usageAllocation.setDescription(srcusageLine
						.getUsageAllocation().getDescriptionArray(0)
						.getStringValue());
				VodafoneLogger.log("DEBUG",
						"Description" + usageAllocation.getDescription());
			}

			// PhoneCommunication
			if (null != srcusageLine.getUsageAllocation()
					.getPhoneCommunication()
					&& srcusageLine.getUsageAllocation()
							.getPhoneCommunication().getCompleteNumberArray().length > 0
					&& null != srcusageLine.getUsageAllocation()
							.getPhoneCommunication().getCompleteNumberArray(0)) {
				phoneCommunication = new PhoneCommunicationDTO();
				phoneCommunication.setCompleteNumber(srcusageLine
						.getUsageAllocation().getPhoneCommunication()
						.getCompleteNumberArray(0).getStringValue());
				VodafoneLogger.log("DEBUG", "PhoneComm - CompleteNum"
						+ phoneCommunication.getCompleteNumber());

				usageAllocation.setPhoneCommunicationDTO(phoneCommunication);
			}

			// The allocation DTO is attached only when the source line has a usage allocation. Its
			// sub-objects are set only where the checks above passed.
			serviceUsageLine.setUsageAllocation(usageAllocation);

		}

		// Custom type
		if (null != srcusageLine.getCustom()) {
			// Line-level Custom holds the network and class fields, which are separate from the
			// allocation-level Custom mapped earlier.
			customDto = new CustomDTO();
			if (null != srcusageLine.getCustom().getSourceNetwork()) {
				customDto.setSourceNetwork(srcusageLine.getCustom()
						.getSourceNetwork());
				VodafoneLogger.log("DEBUG", "Custom - SourceNetwork"
						+ customDto.getSourceNetwork());
			}

			if (null != srcusageLine.getCustom().getDestinationNetwork()) {
				customDto.setDestinationNetwork(srcusageLine.getCustom()
						.getDestinationNetwork());
				VodafoneLogger.log("DEBUG", "Custom - DestNetwork"
						+ customDto.getDestinationNetwork());
			}

			if (null != srcusageLine.getCustom().getUsageClass()) {
				customDto.setUsageClass(srcusageLine.getCustom()
						.getUsageClass());
				VodafoneLogger.log("DEBUG",
						"Custom - UsageClass" + customDto.getUsageClass());
			}

			if (null != srcusageLine.getCustom().getNonMonetaryImpactFlag()) {
				// The flag is narrowed with intValue, so the DTO stores it as a number, not as a
				// boolean.
				customDto.setNonMonetaryImpactFlag(srcusageLine.getCustom()
						.getNonMonetaryImpactFlag().intValue());
				VodafoneLogger.log("DEBUG", "Custom - NonMonetaryImpactFlag"
						+ customDto.getNonMonetaryImpactFlag());
			}

			serviceUsageLine.setCustomDTO(customDto);
		}

		// quantity
		if (null != srcusageLine.getQuantity()) {
			// The quantity uses the same string-to-BigDecimal conversion as the amounts, with the
			// same exception on malformed text.
			serviceUsageLine.setQuantity(new BigDecimal(srcusageLine
					.getQuantity().getStringValue()));
			VodafoneLogger.log("DEBUG", "Quantity"
					+ serviceUsageLine.getQuantity());
		}
		// Log end of ServiceUsage Line
		VodafoneLogger
				.log("INFO",
						"End of populateServiceUsageLine GetUnbilledDetailsService");

		// The result reflects only the elements present in srcusageLine. The caller appends it to
		// the list in the same order as the source array.
		return serviceUsageLine;

	}

}
