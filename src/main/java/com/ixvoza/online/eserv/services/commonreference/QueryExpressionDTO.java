package com.ixvoza.online.eserv.services.commonreference;

import java.io.Serializable;
import java.util.List;

/**
 * QueryExpressionDTO - This class represents expression related data
 * logical operation
 *
 */
public class QueryExpressionDTO implements Serializable {

    /**
     * Fixed for serialization compatibility across builds.
     */
    private static final long serialVersionUID = 3584310099278213034L;

    /**
     * valueExpressionDTOList property holds ValueExpressionDTO objects
     */
    private List<ValueExpressionDTO> valueExpressionDTOList;

    /**
     * valueExpressionDTOList setter
     *
     * @param valueExpressionDTOList - List<ValueExpressionDTO> * @see com.ixvoza.online.eserv.services.commonreference.QueryExpressionDTO#getValueExpressionDTOList()
     */
    public final void setValueExpressionDTOList(final List<ValueExpressionDTO> valueExpressionDTOList) {
        // The list is kept by reference, not copied. Serializing this DTO needs a serializable
        // List implementation, such as ArrayList, and serializable elements.
        this.valueExpressionDTOList = valueExpressionDTOList;
    }

    /**
     * valueExpressionDTOList getter
     *
     * @return List objec which represents type of List<ValueExpressionDTO> type
     * @see com.ixvoza.online.eserv.services.commonreference.QueryExpressionDTO#setValueExpressionDTOList(java.util.List)
     */
    public final List<ValueExpressionDTO> getValueExpressionDTOList() {
        // Returns the same list that was set, or null if none was set.
        return this.valueExpressionDTOList;
    }

    /**
     * logicalOperatorCode is an enumeration property
     * whose value is in {AND, OR}
     */
    private LogicalOperatorCode logicalOperatorCode;

    /**
     * logicalOperatorCode Setter
     *
     * @param logicalOperatorCode - enumerated type whose value in {AND, OR}  * @see com.ixvoza.online.eserv.services.commonreference.QueryExpressionDTO#getLogicalOperatorCode()
     */
    public final void setLogicalOperatorCode(final LogicalOperatorCode logicalOperatorCode) {
        // May be null; no default operator is applied.
        this.logicalOperatorCode = logicalOperatorCode;
    }

    /**
     * logicalOperatorCode getter
     *
     * @see com.ixvoza.online.eserv.services.commonreference.QueryExpressionDTO#setLogicalOperatorCode(QueryExpressionDTO.LogicalOperatorCode)
     * @return logicalOperatorCode Which is enumerated type with values {AND, OR}
     */
    public final LogicalOperatorCode getLogicalOperatorCode() {
        return this.logicalOperatorCode;
    }

    /**
     * LogicalOperatorCode - Enumerated type
     */
    public static enum LogicalOperatorCode {
        /**
         * Java serializes enum constants by name, so renaming a constant breaks reading stored
         * instances; reordering the constants does not.
         */
        AND, OR
    }
}
