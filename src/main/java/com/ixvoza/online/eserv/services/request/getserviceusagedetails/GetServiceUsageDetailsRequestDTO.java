/*
 * Service usage details request built on the framework base DTO, carrying a list of queries that
 * is stored by reference, without copying or null checks.
 */
package com.ixvoza.online.eserv.services.request.getserviceusagedetails;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

import java.util.List;

public class GetServiceUsageDetailsRequestDTO extends BaseVodafoneDTO {

	private List<QueryDTO> queries;

	public final void setQueries(List<QueryDTO> queries) {
		this.queries = queries;
	}

	public final List<QueryDTO> getQueries() {
		return queries;
	}

}
