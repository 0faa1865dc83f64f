/*
 * Maps an invoice-details query between the application's DTOs and generated XML bean types, as a
 * subclass of AbstractBaseServiceAccessor. preProcess walks the request DTO's list of queries and
 * builds one QueryInvoiceList element per entry, copying the paging fields, response code, logical
 * operator and value expressions. postProcess reads the response's data areas and turns each
 * invoice line that carries a usage allocation into an InvoiceLineDTO with its description, dates,
 * amounts, phone number, unit price, custom fields and identification keys. Both methods return
 * null for input of the wrong type. The class has no fields, so the two methods share no state and
 * build their results only from local variables.
 */
package com.ixvoza.online.eserv.services.getinvoicedetails;

import com.oracle.xmlns.enterpriseobjects.core.common.v2.AmountType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.IdentificationType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.LogicalOperatorCodeType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.QueryExpressionType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.QueryOperatorCodeType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.UnitPriceType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.UsageAllocationType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.ValueExpressionType;
import com.oracle.xmlns.enterpriseobjects.core.custom.common.v2.CustomUsageChargeDistributionType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.invoice.v2.InvoiceComplexQueryType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.invoice.v2.InvoiceLineType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.invoice.v2.QueryInvoiceListResponseDataAreaType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.invoice.v2.QueryInvoiceListResponseType;
import com.tibco.jtc.ems.EMSCommunication;
import com.tibco.jtc.gen.Billing.CustomerBillProduction.BillProductionReporting.GetInvoiceDetails.GetInvoiceDetailsRequest;
import com.tibco.jtc.gen.Billing.CustomerBillProduction.BillProductionReporting.GetInvoiceDetails.GetInvoiceDetailsResponse;
import com.ixvoza.online.eserv.framework.jtc.accessor.AbstractBaseServiceAccessor;
import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.utility.common.StringHelper;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.services.request.getinvoicedetails.GetInvoiceDetailsRequestDTO;
import com.ixvoza.online.eserv.services.request.serviceCaseList.QueryCriteriaDTO;
import com.ixvoza.online.eserv.services.request.serviceCaseList.QueryDTO;
import com.ixvoza.online.eserv.services.request.serviceCaseList.QueryExpressionDTO;
import com.ixvoza.online.eserv.services.request.serviceCaseList.ValueExpressionDTO;
import com.ixvoza.online.eserv.services.response.getinvoicedetails.AlternateObjectKeyDTO;
import com.ixvoza.online.eserv.services.response.getinvoicedetails.ApplicationObjectKeyDTO;
import com.ixvoza.online.eserv.services.response.getinvoicedetails.CustomDTO;
import com.ixvoza.online.eserv.services.response.getinvoicedetails.GetInvoiceDetailsResponseDTO;
import com.ixvoza.online.eserv.services.response.getinvoicedetails.IdentificationDTO;
import com.ixvoza.online.eserv.services.response.getinvoicedetails.InvoiceLineDTO;
import com.ixvoza.online.eserv.services.response.getinvoicedetails.PhoneCommunicationDTO;
import com.ixvoza.online.eserv.services.response.getinvoicedetails.QueryInvoiceListDTO;
import com.ixvoza.online.eserv.services.response.getinvoicedetails.QueryInvoiceListResponseDTO;
import com.ixvoza.online.eserv.services.response.getinvoicedetails.UnitPriceDTO;
import com.ixvoza.online.eserv.services.response.getinvoicedetails.UsageAllocationDTO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Accessor for the GetInvoiceDetails call. preProcess turns a GetInvoiceDetailsRequestDTO into the
 * EMS request, and postProcess maps the EMS response back to a GetInvoiceDetailsResponseDTO.
 */
