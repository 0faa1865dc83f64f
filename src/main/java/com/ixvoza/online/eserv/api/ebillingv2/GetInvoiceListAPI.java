/*
 * Fetches a customer's invoice list through a service proxy and maps each returned entry to an
 * InvoiceDetails object. getinvoiceList reads the filter values from the request data, builds a
 * one-query request in populateRequest and logs its filters. It then calls
 * ProxyServiceFactory.invokeService, casts the reply and passes it to processresponse. The query
 * starts at the first record and is capped by the caller's max items, with optional AccountID and
 * BillingProfileID EQUALS filters joined by AND. The class is static-only and keeps no state
 * between calls.
 */
package com.ixvoza.online.eserv.api.ebillingv2;

import com.ixvoza.online.eserv.ebillingv2.GILRequestData;
import com.ixvoza.online.eserv.ebillingv2.InvoiceDetails;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.jtc.factory.ProxyServiceFactory;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.services.request.getinvoicelist.GetInvoiceListRequestDTO;
import com.ixvoza.online.eserv.services.request.serviceCaseList.QueryCriteriaDTO;
import com.ixvoza.online.eserv.services.request.serviceCaseList.QueryDTO;
import com.ixvoza.online.eserv.services.request.serviceCaseList.QueryExpressionDTO;
import com.ixvoza.online.eserv.services.request.serviceCaseList.ValueExpressionDTO;
import com.ixvoza.online.eserv.services.response.getinvoicelist.GetInvoiceListResponseDTO;
import com.ixvoza.online.eserv.services.response.getinvoicelist.QueryInvoiceListResponseDTO;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

/**
 * 
 *<p>Title:{@link GetInvoiceListAPI}</p>
 *
 *<pre> This class contains helper methods for fetching invoice list.</pre>
 */

public final class GetInvoiceListAPI {
/**
 * The private constructor keeps the class static-only, so no instance is ever created.
 */
private GetInvoiceListAPI(){
}
/**
 * This method fetches invoice list details for the given filter parameters.
 * Creates request and process response.
 * @param giplRequestData request data holding account id, billing profile id,
 *        max items and response code
 * @return the invoice details list
 * @throws WrapSystemException
 * @throws WrapBusinessException
 */
	public static List<InvoiceDetails> getinvoiceList(
			final GILRequestData giplRequestData) throws WrapSystemException,
			WrapBusinessException {
		VodafoneLogger.log("INFO", "Start of getInvoiceList ::");

		List<InvoiceDetails> invoiceDetailsList = null;
		GetInvoiceListRequestDTO requestDTO = null;
		GetInvoiceListResponseDTO responseDTO = null;

		VodafoneLogger.log("DEBUG", "Account ID:: "
				+ giplRequestData.getAccountID());
		VodafoneLogger.log("DEBUG", "Billing Profile ID:: "
				+ giplRequestData.getBillingProfID());
		VodafoneLogger.log("DEBUG", "Max Items ID: "
				+ giplRequestData.getMaxItems());
		VodafoneLogger.log("DEBUG", "Response Code: "
				+ giplRequestData.getResponseCode());
		// All four values come from giplRequestData, which must be non-null. getMaxItems must also
		// be non-null, because populateRequest unboxes it.
		requestDTO = populateRequest(giplRequestData.getAccountID(),
				giplRequestData.getBillingProfID(),
				giplRequestData.getMaxItems(),
				giplRequestData.getResponseCode());
		if (null == requestDTO) {
			VodafoneLogger.log("DEBUG", "requestDTO is null");
		} else {
			List<ValueExpressionDTO> veDTOl = null;

			// Logs each filter of the first and only query, so the conditions sent can be checked
			// in the logs.
			veDTOl = requestDTO.getQueries().get(0).getQueryCriteriaDTO()
					.getQueryExpressionDTO().getValueExpressionDTOList();
			for (ValueExpressionDTO veDTO : veDTOl) {
				VodafoneLogger.log("DEBUG", "Queries : ElementPath"
						+ ":: " + veDTO.getElementPath() + "-> " + "Value :: "
						+ veDTO.getValue());
			}
		}
		// The reply is cast straight to the list response type, and any other type throws
		// ClassCastException. A null reply is passed on to processresponse unchanged.
		responseDTO = (GetInvoiceListResponseDTO) ProxyServiceFactory
				.invokeService(requestDTO);
		invoiceDetailsList = processresponse(responseDTO);
		// The list is logged only when it has entries. An empty list is still returned as it is.
		if (null != invoiceDetailsList && !invoiceDetailsList.isEmpty()) {
			VodafoneLogger.log("INFO", "InvoiceDeatils List"
					+ ":: " + invoiceDetailsList.toString());
		}
		return invoiceDetailsList;
	}

