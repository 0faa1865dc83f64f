/*
 * Maps a sales-quote-list request DTO onto a backend query message and maps the backend reply back
 * onto a response DTO. preProcess appends one query element per QueryDTO. It copies the response
 * code, the optional max items and a single query expression, and translates the DTO's logical and
 * query operator enums one for one onto the generated enum types. postProcess reads only the first
 * sales-quote entry of the reply. From it, it builds a single-element list holding the billing
 * profile id and the customer party account id, each wrapped in its own chain of nested DTOs, and
 * adds the reply's result status.
 */
package com.ixvoza.online.eserv.services.getsalesquotelist;

import com.oracle.xmlns.enterpriseobjects.core.common.v2.LogicalOperatorCodeType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.QueryExpressionType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.QueryOperatorCodeType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.ValueExpressionType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.salesquote.v1.SalesQuoteComplexQueryType;
import com.tibco.jtc.ems.EMSCommunication;
import com.tibco.jtc.ems.JTCException;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.OrderFulfilmentCoordination.CommercialOrderExecutionManagement.GetSalesQuoteList.GetSalesQuoteListRequest;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.OrderFulfilmentCoordination.CommercialOrderExecutionManagement.GetSalesQuoteList.GetSalesQuoteListResponse;
import com.ixvoza.online.eserv.framework.jtc.accessor.AbstractBaseServiceAccessor;
import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.services.request.getsalesquotelist.GetSalesQuoteListRequestDTO;
import com.ixvoza.online.eserv.services.request.getsalesquotelist.QueryCriteriaDTO;
import com.ixvoza.online.eserv.services.request.getsalesquotelist.QueryDTO;
import com.ixvoza.online.eserv.services.request.getsalesquotelist.QueryExpressionDTO;
import com.ixvoza.online.eserv.services.request.getsalesquotelist.ValueExpressionDTO;
import com.ixvoza.online.eserv.services.response.getsalesquotelist.ApplicationObjectKeyDTO;
import com.ixvoza.online.eserv.services.response.getsalesquotelist.BillToPartyReferenceDTO;
import com.ixvoza.online.eserv.services.response.getsalesquotelist.BillingProfileIdentificationDTO;
import com.ixvoza.online.eserv.services.response.getsalesquotelist.BillingProfileReferenceDTO;
import com.ixvoza.online.eserv.services.response.getsalesquotelist.CustomerPartyAccountIdentificationDTO;
import com.ixvoza.online.eserv.services.response.getsalesquotelist.CustomerPartyReferenceDTO;
import com.ixvoza.online.eserv.services.response.getsalesquotelist.GetSalesQuoteListResponseDTO;
import com.ixvoza.online.eserv.services.response.getsalesquotelist.QuerySalesQuoteListResponseDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * Represents GetSalesQuoteList Service Implementation Class
 * 
 */
public class GetSalesQuoteListImpl extends AbstractBaseServiceAccessor {
	

