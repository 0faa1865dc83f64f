/*
 * Stock query holding only a list of criteria; it has no paging bounds or codes, unlike the usage
 * details query.
 */
package com.ixvoza.online.eserv.services.request.getstockavailability;

import java.util.List;

public class QueryDTO {

	private List<QueryCriteriaDTO> queryCriterias;

	public final void setQueryCriterias(List<QueryCriteriaDTO> queryCriterias) {
		this.queryCriterias = queryCriterias;
	}

	public final List<QueryCriteriaDTO> getQueryCriterias() {
		return queryCriterias;
	}

}
