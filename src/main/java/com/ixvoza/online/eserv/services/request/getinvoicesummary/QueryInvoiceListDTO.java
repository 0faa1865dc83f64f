/*
 * Holds a list of invoice-summary queries, the same shape as GetInvoiceSummaryRequestDTO but under
 * the property name queries instead of querydto.
 */
package com.ixvoza.online.eserv.services.request.getinvoicesummary;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

import java.util.List;

public class QueryInvoiceListDTO extends BaseVodafoneDTO
{
    private static final long serialVersionUID = 7578408428579108976L;
    /**
     * Elements are this package's QueryDTO; the list is kept by reference and is null until set.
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