	/**
	 * This method create the service request.
	 * @param accountID
	 * @param billingProfileId
	 * @param maxItems
	 * @param responseCode
	 * @return the populated request
	 */
	private static GetInvoiceListRequestDTO populateRequest(String accountID,
			String billingProfileId, Integer maxItems, String responseCode) {

		VodafoneLogger.log("INFO", "Starting getInvoiceList helper ::");
		GetInvoiceListRequestDTO requestDTO = null;
		VodafoneLogger.log("DEBUG", "Account ID: " + accountID);
		VodafoneLogger.log("DEBUG", "Billing Profile ID: "
				+ billingProfileId);
		VodafoneLogger.log("DEBUG", "Max Items: " + maxItems);

		// Declare requied object
		ValueExpressionDTO veDTO = null;
		List<ValueExpressionDTO> veExprsnDTOList = null;

		QueryDTO queryDTO = null;
		QueryExpressionDTO qeDTO = null;
		QueryCriteriaDTO queryCriteriaDTO = null;

		List<QueryDTO> quryDTOList = new ArrayList<QueryDTO>();
		requestDTO = new GetInvoiceListRequestDTO();
		requestDTO.setServiceName("GetInvoiceListService");

		queryDTO = new QueryDTO();
		// maxItems is auto-unboxed for BigInteger.valueOf, so a null value throws
		// NullPointerException here. For example, 10 asks for at most ten invoices.
		queryDTO.setMaxItems(BigInteger.valueOf(maxItems));
		// The record set start is fixed at one, so results always begin at the first record. The
		// caller supplies no paging offset.
		queryDTO.setRecordSetStart(BigInteger.ONE);
		queryDTO.setResponseCode(responseCode);
		veExprsnDTOList = new ArrayList<ValueExpressionDTO>();

		// populate Value expression for account id.
		VodafoneLogger.log("DEBUG", "(null != accountID)"
				+ (null != accountID));
		VodafoneLogger.log("DEBUG", "(null != billingProfileId) ::"
				+ (null != billingProfileId));

		// Follows the same filter pattern as the estimate request. Each non-null id adds an EQUALS
		// expression, and a null id is left out rather than matched.
		if (null != accountID) {
			veDTO = new ValueExpressionDTO();
			veDTO.setQueryOperatorCode(ValueExpressionDTO.QueryOperatorCode.EQUALS);
			veDTO.setElementPath("AccountID");
			veDTO.setValue(accountID);
			VodafoneLogger.log("DEBUG", "ElementPath:"
					+ veDTO.getValue() + veDTO.getElementPath());
			VodafoneLogger.log("DEBUG", "Value: " + veDTO.getValue());
			veDTO.getQueryOperatorCode();
			VodafoneLogger.log("DEBUG", "QueryOperatorCode :"
					+ ValueExpressionDTO.QueryOperatorCode.EQUALS);
			VodafoneLogger.log("DEBUG", "ElementPath :"
					+ veDTO.getValue() + "Value :" + veDTO.getElementPath());
			veExprsnDTOList.add(veDTO);
		}

		// populate Value expression for billing profile id.
		if (null != billingProfileId) {
			veDTO = new ValueExpressionDTO();
			veDTO.setQueryOperatorCode(ValueExpressionDTO.QueryOperatorCode.EQUALS);
			// In this request the billing profile element path is BillingProfileID.
			veDTO.setElementPath("BillingProfileID");
			veDTO.setValue(billingProfileId);

			VodafoneLogger.log("DEBUG", "ElementPath ="
					+ veDTO.getValue() + veDTO.getElementPath());
			VodafoneLogger.log("DEBUG", "Value:: " + veDTO.getValue());
			veDTO.getQueryOperatorCode();
			VodafoneLogger.log("DEBUG", "QueryOperatorCode ="
					+ ValueExpressionDTO.QueryOperatorCode.EQUALS);
			VodafoneLogger.log("DEBUG", "ElementPath= "
					+ veDTO.getValue() + " Value ::" + veDTO.getElementPath());
			veExprsnDTOList.add(veDTO);
		}

		qeDTO = new QueryExpressionDTO();
		qeDTO.getLogicalOperatorCode();
		// AND joins the filters. With account A1 and profile B1, the query means AccountID = A1
		// and BillingProfileID = B1.
		qeDTO.setLogicalOperatorCode(QueryExpressionDTO.LogicalOperatorCode.AND);
		qeDTO.setValueExpressionDTOList(veExprsnDTOList);

		queryCriteriaDTO = new QueryCriteriaDTO();
		queryCriteriaDTO.setQueryExpressionDTO(qeDTO);
		queryDTO.setQueryCriteriaDTO(queryCriteriaDTO);
		quryDTOList.add(queryDTO);
		// Exactly one query is set, so the get(0) read just below is always in range.
		requestDTO.setQueries(quryDTOList);

		VodafoneLogger.log("DEBUG",
				"Constructed SalesOrderListRequestDTO Queries Size : "
						+ requestDTO.getQueries().size());
		List<ValueExpressionDTO> veDTOl = null;

		veDTOl = requestDTO.getQueries().get(0).getQueryCriteriaDTO()
				.getQueryExpressionDTO().getValueExpressionDTOList();

		for (ValueExpressionDTO valueDTO : veDTOl) {
			VodafoneLogger.log("DEBUG", "Queries : ElementPath :: "
					+ valueDTO.getElementPath() + " -> " + "Value ;"
					+ valueDTO.getValue());
		}
		VodafoneLogger.log("INFO", "End of populateRequest: ");
		return requestDTO;
	}

