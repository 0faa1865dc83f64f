/*
 * Holds the query list for an invoice-list request in the same shape as the invoice-details
 * request, with the list stored and returned by reference.
 */
package com.ixvoza.online.eserv.services.request.getinvoicelist;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.services.request.serviceCaseList.QueryDTO;

import java.util.List;

public class GetInvoiceListRequestDTO extends BaseVodafoneDTO
{
    /**
     * Changing this value makes instances serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = 7578408428579108971L;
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