public class GetInvoiceDetailsService extends AbstractBaseServiceAccessor {
    /**
     * Builds the request only when serviceDTO is a GetInvoiceDetailsRequestDTO. Any other type,
     * including null, makes the method return null rather than throw. A null serviceDTO is only
     * logged, not rejected.
     */
    protected final EMSCommunication preProcess(final BaseVodafoneDTO serviceDTO) throws WrapSystemException, WrapBusinessException {

        // Logged before any checks, so the entry line appears even when the input is null or of
        // another type.
        VodafoneLogger.log("INFO", "Start of preProcess method in GetInvoiceDetailsService:: ->");
        // Stays null unless the type check below succeeds, and that null is what the method
        // returns for unsupported input.
        GetInvoiceDetailsRequest getInvoiceDetailsRequest = null;

        if (serviceDTO == null) {
            VodafoneLogger.log("INFO","serviceDTO is null");
        }
        GetInvoiceDetailsRequestDTO dtoRequest = null;

        // instanceof is false for null, so a null serviceDTO leaves both the DTO and the request
        // null here.
        if (serviceDTO instanceof GetInvoiceDetailsRequestDTO) {
            // The cast and the new request are created together, so dtoRequest is non-null exactly
            // when getInvoiceDetailsRequest is. That lets the loop below use the request without a
            // null check of its own.
            dtoRequest = (GetInvoiceDetailsRequestDTO) serviceDTO;
            getInvoiceDetailsRequest = new GetInvoiceDetailsRequest();
        }

        // These holders are declared once and reassigned on every pass of the loops below. Within
        // a pass each is written before it is read, so no element from an earlier query is
        // modified by a later one.
        InvoiceComplexQueryType invoiceComplexQueryType = null;
        QueryExpressionType queryExprType = null;
        ValueExpressionType valueExprType = null;
        QueryCriteriaDTO queryCriteriaDTO = null;
        QueryExpressionDTO queryExpDTO = null;

        // Skipped for unsupported input, which falls straight through to the null return at the
        // end.
        if (dtoRequest != null) {

            // getQueries() is iterated directly, so it must not return null for a request DTO that
            // reaches this point.
            for (QueryDTO qDTO : dtoRequest.getQueries()) {
                // Each entry, even a null one, appends its own QueryInvoiceList element holding
                // one query. The request therefore carries as many query elements as the list has
                // entries.
                invoiceComplexQueryType = getInvoiceDetailsRequest.getData().addNewQueryInvoiceList().addNewQuery();
                // Reset on every pass so that a null entry cannot reuse the criteria read from the
                // previous entry. For example, with entries [q1, null], the second query element
                // would otherwise get a second copy of q1's criteria.
                queryCriteriaDTO = null;
                // A null entry has already produced its query element above, but it gets no
                // paging, no response code and no criteria.
                if (null != qDTO) {
                    // The paging and response-code fields are copied only when set, so an unset
                    // value leaves the XML element absent rather than empty.
                    if (null != qDTO.getMaxItems()) {
                        // maxItems and recordSetStart are copied as given, with no range or sign
                        // check here, so validating page size and start position is left to
                        // whoever fills the DTO.
                        invoiceComplexQueryType.setMaxItems(qDTO.getMaxItems());
                    }
                    if (null != qDTO.getRecordSetStart()) {
                        invoiceComplexQueryType.setRecordSetStart(qDTO.getRecordSetStart());
                    }
                    if (null != qDTO.getResponseCode()) {

                        // addNewResponseCode creates the child element and setStringValue fills
                        // its text, so each query gets at most one ResponseCode element.
                        invoiceComplexQueryType.addNewResponseCode().setStringValue(qDTO.getResponseCode());
                    }
                    // Only read from a non-null entry. The criteria are handled outside this block
                    // so that the null and non-null cases share a single check.
                    queryCriteriaDTO = qDTO.getQueryCriteriaDTO();

                }
                // Query criteria are added only when a query expression is present. Without one
                // the query element is sent with no criteria.
                if (queryCriteriaDTO != null) {
                    // Criteria whose expression is null add no QueryCriteria element at all,
                    // because addNewQueryCriteria is only called inside this branch.
                    if (null != queryCriteriaDTO.getQueryExpressionDTO()) {
                        queryExpDTO = queryCriteriaDTO.getQueryExpressionDTO();
                        // Each query gets at most one QueryCriteria holding one QueryExpression,
                        // since the criteria DTO exposes a single expression.
                        queryExprType = invoiceComplexQueryType.addNewQueryCriteria().addNewQueryExpression();
                        if (null != queryExpDTO.getLogicalOperatorCode()) {
                            // AND and OR map by name. Any other code falls back to OR, and a null
                            // code leaves the logical operator unset.
                            switch (queryExpDTO.getLogicalOperatorCode()) {
                                case AND: {
                                    queryExprType.setLogicalOperatorCode(LogicalOperatorCodeType.AND);
                                    break;
                                }
                                case OR: {
                                    queryExprType.setLogicalOperatorCode(LogicalOperatorCodeType.OR);
                                    break;
                                }
                                default: {
                                    queryExprType.setLogicalOperatorCode(LogicalOperatorCodeType.OR);
                                    break;
                                }
                            }
                        }
                        // A null list leaves the expression with its logical operator but no value
                        // expressions, and an empty list gives the same result.
                        if (null != queryExpDTO.getValueExpressionDTOList()) {
                            // Every entry adds one ValueExpression element in list order. Entries
                            // must be non-null, because the operator code is read from each one.
                            for (ValueExpressionDTO veDTO : queryExpDTO.getValueExpressionDTOList()) {
                                // valueExprType is replaced on each pass, so the setters that
                                // follow always act on the element just appended and never on an
                                // earlier one.
                                valueExprType = queryExprType.addNewValueExpression();
                                if (veDTO.getQueryOperatorCode() != null) {

                                    // Operator codes map one to one by name. An unmatched code
                                    // falls back to BETWEEN, and a null code leaves the operator
                                    // unset while the path and value are still written below.
                                    switch (veDTO.getQueryOperatorCode()) {

                                        case BETWEEN: {
                                            valueExprType.setQueryOperatorCode(QueryOperatorCodeType.BETWEEN);
                                            break;
                                        }

                                        case CONTAINS: {
                                            valueExprType.setQueryOperatorCode(QueryOperatorCodeType.CONTAINS);
                                            break;
                                        }

                                        case DOES_NOT_CONTAIN: {
                                            valueExprType.setQueryOperatorCode(QueryOperatorCodeType.DOES_NOT_CONTAIN);
                                            break;
                                        }

                                        case EQUALS: {
                                            valueExprType.setQueryOperatorCode(QueryOperatorCodeType.EQUALS);
                                            break;
                                        }

                                        case GREATER_THAN: {
                                            valueExprType.setQueryOperatorCode(QueryOperatorCodeType.GREATER_THAN);
                                            break;
                                        }

                                        case GREATER_THAN_EQUALS: {
                                            valueExprType.setQueryOperatorCode(QueryOperatorCodeType.GREATER_THAN_EQUALS);
                                            break;
                                        }

                                        case IN: {
                                            valueExprType.setQueryOperatorCode(QueryOperatorCodeType.IN);
                                            break;
                                        }

                                        case IS_BLANK: {
                                            valueExprType.setQueryOperatorCode(QueryOperatorCodeType.IS_BLANK);
                                            break;
                                        }

                                        case IS_NOT_BLANK: {
                                            valueExprType.setQueryOperatorCode(QueryOperatorCodeType.IS_NOT_BLANK);
                                            break;
                                        }

                                        case LESS_THAN: {
                                            valueExprType.setQueryOperatorCode(QueryOperatorCodeType.LESS_THAN);
                                            break;
                                        }

                                        case LESS_THAN_EQUALS: {
                                            valueExprType.setQueryOperatorCode(QueryOperatorCodeType.LESS_THAN_EQUALS);
                                            break;
                                        }

                                        case LIKE: {
                                            valueExprType.setQueryOperatorCode(QueryOperatorCodeType.LIKE);
                                            break;
                                        }

                                        case LIKE_IGNORE_CASE: {
                                            valueExprType.setQueryOperatorCode(QueryOperatorCodeType.LIKE_IGNORE_CASE);
                                            break;
                                        }

                                        case NOT_BETWEEN: {
                                            valueExprType.setQueryOperatorCode(QueryOperatorCodeType.NOT_BETWEEN);
                                            break;
                                        }

                                        case NOT_EQUALS: {
                                            valueExprType.setQueryOperatorCode(QueryOperatorCodeType.NOT_EQUALS);
                                            break;
                                        }

                                        case NOT_IN: {
                                            valueExprType.setQueryOperatorCode(QueryOperatorCodeType.NOT_IN);
                                            break;
                                        }

                                        case NOT_LIKE: {
                                            valueExprType.setQueryOperatorCode(QueryOperatorCodeType.NOT_LIKE);
                                            break;
                                        }

                                        case NOT_LIKE_IGNORE_CASE: {
                                            valueExprType.setQueryOperatorCode(QueryOperatorCodeType.NOT_LIKE_IGNORE_CASE);
                                            break;
                                        }

                                        default: {
                                            valueExprType.setQueryOperatorCode(QueryOperatorCodeType.BETWEEN);
                                            break;
                                        }

                                    }
                                }
                                // Exactly one value is added per DTO. Operators that need more
                                // than one value, such as BETWEEN or IN, still receive just this
                                // single value.
                                valueExprType.setElementPath(veDTO.getElementPath());
                                // The value is handed over as the DTO holds it, with no trimming
                                // or format conversion in this method.
                                valueExprType.addValue(veDTO.getValue());
                            }
                        }
                    }
                }
            }
        }
        // Logs the XML of the data part only when a request was actually built.
        if (null != getInvoiceDetailsRequest) {
            // xmlText serialises only the data part built above. It also runs when the query list
            // was empty, in which case the logged XML holds no query elements.
            VodafoneLogger.log("INFO","InvoiceusageDetailsRequest AS : " + getInvoiceDetailsRequest.getData().xmlText());
        }
        // Null when the input was not a GetInvoiceDetailsRequestDTO.
        return getInvoiceDetailsRequest;
    }

