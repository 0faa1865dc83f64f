/*
 * Builds received-payment list queries for the backend and flattens the backend answer into
 * front-end DTOs. preProcess walks each QueryDTO of a GetReceivedPaymentListRequestDTO and appends
 * a matching query element, with paging, logical operator and value expressions, to a new
 * GetReceivedPaymentListRequest; it returns null when the input is not that DTO type. postProcess
 * casts the reply to GetReceivedPaymentListResponse, copies its result status and turns each data
 * area into a QueryReceivedPaymentListResponseDTO. Each of those DTOs carries a formatted creation
 * date, confirmation number, amounts, payment method code and status code. Both methods keep
 * everything in local variables, so the class holds no state between calls.
 */
package com.ixvoza.online.eserv.services.getreceivedpaymentlist;

import com.oracle.xmlns.enterpriseobjects.core.common.v2.LogicalOperatorCodeType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.QueryExpressionType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.QueryOperatorCodeType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.ValueExpressionType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.receivedpayment.v1.QueryReceivedPaymentListResponseDataAreaType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.receivedpayment.v1.QueryReceivedPaymentListResponseType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.receivedpayment.v1.ReceivedPaymentComplexQueryType;
import com.tibco.jtc.ems.EMSCommunication;
import com.tibco.jtc.gen.Billing.PaymentManagement.PaymentReporting.GetReceivedPaymentList.GetReceivedPaymentListRequest;
import com.tibco.jtc.gen.Billing.PaymentManagement.PaymentReporting.GetReceivedPaymentList.GetReceivedPaymentListResponse;
import com.ixvoza.online.eserv.framework.jtc.accessor.AbstractBaseServiceAccessor;
import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.framework.utility.logger.Loggable;
import com.ixvoza.online.eserv.framework.utility.logger.Module;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.services.commonreference.QueryCriteriaDTO;
import com.ixvoza.online.eserv.services.commonreference.QueryDTO;
import com.ixvoza.online.eserv.services.commonreference.QueryExpressionDTO;
import com.ixvoza.online.eserv.services.commonreference.ValueExpressionDTO;
import com.ixvoza.online.eserv.services.request.getreceivedpaymentlist.GetReceivedPaymentListRequestDTO;
import com.ixvoza.online.eserv.services.response.getreceivedpaymentlist.GetReceivedPaymentListResponseDTO;
import com.ixvoza.online.eserv.services.response.getreceivedpaymentlist.QueryReceivedPaymentListResponseDTO;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@Module(moduleName = "jtc")
public class GetReceivedPaymentListService extends AbstractBaseServiceAccessor {

