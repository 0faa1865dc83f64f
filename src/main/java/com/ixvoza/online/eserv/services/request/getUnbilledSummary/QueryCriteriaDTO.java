/*
 * Wraps the query expression for one unbilled-summary query. It matches the details-package class
 * field for field, but it is a distinct type, so the two cannot be used in place of each other.
 */
package com.ixvoza.online.eserv.services.request.getUnbilledSummary;

import java.io.Serializable;

public class QueryCriteriaDTO implements Serializable {

    private static final long serialVersionUID = 1L;
    private QueryExpressionDTO queryExpressionDTO;

    public final void setQueryExpressionDTO(QueryExpressionDTO queryExpressionDTO) {
        this.queryExpressionDTO = queryExpressionDTO;
    }

    public final QueryExpressionDTO getQueryExpressionDTO() {
        return queryExpressionDTO;
    }

}