    /**
     * Maps the response into a GetInvoiceDetailsResponseDTO. A null or non-matching input gives
     * null, and a response without data gives an empty DTO. Otherwise the result status and one
     * QueryInvoiceListDTO per data area with a query response are filled in. Any exception inside
     * the try block, including a NumberFormatException from an amount, is rethrown as a
     * WrapSystemException that carries the original exception.
     */
    @Override
    protected final BaseVodafoneDTO postProcess(final Object tilResponse) throws WrapSystemException, WrapBusinessException {
        VodafoneLogger.log("INFO", "Start of GetInvoiceDeatils postProcess ::" );
        // The DTO locals below are declared once and reused across all loops. The ones that must
        // not carry over between invoice lines are reset at the start of each line.
        GetInvoiceDetailsResponse beResponse = null;
        GetInvoiceDetailsResponseDTO feResponse = null;
        QueryInvoiceListResponseDTO queryInvoiceListResponseDTO = null;
        InvoiceLineDTO invoiceLineDTO = null;
        UsageAllocationDTO usageAllocationDTO=null;
        PhoneCommunicationDTO phoneCommunicationDTO = null;
        UnitPriceDTO unitPriceDTO = null;
        CustomDTO customDTO = null;
        List<InvoiceLineDTO> invoiceLineList = null;
        UsageAllocationType usageAllocationType = null;
        UnitPriceType unitPriceType = null;
        CustomUsageChargeDistributionType customType = null;
        IdentificationType identificationType = null;
        AmountType amountType = null;
        InvoiceLineType[] invoiceLineArray = null;
        QueryInvoiceListResponseDataAreaType[] responseDataArray = null;
        QueryInvoiceListDTO queryInvoiceListDTO = null;
        // Created before the try block and shared by all data areas. It collects the entries in
        // the order of the response array.
        List<QueryInvoiceListDTO> queryInvoiceList = new ArrayList<QueryInvoiceListDTO>();
        ApplicationObjectKeyDTO applictnObjctKeyDTO = null;
        AlternateObjectKeyDTO alterntObjctKeyDTO = null;
        IdentificationDTO identificationDTO = null;
        // Everything that reads the response sits inside this try, so a runtime error anywhere in
        // the mapping is wrapped in one place.
        try {
            VodafoneLogger.log("INFO", "Start of GetInvoiceDeatils response :: ->");
            // Also rejects a null response, since instanceof is false for null.
            if (!(tilResponse instanceof GetInvoiceDetailsResponse)) {
                // Returned before feResponse is created, which is why this is the only path that
                // yields null.
                return null;
            }
            // Logged after the early return, so the printed test result is always true.
            VodafoneLogger.log("INFO", "if (!(tilResponse instanceof GetInvoiceDetailsResponse)):: "+(tilResponse instanceof GetInvoiceDetailsResponse));
            // After the instanceof test the cast cannot fail, and beResponse is non-null from here
            // on.
            beResponse = (GetInvoiceDetailsResponse) tilResponse;
            // The DTO exists from this point, so every later exit returns it unless an exception
            // is thrown.
            feResponse = new GetInvoiceDetailsResponseDTO();
            // When the response has no data part, an empty DTO is returned with no status and no
            // query list.
            if (null != beResponse && null != beResponse.getData()) {
                // The data part is a generated type whose simple name clashes with the imported
                // GetInvoiceDetailsResponse wrapper, so it is written with its fully qualified
                // name.
                uk.co.vodafone.xmlns.map.til.billing.customerbillproduction.billproductionreporting.getinvoicedetails.GetInvoiceDetailsResponse response = beResponse.getData();
                // String concatenation calls the data part's toString, so this log line shows
                // whatever that method renders for the whole response.
                VodafoneLogger.log("INFO","Response of GetInvoiceDetailsResponse  :: :: "+response);
                VodafoneLogger.log("INFO", "(null != response.getResultStatus()) ::" + (null != response.getResultStatus()));
                // The status object from the response is handed to the setter directly, without a
                // mapping step of its own. A missing status leaves the DTO's status unset.
                if (null != response.getResultStatus()) {
                    feResponse.setResultStatusDTO(response.getResultStatus());
                    VodafoneLogger.log("DEBUG","ResultStatus :: " + feResponse.getResultStatusDTO());
                }

                // Declared outside the loop and reassigned per data area. Both the invoice-line
                // loop and the response-level custom block read the value set for the current
                // area.
                QueryInvoiceListResponseType queryInvoiceListResponseType = null;
                // Each data area with a query response adds one entry to queryInvoiceList below.
                responseDataArray = response.getQueryInvoiceListResponseArray();
                if (null != responseDataArray) {
                    for (QueryInvoiceListResponseDataAreaType invoiceDatAraType : responseDataArray) {
                        // A fresh list per data area keeps one area's invoice lines out of the
                        // next. For example, two areas whose arrays hold three lines with usage
                        // allocations and two lines without give lists of size 3 and 0.
                        invoiceLineList = new ArrayList<InvoiceLineDTO>();
                        // Reset so that an area whose query response has no invoice-line array
                        // adds an entry holding null, not the previous area's response DTO.
                        queryInvoiceListResponseDTO = null;
                        // Areas skipped here add nothing, so an index into queryInvoiceList need
                        // not match the same index in the response array.
                        if (null != invoiceDatAraType.getQueryInvoiceListResponse()) {
                            queryInvoiceListResponseType = invoiceDatAraType.getQueryInvoiceListResponse();
                            if (null != queryInvoiceListResponseType) {
                                // Both the invoice-line mapping and the response-level custom data
                                // depend on this array. Without it, even a custom element on the
                                // query response is not read.
                                if (null != queryInvoiceListResponseType.getInvoiceLineArray()) {

                                    invoiceLineArray = queryInvoiceListResponseType.getInvoiceLineArray();
                                    if (null != invoiceLineArray) {
                                        // Lines are visited in array order, and that order is kept
                                        // in invoiceLineList.
                                        for (InvoiceLineType invoiceLine : invoiceLineArray) {
                                            if (null != invoiceLine.getUsageAllocation()) {
                                                // A new UsageAllocationDTO per line keeps each
                                                // line's fields separate, since every setter below
                                                // writes into this object.
                                                usageAllocationDTO = new UsageAllocationDTO();
                                                // The four sub-DTOs are cleared because they are
                                                // attached to the allocation unconditionally further
                                                // down. Without the reset, a line lacking a phone
                                                // communication would get the previous line's phone
                                                // DTO.
                                                identificationDTO = null; phoneCommunicationDTO = null; unitPriceDTO = null; customDTO = null;
                                                usageAllocationType = invoiceLine.getUsageAllocation();
                                                if (null != usageAllocationType) {
                                                    // Only the first description is used, and only when
                                                    // it is non-empty.
                                                    if (usageAllocationType.getDescriptionArray().length > 0
                                                            && null != usageAllocationType.getDescriptionArray(0)
                                                            && !StringHelper.isEmpty(usageAllocationType.getDescriptionArray(0).getStringValue())) {
                                                        usageAllocationDTO.setDescription(usageAllocationType.getDescriptionArray(0).getStringValue());
                                                    }
                                                    // Logged even when no description was set, in which
                                                    // case it shows the DTO's unset value.
                                                    VodafoneLogger.log("INFO", "Description value is " +usageAllocationDTO.getDescription());
                                                    if (null != usageAllocationType.getDate()) {
                                                        usageAllocationDTO.setStartDate(usageAllocationType.getDate());
                                                        VodafoneLogger.log("INFO", "date value is :: " +usageAllocationDTO.getStartDate());
                                                    }
                                                    // The end date comes from the custom element's end
                                                    // timestamp, since the usage allocation itself only
                                                    // supplies a single date.
                                                    if (usageAllocationType.getCustom() != null && usageAllocationType.getCustom().getEndTimestamp() != null){
                                                        // The same end timestamp is also copied into the
                                                        // line's CustomDTO below, so it appears in both
                                                        // places.
                                                        usageAllocationDTO.setEndDate(usageAllocationType.getCustom().getEndTimestamp());
                                                        VodafoneLogger.log("INFO", "date value is " +usageAllocationDTO.getEndDate());}
                                                    // An empty string is skipped because new BigDecimal
                                                    // would reject it. Otherwise a value such as " 12.50
                                                    // " is trimmed to "12.50" before parsing.
                                                    if(null != usageAllocationType.getDiscountAmount() && !usageAllocationType.getDiscountAmount().getStringValue().isEmpty()){
                                                        amountType = usageAllocationType.getDiscountAmount();
                                                        // Amounts are parsed directly as BigDecimal, which
                                                        // keeps their digits and scale. A non-numeric string
                                                        // throws NumberFormatException, which ends the
                                                        // mapping through the outer catch.
                                                        usageAllocationDTO.setDiscountAmount(new BigDecimal(amountType.getStringValue().trim()));
                                                        VodafoneLogger.log("INFO", "discount amount value is " +usageAllocationDTO.getDiscountAmount());
                                                    }
                                                    // Total amount follows the same rules as the
                                                    // discount. "100" gives a BigDecimal of scale 0 and
                                                    // "100.00" one of scale 2.
                                                    if(null != usageAllocationType.getTotalAmount() && !usageAllocationType.getTotalAmount().getStringValue().isEmpty()) {
                                                        amountType = usageAllocationType.getTotalAmount();
                                                        usageAllocationDTO.setTotalAmount(new BigDecimal(amountType.getStringValue().trim()));
                                                        VodafoneLogger.log("INFO", "total amount value is " +usageAllocationDTO.getTotalAmount());
                                                    }
                                                    if (null != usageAllocationType.getPhoneCommunication()) {
                                                        // Only the first complete number is used, and a
                                                        // PhoneCommunicationDTO is created only when that
                                                        // number has a non-null string value.
                                                        if(usageAllocationType.getPhoneCommunication() != null && usageAllocationType.getPhoneCommunication().getCompleteNumberArray().length>0 &&
                                                                usageAllocationType.getPhoneCommunication().getCompleteNumberArray(0) != null) {
                                                            if (usageAllocationType.getPhoneCommunication().getCompleteNumberArray(0).getStringValue() != null) {
                                                                phoneCommunicationDTO = new PhoneCommunicationDTO();
                                                                phoneCommunicationDTO.setCompleteNumber(usageAllocationType.getPhoneCommunication().getCompleteNumberArray(0).getStringValue());
                                                                VodafoneLogger.log("INFO", "complete number value is " + phoneCommunicationDTO.getCompleteNumber());
                                                            }
                                                        }
                                                    }

                                                    // The unit price DTO is created whenever the unit
                                                    // price element exists, even if neither its type
                                                    // code nor its amount is then set.
                                                    if(null != usageAllocationType.getUnitPrice() && !String.valueOf(usageAllocationType.getUnitPrice()).isEmpty()) {
                                                        unitPriceType = usageAllocationType.getUnitPrice();
                                                        unitPriceDTO = new UnitPriceDTO();
                                                        // The type code is copied only when it is present
                                                        // and non-empty.
                                                        if(null != unitPriceType.getTypeCode() && !unitPriceType.getTypeCode().getStringValue().isEmpty()) {
                                                            unitPriceDTO.setTypeCode(unitPriceType.getTypeCode().getStringValue());
                                                            VodafoneLogger.log("INFO", "type code value is " + unitPriceDTO.getTypeCode());
                                                        }
                                                        if(null !=usageAllocationType && null != unitPriceType.getAmount() && !unitPriceType.getAmount().getStringValue().isEmpty()) {
                                                            amountType = unitPriceType.getAmount();
                                                            // Same BigDecimal conversion as the allocation
                                                            // amounts, so "0.10" keeps its scale.
                                                            unitPriceDTO.setAmount(new BigDecimal(amountType.getStringValue().trim()));
                                                            VodafoneLogger.log("INFO", "Amount value is " + unitPriceDTO.getAmount());
                                                        }
                                                    }
                                                    // This per-line CustomDTO is the one attached to the
                                                    // allocation below. customDTO is reassigned later
                                                    // for the response-level custom data, after all
                                                    // lines of the area are mapped.
                                                    if (null != usageAllocationType.getCustom()) {
                                                        customType = usageAllocationType.getCustom();
                                                        customDTO = new CustomDTO();
                                                        // Each custom field is copied only when present. The
                                                        // string fields must also be non-empty, while the
                                                        // timestamps and the detailed usage scenario need
                                                        // only be non-null.
                                                        if(null != customType && !StringHelper.isEmpty(customType.getUnit())) {
                                                            // The unit is guarded by StringHelper.isEmpty, while
                                                            // the other string fields below use a null check
                                                            // followed by isEmpty.
                                                            customDTO.setUnit(customType.getUnit());
                                                        }
                                                        // Logged unconditionally, so it prints the unset
                                                        // value when no unit was copied.
                                                        VodafoneLogger.log("INFO", "Unit value is " +customDTO.getUnit());

                                                        // The charged quantity is passed to the DTO in the
                                                        // type the custom element returns, without any
                                                        // conversion here.
                                                        if (null != customType && null != customType.getChargedQuantity() && !String.valueOf(customType.getChargedQuantity()).isEmpty()) {
                                                            customDTO.setChargedQuantity(customType.getChargedQuantity());
                                                            VodafoneLogger.log("INFO", "charge quantity value is " +customDTO.getChargedQuantity());
                                                        }
                                                        // Origin and destination are passed to the setters
                                                        // as read, with no trimming in this method.
                                                        if (null != customType && null != customType.getOrigin() && !customType.getOrigin().isEmpty())  {
                                                            customDTO.setOrigin(customType.getOrigin());
                                                            VodafoneLogger.log("INFO", "origin value is " + customDTO.getOrigin());
                                                        }
                                                        if (null != customType && null != customType.getDestination() && !customType.getDestination().isEmpty())  {
                                                            customDTO.setDestination(customType.getDestination());
                                                            VodafoneLogger.log("INFO", "Destination value is " + customDTO.getDestination());
                                                        }
                                                        // Unlike the allocation's discount and total
                                                        // amounts, VAT and net amount are not parsed as
                                                        // BigDecimal here, so a non-numeric value does not
                                                        // make this method throw.
                                                        if (null != customType && null != customType.getVAT() && !customType.getVAT().isEmpty())  {
                                                            customDTO.setVat(customType.getVAT());
                                                            VodafoneLogger.log("INFO", "VAT value is " + customDTO.getVat());
                                                        }
                                                        if (null != customType && null != customType.getNetAmount() && !customType.getNetAmount().isEmpty())  {
                                                            customDTO.setNetAmount(customType.getNetAmount());
                                                            VodafoneLogger.log("INFO", "NetAmount value is " + customDTO.getNetAmount());
                                                        }
                                                        if (null != customType && null != customType.getUsageScenario() && !customType.getUsageScenario().isEmpty())  {
                                                            customDTO.setUsageScenario(customType.getUsageScenario());
                                                            VodafoneLogger.log("INFO", "UsageScenario value is " + customDTO.getUsageScenario());
                                                        }
                                                        if (null != customType  && null != customType.getStartTimestamp())
                                                        {
                                                            customDTO.setStartTimestamp(customType.getStartTimestamp());
                                                            VodafoneLogger.log("INFO", "StartTimestamp value is " + customDTO.getStartTimestamp());
                                                        }
                                                        if (null != customType && null != customType.getEndTimestamp())
                                                        {
                                                            customDTO.setEndTimestamp(customType.getEndTimestamp());
                                                            VodafoneLogger.log("INFO", "EndTimestamp value is " + customDTO.getEndTimestamp());
                                                        }
                                                        if(null != customType &&  null != customType.getDetailedUsageScenario())
                                                        {
                                                            customDTO.setDetailedUsageScenario(customType.getDetailedUsageScenario());
                                                            VodafoneLogger.log("INFO", "Detailed Usage Scenario "+ customDTO.getDetailedUsageScenario());

                                                        }
                                                    }
                                                    // An IdentificationDTO is created whenever the
                                                    // identification element exists. If neither key
                                                    // below has an ID, it is attached with no keys set.
                                                    if (null != usageAllocationType.getIdentification()) {
                                                        identificationType = usageAllocationType.getIdentification();
                                                        identificationDTO = new IdentificationDTO();
                                                        // The application key is copied only when its ID
                                                        // element exists.
                                                        if(null != identificationType.getApplicationObjectKey() && null !=identificationType.getApplicationObjectKey().getID()) {
                                                            // A new key DTO is made per line, so lines never
                                                            // share a key object. Its identity is the text of
                                                            // the ID element.
                                                            applictnObjctKeyDTO = new ApplicationObjectKeyDTO();
                                                            applictnObjctKeyDTO.setIdentity(identificationType.getApplicationObjectKey().getID().getStringValue());
                                                            VodafoneLogger.log("INFO","ApplicationObjectKey ID value is" +
                                                                    applictnObjctKeyDTO.getIdentity());
                                                            identificationDTO.setApplicationObjectKeyDTO(applictnObjctKeyDTO);

                                                        }
                                                        // Only the first alternate key is used, and only
                                                        // when its ID element exists.
                                                        if(null !=identificationType.getAlternateObjectKeyArray() && identificationType.getAlternateObjectKeyArray().length > 0 && null != identificationType.getAlternateObjectKeyArray(0).getID()){
                                                            alterntObjctKeyDTO = new AlternateObjectKeyDTO();
                                                            alterntObjctKeyDTO.setIdentity(identificationType.getAlternateObjectKeyArray(0).getID().getStringValue());
                                                            VodafoneLogger.log("INFO","AlternateObjectKeyArray ID value is" +
                                                                    alterntObjctKeyDTO.getIdentity());
                                                            identificationDTO.setAlternateObjectKeyDTO(alterntObjctKeyDTO);

                                                        }

                                                    }
                                                }

                                                // A new InvoiceLineDTO is built only for lines that
                                                // carry a usage allocation. It bundles the
                                                // identification, phone, unit price and custom DTOs
                                                // with the allocation.
                                                invoiceLineDTO = new InvoiceLineDTO();
                                                // These setters run for every line with a usage
                                                // allocation and pass null for any sub-DTO the line
                                                // lacks, which the reset at the start of the line
                                                // guarantees.
                                                usageAllocationDTO.setIdentificationDTO(identificationDTO);
                                                usageAllocationDTO.setPhoneCommunicationDto(phoneCommunicationDTO);
                                                usageAllocationDTO.setUnitPriceDto(unitPriceDTO);
                                                usageAllocationDTO.setCustomDto(customDTO);
                                                invoiceLineDTO.setUsageAllocation(usageAllocationDTO);
                                                // Appended to the current data area's list, which
                                                // the response DTO below takes as its invoice lines.
                                                invoiceLineList.add(invoiceLineDTO);
                                            }

                                        }
                                    }
                                    // Created only when the invoice-line array exists. It receives
                                    // the list even when no line had a usage allocation, so an
                                    // empty list can be told apart from a null response DTO.
                                    queryInvoiceListResponseDTO = new QueryInvoiceListResponseDTO();
                                    queryInvoiceListResponseDTO.setInvoiceLineDto(invoiceLineList);
                                    if (null != queryInvoiceListResponseType) {
                                        if (null != queryInvoiceListResponseType.getCustom()) {
                                            // The response-level custom element gets its own
                                            // CustomDTO, holding only the exclude-zero-cost flag
                                            // and the result count. It is separate from the
                                            // per-line custom data.
                                            customDTO = new CustomDTO();
                                            // Both values are passed to the DTO as the custom
                                            // element returns them, with no conversion.
                                            customDTO.setExcludeZeroCostFlag(queryInvoiceListResponseType.getCustom().getVFCBExcludeZeroCostFlag());
                                            customDTO.setResultCount(queryInvoiceListResponseType.getCustom().getResultsCount());
                                            queryInvoiceListResponseDTO.setCustomDTO(customDTO);
                                        }
                                    }
                                }
                            }
                            // Each entry wraps one response DTO, so the list follows the query
                            // responses in the order of the response array.
                            queryInvoiceListDTO = new QueryInvoiceListDTO();
                            queryInvoiceListDTO.setQueryInvoiceListResponse(queryInvoiceListResponseDTO);
                            queryInvoiceList.add(queryInvoiceListDTO);
                        }
                    }
                }
                // The list is set only after every data area has been mapped.
                feResponse.setQueryInvoiceListDTOList(queryInvoiceList);
            }
        } catch (Exception e) {
            // A failed mapping reaches the caller as a WrapSystemException, never as a partly
            // filled DTO.
            VodafoneLogger.log("INFO","exception in postprocess" + e.getMessage());
            // Only the message is logged here. The exception object itself is passed to
            // WrapSystemException together with that message.
            throw new WrapSystemException(e.getMessage(), null, null, e);
        }

        // Null only when tilResponse was not a GetInvoiceDetailsResponse.
        return feResponse;
    }
}
