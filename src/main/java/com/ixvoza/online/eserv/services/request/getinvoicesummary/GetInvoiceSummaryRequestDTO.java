/*
 * Holds the query list for an invoice-summary request, where each query carries a response code
 * and criteria that wrap one expression.
 */
package com.ixvoza.online.eserv.services.request.getinvoicesummary;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

import java.util.List;

public class GetInvoiceSummaryRequestDTO extends BaseVodafoneDTO
{
    private static final long serialVersionUID = 757840842857910898L;

    /**
     * QueryDTO here resolves to the getinvoicesummary class in this package, because no other
     * QueryDTO is imported.
     */
    private List<QueryDTO> querydto;
    /**
     * @param querydto the querydto to set
     */
    public final void setQuerydto(List<QueryDTO> querydto) {
        this.querydto = querydto;
    }
    /**
     * @return the querydto
     */
    public final List<QueryDTO> getQuerydto() {
        return querydto;
    }

}
