/*
 * Queries the received-payment service for the payments of one account and billing profile dated
 * between a bill's end date and its due date, and turns the reply into ReceivedPayments objects.
 * The public getReceivedPayments calls getReceivedPaymentList to build a request. That request
 * holds a single query whose four value expressions are joined by AND. It is sent through
 * ProxyServiceFactory.invokeService, and the cast reply goes to the private getReceivedPayments
 * overload for mapping. The class keeps no state, its constructor is private and every method is
 * static.
 */
package com.ixvoza.online.eserv.api.ebillingv2;

import com.ixvoza.online.eserv.ebillingv2.GRPLRequestData;
import com.ixvoza.online.eserv.ebillingv2.ReceivedPayments;
import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.jtc.factory.ProxyServiceFactory;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.services.commonreference.QueryCriteriaDTO;
import com.ixvoza.online.eserv.services.commonreference.QueryDTO;
import com.ixvoza.online.eserv.services.commonreference.QueryExpressionDTO;
import com.ixvoza.online.eserv.services.commonreference.ValueExpressionDTO;
import com.ixvoza.online.eserv.services.request.getreceivedpaymentlist.GetReceivedPaymentListRequestDTO;
import com.ixvoza.online.eserv.services.response.getreceivedpaymentlist.GetReceivedPaymentListResponseDTO;
import com.ixvoza.online.eserv.services.response.getreceivedpaymentlist.QueryReceivedPaymentListResponseDTO;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * GetReceivedPaymentListAPI class is used to call recieved payment service.
 *
 */
public final class GetReceivedPaymentListAPI {
    /**
     * Default Constructor.
     */
    private GetReceivedPaymentListAPI() {
    }
    /**
     * This function is used to received payment details.
     * @param gRPLRequestData GRPLRequestData
     * @return List of ReceivedPayments
     * @throws WrapSystemException if any error occurs
     * @throws WrapBusinessException if any error occurs
     */
    public static List<ReceivedPayments> getReceivedPayments(
            GRPLRequestData gRPLRequestData) throws WrapSystemException,
            WrapBusinessException {
        // Returns null rather than an empty list when the service gives no reply or no payment
        // rows, so callers must check for null. A missing required input surfaces as
        // WrapBusinessException from the request builder before any service call is made.
        VodafoneLogger.log("INFO", "Start of GetReceivedPaymentListAPI");
        GetReceivedPaymentListResponseDTO responseDTO = null;
        GetReceivedPaymentListRequestDTO requestDTO = null;
        BaseVodafoneDTO serviceResponse = null;


		// Calling toString on the argument here means a null gRPLRequestData fails with
		// NullPointerException before the request is built.
		VodafoneLogger.log("INFO", "GRPLRequestData :: "+gRPLRequestData.toString());
        // prepares request data
        requestDTO = getReceivedPaymentList(gRPLRequestData);
        // invokes service
        serviceResponse = ProxyServiceFactory.invokeService(requestDTO);

        VodafoneLogger.log("DEBUG","GetReceivedPaymentListResponseDTO has been created");


        // A null reply skips the cast and leaves responseDTO null, which the mapping overload
        // turns into a null result. A non-null reply of another BaseVodafoneDTO subtype would make
        // the cast throw ClassCastException.
        if (null != serviceResponse) {

            responseDTO = (GetReceivedPaymentListResponseDTO) serviceResponse;

            VodafoneLogger.log("DEBUG","GetReceivedPaymentListResponseDTO has been created::"+responseDTO.toString());
        }

        VodafoneLogger.log("INFO", "End of GetReceivedPaymentListAPI");

        // This resolves to the private overload taking GetReceivedPaymentListResponseDTO, not to
        // this method, because the argument's static type picks that signature.
        return getReceivedPayments(responseDTO);
    }

