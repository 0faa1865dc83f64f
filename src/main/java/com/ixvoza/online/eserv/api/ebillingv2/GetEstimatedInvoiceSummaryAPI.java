/*
 * Fetches an estimated invoice summary for an account or billing profile through a service proxy
 * and turns the reply into an InvoiceEstimate. The only public method, getInvoiceEstimate, builds
 * a one-query request with getEstimatedInvoiceSummaryRequest and passes it to
 * ProxyServiceFactory.invokeService. It then casts any non-null reply to the response type and
 * hands it to prepareInvoiceEstimate. The request carries up to two EQUALS filters joined by AND,
 * one for AccountID and one for FilterByBillingProfileID, and each is added only when its value is
 * non-null. The class holds no state and cannot be instantiated, so every call is independent.
 */
package com.ixvoza.online.eserv.api.ebillingv2;

import com.ixvoza.online.eserv.ebillingv2.GEISRequestData;
import com.ixvoza.online.eserv.ebillingv2.InvoiceEstimate;
import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.jtc.factory.ProxyServiceFactory;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.services.commonreference.QueryCriteriaDTO;
import com.ixvoza.online.eserv.services.commonreference.QueryDTO;
import com.ixvoza.online.eserv.services.commonreference.QueryExpressionDTO;
import com.ixvoza.online.eserv.services.commonreference.ValueExpressionDTO;
import com.ixvoza.online.eserv.services.request.getestimatedinvoicesummary.GetEstimatedInvoiceSummaryRequestDTO;
import com.ixvoza.online.eserv.services.response.getestimatedinvoicesummary.GetEstimatedInvoiceSummaryResponseDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 *<p>Title:{@link GetEstimatedInvoiceSummaryAPI}</p>
 *
 *<pre> This class contains helper methods for fetching Estimated invoice summary. </pre>
 */

public final class GetEstimatedInvoiceSummaryAPI {
/**
 * The private constructor keeps the class static-only, so no instance is ever created.
 */
private GetEstimatedInvoiceSummaryAPI() {
}
/**
 * This method fetch the details from the service for invoice estimate service. 
 * 
 * @param geisRequest request data holding billing profile id, account id and response code
 * @return the invoice estimate, or null if the service returned no response
 * @throws WrapSystemException
 * @throws WrapBusinessException
 */
	public static InvoiceEstimate getInvoiceEstimate(
			final GEISRequestData geisRequest) throws WrapSystemException,
			WrapBusinessException {

		VodafoneLogger.log("INFO",
				"GetEstimatedInvoiceSummaryAPI :: getInvoiceEstimate :: Start ");
		GetEstimatedInvoiceSummaryResponseDTO responseDTO = null;
		GetEstimatedInvoiceSummaryRequestDTO requestDTO = null;
		BaseVodafoneDTO serviceResponse = null;
		// The three values are read from geisRequest, so geisRequest itself must be non-null. A
		// null id inside it drops the matching filter instead of failing.
		requestDTO = getEstimatedInvoiceSummaryRequest(
				geisRequest.getBillingProfileID(), geisRequest.getAccountID(),
				geisRequest.getResponseCode());
		serviceResponse = ProxyServiceFactory.invokeService(requestDTO);

		if (null != serviceResponse) {
			// The cast assumes the proxy answers this request with the estimated-summary response
			// type. Any other type makes the cast throw ClassCastException out of this method.
			responseDTO = (GetEstimatedInvoiceSummaryResponseDTO) serviceResponse;
			VodafoneLogger.log("INFO",
					"GetEstimatedInvoiceSummaryResponseDTO has been created:"
							+ responseDTO.toString());
		}

		VodafoneLogger.log("INFO",
				"GetEstimatedInvoiceSummaryAPI :: getInvoiceEstimate :: End ");
		// When the proxy returned null, responseDTO is still null here and prepareInvoiceEstimate
		// returns null, so callers must handle a null estimate.
		return prepareInvoiceEstimate(responseDTO);
	}