	/**
	 * This method process the response from the service.
	 * @param response
	 * @return the invoice details built from the response entries
	 */
	private static List<InvoiceDetails> processresponse(
			GetInvoiceListResponseDTO response) {
		VodafoneLogger.log("INFO", "Start of processresponse method: ");
		InvoiceDetails invoiceDetail = null;
		List<InvoiceDetails> invoiceList = new ArrayList<InvoiceDetails>();
		// Builds one InvoiceDetails per entry, in response order. An empty entry list gives an
		// empty result, never null.
		for (QueryInvoiceListResponseDTO queryinvoice : response
				.getQueryInvoiceListResponseDTOList()) {
			invoiceDetail = new InvoiceDetails();
			invoiceDetail.setIdentificationID(queryinvoice
					.getIdentificationID());
			invoiceDetail.setInvoiceId(queryinvoice.getInvoiceID());
			// The entry's billing profile id is stored as the bill POID, and its latest bill date
			// becomes the end date.
			invoiceDetail.setBillPOID(queryinvoice.getBillingProfileID());
			invoiceDetail.setEndDate(queryinvoice.getLatestBillDate());
			invoiceDetail.setStartDate(queryinvoice.getStartDateTime());
			// Due amount and amount are both parsed from the same getAmount text, so they always
			// hold the same value; for example, "45.00" sets both to 45.0. Null or non-numeric
			// text makes Double.parseDouble throw, which ends the whole call.
			invoiceDetail.setDueAmount(Double.parseDouble(queryinvoice
					.getAmount()));
			invoiceDetail.setDueDate(queryinvoice.getDueDateTime());
			invoiceDetail
					.setAmount(Double.parseDouble(queryinvoice.getAmount()));
			invoiceList.add(invoiceDetail);
		}
		VodafoneLogger.log("INFO", "End of processresponse method: ");
		return invoiceList;
	}
}
