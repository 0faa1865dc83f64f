/*
 * Turns an invoice-list request DTO into an outbound query message, and turns the matching reply
 * into a response DTO holding one entry per returned invoice. preProcess copies each query's
 * response code, paging values and one criteria expression into the message, mapping the DTO's
 * operator enums onto the message's own codes. postProcess reads each returned invoice's
 * identifiers, amount, balances, dates and account references into a flat DTO. Only the invoice
 * amount goes through the loaded bill configuration; every other field is a null-guarded copy from
 * the reply.
 */
package com.ixvoza.online.eserv.services.getinvoicelist;

import com.oracle.xmlns.enterpriseobjects.core.common.v2.LogicalOperatorCodeType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.QueryExpressionType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.QueryOperatorCodeType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.ValueExpressionType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.invoice.v2.InvoiceComplexQueryType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.invoice.v2.QueryInvoiceListResponseDataAreaType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.invoice.v2.QueryInvoiceListResponseType;
import com.tibco.jtc.ems.EMSCommunication;
import com.tibco.jtc.gen.Billing.CustomerBillProduction.GetInvoiceList.GetInvoiceListRequest;
import com.tibco.jtc.gen.Billing.CustomerBillProduction.GetInvoiceList.GetInvoiceListResponse;
import com.ixvoza.online.eserv.framework.jtc.accessor.AbstractBaseServiceAccessor;
import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.framework.utility.resource.exception.ResourceLoadException;
import com.ixvoza.online.eserv.framework.utility.resource.impl.ResourceLoaderSingleton;
import com.ixvoza.online.eserv.services.request.getinvoicelist.GetInvoiceListRequestDTO;
import com.ixvoza.online.eserv.services.request.serviceCaseList.QueryCriteriaDTO;
import com.ixvoza.online.eserv.services.request.serviceCaseList.QueryDTO;
import com.ixvoza.online.eserv.services.request.serviceCaseList.QueryExpressionDTO;
import com.ixvoza.online.eserv.services.request.serviceCaseList.ValueExpressionDTO;
import com.ixvoza.online.eserv.services.response.getinvoicelist.GetInvoiceListResponseDTO;
import com.ixvoza.online.eserv.services.response.getinvoicelist.QueryInvoiceListResponseDTO;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * @summary GetInvoiceList Implementation
 */
public class GetInvoiceListService extends AbstractBaseServiceAccessor {

