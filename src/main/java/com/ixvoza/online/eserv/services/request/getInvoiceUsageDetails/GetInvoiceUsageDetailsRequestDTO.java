/*
 * Carries a list of QueryDTO objects from the serviceCaseList package as a request, exposed
 * through one setter and one getter.
 */
package com.ixvoza.online.eserv.services.request.getInvoiceUsageDetails;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.services.request.serviceCaseList.QueryDTO;

import java.util.List;

public class GetInvoiceUsageDetailsRequestDTO extends BaseVodafoneDTO {
	/**
	 * serialVersionUID.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * queries.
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
		// Returns the stored list itself, so a caller's changes show up in this request; null
		// until set.
		return queries;
	}

}
