/*
 * Translates an unbilled-summary call between front-end DTOs and backend XML-bean types.
 * preProcess walks each QueryDTO and builds one unbilled-summary query per entry, copying the
 * response code, the logical operator and every value expression with its operator, path and
 * value. postProcess takes the backend reply, copies the result status, and turns each service
 * usage line into a ServiceUsageLineDTO through populateServiceUsageLine. The class holds no
 * fields, so each call works only on its own locals and the two directions share no state.
 */
package com.ixvoza.online.eserv.services.getUnbilledSummary;

import com.oracle.xmlns.enterpriseobjects.core.common.v2.LogicalOperatorCodeType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.QueryExpressionType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.QueryOperatorCodeType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.ValueExpressionType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.serviceusage.v2.QueryServiceUsageListResponseType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.serviceusage.v2.ServiceUsageComplexQueryType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.serviceusage.v2.ServiceUsageLineType;
import com.tibco.jtc.ems.EMSCommunication;
import com.tibco.jtc.gen.Billing.BalanceManagement.DebitCreditManagement.GetUnbilledSummary.GetUnbilledSummaryRequest;
import com.tibco.jtc.gen.Billing.BalanceManagement.DebitCreditManagement.GetUnbilledSummary.GetUnbilledSummaryResponse;
import com.ixvoza.online.eserv.framework.jtc.accessor.AbstractBaseServiceAccessor;
import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.utility.logger.Loggable;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.services.request.getUnbilledSummary.GetUnbilledSummaryRequestDTO;
import com.ixvoza.online.eserv.services.request.getUnbilledSummary.QueryCriteriaDTO;
import com.ixvoza.online.eserv.services.request.getUnbilledSummary.QueryDTO;
import com.ixvoza.online.eserv.services.request.getUnbilledSummary.QueryExpressionDTO;
import com.ixvoza.online.eserv.services.request.getUnbilledSummary.ValueExpressionDTO;
import com.ixvoza.online.eserv.services.response.getUnbilledSummary.AlternateObjectKeyDTO;
import com.ixvoza.online.eserv.services.response.getUnbilledSummary.ApplicationObjectKeyDTO;
import com.ixvoza.online.eserv.services.response.getUnbilledSummary.IdentificationDTO;
import com.ixvoza.online.eserv.services.response.getUnbilledSummary.ItemReferenceDTO;
import com.ixvoza.online.eserv.services.response.getUnbilledSummary.QueryServieUsageListtResponseDTO;
import com.ixvoza.online.eserv.services.response.getUnbilledSummary.ServiceUsageLineDTO;
import com.ixvoza.online.eserv.services.response.getUnbilledSummary.UnbilledSummaryResponseDTO;
import com.ixvoza.online.eserv.services.response.getUnbilledSummary.UnitPriceDTO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Maps the unbilled summary request DTO to the backend request in
 * preProcess(BaseVodafoneDTO baseVodafoneDTO) and the backend response back to
 * DTOs in postProcess(Object tilResponse).
 * 
 */
