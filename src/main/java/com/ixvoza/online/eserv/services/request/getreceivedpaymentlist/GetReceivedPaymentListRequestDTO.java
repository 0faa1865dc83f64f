/*
 * Request holding a list of queries for received payments, each typed as the common-reference
 * QueryDTO rather than the same-named class under getsalesquotelist.
 */
package com.ixvoza.online.eserv.services.request.getreceivedpaymentlist;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.services.commonreference.QueryDTO;

import java.util.List;

public class GetReceivedPaymentListRequestDTO extends BaseVodafoneDTO {
private List<QueryDTO> queries;

    /**
     * @param queries the queries to set
     */
    public final void setQueries(List<QueryDTO> queries) {
        // Keeps the caller's list itself, not a copy, so later edits to that list show through
        // getQueries.
        this.queries = queries;
    }

    /**
     * @return the queries
     */
    public final List<QueryDTO> getQueries() {
        return queries;
    }
}
