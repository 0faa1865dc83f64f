package com.ixvoza.online.eserv.services.request.getsalesquotelist;

import java.io.Serializable;
import java.math.BigInteger;

/**
 * Query wrapper for this package, distinct from the commonreference and serviceCaseList QueryDTO
 * types used by other requests.
 */
public class QueryDTO implements Serializable {
    private static final long serialVersionUID = 1L;
    private String responseCode;
    private QueryCriteriaDTO queryCriteriaDTO;
    private String actionCode;
    /**
     * BigInteger here, while the enclosing request uses Integer maxitems; converting with intValue
     * keeps only the low 32 bits for values beyond int range.
     */
    private BigInteger maxItems;

    public QueryDTO() {
    }

    /**
     * @param responseCode the responseCode to set
     */
    public final void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    /**
     * @return the responseCode
     */
    public final String getResponseCode() {
        return responseCode;
    }

    /**
     * @param queryCriteriaDTO the queryCriteriaDTO to set
     */
    public final void setQueryCriteriaDTO(QueryCriteriaDTO queryCriteriaDTO) {
        this.queryCriteriaDTO = queryCriteriaDTO;
    }

    /**
     * @return the queryCriteriaDTO
     */
    public final QueryCriteriaDTO getQueryCriteriaDTO() {
        return queryCriteriaDTO;
    }

    /**
     * @param actionCode the actionCode to set
     */
    public final void setActionCode(String actionCode) {
        this.actionCode = actionCode;
    }

    /**
     * @return the actionCode
     */
    public final String getActionCode() {
        return actionCode;
    }

    /**
     * @param maxItems the maxItems to set
     */
    public final void setMaxItems(BigInteger maxItems) {
        this.maxItems = maxItems;
    }

    /**
     * @return the maxItems
     */
    public final BigInteger getMaxItems() {
        return maxItems;
    }
}