    /**
     * This function is used to get Received Payment request.
     * @param gRPLRequestData It contains the value which change for tey
     * each request.
     * @return GetReceivedPaymentListRequestDTO
     * @throws WrapSystemException If any error occurs
     * @throws WrapBusinessException If any error occurs
     */
    private static GetReceivedPaymentListRequestDTO getReceivedPaymentList(
            GRPLRequestData gRPLRequestData) throws WrapSystemException,
            WrapBusinessException {
        // Checks four fields in a fixed order: account ID, billing profile ID, bill end date, bill
        // due date. The first null one throws WrapBusinessException with its own message, so a
        // request missing several fields reports only the first.
        VodafoneLogger.log("INFO", "Starting of getReceivedPaymentList ::");
        GetReceivedPaymentListRequestDTO requestDTO = null;
        VodafoneLogger.log("DEBUG", "Account ID: " + gRPLRequestData.getAccountID());
        VodafoneLogger.log("DEBUG", "Billing Profile ID: " + gRPLRequestData.getBillingProfileID());
        VodafoneLogger.log("DEBUG", "Billing End Date: " + gRPLRequestData.getBillEndDate());
        VodafoneLogger.log("DEBUG", "Billing Due Date: " + gRPLRequestData.getBillDueDate());


        ValueExpressionDTO veDTO = null;
        List<ValueExpressionDTO> veExprsnDTOList = null;
        QueryDTO queryDTO = null;
        QueryExpressionDTO qeDTO = null;
        SimpleDateFormat formatter = null;
        QueryCriteriaDTO queryCriteriaDTO = null;
        List<QueryDTO> quryDTOList = new ArrayList<QueryDTO>();


        requestDTO = new GetReceivedPaymentListRequestDTO();

        // Seting Header Element
        requestDTO.setServiceName("GetReceivedPaymentListService");

        queryDTO = new QueryDTO();
        // This single QueryDTO later receives the criteria and is the only entry put in the query
        // list, which the debug loop below relies on when it reads index 0.
        queryDTO.setResponseCode("RR");


        // Seting Body Element
        veExprsnDTOList = new ArrayList<ValueExpressionDTO>();

        // The account and billing profile filters use EQUALS, so the query names exactly this
        // account and this profile.
        if (null != gRPLRequestData.getAccountID()) {
            veDTO = new ValueExpressionDTO();
            veDTO.setQueryOperatorCode(ValueExpressionDTO.QueryOperatorCode.EQUALS);
            veDTO.setElementPath("AccountID");
            veDTO.setValue(gRPLRequestData.getAccountID());

            VodafoneLogger.log("INFO", "accountID not null: ");
            VodafoneLogger.log("INFO", "ElementPath :" + veDTO.getValue()
                            + "Value :" + veDTO.getElementPath());
            veExprsnDTOList.add(veDTO);

        } else {
            throw new WrapBusinessException("Account ID is NULL", null, null, null);
        }

        if (null != gRPLRequestData.getBillingProfileID()) {
            veDTO = new ValueExpressionDTO();
            veDTO.setQueryOperatorCode(ValueExpressionDTO.QueryOperatorCode.EQUALS);
            veDTO.setElementPath("BillingProfileID");
            veDTO.setValue(gRPLRequestData.getBillingProfileID());

            VodafoneLogger.log("DEBUG", "billingProfileId not null::: ");
            VodafoneLogger.log("DEBUG", " ElementPath= " + veDTO.getValue()
                            + " Value :::" + veDTO.getElementPath());

            veExprsnDTOList.add(veDTO);

        } else {
            throw new WrapBusinessException("Billing Profile ID is NULL", null, null, null);
        }

        if (null != gRPLRequestData.getBillEndDate()) {
            veDTO = new ValueExpressionDTO();
            // The pattern prints the date in the JVM default time zone, followed by an RFC 822
            // offset such as +0100 with no colon. Each branch builds its own formatter, so no
            // SimpleDateFormat instance, which is not thread-safe, is shared.
            formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.UK);
            // The end date becomes a lower bound with GREATER_THAN and the due date below becomes
            // an upper bound with LESS_THAN, both on the same Date path. Joined by AND, they ask
            // for payments strictly after the end date and strictly before the due date, so
            // payments stamped exactly at either instant are not requested.
            veDTO.setQueryOperatorCode(ValueExpressionDTO.QueryOperatorCode.GREATER_THAN);
            veDTO.setElementPath("Date");
            veDTO.setValue(formatter.format(gRPLRequestData.getBillEndDate()));

            VodafoneLogger.log("DEBUG", "billEndDate not null :: ");
            VodafoneLogger.log("DEBUG", "ElementPath := " + veDTO.getValue() + "Value ::" + veDTO.getElementPath());

            veExprsnDTOList.add(veDTO);

        } else {
            throw new WrapBusinessException("End date is NULL", null, null, null);
        }

        if (null != gRPLRequestData.getBillDueDate()) {
            veDTO = new ValueExpressionDTO();
            formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.UK);
            veDTO.setQueryOperatorCode(ValueExpressionDTO.QueryOperatorCode.LESS_THAN);
            veDTO.setElementPath("Date");
            veDTO.setValue(formatter.format(gRPLRequestData.getBillDueDate()));