	/**
	 * Returns null for any argument that is not a GetSalesQuoteListRequestDTO, and in that case
	 * the request-logging block does nothing.
	 */
	public final EMSCommunication preProcess(BaseVodafoneDTO baseVodafoneDTO)
			throws WrapSystemException, WrapBusinessException {
		VodafoneLogger.log("DEBUG", this.getClass().getName(),
				"GetSalesQuoteList ....preProcess ....baseVodafoneDTO" + baseVodafoneDTO);
		GetSalesQuoteListRequestDTO feRequest = null;
		GetSalesQuoteListRequest beRequest = null;
		if (baseVodafoneDTO instanceof GetSalesQuoteListRequestDTO) {

			feRequest = (GetSalesQuoteListRequestDTO) baseVodafoneDTO;
			beRequest = new GetSalesQuoteListRequest();

			SalesQuoteComplexQueryType salesQuoteComplexQueryType = null;
			QueryExpressionType qeType = null;
			ValueExpressionType veType = null;

			QueryCriteriaDTO qcDTO = null;
			QueryExpressionDTO qeDTO = null;
			// Every entry in the query list, including a null one, appends its own query element,
			// so the message has as many queries as the list has entries.
			for (QueryDTO qDTO : feRequest.getQueries()) {
				salesQuoteComplexQueryType = beRequest.getData().addNewQuerySalesQuoteList().addNewQuery();
				// This is reset on each pass so that a null QueryDTO cannot reuse the criteria of
				// the query before it.
				qcDTO = null;
				if (null != qDTO) {
					// The response code is copied as given. Max items is set only when the DTO
					// supplies one, so otherwise the element is left absent.
					salesQuoteComplexQueryType.addNewResponseCode().setStringValue(qDTO.getResponseCode());
					if (qDTO.getMaxItems() != null) {
						salesQuoteComplexQueryType.setMaxItems(qDTO.getMaxItems());
					}
					qcDTO = qDTO.getQueryCriteriaDTO();
				}

				// A query with no criteria or no expression is sent with only its response code
				// and optional max items.
				if (qcDTO != null && qcDTO.getQueryExpressionDTO() != null) {
					qeDTO = qcDTO.getQueryExpressionDTO();
					qeType = salesQuoteComplexQueryType.addNewQueryCriteria().addNewQueryExpression();
					// A null logical operator leaves the code unset. Any enum value other than AND
					// or OR is sent as OR.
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

					// Each value expression DTO becomes its own value expression, in list order,
					// under the single query expression.
					for (ValueExpressionDTO veDTO : qeDTO.getValueExpressionDTOList()) {
						veType = qeType.addNewValueExpression();
						// A null operator leaves the operator code unset. Every named constant
						// maps to the generated constant of the same name, and an unlisted value
						// falls back to BETWEEN.
						if (veDTO.getQueryOperatorCode() != null) {
							switch (veDTO.getQueryOperatorCode()) {

							case BETWEEN:
								veType.setQueryOperatorCode(QueryOperatorCodeType.BETWEEN);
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

						// The element path and one value are copied whatever the operator is. For
						// example, a BETWEEN or IN expression still carries just the single value
						// from the DTO.
						veType.setElementPath(veDTO.getElementPath());
						veType.addValue(veDTO.getValue());
					}
				}
			}
		}
		// toXML is called only to log the built message. A JTCException from it is logged and
		// swallowed, so the request is still returned.
		try {
			if (beRequest != null) {
				VodafoneLogger.log("DEBUG", this.getClass().getName(),
						"GetSalesQuoteList ....preProcess ....beRequest" + beRequest.toXML());
			}
		} catch (JTCException jtce) {
			VodafoneLogger.log("DEBUG", this.getClass().getName(),
					"GetSalesQuoteList ....preProcess ....Error");
			VodafoneLogger.log("ERROR", this.getClass().getName(),
					"ERROR:. JTCException occured: ", jtce);
		}
		return beRequest;
	}

	/* (non-Javadoc)
	 * @see com.ixvoza.online.eserv.framework.jtc.accessor.AbstractBaseServiceAccessor#postProcess(java.lang.Object)
	 */
	@Override
	protected final BaseVodafoneDTO postProcess(Object tilResponse) throws WrapSystemException, WrapBusinessException {
		// Returns null for any reply that is not a GetSalesQuoteListResponse.
		VodafoneLogger.log("DEBUG", this.getClass().getName(),
				"GetSalesQuoteList ........postProcess3424545 " + tilResponse);
		if (!(tilResponse instanceof GetSalesQuoteListResponse)) {
			return null;
		}

		GetSalesQuoteListResponse beResponse = (GetSalesQuoteListResponse) tilResponse;

		GetSalesQuoteListResponseDTO feResponse = null;
		feResponse = new GetSalesQuoteListResponseDTO();

		// The fully qualified name is needed because the simple name GetSalesQuoteListResponse
		// already refers to the imported message class.
		uk.co.vodafone.xmlns.map.til.provisioningandfulfilment.orderfulfilmentcoordination.commercialorderexecutionmanagement.getsalesquotelist.GetSalesQuoteListResponse response = beResponse
				.getData();
		// Only entry 0 of the sales-quote array is read. Every element on this path, from the
		// bill-to party reference down to the ID, must be present in the reply.
		String appId = beResponse.getData().getQuerySalesQuoteListResponseArray(0).getQuerySalesQuoteListResponse()
				.getBillToPartyReference().getBillingProfileReference().getBillingProfileIdentification()
				.getApplicationObjectKey().getID().getStringValue();
		// The customer party account id comes from the same first entry, through the customer
		// party reference path.
		String appIdForCustomerPartyAcc = beResponse.getData().getQuerySalesQuoteListResponseArray(0)
				.getQuerySalesQuoteListResponse().getCustomerPartyReference()
				.getCustomerPartyAccountIdentification().getApplicationObjectKey().getID().getStringValue();

		// The list always holds exactly one DTO, built from the first reply entry, however many
		// entries the reply contains.
		List<QuerySalesQuoteListResponseDTO> list = new ArrayList<QuerySalesQuoteListResponseDTO>();
		QuerySalesQuoteListResponseDTO querySalesQuoteListResponseDTO = null;
		querySalesQuoteListResponseDTO = new QuerySalesQuoteListResponseDTO();
		BillToPartyReferenceDTO billToPartyReferenceDTO = null;
		billToPartyReferenceDTO = new BillToPartyReferenceDTO();
		CustomerPartyReferenceDTO customerPartyReferenceDTO = new CustomerPartyReferenceDTO();
		CustomerPartyAccountIdentificationDTO customerPartyAccountIdentificationDTO = new CustomerPartyAccountIdentificationDTO();
		// The customer party account chain gets its own ApplicationObjectKeyDTO, separate from the
		// billing one, so the two ids do not share an object.
		ApplicationObjectKeyDTO appObjectKeyForCustomerPartyAcc = new ApplicationObjectKeyDTO();
		appObjectKeyForCustomerPartyAcc.setId(appIdForCustomerPartyAcc);
		customerPartyAccountIdentificationDTO.setApplicationObjectKeyDTO(appObjectKeyForCustomerPartyAcc);
		customerPartyReferenceDTO.setCustomerPartyAccountIdentificationDTO(customerPartyAccountIdentificationDTO);
		querySalesQuoteListResponseDTO.setCustomerPartyReferenceDTO(customerPartyReferenceDTO);
		BillingProfileReferenceDTO billingProfileReference = null;
		billingProfileReference = new BillingProfileReferenceDTO();
		BillingProfileIdentificationDTO billingProfileIdentificationDTO = null;
		billingProfileIdentificationDTO = new BillingProfileIdentificationDTO();
		ApplicationObjectKeyDTO applicationObjectKey = null;
		applicationObjectKey = new ApplicationObjectKeyDTO();
		// The billing chain is built from the inside out: key, then identification, then billing
		// profile reference, then bill-to party reference.
		applicationObjectKey.setId(appId);
		billingProfileIdentificationDTO.setApplicationObjectKeyDTO(applicationObjectKey);
		billingProfileReference.setBillingProfileIdentificationDTO(billingProfileIdentificationDTO);
		billToPartyReferenceDTO.setBillingProfileReferenceDTO(billingProfileReference);
		querySalesQuoteListResponseDTO.setBillToPartyReferenceDTO(billToPartyReferenceDTO);
		list.add(querySalesQuoteListResponseDTO);
		feResponse.setQuerySalesQuoteListResponseDTOList(list);
		// The result status is copied from the same data element the two ids were read from.
		feResponse.setResultStatusDTO(response.getResultStatus());
		VodafoneLogger.log("DEBUG", this.getClass().getName(),
				"GetSalesQuoteList ........postProcess123 ---> END " + feResponse.toString());
		return feResponse;
	}
}