	/**
	 * Builds the request only when serviceDTO is a GetInvoiceListRequestDTO; for any other type,
	 * and for null, request stays null and null is returned.
	 */
	protected final EMSCommunication preProcess(BaseVodafoneDTO serviceDTO)
			throws WrapSystemException, WrapBusinessException {

		// A null DTO is only logged here; the instanceof test below then fails, so the method
		// returns null.
		if (serviceDTO == null)
		{
			VodafoneLogger.log("INFO", this.getClass()
					.getName(), "serviceDTO is null");
		}

		GetInvoiceListRequestDTO dtoRequest = null;
		GetInvoiceListRequest request = null;

		// The message object is created only for the right DTO type, which is why the later
		// building code can use request without its own null check.
		if (serviceDTO instanceof GetInvoiceListRequestDTO)
		{
			dtoRequest = (GetInvoiceListRequestDTO) serviceDTO;
			request = new GetInvoiceListRequest();
		}

		InvoiceComplexQueryType invoiceComplexQueryType =null;
		QueryExpressionType queryExprType =null;
		ValueExpressionType valueExprType =null;
		QueryCriteriaDTO queryCriteriaDTO = null;
		QueryExpressionDTO queryExpDTO = null;

		// For each query DTO, one query element is appended to the message in list order, so two
		// query DTOs give two query elements.
		if (dtoRequest != null) {

			for (QueryDTO qDTO : (dtoRequest.getQueries())) {
				// Reset on each pass so a null qDTO skips the criteria block instead of reusing
				// the previous query's criteria.
				queryCriteriaDTO = null;
				// The element is appended before the null check on qDTO, so a null entry in the
				// list still produces an empty query element.
				invoiceComplexQueryType = request.getData()
						.addNewQueryInvoiceList().addNewQuery();

				if (null != qDTO) {

					// The response code is written only when present; otherwise the element is
					// left out of the message.
					if (null != qDTO.getResponseCode()) {
						VodafoneLogger.log("INFO", this.getClass().getName(),
								"Response Code is set to Request"
										+ qDTO.getResponseCode());
						invoiceComplexQueryType.addNewResponseCode()
								.setStringValue(qDTO.getResponseCode());
					}

					// Record set start is copied only together with max items; when max items is
					// null, neither paging field is set.
					if (qDTO.getMaxItems() != null) {
						invoiceComplexQueryType.setMaxItems(qDTO.getMaxItems());
						invoiceComplexQueryType.setRecordSetStart(qDTO
								.getRecordSetStart());
					}

					
					// Only a single query expression per query is carried over from the criteria
					// DTO.
					queryCriteriaDTO = qDTO.getQueryCriteriaDTO();

				}

				if (queryCriteriaDTO != null)
				{

					// Without an expression DTO the criteria element is not added at all, so the
					// query carries only code and paging values.
					if (queryCriteriaDTO.getQueryExpressionDTO() != null) {
						queryExpDTO = queryCriteriaDTO.getQueryExpressionDTO();
						queryExprType = invoiceComplexQueryType
								.addNewQueryCriteria().addNewQueryExpression();

						// A null logical operator leaves the code unset on the expression; AND and
						// OR map directly.
						if (queryExpDTO.getLogicalOperatorCode() != null) {
							switch (queryExpDTO.getLogicalOperatorCode()) {
							case AND:

								queryExprType
										.setLogicalOperatorCode(LogicalOperatorCodeType.AND);
								break;

							case OR:
								queryExprType
										.setLogicalOperatorCode(LogicalOperatorCodeType.OR);
								break;

							// Any other logical operator value is sent as OR.
							default:
								queryExprType
										.setLogicalOperatorCode(LogicalOperatorCodeType.OR);
								break;

							}
						}

						// Each value expression DTO appends one value expression in list order,
						// each getting its own operator, element path and value.
						for (ValueExpressionDTO veDTO : (queryExpDTO
								.getValueExpressionDTOList()))

						{
							valueExprType = queryExprType
									.addNewValueExpression();

							// A null operator leaves the operator code unset, while the element
							// path and value below are still written.
							if (veDTO.getQueryOperatorCode() != null) {
								switch (veDTO.getQueryOperatorCode()) {

								case BETWEEN:
									valueExprType
											.setQueryOperatorCode(QueryOperatorCodeType.BETWEEN);
									break;

								case CONTAINS:
									valueExprType
											.setQueryOperatorCode(QueryOperatorCodeType.CONTAINS);
									break;

								case DOES_NOT_CONTAIN:
									valueExprType
											.setQueryOperatorCode(QueryOperatorCodeType.DOES_NOT_CONTAIN);
									break;

								case EQUALS:
									valueExprType
											.setQueryOperatorCode(QueryOperatorCodeType.EQUALS);
									break;

								case GREATER_THAN:
									valueExprType
											.setQueryOperatorCode(QueryOperatorCodeType.GREATER_THAN);
									break;

								case GREATER_THAN_EQUALS:
									valueExprType
											.setQueryOperatorCode(QueryOperatorCodeType.GREATER_THAN_EQUALS);
									break;

								case IN:
									valueExprType
											.setQueryOperatorCode(QueryOperatorCodeType.IN);
									break;

								case IS_BLANK:
									valueExprType
											.setQueryOperatorCode(QueryOperatorCodeType.IS_BLANK);
									break;

								case IS_NOT_BLANK:
									valueExprType
											.setQueryOperatorCode(QueryOperatorCodeType.IS_NOT_BLANK);
									break;

								case LESS_THAN:
									valueExprType
											.setQueryOperatorCode(QueryOperatorCodeType.LESS_THAN);
									break;

								case LESS_THAN_EQUALS:
									valueExprType
											.setQueryOperatorCode(QueryOperatorCodeType.LESS_THAN_EQUALS);
									break;

								case LIKE:
									valueExprType
											.setQueryOperatorCode(QueryOperatorCodeType.LIKE);
									break;

								case LIKE_IGNORE_CASE:
									valueExprType
											.setQueryOperatorCode(QueryOperatorCodeType.LIKE_IGNORE_CASE);
									break;

								case NOT_BETWEEN:
									valueExprType
											.setQueryOperatorCode(QueryOperatorCodeType.NOT_BETWEEN);
									break;

								case NOT_EQUALS:
									valueExprType
											.setQueryOperatorCode(QueryOperatorCodeType.NOT_EQUALS);
									break;

								case NOT_IN:
									valueExprType
											.setQueryOperatorCode(QueryOperatorCodeType.NOT_IN);
									break;

								case NOT_LIKE:
									valueExprType
											.setQueryOperatorCode(QueryOperatorCodeType.NOT_LIKE);
									break;

								case NOT_LIKE_IGNORE_CASE:
									valueExprType
											.setQueryOperatorCode(QueryOperatorCodeType.NOT_LIKE_IGNORE_CASE);
									break;

								// Any operator value without its own case is sent as BETWEEN.
								default:
									valueExprType
											.setQueryOperatorCode(QueryOperatorCodeType.BETWEEN);
									break;

								}
							}

							// Path and value are set for every value expression, whatever its
							// operator, so IS_BLANK and IS_NOT_BLANK entries also carry the DTO's
							// value.
							valueExprType.setElementPath(veDTO.getElementPath());
							// addValue appends, so each value expression gets exactly one value
							// from its DTO.
							valueExprType.addValue(veDTO.getValue());
						}

					}
				}
			}
		}
		
		// Logs the serialized message body only when a request was built.
		if (request != null)
			VodafoneLogger.log("INFO", this.getClass()
					.getName(), "Invoice List Request AS : " + request.getData().xmlText());

		// Null here means the input was not a GetInvoiceListRequestDTO.
		return request;
	}

