/*
 * Converts a stock availability request DTO into a back-end query request, and converts the
 * back-end reply into a response DTO. The conversions live in the two hook methods of a service
 * accessor base class. preProcess walks the caller's queries, criteria and up to three levels of
 * query expressions, adding one request node for each entry it maps and translating the logical
 * and query operator enums through repeated switch blocks. postProcess walks the reply's item
 * lists, inventory locations and quantity details, and for each one creates a new DTO that it
 * attaches to its parent. Every working variable is a local, so the two methods share no state and
 * an instance carries nothing from one call to the next.
 */
package com.ixvoza.online.eserv.services.getstockavailability;

import com.oracle.xmlns.enterpriseobjects.core.common.v2.LogicalOperatorCodeType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.QueryCriteriaType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.QueryExpressionType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.QueryOperatorCodeType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.ValueExpressionType;
import com.oracle.xmlns.enterpriseobjects.core.commonebo.v1.InventoryLocationType;
import com.oracle.xmlns.enterpriseobjects.core.custom.commonebo.v1.CustomInventoryLocationType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.item.v2.ItemComplexQueryType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.item.v2.QueryItemListResponseType;
import com.tibco.jtc.ems.EMSCommunication;
import com.tibco.jtc.gen.CustomerManagement.OrderCaptureAndValidation.ResourcesValidation.GetStockAvailability.GetStockAvailabilityRequest;
import com.tibco.jtc.gen.CustomerManagement.OrderCaptureAndValidation.ResourcesValidation.GetStockAvailability.GetStockAvailabilityResponse;
import com.ixvoza.online.eserv.framework.jtc.accessor.AbstractBaseServiceAccessor;
import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.services.request.getstockavailability.GetStockAvailabilityRequestDTO;
import com.ixvoza.online.eserv.services.request.getstockavailability.QueryCriteriaDTO;
import com.ixvoza.online.eserv.services.request.getstockavailability.QueryDTO;
import com.ixvoza.online.eserv.services.request.getstockavailability.QueryExpressionDTO;
import com.ixvoza.online.eserv.services.request.getstockavailability.ValueExpressionDTO;
import com.ixvoza.online.eserv.services.response.getstockavailability.CustomDTO;
import com.ixvoza.online.eserv.services.response.getstockavailability.GetStockAvailabilityResponseDTO;
import com.ixvoza.online.eserv.services.response.getstockavailability.InventoryLocationDTO;
import com.ixvoza.online.eserv.services.response.getstockavailability.ItemIdentificationDTO;
import com.ixvoza.online.eserv.services.response.getstockavailability.ItemListDTO;
import com.ixvoza.online.eserv.services.response.getstockavailability.ItemQuantityDetailsDTO;
import com.ixvoza.online.eserv.services.response.getstockavailability.LocationIdentificationDTO;
import com.ixvoza.online.eserv.services.response.getstockavailability.LocationReferenceDTO;
import com.ixvoza.online.eserv.services.response.getstockavailability.StatusDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * Accessor for the stock availability call. preProcess turns the front-end request DTO into the
 * back-end GetStockAvailabilityRequest, and postProcess turns the back-end reply into a
 * GetStockAvailabilityResponseDTO. The class is final and cannot be subclassed.
 */
final public class GetStockAvailabilityService extends AbstractBaseServiceAccessor {

