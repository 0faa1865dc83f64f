/*
 * Holds the query list for an invoice-details request; setQueries stores the given list reference
 * and getQueries returns that same list unchanged.
 */
package com.ixvoza.online.eserv.services.request.getinvoicedetails;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.services.request.serviceCaseList.QueryDTO;

import java.util.List;

public class GetInvoiceDetailsRequestDTO extends BaseVodafoneDTO
{
    private static final long serialVersionUID = 1L;
    /**
     * Elements are the serviceCaseList QueryDTO, not the same-named getinvoicesummary class; the
     * field is null until setQueries runs.
     */
    private List<QueryDTO> queries;

    /**
     * @param queries
     *            the queries to set
     */
    public final void setQueries(List<QueryDTO> queries) {
        this.queries = queries;
    }

    /**
     * @return the queries
     */
    public final List<QueryDTO> getQueries() {
        return queries;
    }
}
