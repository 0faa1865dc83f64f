/*
 * Pairs a response code string with the criteria for one entry of the unbilled-summary request's
 * query list.
 */
package com.ixvoza.online.eserv.services.request.getUnbilledSummary;

import java.io.Serializable;

public class QueryDTO implements Serializable {

    private static final long serialVersionUID = 1L;
    private String responseCode;
    private QueryCriteriaDTO queryCriteriaDTO;

    /**
     * The setters are final, so a subclass cannot override them, and they accept any string or
     * null without checking it.
     */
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
