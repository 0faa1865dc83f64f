/*
 * Wraps the query expression of one unbilled-details query. Unlike the request class, it
 * implements Serializable directly instead of extending the framework base class.
 */
package com.ixvoza.online.eserv.services.request.getUnbilledDetails;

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