            VodafoneLogger.log("DEBUG", "billDueDate not null:::: ");
            VodafoneLogger.log("DEBUG", "ElementPath= " + veDTO.getValue() + " Value ::" + veDTO.getElementPath());
            veExprsnDTOList.add(veDTO);

        } else {
            throw new WrapBusinessException("Due date is NULL", null, null, null);
        }

        // Seting Value Expression Set to Query Expression --valueExpressionDTOList

        qeDTO = new QueryExpressionDTO();
        qeDTO.getLogicalOperatorCode();
        // With AND, all four expressions must hold together, so the date bounds apply only within
        // this account and profile.
        qeDTO.setLogicalOperatorCode(QueryExpressionDTO.LogicalOperatorCode.AND);

        qeDTO.setValueExpressionDTOList(veExprsnDTOList);

        // Seting Query Expression ---queryExpressionDTO
        queryCriteriaDTO = new QueryCriteriaDTO();
        queryCriteriaDTO.setQueryExpressionDTO(qeDTO);

        // Seting Query expression
        queryDTO.setQueryCriteriaDTO(queryCriteriaDTO);

        // Seting Query
        quryDTOList.add(queryDTO);
        requestDTO.setQueries(quryDTOList);

        VodafoneLogger.log("INFO", "Constructed ReceivedPaymentListRequestDTO Queries Size : "
                        + requestDTO.getQueries().size());

        List<ValueExpressionDTO> veDTOl = null;
        // The expressions are read back through the finished request rather than from
        // veExprsnDTOList, so the log shows what the request actually holds.
        veDTOl = requestDTO.getQueries().get(0).getQueryCriteriaDTO()
                .getQueryExpressionDTO().getValueExpressionDTOList();

        for (ValueExpressionDTO valueDTO : veDTOl) {
            VodafoneLogger.log("DEBUG", "Queries : ElementPath :: "+valueDTO.getElementPath()+" -> "+"Value;"+ valueDTO.getValue());
        }
        VodafoneLogger.log("INFO", "End of getReceivedPaymentList ::");

        return requestDTO;
    }

    /**
     * This function is used to get ReceivedPayments object.
     * @param responseDTO GetReceivedPaymentListResponseDTO
     * @return list of ReceivedPayments
     */
    private static List<ReceivedPayments> getReceivedPayments(
            GetReceivedPaymentListResponseDTO responseDTO) {

        // Maps each reply row to a ReceivedPayments object and copies only the non-null fields, so
        // a field that is null in a row stays unset on its object.
        VodafoneLogger.log("INFO", "Start of getReceivedPayments:::");
        ReceivedPayments receivedPayments = null;
        List<ReceivedPayments> receivedPaymentsList = null;
        Double value = null;
        DateFormat dateFormat = null;

        if (null != responseDTO) {

            // A null or empty row list leaves receivedPaymentsList null, so the method returns
            // null rather than an empty list.
            if (null != responseDTO.getQueryReceivedPaymentListResponseList()
                    && responseDTO.getQueryReceivedPaymentListResponseList()
                            .size() > 0) {
                receivedPaymentsList = new ArrayList<ReceivedPayments>();

                for (QueryReceivedPaymentListResponseDTO queryRespDTO : responseDTO
                        .getQueryReceivedPaymentListResponseList()) {
                    receivedPayments = new ReceivedPayments();

                    if (null != queryRespDTO.getAuthorizationAmount()) {
                        // Double.parseDouble turns text such as 12.50 into 12.5. Non-numeric or
                        // blank text throws NumberFormatException, which is not caught here and
                        // aborts the whole mapping.
                        value = Double.parseDouble(queryRespDTO
                                .getAuthorizationAmount());
                        receivedPayments.setAuthorizationAmount(value);
                    }

                    if (null != queryRespDTO.getPaymentMethodCode()) {
                        receivedPayments.setPaymentMethodCode(queryRespDTO
                                .getPaymentMethodCode());
                    }
                    // The expected text is a day, an English month abbreviation and a four-digit
                    // year, separated by spaces.
                    dateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.UK);
                    if (null != queryRespDTO.getFormattedCreationDate()) {
                        try {
                            receivedPayments.setCreationDate(dateFormat
                                    .parse(queryRespDTO
                                            .getFormattedCreationDate()));
                        } catch (ParseException e) {
                            // A creation date that cannot be parsed is only logged. The row is
                            // still added without a creation date, so a bad date never drops a
                            // payment.
                            VodafoneLogger.log("ERROR", "ParseException ::" + e);
                        }
                    }
                    receivedPaymentsList.add(receivedPayments);
                }
                VodafoneLogger.log("DEBUG", "receivedPaymentsList:::"
                                + receivedPaymentsList.toString());
            }
        }
        VodafoneLogger.log("INFO", "End of getReceivedPayments:::");
        return receivedPaymentsList;
    }

}