	/**
	 * This private method creates the service request from the given
	 * parameters.
	 * 
	 * @param billingProfileId
	 * @param accountID
	 * @param responseCode
	 * @return the populated request
	 */
	private static GetEstimatedInvoiceSummaryRequestDTO getEstimatedInvoiceSummaryRequest(
			String billingProfileId, String accountID, String responseCode) {

		VodafoneLogger
				.log("INFO",
						"building request DTO estimated invoice summary :: start");
		GetEstimatedInvoiceSummaryRequestDTO requestDTO = null;

		VodafoneLogger.log("DEBUG", "Billing Profile ID: "
				+ billingProfileId);
		VodafoneLogger.log("DEBUG", "Account ID: " + accountID);
		// decalare requied object

		ValueExpressionDTO veDTO = null;
		List<ValueExpressionDTO> veExprsnDTOList = null;

		QueryDTO queryDTO = null;
		QueryExpressionDTO qeDTO = null;
		QueryCriteriaDTO queryCriteriaDTO = null;

		List<QueryDTO> quryDTOList = new ArrayList<QueryDTO>();
		requestDTO = new GetEstimatedInvoiceSummaryRequestDTO();
		// Every estimate request carries this fixed service name.
		requestDTO.setServiceName("GetEstimatedInvoiceSummaryService");

		queryDTO = new QueryDTO();
		// The caller's response code goes on the single query, not on the request object itself.
		queryDTO.setResponseCode(responseCode);
		veExprsnDTOList = new ArrayList<ValueExpressionDTO>();

		// populate Value expression for account id.
		VodafoneLogger.log("DEBUG", "(null != accountID) ::"
				+ (null != accountID));
		// Each id becomes an EQUALS expression on a named element path. A null id adds nothing, so
		// with both ids null the query carries an empty expression list.
		if (null != accountID) {
			veDTO = new ValueExpressionDTO();
			veDTO.setQueryOperatorCode(ValueExpressionDTO.QueryOperatorCode.EQUALS);
			veDTO.setElementPath("AccountID");
			veDTO.setValue(accountID);
			VodafoneLogger.log("INFO", " ElementPath : = "
					+ veDTO.getValue() + "Value :::" + veDTO.getElementPath());
			veExprsnDTOList.add(veDTO);
		}

		// populate Value expression for billing profile id.
		VodafoneLogger.log("INFO",
				"(null != billingProfileId) ::" + (null != billingProfileId));
		if (null != billingProfileId) {
			veDTO = new ValueExpressionDTO();
			veDTO.setQueryOperatorCode(ValueExpressionDTO.QueryOperatorCode.EQUALS);
			// The billing profile filter here uses the element path FilterByBillingProfileID,
			// unlike the invoice list request, which uses BillingProfileID.
			veDTO.setElementPath("FilterByBillingProfileID");
			veDTO.setValue(billingProfileId);
			VodafoneLogger.log("DEBUG", " ElementPath "
					+ veDTO.getValue() + "Value :" + veDTO.getElementPath());
			veExprsnDTOList.add(veDTO);
		}

		qeDTO = new QueryExpressionDTO();
		qeDTO.getLogicalOperatorCode();
		// AND joins the expressions. With account A1 and profile B1, the query means AccountID =
		// A1 and FilterByBillingProfileID = B1. With only one id given, it is a single condition.
		qeDTO.setLogicalOperatorCode(QueryExpressionDTO.LogicalOperatorCode.AND);
		qeDTO.setValueExpressionDTOList(veExprsnDTOList);

		// The nesting runs from the value expressions to the query expression, then the criteria,
		// then the one query, then the request's query list.
		queryCriteriaDTO = new QueryCriteriaDTO();
		queryCriteriaDTO.setQueryExpressionDTO(qeDTO);
		queryDTO.setQueryCriteriaDTO(queryCriteriaDTO);
		quryDTOList.add(queryDTO);
		requestDTO.setQueries(quryDTOList);

		VodafoneLogger.log("DEBUG",
				"Constructed GetEstimatedInvoiceSummary requset Queries Size :: "
						+ requestDTO.getQueries().size());
		List<ValueExpressionDTO> veDTOl = null;

		// This reads back the first query's expressions only to log each path and value. The list
		// always holds exactly one query here, so get(0) is in range.
		veDTOl = requestDTO.getQueries().get(0).getQueryCriteriaDTO()
				.getQueryExpressionDTO().getValueExpressionDTOList();
		for (ValueExpressionDTO valueDTO : veDTOl) {
			VodafoneLogger.log("DEBUG", "Queries :: ElementPath ::"
					+ valueDTO.getElementPath() + " -> -> " + "Value:"
					+ valueDTO.getValue());
		}
		VodafoneLogger
				.log("INFO",
						"building request DTO estimated invoice summary :: End");
		return requestDTO;
	}

