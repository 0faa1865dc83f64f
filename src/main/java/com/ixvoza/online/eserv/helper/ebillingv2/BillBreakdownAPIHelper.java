package com.ixvoza.online.eserv.helper.ebillingv2;

import com.ixvoza.online.eserv.constants.BillBreakdownAPIConstants;
import com.ixvoza.online.eserv.framework.utility.common.CurrencyConversionHelper;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.services.request.getinvoicedetails.GetInvoiceDetailsRequestDTO;
import com.ixvoza.online.eserv.services.request.getinvoicesummary.GetInvoiceSummaryRequestDTO;
import com.ixvoza.online.eserv.services.request.getinvoicesummary.QueryCriteriaDTO;
import com.ixvoza.online.eserv.services.request.getinvoicesummary.QueryDTO;
import com.ixvoza.online.eserv.services.request.serviceCaseList.QueryExpressionDTO;
import com.ixvoza.online.eserv.services.request.serviceCaseList.ValueExpressionDTO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Stateless static helpers of the bill breakdown: they build the invoice summary and invoice
 * details service requests and convert charges; the class cannot be instantiated.
 */
public final class BillBreakdownAPIHelper {

	/**
	 * Private constructor to prevent instantiation
	 */
	private BillBreakdownAPIHelper() {

	}

	/**
	 * Converts an amount in pence, given as text, to pounds: "250" with factor "100" gives 2.5.
	 * 
	 * @param penceValue
	 * @param conversionFactor
	 * @return the amount in pounds
	 */
	public static double penceToPoundConversion(final String penceValue, final String conversionFactor) {
		return Double.parseDouble(penceValue) / Double.parseDouble(conversionFactor);
	}

	/**
	 * Formats an amount to two decimal places.
	 * 
	 * @param value
	 * @return the amount as BigDecimal with two decimal places
	 */
	public static BigDecimal convertToTwoDecPlaces(final double value) {
		return CurrencyConversionHelper.convertToTwoDecPlaces(value);
	}

	/**
	 * Converts an amount in pence to pounds with two decimal places; null stays null.
	 * 
	 * @param penceValue
	 * @return the amount in pounds
	 */
	public static BigDecimal penceToPounds(final BigDecimal penceValue) {
		return null == penceValue ? null : convertToTwoDecPlaces(penceToPoundConversion(penceValue.toString(),
				BillBreakdownAPIConstants.HUNDRED));
	}

	/**
	 * This method will prepare the request DTO for the GetInvoiceSummary service: the invoice of an
	 * account, by invoice id and billing profile id, with the full response.
	 * 
	 * @param accountID
	 * @param invoiceID
	 * @param billingProfileID
	 * @return invoiceSummaryRequest
	 */
	public static GetInvoiceSummaryRequestDTO prepareInvoiceSummaryRequest(final String accountID,
			final String invoiceID, final String billingProfileID) {
		VodafoneLogger.log("INFO", "Start of prepareInvoiceSummaryRequest method");
		final List<ValueExpressionDTO> veExprsnDTOList = new ArrayList<ValueExpressionDTO>();
		addValueExpression(veExprsnDTOList, BillBreakdownAPIConstants.ACCOUNT_ID, accountID);
		addValueExpression(veExprsnDTOList, BillBreakdownAPIConstants.INVOICE_ID, invoiceID);
		addValueExpression(veExprsnDTOList, BillBreakdownAPIConstants.BILLING_PROFILE_ID, billingProfileID);

		final QueryCriteriaDTO queryCriteriaDTO = new QueryCriteriaDTO();
		queryCriteriaDTO.setQueryexpressions(andExpression(veExprsnDTOList));
		final QueryDTO queryDTO = new QueryDTO();
		queryDTO.setResponsecode(BillBreakdownAPIConstants.FULL_RESPONSE);
		queryDTO.setQuerycriteria(queryCriteriaDTO);
		final List<QueryDTO> queryDTOList = new ArrayList<QueryDTO>();
		queryDTOList.add(queryDTO);

		final GetInvoiceSummaryRequestDTO invoiceSummaryRequest = new GetInvoiceSummaryRequestDTO();
		invoiceSummaryRequest.setServiceName(BillBreakdownAPIConstants.GET_INVOICE_SUMMARY_SERVICE);
		invoiceSummaryRequest.setQuerydto(queryDTOList);
		VodafoneLogger.log("INFO", "End of prepareInvoiceSummaryRequest method");
		return invoiceSummaryRequest;
	}