    /**
     * Builds the back-end request tree from the front-end DTO. Each QueryDTO gives one Query, and
     * each non-null criteria gives one QueryCriteria. Query expressions are mapped up to three
     * levels deep together with their value expressions. Null entries in any list are skipped, and
     * a null or empty list adds nothing below its parent.
     */
    protected EMSCommunication preProcess(BaseVodafoneDTO baseVodafoneDTO) {

        // getClass().getName() gives the runtime class name, and since the class is final this is
        // always this class's own name. Every log line in both methods uses it as the source, so
        // entries from this accessor can be told apart from those of other accessors.
        VodafoneLogger.log("DEBUG", getClass().getName(), "GetStockAvailability Preprocess service started. ");
        // Logs the whole incoming DTO at DEBUG, using its toString().
        VodafoneLogger.log("DEBUG", getClass().getName(), "baseVodafoneDTO === " + baseVodafoneDTO);

        // Both references are declared outside the type check, because the log call and the return
        // after the if block read beRequest.
        GetStockAvailabilityRequestDTO feRequest = null;
        GetStockAvailabilityRequest beRequest = null;

        // Only a GetStockAvailabilityRequestDTO is translated. beRequest is created in this branch
        // alone and stays null for any other input.
        if (baseVodafoneDTO instanceof GetStockAvailabilityRequestDTO)
        {
            // This log line appears only for the one input type that gets translated, so its
            // absence from a DEBUG log shows that the translation was skipped.
            VodafoneLogger.log("DEBUG", getClass().getName(),
                               "baseVodafoneDTO is a instance of GetStockAvailabilityRequestDTO");
            // The cast cannot fail, because the instanceof test on the line above has just
            // succeeded.
            feRequest = (GetStockAvailabilityRequestDTO)baseVodafoneDTO;
            // A new request is built on every call. Its data element is reached through getData()
            // and grown in place with the addNew... calls below. Nothing is built separately and
            // then set.
            beRequest = new GetStockAvailabilityRequest();

            // These working references are reused across loop iterations. Each one is reassigned
            // from an addNew... call before it is written to, so no node carries over from an
            // earlier entry.
            ItemComplexQueryType newQuery = null;
            QueryCriteriaType queryCriteriaType = null;

            // queryExpType holds the top-level expression, newQuExp the second level and newQQuExp
            // the third. valType is shared by the value nodes at all three levels.
            QueryExpressionType queryExpType = null;
            ValueExpressionType valType = null;
            QueryExpressionType newQuExp = null;
            QueryExpressionType newQQuExp = null;

            // A null or empty query list adds no Query nodes, and the request keeps only what new
            // GetStockAvailabilityRequest() gives it.
            if (feRequest.getQueries() != null && !feRequest.getQueries().isEmpty()) {
                // Queries are walked in list order, so the Query nodes keep that order. For
                // example, one QueryDTO with one criteria holding expression E1 (AND) gives Query,
                // QueryCriteria and QueryExpression(AND). If E1 also has child E2 (OR) and value
                // V1 (EQUALS), E2 becomes a nested QueryExpression(OR) and V1 a
                // ValueExpression(EQUALS) under E1.
                for(QueryDTO queDTO : feRequest.getQueries()){
                    // The Query node is added before the null and empty checks on the QueryDTO. A
                    // null QueryDTO, or one with no criteria, still adds an empty Query to the
                    // request. For example, queries [null, q] give two Query nodes, and the first
                    // is empty.
                    newQuery = beRequest.getData().addNewQuery();
                    // queDTO is tested for null first, and && short-circuits, so
                    // getQueryCriterias() is never called on a null entry.
                    if (null != queDTO && queDTO.getQueryCriterias() != null && !queDTO.getQueryCriterias().isEmpty()) {
                        // Criteria are added in list order, so their position in the request
                        // matches their position in the DTO.
                        for(QueryCriteriaDTO quecriDTO : queDTO.getQueryCriterias()){
                            // A null criteria entry adds no node. This differs from a null
                            // QueryDTO above, which still adds an empty Query.
                            if(quecriDTO != null){
                                // A criteria node is added for each non-null QueryCriteriaDTO,
                                // even when its expression list is null or empty. In that case the
                                // node stays empty.
                                queryCriteriaType = newQuery.addNewQueryCriteria();
                                if(quecriDTO.getQueryExpressionDTO() != null && !quecriDTO.getQueryExpressionDTO().isEmpty()){
                                    // Expressions are added in list order. A null entry is skipped
                                    // without adding a node, so the count of nodes can be smaller
                                    // than the list size. For example, [e1, null, e2] gives two
                                    // expressions.
                                    for(QueryExpressionDTO qExpDTO : quecriDTO.getQueryExpressionDTO()){
                                        if(qExpDTO != null){
                                            // The expression node is added before its operator,
                                            // children or values are read. An expression with a
                                            // null operator, no children and no values therefore
                                            // still appears, as an empty node.
                                            queryExpType = queryCriteriaType.addNewQueryExpression();
                                            // The null check is needed because a Java switch on a
                                            // null enum reference throws NullPointerException.
                                            if(qExpDTO.getLogicalOperatorCode() != null){
                                                // A null code leaves the operator unset on the node.
                                                // Any enum value other than AND or OR is sent as OR.
                                                switch(qExpDTO.getLogicalOperatorCode()){
                                                // The case labels are unqualified because Java
                                                // requires enum constants to be named that way in a
                                                // switch. They are constants of the DTO's enum,
                                                // while the values passed to the setter are
                                                // constants of LogicalOperatorCodeType.
                                                case AND:
                                                    queryExpType.setLogicalOperatorCode(LogicalOperatorCodeType.AND);
                                                    break;
                                                case OR:
                                                    queryExpType.setLogicalOperatorCode(LogicalOperatorCodeType.OR);
                                                    break;
                                                default:
                                                    queryExpType.setLogicalOperatorCode(LogicalOperatorCodeType.OR);
                                                    break;
                                                }
                                            }
                                            // At the top level, nested expressions are appended
                                            // before this expression's own value expressions. At
                                            // the two inner levels it is the other way round:
                                            // value expressions first, then child expressions.
                                            if(qExpDTO.getQueryExpressions() != null && !qExpDTO.getQueryExpressions().isEmpty()){
                                                // Children are walked in list order, and each
                                                // non-null one becomes a nested QueryExpression of
                                                // the top-level node. A change to the logical
                                                // operator mapping has to be made in all three
                                                // copies of the AND/OR switch: the top-level copy,
                                                // this level's copy and the third-level copy.
                                                for(QueryExpressionDTO qqExpDTO : qExpDTO.getQueryExpressions()){
                                                    newQuExp = null;
                                                    if(qqExpDTO != null){
                                                        // Second level: one child expression for each
                                                        // non-null entry of qExpDTO.getQueryExpressions(),
                                                        // under the top-level expression.
                                                        newQuExp = queryExpType.addNewQueryExpression();
                                                        // Same null guard as at the top level. Switching on
                                                        // a null code would throw, so a null code leaves
                                                        // this child's operator unset.
                                                        if(qqExpDTO.getLogicalOperatorCode() != null){
                                                            switch(qqExpDTO.getLogicalOperatorCode()){
                                                            // Same AND/OR mapping as the top level, applied to
                                                            // the second-level node.
                                                            case AND:
                                                                newQuExp.setLogicalOperatorCode(LogicalOperatorCodeType.AND);
                                                                break;
                                                            case OR:
                                                                newQuExp.setLogicalOperatorCode(LogicalOperatorCodeType.OR);
                                                                break;
                                                            // Any constant other than AND and OR is sent as OR
                                                            // here too, matching the top-level and third-level
                                                            // copies.
                                                            default:
                                                                newQuExp.setLogicalOperatorCode(LogicalOperatorCodeType.OR);
                                                                break;
                                                            } 
                                                        }
                                                        
                                                        // This is the same operator mapping as the top
                                                        // level, applied to the value expressions of the
                                                        // second-level node.
                                                        if(qqExpDTO.getValueExpressionDTOList() != null && !qqExpDTO.getValueExpressionDTOList().isEmpty()){
                                                            valType = null;
                                                            // Value expressions of the second-level node are
                                                            // walked in list order, and null entries add
                                                            // nothing.
                                                            for(ValueExpressionDTO valExpDTO : qqExpDTO.getValueExpressionDTOList()){
                                                                if(valExpDTO != null){
                                                                    // Each value node goes under newQuExp, the
                                                                    // second-level node, so values stay grouped under
                                                                    // the expression whose DTO listed them.
                                                                    valType = newQuExp.addNewValueExpression();
                                                                    // The null check keeps the switch from throwing,
                                                                    // since a Java switch on a null enum throws
                                                                    // NullPointerException.
                                                                    if(valExpDTO.getQueryOperatorCode() != null){
                                                                        // A null operator code leaves the operator unset.
                                                                        // Any value without its own case is sent as BETWEEN,
                                                                        // so a new source enum value becomes BETWEEN until a
                                                                        // case is added here and in the two matching
                                                                        // switches.
                                                                        switch(valExpDTO.getQueryOperatorCode()){
                                                                        // The eighteen named cases map one to one by name.
                                                                        // For example, a DTO LIKE_IGNORE_CASE becomes
                                                                        // QueryOperatorCodeType.LIKE_IGNORE_CASE, and NOT_IN
                                                                        // becomes NOT_IN.
                                                                        case BETWEEN:
                                                                            valType.setQueryOperatorCode(QueryOperatorCodeType.BETWEEN);
                                                                            break;
                                                                        case CONTAINS:
                                                                            valType.setQueryOperatorCode(QueryOperatorCodeType.CONTAINS);
                                                                            break;
                                                                        case DOES_NOT_CONTAIN:
                                                                            valType.setQueryOperatorCode(QueryOperatorCodeType.DOES_NOT_CONTAIN);
                                                                            break;
                                                                        case EQUALS:
                                                                            valType.setQueryOperatorCode(QueryOperatorCodeType.EQUALS);
                                                                            break;
                                                                        case GREATER_THAN:
                                                                            valType.setQueryOperatorCode(QueryOperatorCodeType.GREATER_THAN);
                                                                            break;
                                                                        case GREATER_THAN_EQUALS:
                                                                            valType.setQueryOperatorCode(QueryOperatorCodeType.GREATER_THAN_EQUALS);
                                                                            break;
                                                                        case IN:
                                                                            valType.setQueryOperatorCode(QueryOperatorCodeType.IN);
                                                                            break;
                                                                        case IS_BLANK:
                                                                            valType.setQueryOperatorCode(QueryOperatorCodeType.IS_BLANK);
                                                                            break;
                                                                        case IS_NOT_BLANK:
                                                                            valType.setQueryOperatorCode(QueryOperatorCodeType.IS_NOT_BLANK);
                                                                            break;
                                                                        case LESS_THAN:
                                                                            valType.setQueryOperatorCode(QueryOperatorCodeType.LESS_THAN);
                                                                            break;
                                                                        case LESS_THAN_EQUALS:
                                                                            valType.setQueryOperatorCode(QueryOperatorCodeType.LESS_THAN_EQUALS);
                                                                            break;
                                                                        case LIKE:
                                                                            valType.setQueryOperatorCode(QueryOperatorCodeType.LIKE);
                                                                            break;
                                                                        case LIKE_IGNORE_CASE:
                                                                            valType.setQueryOperatorCode(QueryOperatorCodeType.LIKE_IGNORE_CASE);
                                                                            break;
                                                                        case NOT_BETWEEN:
                                                                            valType.setQueryOperatorCode(QueryOperatorCodeType.NOT_BETWEEN);
                                                                            break;
                                                                        case NOT_EQUALS:
                                                                            valType.setQueryOperatorCode(QueryOperatorCodeType.NOT_EQUALS);
                                                                            break;
                                                                        case NOT_IN:
                                                                            valType.setQueryOperatorCode(QueryOperatorCodeType.NOT_IN);
                                                                            break;
                                                                        case NOT_LIKE:
                                                                            valType.setQueryOperatorCode(QueryOperatorCodeType.NOT_LIKE);
                                                                            break;
                                                                        case NOT_LIKE_IGNORE_CASE:
                                                                            valType.setQueryOperatorCode(QueryOperatorCodeType.NOT_LIKE_IGNORE_CASE);
                                                                            break;
                                                                        // BETWEEN is both an explicit case and the fallback.
                                                                        // A BETWEEN in the request therefore does not show
                                                                        // whether the caller asked for BETWEEN or sent a
                                                                        // constant with no case of its own.
                                                                        default:
                                                                            valType.setQueryOperatorCode(QueryOperatorCodeType.BETWEEN);
                                                                            break;
                                                                        }
                                                                    }
                                                                    // The path and value are copied even when no
                                                                    // operator code was set. Each ValueExpressionDTO
                                                                    // adds exactly one value, taken as is from
                                                                    // getValue().
                                                                    valType.setElementPath(valExpDTO.getElementPath());
                                                                    valType.addValue(valExpDTO.getValue());
                                                                }
                                                            }
                                                        }
                                                        // This is the third and deepest level that is
                                                        // mapped. Expressions nested under qqqExpDTO are
                                                        // never read, so anything below three levels of
                                                        // QueryExpression does not reach the request.
                                                        if(qqExpDTO.getQueryExpressions() != null && !qqExpDTO.getQueryExpressions().isEmpty()){
                                                            // Third-level entries are walked in list order. For
                                                            // example, an expression chain A > B > C > D maps A,
                                                            // B and C, while D's operator, values and children
                                                            // are dropped without any log entry.
                                                            for(QueryExpressionDTO qqqExpDTO : qqExpDTO.getQueryExpressions()){
                                                                newQQuExp = null;
                                                                // A null third-level entry adds no node and is
                                                                // skipped quietly, like null entries at the other
                                                                // levels.
                                                                if(qqqExpDTO != null){
                                                                    // The third-level node hangs under the second-level
                                                                    // node newQuExp, not under the top-level expression.
                                                                    newQQuExp = newQuExp.addNewQueryExpression();
                                                                    // Same null guard before the switch as at the two
                                                                    // higher levels.
                                                                    if(qqqExpDTO.getLogicalOperatorCode() != null){
                                                                        switch(qqqExpDTO.getLogicalOperatorCode()){
                                                                        // Third copy of the AND/OR mapping. It must list the
                                                                        // same cases as the copies at the top level and the
                                                                        // second level.
                                                                        case AND:
                                                                            newQQuExp.setLogicalOperatorCode(LogicalOperatorCodeType.AND);
                                                                            break;
                                                                        case OR:
                                                                            newQQuExp.setLogicalOperatorCode(LogicalOperatorCodeType.OR);
                                                                            break;
                                                                        default:
                                                                            newQQuExp.setLogicalOperatorCode(LogicalOperatorCodeType.OR);
                                                                            break;
                                                                        } 
                                                                    }
                                                                    
                                                                    // This is the same operator mapping again, applied
                                                                    // to the value expressions of the third-level node.
                                                                    if(qqqExpDTO.getValueExpressionDTOList() != null && !qqqExpDTO.getValueExpressionDTOList().isEmpty()){
                                                                        valType = null;
                                                                        // Value expressions of the third-level node are
                                                                        // walked in list order, and null entries add
                                                                        // nothing.
                                                                        for(ValueExpressionDTO valExpDTO : qqqExpDTO.getValueExpressionDTOList()){
                                                                            if(valExpDTO != null){
                                                                                // Value nodes here go under newQQuExp, the
                                                                                // third-level node, never under newQuExp or the
                                                                                // top-level expression.
                                                                                valType = newQQuExp.addNewValueExpression();
                                                                                if(valExpDTO.getQueryOperatorCode() != null){
                                                                                    // Third copy of the eighteen-case operator mapping.
                                                                                    // Adding a source constant means adding a case here,
                                                                                    // in the second-level copy and in the top-level
                                                                                    // copy.
                                                                                    switch(valExpDTO.getQueryOperatorCode()){
                                                                                    case BETWEEN:
                                                                                        valType.setQueryOperatorCode(QueryOperatorCodeType.BETWEEN);
                                                                                        break;
                                                                                    case CONTAINS:
                                                                                        valType.setQueryOperatorCode(QueryOperatorCodeType.CONTAINS);
                                                                                        break;
                                                                                    case DOES_NOT_CONTAIN:
                                                                                        valType.setQueryOperatorCode(QueryOperatorCodeType.DOES_NOT_CONTAIN);
                                                                                        break;
                                                                                    case EQUALS:
                                                                                        valType.setQueryOperatorCode(QueryOperatorCodeType.EQUALS);
                                                                                        break;
                                                                                    case GREATER_THAN:
                                                                                        valType.setQueryOperatorCode(QueryOperatorCodeType.GREATER_THAN);
                                                                                        break;
                                                                                    case GREATER_THAN_EQUALS:
                                                                                        valType.setQueryOperatorCode(QueryOperatorCodeType.GREATER_THAN_EQUALS);
                                                                                        break;
                                                                                    case IN:
                                                                                        valType.setQueryOperatorCode(QueryOperatorCodeType.IN);
                                                                                        break;
                                                                                    case IS_BLANK:
                                                                                        valType.setQueryOperatorCode(QueryOperatorCodeType.IS_BLANK);
                                                                                        break;
                                                                                    case IS_NOT_BLANK:
                                                                                        valType.setQueryOperatorCode(QueryOperatorCodeType.IS_NOT_BLANK);
                                                                                        break;
                                                                                    case LESS_THAN:
                                                                                        valType.setQueryOperatorCode(QueryOperatorCodeType.LESS_THAN);
                                                                                        break;
                                                                                    case LESS_THAN_EQUALS:
                                                                                        valType.setQueryOperatorCode(QueryOperatorCodeType.LESS_THAN_EQUALS);
                                                                                        break;
                                                                                    case LIKE:
                                                                                        valType.setQueryOperatorCode(QueryOperatorCodeType.LIKE);
                                                                                        break;
                                                                                    case LIKE_IGNORE_CASE:
                                                                                        valType.setQueryOperatorCode(QueryOperatorCodeType.LIKE_IGNORE_CASE);
                                                                                        break;
                                                                                    case NOT_BETWEEN:
                                                                                        valType.setQueryOperatorCode(QueryOperatorCodeType.NOT_BETWEEN);
                                                                                        break;
                                                                                    case NOT_EQUALS:
                                                                                        valType.setQueryOperatorCode(QueryOperatorCodeType.NOT_EQUALS);
                                                                                        break;
                                                                                    case NOT_IN:
                                                                                        valType.setQueryOperatorCode(QueryOperatorCodeType.NOT_IN);
                                                                                        break;
                                                                                    case NOT_LIKE:
                                                                                        valType.setQueryOperatorCode(QueryOperatorCodeType.NOT_LIKE);
                                                                                        break;
                                                                                    case NOT_LIKE_IGNORE_CASE:
                                                                                        valType.setQueryOperatorCode(QueryOperatorCodeType.NOT_LIKE_IGNORE_CASE);
                                                                                        break;
                                                                                    // Same BETWEEN fallback as the other two copies of
                                                                                    // this mapping.
                                                                                    default:
                                                                                        valType.setQueryOperatorCode(QueryOperatorCodeType.BETWEEN);
                                                                                        break;
                                                                                    }
                                                                                }
                                                                                // getElementPath() is passed on without any check,
                                                                                // so whatever it returns, null included, goes to the
                                                                                // setter.
                                                                                valType.setElementPath(valExpDTO.getElementPath());
                                                                                valType.addValue(valExpDTO.getValue());
                                                                            }
                                                                        }
                                                                    }
                                                                    
                                                                    
                                                                }
                                                            }
                                                        }
                                                    }    
                                                }
                                            }
                                            // The top-level expression's own value expressions are
                                            // added after all of its nested children.
                                            if(qExpDTO.getValueExpressionDTOList() != null && !qExpDTO.getValueExpressionDTOList().isEmpty()){
                                                valType = null;
                                                // The top-level expression's values are walked in
                                                // list order, and null entries add nothing.
                                                for(ValueExpressionDTO valExpDTO : qExpDTO.getValueExpressionDTOList()){
                                                    if(valExpDTO != null){
                                                        // These value nodes are attached to queryExpType,
                                                        // the top-level expression. The nested children
                                                        // added above sit under the same node.
                                                        valType = queryExpType.addNewValueExpression();
                                                        if(valExpDTO.getQueryOperatorCode() != null){
                                                            // Top-level copy of the operator mapping. Together
                                                            // with the second-level and third-level copies, all
                                                            // three switches must stay in step case for case.
                                                            switch(valExpDTO.getQueryOperatorCode()){
                                                            case BETWEEN:
                                                                valType.setQueryOperatorCode(QueryOperatorCodeType.BETWEEN);
                                                                break;
                                                            case CONTAINS:
                                                                valType.setQueryOperatorCode(QueryOperatorCodeType.CONTAINS);
                                                                break;
                                                            case DOES_NOT_CONTAIN:
                                                                valType.setQueryOperatorCode(QueryOperatorCodeType.DOES_NOT_CONTAIN);
                                                                break;
                                                            case EQUALS:
                                                                valType.setQueryOperatorCode(QueryOperatorCodeType.EQUALS);
                                                                break;
                                                            case GREATER_THAN:
                                                                valType.setQueryOperatorCode(QueryOperatorCodeType.GREATER_THAN);
                                                                break;
                                                            case GREATER_THAN_EQUALS:
                                                                valType.setQueryOperatorCode(QueryOperatorCodeType.GREATER_THAN_EQUALS);
                                                                break;
                                                            case IN:
                                                                valType.setQueryOperatorCode(QueryOperatorCodeType.IN);
                                                                break;
                                                            case IS_BLANK:
                                                                valType.setQueryOperatorCode(QueryOperatorCodeType.IS_BLANK);
                                                                break;
                                                            case IS_NOT_BLANK:
                                                                valType.setQueryOperatorCode(QueryOperatorCodeType.IS_NOT_BLANK);
                                                                break;
                                                            case LESS_THAN:
                                                                valType.setQueryOperatorCode(QueryOperatorCodeType.LESS_THAN);
                                                                break;
                                                            case LESS_THAN_EQUALS:
                                                                valType.setQueryOperatorCode(QueryOperatorCodeType.LESS_THAN_EQUALS);
                                                                break;
                                                            case LIKE:
                                                                valType.setQueryOperatorCode(QueryOperatorCodeType.LIKE);
                                                                break;
                                                            case LIKE_IGNORE_CASE:
                                                                valType.setQueryOperatorCode(QueryOperatorCodeType.LIKE_IGNORE_CASE);
                                                                break;
                                                            case NOT_BETWEEN:
                                                                valType.setQueryOperatorCode(QueryOperatorCodeType.NOT_BETWEEN);
                                                                break;
                                                            case NOT_EQUALS:
                                                                valType.setQueryOperatorCode(QueryOperatorCodeType.NOT_EQUALS);
                                                                break;
                                                            case NOT_IN:
                                                                valType.setQueryOperatorCode(QueryOperatorCodeType.NOT_IN);
                                                                break;
                                                            case NOT_LIKE:
                                                                valType.setQueryOperatorCode(QueryOperatorCodeType.NOT_LIKE);
                                                                break;
                                                            case NOT_LIKE_IGNORE_CASE:
                                                                valType.setQueryOperatorCode(QueryOperatorCodeType.NOT_LIKE_IGNORE_CASE);
                                                                break;
                                                            default:
                                                                valType.setQueryOperatorCode(QueryOperatorCodeType.BETWEEN);
                                                                break;
                                                            }
                                                        }
                                                        // As at the deeper levels, the path and value are
                                                        // copied with no null check, whether or not an
                                                        // operator code was set above.
                                                        valType.setElementPath(valExpDTO.getElementPath());
                                                        valType.addValue(valExpDTO.getValue());
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }                                
                                
                            }
                        }
                    }
                }
            }
        }
        // Logs the full request XML at DEBUG, including every element path and value copied from
        // the caller.
        VodafoneLogger.log("DEBUG", getClass().getName(), "GetStockAvailability request : " + beRequest.getData().xmlText());
        // beRequest is returned where the signature asks for an EMSCommunication, which
        // GetStockAvailabilityRequest must extend or implement for this line to compile.
        return beRequest;
    }

    /**
     * Maps the back-end reply to a GetStockAvailabilityResponseDTO. Any other object type gives
     * null. Item lists, their locations and their quantity details are copied in the order the
     * reply holds them.
     */
    @Override
    protected BaseVodafoneDTO postProcess(Object tilResponse) {
        // Unlike preProcess, this method does not log the raw input. Only the mapped DTO is
        // logged, at the end.
        VodafoneLogger.log("DEBUG", getClass().getName(), "Start of GetStockAvailability PostProcess ::");
        // Both references stay null until the type check passes. The else branch returns before
        // the final log line, so a rejected input is never logged here.
        GetStockAvailabilityResponseDTO feResponse = null;
        GetStockAvailabilityResponse beResponse = null;
        if (tilResponse instanceof GetStockAvailabilityResponse) {
            beResponse = (GetStockAvailabilityResponse)tilResponse;
            // The DTO is created as soon as the type matches, before the reply data is examined.
            // Everything below only fills it in.
            feResponse = new GetStockAvailabilityResponseDTO();

            // The reply payload's generated type has the same simple name as the imported wrapper
            // class GetStockAvailabilityResponse, so Java requires its fully qualified name here.
            uk.co.vodafone.xmlns.map.til.customermanagement.ordercaptureandvalidation.resourcesvalidation.getstockavailability.GetStockAvailabilityResponse response = beResponse.getData();

            // The working references below are declared once and reassigned for each item,
            // location and details entry. Each gets a new object before anything is written to it.
            List<InventoryLocationDTO> invLocListDTO = null;
            List<ItemQuantityDetailsDTO> itemQuantDetailList = null;

            InventoryLocationType[] invLocTypeList = null;
            InventoryLocationType singleInvLoc = null;

            CustomInventoryLocationType.ItemQuantityDetails[] itemQuantDetailsType = null;
            CustomInventoryLocationType.ItemQuantityDetails singleItemQuant = null;

            ItemListDTO itemDTO = null;
            ItemIdentificationDTO itemIdenDTO = null;
            StatusDTO statusDTO = null;

            InventoryLocationDTO invLocDTO = null;
            LocationReferenceDTO locRefDTO = null;
            LocationIdentificationDTO locIdenDTO = null;
            CustomDTO custDTO = null;
            ItemQuantityDetailsDTO itemQuantDTO = null;


            // When the reply has no data, the DTO is returned with nothing set, so the result
            // status and item lists keep the DTO's defaults.
            if (response != null) {
                // The result status object is passed through as is, not copied field by field.
                feResponse.setResultStatusDTO(response.getResultStatus());

                // getItemListArray() is called here and again on the next line. The length check
                // is done further down, so an array with no entries still passes this test.
                if (null != response.getItemListArray()) {
                    QueryItemListResponseType[] reponseItemList = response.getItemListArray();
                    // ArrayList keeps insertion order, so the items appear in the order of the
                    // reply array.
                    List<ItemListDTO> itemListDTO = new ArrayList<ItemListDTO>();

                    // The list is attached before it is filled. Items added below show up through
                    // this same reference. If the reply has an item array with no entries, the DTO
                    // gets an empty list rather than none.
                    feResponse.setItemLists(itemListDTO);

                    // The null test repeats the one above on the same array. The length test is
                    // what sends an empty array down the path that leaves the attached list empty.
                    if (reponseItemList != null && reponseItemList.length != 0) {
                        // For example, a reply with two items, the first with two locations and
                        // the second with none, gives two ItemListDTOs whose location lists hold
                        // two entries and zero entries.
                        for (QueryItemListResponseType singleItemList : reponseItemList) {
                            // Every item always gets a non-null identification, status and
                            // location list, even when the reply lacks them. Only the fields
                            // inside these objects stay unset.
                            itemDTO = new ItemListDTO();
                            itemIdenDTO = new ItemIdentificationDTO();
                            statusDTO = new StatusDTO();

                            // A new list is created for each item, so locations of one item never
                            // land in another item's list.
                            invLocListDTO = new ArrayList<InventoryLocationDTO>();

                            // The three children are attached before any field is read from the
                            // reply item. A bare reply item still yields a fully shaped
                            // ItemListDTO.
                            itemDTO.setItemIdentification(itemIdenDTO);
                            itemDTO.setInventoryLocations(invLocListDTO);
                            itemDTO.setStatus(statusDTO);

                            // The item ID is set only when both the identification and its ID are
                            // present. Otherwise itemIdenDTO stays empty but is still attached.
                            if (null != singleItemList.getItemIdentification()) {
                                // Each step of the getter chain is checked on its own. Calling
                                // getID() or getStringValue() through a missing element would
                                // throw NullPointerException.
                                if (null != singleItemList.getItemIdentification().getID()) {
                                    itemIdenDTO.setItemId(singleItemList.getItemIdentification().getID()
                                                                        .getStringValue());
                                }
                            }
                            // The status code is copied only when both the status and its code are
                            // present. Otherwise statusDTO stays empty.
                            if (null != singleItemList.getStatus()) {
                                // Same guarded chain for the status code. The code is stored
                                // through getStringValue(), as a string.
                                if (null != singleItemList.getStatus().getCode()) {
                                    statusDTO.setCode(singleItemList.getStatus().getCode().getStringValue());
                                }
                            }
                            // The location array is read once per item and kept in invLocTypeList,
                            // which the loop below walks.
                            invLocTypeList = singleItemList.getInventoryLocationArray();

                            // An item with no inventory locations keeps an empty location list.
                            if (null != invLocTypeList && invLocTypeList.length != 0) {

                                // Locations are walked in array order, which sets the order of
                                // invLocListDTO.
                                for (InventoryLocationType currentInvLoc : invLocTypeList) {
                                    singleInvLoc = currentInvLoc;
                                    // New DTOs are created for each location, so no location
                                    // shares state with another one.
                                    invLocDTO = new InventoryLocationDTO();
                                    locRefDTO = new LocationReferenceDTO();
                                    custDTO = new CustomDTO();
                                    // A new details list is created for each location, so the
                                    // details of one location never mix with another's.
                                    itemQuantDetailList = new ArrayList<ItemQuantityDetailsDTO>();
                                    // Reset for every location. Without it, a location with no
                                    // Custom element would reuse the previous location's details
                                    // array and repeat its entries.
                                    itemQuantDetailsType = null;
                                    // The Custom element is the only source of both the quantity
                                    // and the details array. Without it, neither is read, and
                                    // custDTO ends up with only the empty details list set below.
                                    if (null != singleInvLoc.getCustom()) {
                                        itemQuantDetailsType =
                                                singleInvLoc.getCustom().getItemQuantityDetailsArray();
                                        // The quantity is copied only when present. Otherwise the
                                        // CustomDTO leaves it unset.
                                        if (null != singleInvLoc.getCustom().getQuantity()) {
                                            // The quantity is converted with toBigInteger() before
                                            // it is stored. Other Custom fields are not copied.
                                            custDTO.setQuantity(singleInvLoc.getCustom().getQuantity().toBigInteger());
                                        }
                                    }
                                    // The details loop sits outside the Custom check and depends
                                    // only on itemQuantDetailsType. For example, location 1 with
                                    // three details and location 2 without Custom give details
                                    // lists of three entries and zero entries, because of the
                                    // reset above.
                                    if (itemQuantDetailsType != null &&
                                        itemQuantDetailsType.length != 0) {
                                        for (CustomInventoryLocationType.ItemQuantityDetails currentItemQuant : itemQuantDetailsType) {
                                            singleItemQuant = currentItemQuant;
                                            // A new DTO is created for each details entry, so
                                            // entries never share fields.
                                            itemQuantDTO = new ItemQuantityDetailsDTO();
                                            // The status and the order limit are each copied only
                                            // when present. A details entry with neither is still
                                            // added, as an empty DTO.
                                            if (null != singleItemQuant.getStatus()) {
                                                // The details status is stored as the reply returns
                                                // it. The item status code above, by contrast, is
                                                // read through getStringValue().
                                                itemQuantDTO.setStatus(singleItemQuant.getStatus());
                                            }
                                            if (null != singleItemQuant.getOrderLimit()) {
                                                // The order limit is converted with toBigInteger(),
                                                // like the location quantity.
                                                itemQuantDTO.setOrderLimit(singleItemQuant.getOrderLimit()
                                                                                          .toBigInteger());
                                            }
                                            // Entries are added in array order, so the details
                                            // list mirrors the reply.
                                            itemQuantDetailList.add(itemQuantDTO);
                                        }
                                    }
                                    // Always set, so a location without details gives an empty
                                    // list rather than a missing one.
                                    custDTO.setItemQuantityDetails(itemQuantDetailList);
                                    // Created for each location and attached even when no ID is
                                    // present in the reply.
                                    locIdenDTO = new LocationIdentificationDTO();
                                    // The three nested checks walk LocationReference,
                                    // LocationIdentification and ID in turn. A missing step leaves
                                    // locIdenDTO empty, but it is still attached below.
                                    if (null != singleInvLoc.getLocationReference()) {
                                        if (null != singleInvLoc.getLocationReference()
                                                                .getLocationIdentification()) {
                                            if (null != singleInvLoc.getLocationReference()
                                                                    .getLocationIdentification()
                                                                    .getID()) {
                                                // The location ID is stored through setItemId.
                                                locIdenDTO.setItemId(singleInvLoc.getLocationReference()
                                                                                 .getLocationIdentification()
                                                                                 .getID().getStringValue());
                                            }
                                        }
                                    }
                                    // These three attach calls run for every location, so each
                                    // InventoryLocationDTO has a location reference with an
                                    // identification, and custom data, whether or not the reply
                                    // held them.
                                    locRefDTO.setLocationIdentification(locIdenDTO);
                                    invLocDTO.setCustom(custDTO);
                                    invLocDTO.setLocationReference(locRefDTO);

                                    // The location is added to the list already attached to
                                    // itemDTO, so it is visible from the item without being set
                                    // again.
                                    invLocListDTO.add(invLocDTO);
                                }
                            }
                            // Each reply item adds exactly one ItemListDTO, in reply order, even
                            // when it has no ID, status or locations.
                            itemListDTO.add(itemDTO);
                        }
                    }
                }
            }
        } else {
            // A reply of any other type, including null, gives null here rather than an empty DTO.
            return null;
        }
        // Logs the whole mapped response at INFO, using its toString().
        VodafoneLogger.log("INFO", getClass().getName(), "PostProcess feResponse - " + feResponse);
        // This line is reached only after the type check passed, so feResponse is not null here.
        // With missing reply data it is returned with no fields filled.
        return feResponse;
    }

}
