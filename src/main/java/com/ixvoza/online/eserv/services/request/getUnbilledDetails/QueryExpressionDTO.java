/*
 * Holds the conditions of one unbilled-details query: a list of value expressions and a logical
 * operator code taken from the nested enum.
 */
package com.ixvoza.online.eserv.services.request.getUnbilledDetails;

import java.io.Serializable;
import java.util.List;

public class QueryExpressionDTO implements Serializable {

    private static final long serialVersionUID = 1L;
    private List<ValueExpressionDTO> valueExpressionDTOList;
    /**
     * Typed as the nested enum, so only AND, OR or null can be stored; null is the default until
     * the field is set.
     */
    private LogicalOperatorCode logicalOperatorCode;

    public enum LogicalOperatorCode {
        AND, OR;
    }

    public final void setValueExpressionDTOList(List<ValueExpressionDTO> valueExpressionDTOList) {
        this.valueExpressionDTOList = valueExpressionDTOList;
    }

    public final List<ValueExpressionDTO> getValueExpressionDTOList() {
        return valueExpressionDTOList;
    }

    public final void setLogicalOperatorCode(LogicalOperatorCode logicalOperatorCode) {
        this.logicalOperatorCode = logicalOperatorCode;
    }

    public final LogicalOperatorCode getLogicalOperatorCode() {
        return logicalOperatorCode;
    }


}