	/**
	 * This method will prepare the request DTO for the GetInvoiceDetails service: the lines of one
	 * item charge of an account, of one item category, with or without zero cost lines.
	 * 
	 * @param accountId
	 * @param itemCategory
	 * @param itemChargeID
	 * @param excludeZeroCost
	 * @return invoiceDetailsRequest
	 */
	public static GetInvoiceDetailsRequestDTO prepareInvoiceDetailsRequest(final String accountId,
			final String itemCategory, final String itemChargeID, final boolean excludeZeroCost) {
		VodafoneLogger.log("INFO", "Start of prepareInvoiceDetailsRequest method");
		final List<ValueExpressionDTO> veExprsnDTOList = new ArrayList<ValueExpressionDTO>();
		addValueExpression(veExprsnDTOList, BillBreakdownAPIConstants.ACCOUNT_ID, accountId);
		addValueExpression(veExprsnDTOList, BillBreakdownAPIConstants.ITEM_CATEGORY, itemCategory);
		addValueExpression(veExprsnDTOList, BillBreakdownAPIConstants.ITEM_CHARGE_ID, itemChargeID);
		addValueExpression(veExprsnDTOList, BillBreakdownAPIConstants.EXCLUDE_ZERO_COST,
				String.valueOf(excludeZeroCost));

		final com.ixvoza.online.eserv.services.request.serviceCaseList.QueryCriteriaDTO queryCriteriaDTO = new com.ixvoza.online.eserv.services.request.serviceCaseList.QueryCriteriaDTO();
		queryCriteriaDTO.setQueryExpressionDTO(andExpression(veExprsnDTOList));
		final com.ixvoza.online.eserv.services.request.serviceCaseList.QueryDTO queryDTO = new com.ixvoza.online.eserv.services.request.serviceCaseList.QueryDTO();
		queryDTO.setResponseCode(BillBreakdownAPIConstants.FULL_RESPONSE);
		queryDTO.setQueryCriteriaDTO(queryCriteriaDTO);
		final List<com.ixvoza.online.eserv.services.request.serviceCaseList.QueryDTO> queryDTOList = new ArrayList<com.ixvoza.online.eserv.services.request.serviceCaseList.QueryDTO>();
		queryDTOList.add(queryDTO);

		final GetInvoiceDetailsRequestDTO invoiceDetailsRequest = new GetInvoiceDetailsRequestDTO();
		invoiceDetailsRequest.setServiceName(BillBreakdownAPIConstants.GET_INVOICE_DETAILS_SERVICE);
		invoiceDetailsRequest.setQueries(queryDTOList);
		VodafoneLogger.log("INFO", "End of prepareInvoiceDetailsRequest method");
		return invoiceDetailsRequest;
	}

	/**
	 * Adds an EQUALS condition on the element path; null and empty values add none.
	 */
	private static void addValueExpression(final List<ValueExpressionDTO> veExprsnDTOList, final String elementPath,
			final String value) {
		if (null != value && !value.isEmpty()) {
			final ValueExpressionDTO veDTO = new ValueExpressionDTO();
			veDTO.setQueryOperatorCode(ValueExpressionDTO.QueryOperatorCode.EQUALS);
			veDTO.setElementPath(elementPath);
			veDTO.setValue(value);
			VodafoneLogger.log("DEBUG", "ElementPath :: " + elementPath + " -> Value :: " + value);
			veExprsnDTOList.add(veDTO);
		}
	}

	/**
	 * @return an expression that joins the conditions with AND
	 */
	private static QueryExpressionDTO andExpression(final List<ValueExpressionDTO> veExprsnDTOList) {
		final QueryExpressionDTO qeDTO = new QueryExpressionDTO();
		qeDTO.setLogicalOperatorCode(QueryExpressionDTO.LogicalOperatorCode.AND);
		qeDTO.setValueExpressionDTOList(veExprsnDTOList);
		return qeDTO;
	}
}