public class GetUnbilledSummaryService extends
		AbstractBaseServiceAccessor {

	/**
	 * Builds the backend request from the DTO; any input that is not a
	 * GetUnbilledSummaryRequestDTO, null included, yields a request with no unbilled-summary
	 * elements, which is still logged and returned rather than rejected.
	 */
	@Loggable
	protected final EMSCommunication preProcess(
			final BaseVodafoneDTO baseVodafoneDTO) throws WrapSystemException,
			WrapBusinessException {
		VodafoneLogger
		.log("INFO",
				"Start of preProcess GetUnbilledSummaryService");
		GetUnbilledSummaryRequest beRequest = null;
		GetUnbilledSummaryRequestDTO feRequest = null;
		beRequest = new GetUnbilledSummaryRequest();
		ServiceUsageComplexQueryType serviceUsageComplexQueryType = null;

		QueryExpressionType qExprsnType = null;
		ValueExpressionType vluExprsnType = null;
		QueryCriteriaDTO qcDTO = null;
		QueryExpressionDTO qeDTO = null;
		if (baseVodafoneDTO instanceof GetUnbilledSummaryRequestDTO) {
			feRequest = (GetUnbilledSummaryRequestDTO) baseVodafoneDTO;

		}
		if (null != feRequest) {
			for (QueryDTO qDTO : feRequest.getQueryDTO()) {
				// A fresh unbilled-summary element and query are appended for every list entry,
				// even a null one, so a list of three DTOs gives three query elements in list
				// order; a null entry leaves its query with neither response code nor criteria.
				serviceUsageComplexQueryType = beRequest.getData()
						.addNewUnbilledSummary().addNewQuery();
				// Reset on each pass so that a null entry cannot reuse the criteria of the entry
				// before it.
				qcDTO = null;
				if (null != qDTO) {
					serviceUsageComplexQueryType.addNewResponseCode()
					.setStringValue(qDTO.getResponseCode());
					qcDTO = qDTO.getQueryCriteriaDTO();

				}
				// Criteria are emitted only when an expression is present; otherwise the query
				// carries just the response code.
				if (null != qcDTO && null != qcDTO.getQueryExpressionDTO()) {
					qeDTO = qcDTO.getQueryExpressionDTO();
					qExprsnType = serviceUsageComplexQueryType
							.addNewQueryCriteria().addNewQueryExpression();
					// A null logical operator leaves the attribute unset, and any value other than
					// AND or OR falls back to OR.
					if (null!=qeDTO.getLogicalOperatorCode()) {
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

					// Each value expression becomes its own element under the same query
					// expression, in list order.
					for (ValueExpressionDTO veDTO : qeDTO
							.getValueExpressionDTOList()) {
						vluExprsnType = qExprsnType.addNewValueExpression();
						// A null operator leaves the attribute unset, while the element path and
						// value below are still copied.
						if (null!=veDTO.getQueryOperatorCode()) {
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

							// Any constant not matched above is sent as BETWEEN rather than
							// rejected.
							default:
								vluExprsnType
								.setQueryOperatorCode(QueryOperatorCodeType.BETWEEN);
								break;

							}
						}
						vluExprsnType.setElementPath(veDTO.getElementPath());
						// addValue appends, and since the element is new, it ends up holding
						// exactly the one value from this DTO.
						vluExprsnType.addValue(veDTO.getValue());
					}
				}

			}

		}
		// The whole request is serialized into the debug log before it is returned.
		VodafoneLogger.log("DEBUG","GetUnbilledSummaryRequest AS : "
				+ beRequest.getData().xmlText());
		VodafoneLogger
		.log("INFO",
				"End of preProcess GetUnbilledSummaryService");
		return beRequest;
	}

	/**
	 * Maps the backend reply to an UnbilledSummaryResponseDTO, returning null when the reply is
	 * not a GetUnbilledSummaryResponse or its data is null.
	 */
	@Override
	@Loggable
	protected final BaseVodafoneDTO postProcess(final Object tilResponse)
			throws WrapSystemException, WrapBusinessException {
		VodafoneLogger
		.log("INFO",
				"Start of postProcess GetUnbilledSummaryService");
		GetUnbilledSummaryResponse beResponse = null;
		UnbilledSummaryResponseDTO feResponse = null;

		// Fully qualified because the simple name GetUnbilledSummaryResponse is already taken by
		// the imported wrapper type.
		uk.co.vodafone.xmlns.map.til.billing.balancemanagement.debitcreditmanagement.getunbilledsummary.GetUnbilledSummaryResponse response = null;
		QueryServiceUsageListResponseType qurySrvcUsgLstDtaAraTpArray = null;
		QueryServieUsageListtResponseDTO querysrvusageListResp=null;
		ServiceUsageLineType[] serviceUsageLineArray = null;
		ServiceUsageLineDTO serviceUsageLine = null;

		// Created up front but attached to the response only when at least one usage line exists.
		List<ServiceUsageLineDTO> serviceUsageLineList = new ArrayList<ServiceUsageLineDTO>();

		if (tilResponse instanceof GetUnbilledSummaryResponse) {
			beResponse = (GetUnbilledSummaryResponse) tilResponse;
			VodafoneLogger.log("DEBUG","beResponse is instanceof "
					+ " GetUnbilledSummaryResponse ::");

			if (null != beResponse && null != beResponse.getData()) {
				response = beResponse.getData();
				feResponse = new UnbilledSummaryResponseDTO();

				// Status is copied only when present; a reply with data but no unbilled summary
				// returns a DTO holding only this status.
				if (null != response.getResultStatus()) {
					feResponse.setResultStatusDTO(response.getResultStatus());
				}

			}
			// response is non-null only when the block above also created feResponse, so
			// feResponse is always set whenever this branch runs.
			if (null != response && null != response.getUnbilledSummary()
					&& null != response.getUnbilledSummary()
					.getQueryServiceUsageListResponse()) {

				qurySrvcUsgLstDtaAraTpArray = response.getUnbilledSummary()
						.getQueryServiceUsageListResponse();
				VodafoneLogger.log("DEBUG",
						"Inside if null!= response.getUnbilledSummary().getQueryServiceUsageListResponse()");
				serviceUsageLineArray = qurySrvcUsgLstDtaAraTpArray
						.getServiceUsageLineArray();

				// When the array is null or empty, querysrvusageListResp stays null and the setter
				// below stores null rather than an empty list.
				if (null != serviceUsageLineArray
						&& serviceUsageLineArray.length > 0) {
					VodafoneLogger.log("DEBUG","Length of serviceUsageLineArray"
							+ serviceUsageLineArray.length);
					querysrvusageListResp=new QueryServieUsageListtResponseDTO();

					// Lines are converted in array order, so the DTO list matches the backend
					// array index for index.
					for (ServiceUsageLineType srcusageLine : serviceUsageLineArray) {
						serviceUsageLine = this
								.populateServiceUsageLine(srcusageLine);
						serviceUsageLineList.add(serviceUsageLine);
					}
					VodafoneLogger.log("DEBUG", "Setting serviceUsageList::");
					querysrvusageListResp.setServiceusageLineList(serviceUsageLineList);
				}
				feResponse.setQueryServieUsageListtResponse(querysrvusageListResp);
			}

		}
		VodafoneLogger
		.log("INFO",
				"End of postProcess GetUnbilledSummaryService");
		return feResponse;
	}

	/**
	 * Copies one backend usage line into a DTO field by field, skipping any field whose source or
	 * nested value is null; srcusageLine itself must be non-null, and the method keeps no state,
	 * so it is called once per line.
	 */
	public final ServiceUsageLineDTO populateServiceUsageLine(
			ServiceUsageLineType srcusageLine) {
		VodafoneLogger
		.log("INFO",
				"Start of populateServiceUsageLine GetUnbilledSummaryService");
		IdentificationDTO identification=null;
		ApplicationObjectKeyDTO applicationObjectKey=null;
		AlternateObjectKeyDTO alternativeObjectKey=null;
		UnitPriceDTO unitPriceDTO=null;

		ItemReferenceDTO itemReference=null;
		ServiceUsageLineDTO serviceUsageLine = new ServiceUsageLineDTO();
		// An IdentificationDTO is attached whenever the source has an identification, even when
		// neither key below is present, in which case it stays empty.
		if (null != srcusageLine.getIdentification()) {
			identification = new IdentificationDTO();
			// The application key is copied only when both the key and its ID exist, using the
			// ID's string value.
			if (null != srcusageLine.getIdentification().getApplicationObjectKey() && null!=srcusageLine.getIdentification()
					.getApplicationObjectKey().getID()) {
				applicationObjectKey = new ApplicationObjectKeyDTO();
			VodafoneLogger.log("DEBUG", "ApplicationObjectKey ID:"+srcusageLine.getIdentification()
					.getApplicationObjectKey().getID().toString());	
			 applicationObjectKey.setAppIdentification(srcusageLine.getIdentification()
					.getApplicationObjectKey().getID().getStringValue());

				identification.setAppObject(applicationObjectKey);
			}
			// Only the first alternate key is read: with three alternate keys, only index 0's ID
			// is copied and the other two are not carried over.
			if (null != srcusageLine.getIdentification()
					.getAlternateObjectKeyArray()
					&& srcusageLine.getIdentification()
					.getAlternateObjectKeyArray().length > 0 && null!=srcusageLine.getIdentification()
					.getAlternateObjectKeyArray(0).getID()) {
				alternativeObjectKey = new AlternateObjectKeyDTO();
			VodafoneLogger.log("DEBUG", "AlternativeObjectKey ID:"+srcusageLine.getIdentification()
					.getAlternateObjectKeyArray(0).getID().toString());
			alternativeObjectKey.setIdentification(srcusageLine.getIdentification()
					.getAlternateObjectKeyArray(0).getID().getStringValue());
				identification.setAltObject(alternativeObjectKey);

			} 
			serviceUsageLine.setIdentification(identification);
			}
		 if (null!=srcusageLine.getUnitPrice() && null!= srcusageLine.getUnitPrice()
						.getAmount()) {
			 unitPriceDTO = new UnitPriceDTO();
			 // The amount is parsed from its string form, so its scale is kept: "12.50" becomes
			 // BigDecimal 12.50 with scale 2, not 12.5, and a non-numeric string throws
			 // NumberFormatException.
			 unitPriceDTO.setAmount(new BigDecimal(srcusageLine.getUnitPrice()
						.getAmount().getStringValue()));
			VodafoneLogger.log("DEBUG", "UnitPrice Amount::"+unitPriceDTO.getAmount());
			serviceUsageLine.setUnitPrice(unitPriceDTO);
			
		}
		 // Discount and amount are parsed the same way as the unit price, each independently, so
		 // either can be missing without affecting the other.
		 if (null!=srcusageLine.getDiscountAmount()) {
				serviceUsageLine.setDiscountAmount(new BigDecimal(srcusageLine.getDiscountAmount()
						.getStringValue()));
				VodafoneLogger.log("DEBUG", "Discount Amount::"+serviceUsageLine.getDiscountAmount());

			}
		 if (null!=srcusageLine.getAmount()) {
			 serviceUsageLine.setAmount(new BigDecimal(srcusageLine.getAmount().getStringValue()));
				VodafoneLogger.log("DEBUG", " Amount::"+serviceUsageLine.getAmount());
		 }
		 // An item reference is created only when a type code exists, and only that type code is
		 // copied into it.
		 if (null!=srcusageLine.getItemReference()
				 && null!=srcusageLine.getItemReference().getTypeCode()) {
				itemReference = new ItemReferenceDTO();
				VodafoneLogger.log("DEBUG", "TypeCode:"+srcusageLine.getItemReference()
						.getTypeCode().getStringValue());
			itemReference.setTypeCode(srcusageLine.getItemReference()
						.getTypeCode().getStringValue());
			serviceUsageLine.setItemreference(itemReference);
				
			}
		 VodafoneLogger
			.log("INFO",
					"End of populateServiceUsageLine GetUnbilledSummaryService");
		 return serviceUsageLine;
	}

	}
