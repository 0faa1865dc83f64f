/*
 * Holds a list of value expressions and a logical operator for one unbilled-summary query, using
 * this package's own ValueExpressionDTO and its own nested enum.
 */
package com.ixvoza.online.eserv.services.request.getUnbilledSummary;

import java.io.Serializable;
import java.util.List;

public class QueryExpressionDTO implements Serializable {

    private static final long serialVersionUID = 1L;
    private List<ValueExpressionDTO> valueExpressionDTOList;
    private LogicalOperatorCode logicalOperatorCode;

    /**
     * This enum is a separate type from the details-package enum of the same name, so a value from
     * one cannot be stored in the other without converting it, for example by constant name.
     */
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