    @Loggable
    protected final EMSCommunication preProcess(BaseVodafoneDTO serviceDTO) {
        // A null input is only logged here; the instanceof check below then fails, so request
        // stays null and null is returned.
        if (serviceDTO == null) {
            VodafoneLogger.log("INFO", getClass().getName(), "serviceDTO is null");
        }
        GetReceivedPaymentListRequestDTO requestDTO = null;
        GetReceivedPaymentListRequest request = null;
        // The DTO and the backend request are set together and only for a matching type, so
        // request is non-null wherever requestDTO is non-null in the loop below.
        if (serviceDTO instanceof GetReceivedPaymentListRequestDTO) {
            requestDTO = (GetReceivedPaymentListRequestDTO) serviceDTO;
            request = new GetReceivedPaymentListRequest();
        }
        ReceivedPaymentComplexQueryType receivedComplexQueryType = null;
        QueryExpressionType queryExprType = null;
        ValueExpressionType valueExprType = null;

        QueryCriteriaDTO queryCriteriaDTO = null;
        QueryExpressionDTO queryExpDTO = null;
        if (null != requestDTO) {
            // Each QueryDTO gets its own query entry; two QueryDTOs produce two entries, and a
            // null QueryDTO still produces a query with no paging or criteria.
            for (QueryDTO qDTO : requestDTO.getQueries()) {

                // Each call appends a new QueryReceivedPaymentList element holding one new query,
                // rather than adding queries to a shared element.
                receivedComplexQueryType = request.getData().addNewQueryReceivedPaymentList().addNewQuery();
                // Cleared on every pass so that a query without criteria cannot reuse the criteria
                // of the previous QueryDTO.
                queryCriteriaDTO = null;
                if (null != qDTO) {
                    // The record set start is copied only alongside a maximum item count; a start
                    // given without maxItems is dropped.
                    if (qDTO.getMaxItems() != null) {
                        receivedComplexQueryType.setMaxItems(qDTO.getMaxItems());
                        receivedComplexQueryType.setRecordSetStart(qDTO.getRecordSetStart());
                    }

                    queryCriteriaDTO = qDTO.getQueryCriteriaDTO();

                }

                // Criteria are added only when both the criteria and its expression exist;
                // otherwise the query carries no criteria element.
                if (queryCriteriaDTO != null && queryCriteriaDTO.getQueryExpressionDTO() != null) {
                    queryExpDTO = queryCriteriaDTO.getQueryExpressionDTO();
                    // The criteria and expression elements are created before the operator check,
                    // so they exist even when no logical operator is given.
                    queryExprType = receivedComplexQueryType.addNewQueryCriteria().addNewQueryExpression();
                    if (queryExpDTO.getLogicalOperatorCode() != null) {
                        // Maps the DTO's logical operator to the backend enum by name; a null code
                        // leaves the operator unset, and any value other than AND or OR falls back
                        // to OR.
                        switch (queryExpDTO.getLogicalOperatorCode()) {
                        case AND:
                            queryExprType.setLogicalOperatorCode(LogicalOperatorCodeType.AND);
                            break;
                        case OR:
                            queryExprType.setLogicalOperatorCode(LogicalOperatorCodeType.OR);
                            break;
                        default:
                            queryExprType.setLogicalOperatorCode(LogicalOperatorCodeType.OR);

                        }
                    }

                    List<ValueExpressionDTO> valExpDTO = queryExpDTO.getValueExpressionDTOList();
                    // Each value expression becomes one backend value expression under the same
                    // query expression, in list order. For example, an AND expression with two
                    // EQUALS conditions yields two value expressions joined by AND.
                    for (ValueExpressionDTO veDTO : valExpDTO) {
                        valueExprType = queryExprType.addNewValueExpression();
                        if (veDTO.getQueryOperatorCode() != null) {
                            // Operators map one-to-one by name; a null operator leaves the code
                            // unset, and any value not listed here falls back to BETWEEN.
                            switch (veDTO.getQueryOperatorCode()) {
                            case BETWEEN:
                                valueExprType.setQueryOperatorCode(QueryOperatorCodeType.BETWEEN);
                                break;
                            case CONTAINS:
                                valueExprType.setQueryOperatorCode(QueryOperatorCodeType.CONTAINS);
                                break;
                            case DOES_NOT_CONTAIN:
                                valueExprType.setQueryOperatorCode(QueryOperatorCodeType.DOES_NOT_CONTAIN);
                                break;
                            case EQUALS:
                                valueExprType.setQueryOperatorCode(QueryOperatorCodeType.EQUALS);
                                break;
                            case GREATER_THAN:
                                valueExprType.setQueryOperatorCode(QueryOperatorCodeType.GREATER_THAN);
                                break;
                            case GREATER_THAN_EQUALS:
                                valueExprType.setQueryOperatorCode(QueryOperatorCodeType.GREATER_THAN_EQUALS);
                                break;
                            case IN:
                                valueExprType.setQueryOperatorCode(QueryOperatorCodeType.IN);
                                break;
                            case IS_BLANK:
                                valueExprType.setQueryOperatorCode(QueryOperatorCodeType.IS_BLANK);
                                break;
                            case IS_NOT_BLANK:
                                valueExprType.setQueryOperatorCode(QueryOperatorCodeType.IS_NOT_BLANK);
                                break;
                            case LESS_THAN:
                                valueExprType.setQueryOperatorCode(QueryOperatorCodeType.LESS_THAN);
                                break;
                            case LESS_THAN_EQUALS:
                                valueExprType.setQueryOperatorCode(QueryOperatorCodeType.LESS_THAN_EQUALS);
                                break;
                            case LIKE:
                                valueExprType.setQueryOperatorCode(QueryOperatorCodeType.LIKE);
                                break;
                            case LIKE_IGNORE_CASE:
                                valueExprType.setQueryOperatorCode(QueryOperatorCodeType.LIKE_IGNORE_CASE);
                                break;
                            case NOT_BETWEEN:
                                valueExprType.setQueryOperatorCode(QueryOperatorCodeType.NOT_BETWEEN);
                                break;
                            case NOT_EQUALS:
                                valueExprType.setQueryOperatorCode(QueryOperatorCodeType.NOT_EQUALS);
                                break;
                            case NOT_IN:
                                valueExprType.setQueryOperatorCode(QueryOperatorCodeType.NOT_IN);
                                break;
                            case NOT_LIKE:
                                valueExprType.setQueryOperatorCode(QueryOperatorCodeType.NOT_LIKE);
                                break;
                            case NOT_LIKE_IGNORE_CASE:
                                valueExprType.setQueryOperatorCode(QueryOperatorCodeType.NOT_LIKE_IGNORE_CASE);
                                break;
                            default:
                                valueExprType.setQueryOperatorCode(QueryOperatorCodeType.BETWEEN);
                            }
                        }
                        // Element path and value are set whatever the operator, so each DTO leads
                        // to exactly one addValue call, including for operators such as IS_BLANK
                        // or BETWEEN.
                        valueExprType.setElementPath(veDTO.getElementPath());
                        valueExprType.addValue(veDTO.getValue());
                    }
                }
            }
        }

        // The request XML is logged only when a request was built, because request.getData()
        // cannot be called on null.
        if (null != request) {
            VodafoneLogger.log("INFO", getClass().getName(),
                    "GetReceivedPaymentListRequest request is  : " + request.getData().xmlText());
        }
        return request;
    }