	/**
	 * This method would construct the invoice estimate POJO object.
	 * 
	 * @param responseDTO
	 * @return the invoice estimate, or null if responseDTO is null
	 */
	private static InvoiceEstimate prepareInvoiceEstimate(
			GetEstimatedInvoiceSummaryResponseDTO responseDTO) {
		VodafoneLogger.log("INFO",
				"prepareInvoiceEstimate :: Start ");
		InvoiceEstimate invoiceEstimate = null;
		// Only a non-null response yields an estimate. Each field below is copied only when the
		// response holds a non-null value; otherwise that field is left unset.
		if (null != responseDTO) {
			invoiceEstimate = new InvoiceEstimate();
			// Balance, due, total and unbilled usage arrive as text and are parsed to double, so
			// "12.50" becomes 12.5. Text that is not a number makes Double.parseDouble throw
			// NumberFormatException out through getInvoiceEstimate.
			if (null != responseDTO.getBalanceQuantity()
					&& null != invoiceEstimate) {
				invoiceEstimate
						.setBalanceQuantity((Double.parseDouble(responseDTO
								.getBalanceQuantity())));
			}
			if (null != responseDTO.getDueQuantity()
					&& null != invoiceEstimate) {
				invoiceEstimate.setDueQuantity(Double.parseDouble(responseDTO
						.getDueQuantity()));
			}
			if (null != responseDTO.getTotalQuantity()
					&& null != invoiceEstimate) {
				invoiceEstimate.setTotalQuantity(Double
						.parseDouble(responseDTO.getTotalQuantity()));
			}
			if (null != responseDTO.getUnbilledUsageQuantity()
					&& null != invoiceEstimate) {
				invoiceEstimate.setUnbilledUsageQuantity(Double
						.parseDouble(responseDTO.getUnbilledUsageQuantity()));
			}
			// Discount, recurring amount and next bill date are copied as-is, without parsing.
			if (null != responseDTO.getEstimatedDiscountQuantity()
					&& null != invoiceEstimate) {
				invoiceEstimate.setEstimatedDiscountQuantity(responseDTO
						.getEstimatedDiscountQuantity());
			}
			if (null != responseDTO.getEstimatedRecurringQuantity()
					&& null != invoiceEstimate) {
				invoiceEstimate.setEstimatedRecurringQuantity(responseDTO
						.getEstimatedRecurringQuantity());
			}
			if (null != responseDTO.getNextBillDate()
					&& null != invoiceEstimate) {
				invoiceEstimate.setNextBillDate(responseDTO.getNextBillDate());
			}
			VodafoneLogger.log("INFO", "InvoiceEstimate Response::"
					+ invoiceEstimate.toString());
		}
		VodafoneLogger.log("INFO",
				"prepareInvoiceEstimate :: End ");
		return invoiceEstimate;
	}

}
