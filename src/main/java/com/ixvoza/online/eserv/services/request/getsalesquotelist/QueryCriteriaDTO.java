/*
 * Sales-quote query criteria: one QueryExpressionDTO, with its value expressions and enum
 * operator, plus a separate text operator code; QueryDTO holds one of these as its criteria.
 */
package com.ixvoza.online.eserv.services.request.getsalesquotelist;

import java.io.Serializable;

public class QueryCriteriaDTO implements Serializable {
    /**
     * Both field types implement Serializable, so this ID governs the stored form of the whole
     * criteria object.
     */
    private static final long serialVersionUID = 1L;
    private QueryExpressionDTO queryExpressionDTO;
    /**
     * Plain String, so unlike the AND/OR enum in QueryExpressionDTO it accepts any text; nothing
     * here checks it against that enum.
     */
    private String logicalOperatorCode;

    public QueryCriteriaDTO() {
    }

    /**
     * @param pQEDTO the queryExpressionDTO to set
     */
    public final void setQueryExpressionDTO(QueryExpressionDTO pQEDTO) {
        queryExpressionDTO = pQEDTO;
    }

    /**
     * @return the queryExpressionDTO
     */
    public final QueryExpressionDTO getQueryExpressionDTO() {
        return queryExpressionDTO;
    }

    /**
     * @param logicalOperatorCode the logicalOperatorCode to set
     */
    public final void setLogicalOperatorCode(String logicalOperatorCode) {
        this.logicalOperatorCode = logicalOperatorCode;
    }

    /**
     * @return the logicalOperatorCode
     */
    public final String getLogicalOperatorCode() {
        return logicalOperatorCode;
    }
}