    @Override
    @Loggable
    protected final BaseVodafoneDTO postProcess(Object tilResponse) {
        // Declared outside the try so that both catch blocks fall through to the single return at
        // the end.
        GetReceivedPaymentListResponse responseObject = null;
        GetReceivedPaymentListResponseDTO responseDTO = null;
        QueryReceivedPaymentListResponseDTO queryReceivedListResponseDTO = null;
        List<QueryReceivedPaymentListResponseDTO> queryReceivedPaymentListResponseDTOList = null;
        QueryReceivedPaymentListResponseType queryReceivedListPaymentResponseType = null;
        try {
            VodafoneLogger.log("INFO", getClass().getName(), "Start of GetReceivedPaymentListResponse :: ->");
            VodafoneLogger.log("INFO", getClass().getName(),
                    "if (!(tilResponse instanceof GetReceivedPaymentListResponse)):: "
                            + (tilResponse instanceof GetReceivedPaymentListResponse));
            QueryReceivedPaymentListResponseDataAreaType[] responseDataArray;
            DateFormat dateFormat = null;
            String creationDate = null;
            // A reply of any other type throws ClassCastException here, before responseDTO is
            // created, so that case returns null; a null reply casts without error and yields an
            // empty DTO.
            responseObject = (GetReceivedPaymentListResponse) tilResponse;
            responseDTO = new GetReceivedPaymentListResponseDTO();

            // Without a data section, the new DTO is returned with no result status and no list
            // set.
            if (null != responseObject && null != responseObject.getData()) {
                uk.co.vodafone.xmlns.map.til.billing.paymentmanagement.paymentreporting.getreceivedpaymentlist.GetReceivedPaymentListResponse response = responseObject
                        .getData();
                VodafoneLogger.log("INFO", getClass().getName(),
                        "Response of GetReceivedPaymentListResponse  :: " + response);
                VodafoneLogger.log("INFO", getClass().getName(),
                        "(null != response.getResultStatus()) ::" + (null != response.getResultStatus()));
                if (null != response.getResultStatus()) {
                    responseDTO.setResultStatusDTO(response.getResultStatus());
                    VodafoneLogger.log("DEBUG", getClass().getName(),
                            "ResultStatus :: " + responseDTO.getResultStatusDTO());
                }
                queryReceivedListResponseDTO = null;
                queryReceivedPaymentListResponseDTOList = null;
                queryReceivedListPaymentResponseType = null;
                // The list is created even when the data array is null, so a reply with a data
                // section always yields a list, empty if there are no entries.
                responseDataArray = response.getQueryReceivedPaymentListResponseArray();
                queryReceivedPaymentListResponseDTOList = new ArrayList<QueryReceivedPaymentListResponseDTO>();
                if (null != responseDataArray) {
                    for (QueryReceivedPaymentListResponseDataAreaType receivedDatAraType : responseDataArray) {

                        queryReceivedListResponseDTO = new QueryReceivedPaymentListResponseDTO();
                        // An entry without an inner response still adds an empty DTO, which keeps
                        // the output list the same length and order as the backend array.
                        if (null != receivedDatAraType.getQueryReceivedPaymentListResponse()) {
                            queryReceivedListPaymentResponseType = receivedDatAraType
                                    .getQueryReceivedPaymentListResponse();
                        } else {
                            queryReceivedPaymentListResponseDTOList.add(queryReceivedListResponseDTO);
                            continue;
                        }
                        // The creation timestamp becomes text in the dd MMM yyyy pattern with UK
                        // month names: a two-digit day, an abbreviated month and a four-digit
                        // year.
                        if (null != queryReceivedListPaymentResponseType.getCreationDateTime()) {

                            dateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.UK);
                            creationDate = dateFormat
                                    .format(queryReceivedListPaymentResponseType.getCreationDateTime().getTime());
                            queryReceivedListResponseDTO.setFormattedCreationDate(creationDate);
                            VodafoneLogger.log("INFO", getClass().getName(),
                                    "Creation Date QueryReceivedListResponseDTO : "
                                            + queryReceivedListResponseDTO.getFormattedCreationDate());
                        }
                        // Confirmation number, the three amounts and the payment method code are
                        // each copied as their string values, without parsing, and only when
                        // present.
                        if (null != queryReceivedListPaymentResponseType.getConfirmationNumber()) {
                            queryReceivedListResponseDTO.setConfirmationNumber(queryReceivedListPaymentResponseType
                                    .getConfirmationNumber().getStringValue());
                            VodafoneLogger.log("INFO", getClass().getName(),
                                    "Confirmation Number QueryReceivedListResponseDTO : "
                                            + queryReceivedListPaymentResponseType.getConfirmationNumber()
                                                    .getStringValue());

                        }
                        if (null != queryReceivedListPaymentResponseType.getRequestAmount()) {
                            queryReceivedListResponseDTO.setRequestAmount(
                                    queryReceivedListPaymentResponseType.getRequestAmount().getStringValue());
                            VodafoneLogger.log("INFO", getClass().getName(),
                                    "Request AmountQuery QueryReceivedListResponseDTO : "
                                            + queryReceivedListPaymentResponseType.getRequestAmount().getStringValue());
                        }
                        if (null != queryReceivedListPaymentResponseType.getAuthorizationAmount()) {
                            queryReceivedListResponseDTO.setAuthorizationAmount(queryReceivedListPaymentResponseType
                                    .getAuthorizationAmount().getStringValue());
                            VodafoneLogger.log("INFO", getClass().getName(),
                                    "Authorization Amount QueryReceivedListResponseDTO : "
                                            + queryReceivedListPaymentResponseType.getAuthorizationAmount()
                                                    .getStringValue());
                        }
                        if (null != queryReceivedListPaymentResponseType.getAllocationAmount()) {
                            queryReceivedListResponseDTO.setAllocationAmount(queryReceivedListPaymentResponseType
                                    .getAllocationAmount().getStringValue());
                            VodafoneLogger.log("INFO", getClass().getName(),
                                    "Allocation Amount QueryReceivedListResponseDTO : "
                                            + queryReceivedListPaymentResponseType.getAllocationAmount()
                                                    .getStringValue());
                        }
                        if (null != queryReceivedListPaymentResponseType.getPaymentMethodCode()) {
                            VodafoneLogger.log("INFO", "getPaymentMethodCode "
                                    + queryReceivedListPaymentResponseType.getPaymentMethodCode().getStringValue());
                            queryReceivedListResponseDTO.setPaymentMethodCode(queryReceivedListPaymentResponseType
                                    .getPaymentMethodCode().getStringValue());
                        }
                        // The status code is read only when both the status and its code exist, so
                        // a status with no code is skipped.
                        if (null != queryReceivedListPaymentResponseType.getStatus()
                                && null != queryReceivedListPaymentResponseType.getStatus().getCode()) {
                            queryReceivedListResponseDTO.setStatusCode(queryReceivedListPaymentResponseType.getStatus()
                                    .getCode().getStringValue());
                            VodafoneLogger.log("INFO", getClass().getName(),
                                    "Status code  " + queryReceivedListPaymentResponseType.getStatus().getCode()
                                            .getStringValue());
                        }

                        // Reached only for entries that had an inner response; the other branch
                        // adds its empty DTO and continues.
                        queryReceivedPaymentListResponseDTOList.add(queryReceivedListResponseDTO);
                    }

                }
                // The list is attached even when empty and holds one DTO per backend data area.
                responseDTO.setQueryReceivedPaymentListResponseList(queryReceivedPaymentListResponseDTOList);
            }

        } catch (ClassCastException e) {
            // A ClassCastException is logged and not rethrown; the method then returns whatever
            // responseDTO holds, which is null when the cast itself failed.
            VodafoneLogger.log("ERROR", getClass().getName(),
                    "Excepion Occured in receivedPaymentList -Request" + e.getMessage());
        } catch (Exception e) {
            // Any other exception is also logged and not rethrown, and the DTO is returned as
            // filled so far, possibly without its list.
            VodafoneLogger.log("ERROR", getClass().getName(),
                    " Excepion Occured in receivedPaymentList- Request " + e.getMessage());
        }
        return responseDTO;
    }

}
