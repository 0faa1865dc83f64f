package com.ixvoza.online.eserv.services.request.getstorelist;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.services.request.serviceCaseList.QueryDTO;

import java.util.List;

/**
 * Request holding a list of QueryDTO entries; the query type comes from the serviceCaseList
 * package.
 */
public class GetStoreListRequestDTO extends BaseVodafoneDTO {

    private static final long serialVersionUID = -5607196681526911236L;

    private List<QueryDTO> queries;

    /**
     * Sets the queries.
     *
     * @param queries the queries to set
     */
    public final void setQueries(final List<QueryDTO> queries) {
        // The list is kept by reference, not copied, so later changes by the caller show in this
        // request.
        this.queries = queries;
    }


    /**
     * Gets the queries.
     *
     * @return the queries
     */
    public final List<QueryDTO> getQueries() {
        return queries;
    }
}
