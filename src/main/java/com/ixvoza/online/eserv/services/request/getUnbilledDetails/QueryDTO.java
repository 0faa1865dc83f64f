/*
 * Pairs a response code string with the criteria for one unbilled-details query, and forms one
 * entry of the request's query list.
 */
package com.ixvoza.online.eserv.services.request.getUnbilledDetails;

import java.io.Serializable;

public class QueryDTO implements Serializable {

    private static final long serialVersionUID = 1L;
    private String responseCode;
    /**
     * Null until set; the conditions are reached by going from the criteria to the expression and
     * then to its value expression list.
     */
    private QueryCriteriaDTO queryCriteriaDTO;

    public final void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public final String getResponseCode() {
        return responseCode;
    }

    public final void setQueryCriteriaDTO(QueryCriteriaDTO queryCriteriaDTO) {
        this.queryCriteriaDTO = queryCriteriaDTO;
    }

    public final QueryCriteriaDTO getQueryCriteriaDTO() {
        return queryCriteriaDTO;
    }


}