	/**
	 * Maps the reply into a GetInvoiceListResponseDTO; any exception thrown while mapping is
	 * logged and rethrown as a WrapSystemException.
	 */
	@Override
	protected final BaseVodafoneDTO postProcess(Object tilResponse)
			throws WrapSystemException, WrapBusinessException {
		GetInvoiceListResponseDTO responseDTO = null;
		uk.co.vodafone.xmlns.map.til.billing.customerbillproduction.getinvoicelist.GetInvoiceListResponse response = null;
		 // Local formatter, so no instance is shared between calls or threads; it yields a
		 // two-digit day, the three-letter English month abbreviation and a four-digit year, so
		 // day 5 is written as 05.
		 final DateFormat dateFormat=new SimpleDateFormat("dd MMM yyyy",Locale.UK);
		String dueDate = null;
		String latestDate = null;
		// Declared outside the invoice loop, so a failed load leaves the map from an earlier
		// invoice in place; for the first invoice that value is null.
		Map<String,String> billItemizationConfig=null;
		boolean flag=false;
		String resourceLocator =null;
		
		try 
		{
			VodafoneLogger.log("INFO", this.getClass()
					.getName(), "Start of GetInvoiceList :: ->");
			VodafoneLogger.log("INFO", this.getClass()
					.getName(), "if (!(tilResponse instanceof GetInvoiceListResponse)):: "
					+ (tilResponse instanceof GetInvoiceListResponse));

			GetInvoiceListResponse responseObject = null;
			// A tilResponse of any other type makes this cast throw, and the catch below rethrows
			// it as a WrapSystemException. A null tilResponse passes the cast and yields an empty
			// DTO.
			responseObject = (GetInvoiceListResponse) tilResponse;
			// Created before the data check, so a reply without data still returns an empty DTO
			// rather than null.
			responseDTO = new GetInvoiceListResponseDTO();

			if (null != responseObject && null != responseObject.getData()) {

				response = responseObject.getData();
				VodafoneLogger.log("INFO", this.getClass()
						.getName(),
						"Response of GetInvoiceListResponse  :: :: " + response);
				VodafoneLogger
						.log("INFO",
								this.getClass().getName(),
								"(null != response.getResultStatus()) ::"
										+ (null != response.getResultStatus()));

				// The result status is copied as it is; without it the DTO's status stays unset.
				if (null != response.getResultStatus()) {
					responseDTO
							.setResultStatusDTO(response
									.getResultStatus());

					VodafoneLogger.log("DEBUG", this.getClass()
							.getName(),
							"ResultStatus :: " + responseDTO.getResultStatusDTO());

				}

				QueryInvoiceListResponseType queryInvoiceListResponseType =null;
				QueryInvoiceListResponseDTO queryInvoiceListResponseDTO =null;
				
				List<QueryInvoiceListResponseDTO> queryInvoiceListResponseDTOList = null;

				// The invoice list is set on the DTO only when this array is non-null; an empty
				// array sets an empty list.
				QueryInvoiceListResponseDataAreaType[] responseDataArray = response.getQueryInvoiceListResponseArray();
				queryInvoiceListResponseDTOList = new ArrayList<QueryInvoiceListResponseDTO>();
				
				if (null != responseDataArray) {
					for (QueryInvoiceListResponseDataAreaType invoiceDatAraType : responseDataArray) { 
						// A new DTO per data area, so no field leaks from one invoice to the next.
						queryInvoiceListResponseDTO = new QueryInvoiceListResponseDTO();
						queryInvoiceListResponseType = null;
						
						// A data area without an invoice body still adds an empty DTO below,
						// keeping one list entry per data area.
						if (null != invoiceDatAraType.getQueryInvoiceListResponse()) { 
							queryInvoiceListResponseType = invoiceDatAraType.getQueryInvoiceListResponse();
						}
						
						if (null != queryInvoiceListResponseType) {
							// The identification ID and the application object key ID feed two
							// separate DTO fields: identification ID and invoice ID.
							if (null != queryInvoiceListResponseType.getIdentification() &&  null != queryInvoiceListResponseType.getIdentification().getID()) {
								queryInvoiceListResponseDTO.setIdentificationID(queryInvoiceListResponseType.getIdentification()
										.getID()
										.getStringValue()); 
								
								VodafoneLogger.log("INFO", this.getClass()
										.getName(),
										"setIdentificationID :: "
												+ queryInvoiceListResponseType.getIdentification()
														.getID()
														.getStringValue());
							}

							if (null != queryInvoiceListResponseType.getIdentification() &&  null != queryInvoiceListResponseType.getIdentification().getApplicationObjectKey() && null != queryInvoiceListResponseType.getIdentification().getApplicationObjectKey().getID()) {
								queryInvoiceListResponseDTO.setInvoiceID(queryInvoiceListResponseType.getIdentification()
										.getApplicationObjectKey().getID()
										.getStringValue()); 
								
								VodafoneLogger.log("INFO", this.getClass()
										.getName(),
										"setInvoiceId :: "
												+ queryInvoiceListResponseType.getIdentification().getApplicationObjectKey().getID()
														.getStringValue());
							}

							// The amount is picked in priority order: the initial bill amount if
							// present; otherwise, depending on the configured flag, either the
							// first invoice charge total or the extended amount.
							if(null != queryInvoiceListResponseType.getCustom() && null != queryInvoiceListResponseType.getCustom().getVFCBInitialBillAmount())
							{
								VodafoneLogger.log("DEBUG", this.getClass()
										.getName(),
										"Inside first if ******");
								queryInvoiceListResponseDTO.setAmount(queryInvoiceListResponseType.getCustom().getVFCBInitialBillAmount().getStringValue());
							}
							else
							{
								// Without an initial bill amount, the configured migrated-amount flag picks the amount source
								VodafoneLogger.log("DEBUG", this.getClass()
										.getName(), "Inside else ******" );
								try 
								{
									VodafoneLogger.log("DEBUG", this.getClass().getName(), "Reading DF_NEWCO_PAY02_PAY_BILL_CONFIG  from UCMS:::"  );
									resourceLocator = "DF_NEWCO_PAY02_PAY_BILL_CONFIG";
									VodafoneLogger.log("DEBUG", this.getClass().getName(), "Loading the file: " +resourceLocator  );
									// Loaded again for each invoice that lacks an initial bill
									// amount; a load failure is only logged, but a result that is
									// not a HashMap throws ClassCastException, which the outer
									// catch turns into a WrapSystemException.
									billItemizationConfig = (HashMap<String,String>) ResourceLoaderSingleton.getInstance().getResource(Integer.valueOf( "4"), "UCMS", resourceLocator);

									VodafoneLogger.log("DEBUG", this.getClass().getName(), "after getting the taskFlowProperties "+billItemizationConfig  );

								} catch (ResourceLoadException res) {
									VodafoneLogger.log("ERROR", this.getClass().getName(), "ResourceLoadException Occured while Loading the xml file:: ", res);
								}
								
								// True only when the map is present and MigratedAmountFlag parses
								// as true, ignoring case; a missing key or any other text gives
								// false.
								flag =null != billItemizationConfig && Boolean.valueOf(billItemizationConfig.get("MigratedAmountFlag"));

								VodafoneLogger.log("DEBUG", this.getClass().getName(), "flag"+flag  );
								
								if(flag)
								{
									VodafoneLogger.log("DEBUG", this.getClass()
											.getName(),
											"Inside else if *****"+flag);
									// Only index 0 of the charge total array is read; with an
									// empty array or no amount there, the DTO amount stays unset.
									if(null!= queryInvoiceListResponseType && queryInvoiceListResponseType.sizeOfInvoiceChargeTotalArray() > 0 && null!=queryInvoiceListResponseType.getInvoiceChargeTotalArray(0).getAmount())
									queryInvoiceListResponseDTO.setAmount(queryInvoiceListResponseType.getInvoiceChargeTotalArray(0).getAmount().getStringValue());
									
								}
								else
								{
									VodafoneLogger.log("DEBUG", this.getClass()
											.getName(),
											"Inside else else *****"+flag);
									
									// When this is also absent, no amount is set and the log below
									// prints null.
									if(null!= queryInvoiceListResponseType && null!= queryInvoiceListResponseType.getExtendedAmount())	
									{
										queryInvoiceListResponseDTO.setAmount(queryInvoiceListResponseType.getExtendedAmount().getStringValue());
									}
								
								}
								VodafoneLogger.log("INFO", this.getClass()
										.getName(),
										"Amount  :: "
												+ queryInvoiceListResponseDTO.getAmount());
							}

							// Prior balance and last cycle payment amounts are copied as strings
							// only when present.
							if (null != queryInvoiceListResponseType.getPriorBalanceAmount()) { 
								queryInvoiceListResponseDTO.setPriorBalanceAmnt(queryInvoiceListResponseType.getPriorBalanceAmount().getStringValue());
								VodafoneLogger.log("INFO", this.getClass()
										.getName(),
										"Prior Balance Amount  :: "
												+ queryInvoiceListResponseType.getPriorBalanceAmount().getStringValue());
							}

							if (null != queryInvoiceListResponseType.getLastCyclePaymentAmount()) { 
								queryInvoiceListResponseDTO.setLatestCyclePaymentAmnt(queryInvoiceListResponseType.getLastCyclePaymentAmount().getStringValue());
								VodafoneLogger.log("INFO", this.getClass()
										.getName(),
										"last cycle  Balance Amount  :: "
												+ queryInvoiceListResponseType.getLastCyclePaymentAmount().getStringValue());
							}
							
							// The end of the effective period becomes the latest bill date, stored
							// both as the raw time and as text in the dd MMM yyyy format.
							if(null != queryInvoiceListResponseType.getEffectiveTimePeriod() && null != queryInvoiceListResponseType.getEffectiveTimePeriod().getEndDateTime())
							{
							queryInvoiceListResponseDTO
							.setLatestBillDate(queryInvoiceListResponseType.getEffectiveTimePeriod().getEndDateTime().getTime());
							// latestDate is reused across invoices, but it is written and used
							// only within this block, so each DTO gets its own formatted value.
							latestDate = dateFormat.format(queryInvoiceListResponseType.getEffectiveTimePeriod().getEndDateTime().getTime());
							queryInvoiceListResponseDTO.setFormattedLatestBillDate(latestDate);
							VodafoneLogger.log("INFO", this.getClass()
									.getName(),
									"Latest Bill Date  :: "
											+ queryInvoiceListResponseType.getEffectiveTimePeriod().getEndDateTime().getTime());
							}
							
							// The start date is kept only as the raw time; no formatted copy is
							// produced.
							if(null != queryInvoiceListResponseType.getEffectiveTimePeriod() && null != queryInvoiceListResponseType.getEffectiveTimePeriod().getStartDateTime())
							{
							queryInvoiceListResponseDTO
							.setStartDateTime(queryInvoiceListResponseType.getEffectiveTimePeriod().getStartDateTime().getTime());
							VodafoneLogger.log("INFO", this.getClass()
									.getName(),
									"Start Date Time  :: "
											+ queryInvoiceListResponseDTO.getStartDateTime());
							}
							
							// The due date follows the same pattern as the latest bill date: raw
							// time plus formatted text from the shared formatter.
							if (null != queryInvoiceListResponseType.getPaymentTerm() && null != queryInvoiceListResponseType.getPaymentTerm().getDueDateTime()) {
								queryInvoiceListResponseDTO
										.setDueDateTime(queryInvoiceListResponseType.getPaymentTerm().getDueDateTime()
												.getTime());
								
								dueDate = dateFormat.format(queryInvoiceListResponseType.getPaymentTerm().getDueDateTime()
										.getTime());
								queryInvoiceListResponseDTO.setFormattedDueDateTime(dueDate);
								VodafoneLogger.log(
										"INFO",
										this.getClass().getName(),
										"Due Date :: "
												+ queryInvoiceListResponseType.getPaymentTerm().getDueDateTime()
														.getTime());
							}

							// The account ID comes from the bill-to party's application object
							// key; the key must be present for it to be read.
							if (null != queryInvoiceListResponseType.getBillToPartyReference() &&  null != queryInvoiceListResponseType.getBillToPartyReference().getPartyIdentification() && null != queryInvoiceListResponseType.getBillToPartyReference().getPartyIdentification().getApplicationObjectKey()) {
								queryInvoiceListResponseDTO.setAccountID(queryInvoiceListResponseType.getBillToPartyReference()
										.getPartyIdentification().getApplicationObjectKey().getID()
										.getStringValue());
								
								VodafoneLogger.log("INFO", this.getClass()
										.getName(),
										"Account ID :: "
												+ queryInvoiceListResponseType.getBillToPartyReference()
														.getPartyIdentification().getApplicationObjectKey().getID()
														.getStringValue());
							}

							// The billing profile ID is read through the full reference chain once
							// the billing profile reference exists.
							if (null != queryInvoiceListResponseType.getBillToPartyReference() && null != queryInvoiceListResponseType.getBillToPartyReference().getBillingProfileReference()) {
								queryInvoiceListResponseDTO
										.setBillingProfileID(queryInvoiceListResponseType.getBillToPartyReference()
												.getBillingProfileReference()
												.getBillingProfileIdentification().getApplicationObjectKey()
												.getID().getStringValue());
								VodafoneLogger
										.log("INFO",
												this.getClass().getName(),
												"Billing Profile ID :: "
														+ queryInvoiceListResponseType.getBillToPartyReference()
																.getBillingProfileReference()
																.getBillingProfileIdentification().getApplicationObjectKey()
																.getID().getStringValue());
							}

						}
						// Every data area adds exactly one DTO, filled or empty, so the list size
						// equals the array length and keeps its order.
						queryInvoiceListResponseDTOList
								.add(queryInvoiceListResponseDTO);
					}
					responseDTO
							.setQueryInvoiceListResponseDTOList(queryInvoiceListResponseDTOList);
				}
			}

		} catch (Exception e) {
			// Every exception raised while mapping ends here, is logged and reaches the caller as a
			// WrapSystemException, so no partly filled DTO is returned.
			VodafoneLogger.log("ERROR", this.getClass()
					.getName(),
					"Exception Occurred in PostProccess :: " + e.getMessage());
			throw new WrapSystemException(e.getMessage(), null, null, e);
		}
		// Reached only without an exception; holds a status, a list, both, or neither, depending
		// on what the reply contained.
		return responseDTO;
	}
}
